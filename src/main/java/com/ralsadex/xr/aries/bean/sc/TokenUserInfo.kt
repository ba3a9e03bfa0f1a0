/*
 * Carries a user's account and profile fields; isCanceled parses the mutable endDate string with
 * the shared DateFormats parser and reports whether that moment lies at or before the current
 * time.
 */
package com.ralsadex.xr.aries.bean.sc

import java.sql.Timestamp
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Objects
import logging.DateFormats

data class TokenUserInfo(
    val accountId: Long,
    val appId: String?,
    val appName: String?,
    val avatar: String?,
    val currentDate: String?,
    var endDate: String?,
    val email: String?,
    val extendInfo: String?,
    val gmtCreate: String?,
    val identity: Int,
    val nickname: String?,
    val phone: String?,
    val regRegion: String?,
    val region: String?,
    val sex: String?,
    val userType: String?,
    val username: String?
) {

    /**
     * Whether [endDate] has already passed. An unparsable end date counts as not canceled.
     */
    fun isCanceled(): Boolean {
        val end = endDate
        if (end != null) {
            val format: SimpleDateFormat = DateFormats.dateFormat

            val curDate: Long = try {
                val date: Date? = DateFormats.dateParser.parse(end)
                // A null parse result throws here and, like a parse failure, ends as -1.
                val time = date!!.time
                // Timestamp keeps the same epoch milliseconds, so curDate is the end time in ms.
                Timestamp(time).time
            } catch (e: Exception) {
                e.printStackTrace()
                -1L
            }

            if (curDate == -1L) {
                return false
            }

            // An end time exactly equal to now already counts as canceled.
            if (curDate <= System.currentTimeMillis()) {
                return true
            }
        }
        return false
    }
}
