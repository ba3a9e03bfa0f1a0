/*
 * Permission name and description, both nullable and defaulting to empty strings.
 */
package com.ralsadex.xr.aries.bean.sc

data class PermItem(val permissionName: String? = "", val permissionDescription: String? = "")
