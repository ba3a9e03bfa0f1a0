/*
 * One serializable page of AppInfo entries; hasNextPage says whether another page follows.
 */
package com.ralsadex.xr.aries.bean.sc

import java.io.Serializable

data class AppList(
    val hasNextPage: Boolean,
    val pageSize: Int,
    val data: List<AppInfo>
) : Serializable
