/*
 * Holds one page of ResourceDetail records with its paging counts.
 */
package com.ralsadex.xr.aries.bean.sc

data class ResourcePage(
    val total: Int,
    val size: Int,
    val current: Int,
    val pages: Int,
    val records: List<ResourceDetail>
) {}
