/*
 * Carries a date string and a cancel-failure flag that defaults to false.
 */
package com.ralsadex.xr.aries.bean.sc

data class CancelInfo(
    val frontDate: String?,
    val cancelFailure: Boolean = false
)
