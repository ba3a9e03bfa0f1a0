/*
 * Describes a failure by code and message, optionally keeping the causing Throwable.
 */
package com.ralsadex.xr.aries.common.net.data.base

data class Error(
    val errorCode : Int,
    val errorMsg : String,
    var throwable: Throwable? = null
)
