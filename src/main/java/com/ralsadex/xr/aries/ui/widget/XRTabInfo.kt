/*
 * Holds one tab's label, plus an optional icon resource and payload.
 */
package com.ralsadex.xr.aries.ui.widget

data class XRTabInfo(
    val name: String, var iconRes: String? = null, var obj: Any? = null
)
