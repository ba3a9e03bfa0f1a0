/*
 * Holds a single authorization code string.
 */
package com.ralsadex.xr.aries.bean.sc

data class AuthCode(
    val code: String
)
