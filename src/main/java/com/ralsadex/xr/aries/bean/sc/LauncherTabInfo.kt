/*
 * Serializable launcher tab value; tabs nest recursively through the nullable childrenTabInfos
 * list.
 */
package com.ralsadex.xr.aries.bean.sc

import java.io.Serializable

data class LauncherTabInfo(
    val tabId: Int,
    val tabType: Int = -1,
    val tabName: String,
    val parentTabId: Int,
    val tabIcon: String,
    val onfocusImg: String?,
    val offfocusImg: String?,
    val selofffocusImg: String,
    val childrenTabInfos: List<LauncherTabInfo>?
) : Serializable
