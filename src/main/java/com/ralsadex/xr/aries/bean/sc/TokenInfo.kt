/*
 * Carries a login result's tokens, account fields and status; only the two tokens are mutable.
 */
package com.ralsadex.xr.aries.bean.sc

data class TokenInfo(
    var accessToken: String?,
    var refreshToken: String?,
    val accountId: String?,
    val code: Int,
    val errorCode: String?,
    val msg: String?,
    val username: String?,
    val firstLogin:Boolean = false
)
