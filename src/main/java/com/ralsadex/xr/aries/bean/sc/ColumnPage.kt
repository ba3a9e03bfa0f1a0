/*
 * One page of columns, with paging numbers and whether another page follows.
 */
package com.ralsadex.xr.aries.bean.sc

import java.io.Serializable

data class ColumnPage(
    val hasNextPage: Boolean,
    val pageNum: Int,
    val pageSize: Int,
    val data: List<ColumnInfo>
) : Serializable
