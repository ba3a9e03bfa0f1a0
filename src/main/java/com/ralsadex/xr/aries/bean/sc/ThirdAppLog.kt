package com.ralsadex.xr.aries.bean.sc

/**
 * 第三方应用日志
 */
data class ThirdAppLog(
    val appLogo:String? = "",
    val appName: String? = ""
)
