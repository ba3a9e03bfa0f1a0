/*
 * Reads the claims of a dot-separated token: parseFrom decodes its middle segment into JSON and
 * maps it to TokenPayload, and fetchUserInfo then parses the nested userInfo JSON string.
 */
package com.ralsadex.xr.aries.bean.sc

import android.util.Base64

import logging.JsonUtils
import logging.Logger

data class TokenPayload(
    val userInfo: String?,
    val sub: Long,
    val exp: Long,
    val iat: Long
) {
    fun fetchUserInfo(): TokenUserInfo? {
        return JsonUtils.fromJson(userInfo, TokenUserInfo::class.java)
    }
    companion object {
        fun parseFrom(token: String?): TokenPayload? {
            if (token == null) return null
            // If substring or decoding throws, this keeps the empty value or the raw segment and
            // still reaches fromJson.
            var infoJson = ""
            try {
                // the payload is the middle, URL-safe Base64 part of the token
                infoJson = token.substring(token.indexOf(".") + 1, token.lastIndexOf("."))
                infoJson = String(Base64.decode(infoJson, Base64.URL_SAFE))
                Logger.log("TokenPayload", "infoJson = $infoJson")
            } catch (e: Exception) {
                Logger.error(e)
            }
            return JsonUtils.fromJson(infoJson, TokenPayload::class.java)
        }
    }
}
