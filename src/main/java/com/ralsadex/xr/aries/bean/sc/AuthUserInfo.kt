/*
 * Holds an authenticated account's profile; every field except accountId may be null.
 */
package com.ralsadex.xr.aries.bean.sc

data class AuthUserInfo(
    val accountId: Long,
    val avatar: String?,
    val nickname: String?,
    val sex: String?,
    val phone: String?,
    val country: String?,
    val province: String?,
    val city: String?,
    val birthday: String?,
    val extendInfo: String?,
)
