/*
 * Token set holding the access and refresh tokens, token type, scope, openid and an expires_in
 * lifetime.
 */
package com.ralsadex.xr.aries.bean.sc

data class AuthToken(
    val access_token: String,
    val token_type: String,
    val refresh_token: String,
    val expires_in: Long,
    val scope:String,
    val openid: String
)
