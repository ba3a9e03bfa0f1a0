/*
 * The app-wide set-up that ApplicationLikeDelegate loads by name and runs from
 * MyApplication.onCreate: it publishes the Application to AppGlobals in every process, and in
 * the main process starts the glasses SDK (XR and MonitorService) through AirApi.
 */
package com.ralsadex.xr.aries

import android.app.Application

import com.ralsadex.xr.api.AirApi
import com.ralsadex.xr.aries.common.application.AbstractApplicationLike

import k8.AppGlobals
import logging.Logger

class LauncherApplicationLike(application: Application, processName: String) :
    AbstractApplicationLike(application, processName) {

    override fun onCreate() {
        AppGlobals.application = application
        Logger.info(TAG, "onCreate, main process: ${isMainProcess()}")
        if (isMainProcess()) {
            AirApi.ins().init(application)
        }
    }

    private companion object {
        const val TAG = "LauncherApplicationLike"
    }
}
