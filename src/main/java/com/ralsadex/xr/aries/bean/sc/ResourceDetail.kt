/*
 * Holds the full details of one app resource as a data class; most fields are fixed once built,
 * but a few can be updated in place afterwards.
 */
package com.ralsadex.xr.aries.bean.sc

/**
 * Every parameter has a default, so a no-argument constructor exists on the JVM. Nullable lists
 * and strings start empty but may still be set to null. Changing any var field also changes equals
 * and hashCode.
 */
data class ResourceDetail(
    val screenshotList: List<String>? = ArrayList(),
    val permissionsList: List<PermItem>? = ArrayList(),
    val privacyPolicy: String? = "",
    val postersList: List<String>? = ArrayList(),
    val appName: String? = "",
    val icon: String? = "",
    val cover: String? = "",
    val ratioType: String? = "",
    val updateTime: Int = 0,
    val apkInfo: String? = "",
    var versionName: String? = "",
    val appSize: Long = 0,
    var versionCode: Int = 0,
    val instrodution: String? = "",
    val usesPermissionsList: List<String>? = ArrayList(),
    val minSdk: String? = "",
    val ossUrl: String? = "",
    val thumbScreenshotList: List<String>? = ArrayList(),
    val developer: String? = "",
    val id: Int = 0,
    var packageName: String? = "",
    val semesterList: List<Int>? = ArrayList(),
    val apkSign: String? = "",
    val md5: String? = "",
    var state: Int = 0,
    var percent: Int = 0,
    var lastModifyTime: Long = 0,
    val multilingual: Multilingual? = Multilingual()
)
