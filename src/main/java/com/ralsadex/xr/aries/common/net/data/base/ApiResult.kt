/*
 * Wraps a call outcome as either Success carrying data or Failure carrying an Error.
 */
package com.ralsadex.xr.aries.common.net.data.base

sealed class ApiResult<out T>{
    data class Success<out T>(val data: T) : ApiResult<T>()
    data class Failure(val error: Error) : ApiResult<Nothing>()
}
