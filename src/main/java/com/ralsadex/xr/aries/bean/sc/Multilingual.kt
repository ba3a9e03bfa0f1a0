/*
 * Per-language app text; every field is nullable and defaults to empty.
 */
package com.ralsadex.xr.aries.bean.sc

data class Multilingual(
    val language: String? = "",
    val locale: String? = "",
    val appName: String? = "",
    val apkDesc: String? = "",
    val upgradeDesc: String? = ""
)
