/*
 * Pairs a TokenInfo with its refresh and access token times.
 */
package com.ralsadex.xr.aries.bean.sc

data class TokenInfoCache(
    val refreshTokenTime: Long,//刷新时间
    var accessTokenTime: Long,
    val key: TokenInfo
)
