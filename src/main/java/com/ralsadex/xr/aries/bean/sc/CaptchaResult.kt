/*
 * Pairs a captcha key with its expiration time held as a Long.
 */
package com.ralsadex.xr.aries.bean.sc

data class CaptchaResult(
    val expirationTime: Long,
    val key: String,
)
