/*
 * Serializable, immutable launcher layout settings, with data-class equality, copy and
 * destructuring.
 */
package com.ralsadex.xr.aries.bean.sc

import java.io.Serializable

data class LauncherConfig(
    val layoutWidth: Int,
    val gap: Int,
    val widthHeightScale: String,
    val unit: String,
    val resolution: String,
    val greyScreen: Int
) : Serializable
