/*
 * Generic response wrapper whose payload type T is chosen by each caller.
 */
package com.ralsadex.xr.aries.bean.sc

data class BaseCancelHttpBean<T>(
    val code: Int,
    val data: T,
    val nickname: String?,
    val accessToken: String?,
) {
    /**
     * Only code 1 counts as success; any other value, including 0, fails.
     */
    val isSuccess: Boolean
        get() = code == 1
}
