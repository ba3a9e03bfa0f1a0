/*
 * Describes one column: its Int flags, optional titles and the blocks laid out in it.
 */
package com.ralsadex.xr.aries.bean.sc

import java.io.Serializable

data class ColumnInfo(
    val columnId: Int,
    val columnName: String,
    val isFirst: Int,
    val isTitleShown: Int,
    val title: List<String>?,
    val lcm: Int,
    var blocks: List<BlockInfo>?
) : Serializable
