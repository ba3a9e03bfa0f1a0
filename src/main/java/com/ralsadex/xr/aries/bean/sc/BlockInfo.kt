/*
 * Describes one grid block and the resources it displays; Serializable so it can be passed whole.
 */
package com.ralsadex.xr.aries.bean.sc

import android.view.View
import java.io.Serializable

data class BlockInfo(
    val blockId: Int = View.generateViewId(),
    var girdCoord: List<Int>? = arrayListOf(),
    val displayType: Int = 0,
    var resources: List<ResourceInfo>? = arrayListOf()
) : Serializable
