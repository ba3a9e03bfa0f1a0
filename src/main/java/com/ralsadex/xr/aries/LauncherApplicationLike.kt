/*
 * The app-wide set-up that ApplicationLikeDelegate loads by name and runs from
 * MyApplication.onCreate: it publishes the Application to AppGlobals in every process.
 */
package com.ralsadex.xr.aries

import android.app.Application

import com.ralsadex.xr.aries.common.application.AbstractApplicationLike

import k8.AppGlobals
import logging.Logger

class LauncherApplicationLike(application: Application, processName: String) :
    AbstractApplicationLike(application, processName) {

    override fun onCreate() {
        AppGlobals.application = application
        Logger.info(TAG, "onCreate, main process: ${isMainProcess()}")
    }

    private companion object {
        const val TAG = "LauncherApplicationLike"
    }
}
