/*
 * Generic response wrapper carrying data as its payload. A response counts as successful only when
 * status equals "SUCCESS", so a null status fails.
 */
package com.ralsadex.xr.aries.bean.sc

data class AccountBaseHttp<T>(
    val status: String?,
    val respCode: String?,
    val failCause: String?,
    val data: T?
) {
    fun isSuccess() = status == STATUS_SUCCESS

    companion object {
        const val STATUS_SUCCESS = "SUCCESS"
        const val STATUS_EXCEPTION = "EXCEPTION"
    }
}
