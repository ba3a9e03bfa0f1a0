/*
 * Describes one resource entry and its click actions as a Serializable data class.
 */
package com.ralsadex.xr.aries.bean.sc

import com.ralsadex.xr.aries.bean.ClickParamResponse

import java.io.Serializable

/**
 * Every argument must be given. Only resId can be reassigned, and doing so alters equals and
 * hashCode.
 */
data class ResourceInfo(
    var resId: Int,
    val resType: Int,
    val resName: String,
    val title: MutableList<String>?,
    val img: String?,
    val appVersionNum: Int,
    val actionUrl:ClickParamResponse.ActionUrlBean?,
    val defaultActionUrl: ClickParamResponse.ActionUrlBean?,
    val isTitleShown: Int,
): Serializable
