/*
 * Application entry point that works out the current process name and passes every lifecycle
 * callback on to ApplicationLikeDelegate. The name comes from the cached ProcessInfo.processName.
 * If that is empty, the name is read from the framework's ActivityThread by reflection and cached
 * there. The delegate is initialised inside attachBaseContext, after super, so its list is already
 * filled when onCreate and every later callback arrive.
 */
package com.ralsadex.xr.aries

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.text.TextUtils

import logging.Logger
import logging.ProcessInfo

open class MyApplication : Application() {

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // If the reflection throws, the error is logged and the still-empty cached name is what
        // init receives.
        val processName = if (TextUtils.isEmpty(ProcessInfo.processName)) {
            try {
                // Reads ActivityThread.mBoundApplication.processName via reflection
                val mActivityThread = Class.forName("android.app.ActivityThread")
                val mCurrentActivityThread =
                    mActivityThread.getDeclaredMethod("currentActivityThread")
                mCurrentActivityThread.isAccessible = true
                val activityThread = mCurrentActivityThread.invoke(null)
                // mBoundApplication holds the data the framework bound this process with; its
                // processName field is read below.
                val mProcessName = activityThread.javaClass.getDeclaredField("mBoundApplication")
                if (!mProcessName.isAccessible) {
                    mProcessName.isAccessible = true
                }

                val mBoundApplication = mProcessName.get(activityThread)
                val declaredField = mBoundApplication.javaClass.getDeclaredField("processName")
                if (!declaredField.isAccessible) {
                    declaredField.isAccessible = true
                }
                val processNameValue = declaredField.get(mBoundApplication)
                ProcessInfo.processName = processNameValue as String
            } catch (e: Exception) {
                Logger.error("getProcessName", "", e)
            }
            ProcessInfo.processName
        } else {
            ProcessInfo.processName
        }
        // init has to come before the forwarded attachBaseContext, or the delegate would have no
        // instances to pass it to.
        ApplicationLikeDelegate.init(this, processName)
        ApplicationLikeDelegate.attachBaseContext(base)
    }


    /**
     * Each override lets the framework handle the event first, then passes it to the delegate's
     * instances.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        ApplicationLikeDelegate.onConfigurationChanged(newConfig)
    }


    override fun onCreate() {
        super.onCreate()
        ApplicationLikeDelegate.onCreate()
    }


    override fun onLowMemory() {
        super.onLowMemory()
        ApplicationLikeDelegate.onLowMemory()
    }

    override fun onTerminate() {
        super.onTerminate()
        ApplicationLikeDelegate.onTerminate()
    }


    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        ApplicationLikeDelegate.onTrimMemory(level)
    }
}
