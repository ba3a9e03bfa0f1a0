/*
 * Pairs a key string with a Long dateTime; neither has a default.
 */
package com.ralsadex.xr.aries.bean.sc

data class PublicKeyInfo(val key: String, val dateTime: Long)
