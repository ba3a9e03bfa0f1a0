/*
 * Loads a fixed list of AbstractApplicationLike classes by name through reflection, then forwards
 * each Application lifecycle callback to every instance it loaded. init must run first, because it
 * fills the shared list; callbacks made before it reach nothing. Instances are kept in load order,
 * so each callback reaches them in that order.
 */
package com.ralsadex.xr.aries

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.text.TextUtils

import androidx.annotation.Keep

import com.ralsadex.xr.aries.common.application.AbstractApplicationLike

import logging.Logger

@Keep
object ApplicationLikeDelegate {
    private const val TAG = "ApplicationLikeDelegate"
    /**
     * Filled only by init, which never clears it, so a second init call adds another instance of
     * each class.
     */
    private val applicationLikeSet = ArrayList<AbstractApplicationLike>()

    @JvmStatic
    fun init(application: Application, processName: String) {
        val applicationLikeClazz = arrayListOf<String>()
        applicationLikeClazz.add("com.ralsadex.xr.aries.LauncherApplicationLike");
        applicationLikeClazz.forEach {
            val applicationLike =
                newInstance(it, application, processName) ?: return@forEach
            applicationLikeSet.add(applicationLike)
        }
    }


    private fun newInstance(
        clazzName: String,
        application: Application,
        processName: String
    ): AbstractApplicationLike? {
        return if (TextUtils.isEmpty(clazzName)) {
            Logger.warn(TAG, "clazzName is empty")
            null
        } else {
            try {
                val clazz = Class.forName(clazzName);
                // The class must declare a constructor taking exactly (Application, String); if it
                // doesn't, the NoSuchMethodException is caught below and null is returned.
                val constructor = clazz.getDeclaredConstructor(
                    Application::class.java, String::class.java
                )

                val result = constructor.newInstance(application, processName)
                Logger.info(TAG, "clazzName $clazzName load ")
                // A loaded class that is not an AbstractApplicationLike throws ClassCastException
                // here, which the same catch turns into null.
                result as AbstractApplicationLike
            } catch (e: Exception) {
                Logger.error(TAG, "", e)
                null
            }
        }
    }

    fun attachBaseContext(base: Context?) {
        applicationLikeSet.forEach {
            it.attachBaseContext(base)
        }
    }


    fun onConfigurationChanged(newConfig: Configuration?) {
        applicationLikeSet.forEach {
            it.onConfigurationChanged(newConfig)
        }
    }

    fun onCreate() {
        applicationLikeSet.forEach {
            it.onCreate()
        }
    }

    fun onLowMemory() {
        applicationLikeSet.forEach {
            it.onLowMemory()
        }
    }

    fun onTerminate() {
        applicationLikeSet.forEach {
            it.onTerminate()
        }
    }


    fun onTrimMemory(level: Int) {
        applicationLikeSet.forEach {
            it.onTrimMemory(level)
        }
    }
}
