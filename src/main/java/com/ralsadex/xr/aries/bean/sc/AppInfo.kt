/*
 * Serializable description of one app entry, with string fields defaulting to empty. Only cover is
 * mutable and nullable, so it alone can be replaced after construction.
 */
package com.ralsadex.xr.aries.bean.sc

import java.io.Serializable

data class AppInfo(
    val appId: Int,
    val appName: String="",
    val appTypeId: Int,
    val appTypeName: String="",
    val appSort: Int,
    val appVersionNum: Int,
    val iconImg: String="",
    var cover: String?="",
    val bgImg: String="",
    val appDetail: String="",
    val packageName: String="",
    val actionUrl: String="",
    val defaultActionUrl: String="",
): Serializable
