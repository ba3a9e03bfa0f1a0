/*
 * Keeps one overlay window for the whole process that holds a FloatingActionButton for screen
 * recording and capture feedback. show adds the button to the window manager once, and hide
 * removes it and clears the window state. The other entry points pass text, enable flags and
 * capture images to the last button that was created. All state lives in this object, so every
 * caller shares the same window.
 */
package com.ralsadex.xr.aries.ui.widget.controller

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.PixelFormat
import android.view.Gravity
import android.view.WindowManager
import logging.Logger

object GlassRecordScreenFloatWindow {
    private val isApplicationType = false
    /**
     * Set by show and kept by hide, so the forwarding calls still reach the last button after it
     * has been removed.
     */
    private var mRecScreenFloatButton: FloatingActionButton? = null
    private var rightParams: WindowManager.LayoutParams? = null
    private var wm: WindowManager? = null
    /**
     * True only between a successful addView and the next hide.
     */
    private var isShowing = false

    /**
     * Builds the base parameters; onCreateWindowParams then sets the size to MATCH_PARENT and adds
     * more flags, so the fixed sizes here never reach addView.
     */
    private fun createWindowParams(): WindowManager.LayoutParams {
        val windowParams = WindowManager.LayoutParams()
        windowParams.gravity = Gravity.TOP or Gravity.LEFT
        windowParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        windowParams.height = 3840
        windowParams.width = 1080
        windowParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        return windowParams
    }

    @JvmStatic
    fun enableFloatButtonPanel(enable: Boolean) {
        mRecScreenFloatButton?.enableFloatBtnView(enable)
    }

    @JvmStatic
    fun enableWaitToastView(enable: Boolean) {
        mRecScreenFloatButton?.enableWaitToastView(enable)
    }

    private fun fetchWindowManager(context: Context): WindowManager {
        return context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    }

    /**
     * A second call does nothing more; clearing wm lets the next show create a new button and add
     * it again.
     */
    @JvmStatic
    fun hide() {
        if (mRecScreenFloatButton != null) {
            wm?.removeView(mRecScreenFloatButton)
        }
        wm = null
        rightParams = null
        isShowing = false
    }

    @JvmStatic
    fun isShowing(): Boolean {
        return isShowing
    }

    private fun onCreateWindowParams(windowParams: WindowManager.LayoutParams) {
        windowParams.format = PixelFormat.RGBA_8888
        // FLAG_NOT_TOUCHABLE lets touches pass through the full-screen overlay to whatever lies
        // beneath it.
        windowParams.flags =
            windowParams.flags or WindowManager.LayoutParams.FLAG_FULLSCREEN or WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        windowParams.gravity = Gravity.TOP or Gravity.LEFT
        windowParams.width = WindowManager.LayoutParams.MATCH_PARENT
        windowParams.height = WindowManager.LayoutParams.MATCH_PARENT
    }

    @JvmStatic
    fun show(ctx: Context) {
        // Returns early for a finishing or destroyed activity; other context types go straight on.
        if (ctx is Activity) {
            val act = ctx as Activity
            if (act.isFinishing || act.isDestroyed) {
                return
            }
        }
        if (isShowing) {
            return
        }
        // Builds the window only when none exists, and wm is null again after hide or a failed add.
        if (wm == null) {
            try {
                Logger.log("SDK.Float", "show:$ctx")
                wm = fetchWindowManager(ctx)
                val wp = createWindowParams()
                onCreateWindowParams(wp)
                rightParams = wp
                mRecScreenFloatButton = FloatingActionButton(ctx)
                wm?.addView(mRecScreenFloatButton, rightParams)
                isShowing = true
                // The button panel starts disabled until a caller enables it.
                enableFloatButtonPanel(false)
            } catch (e: Exception) {
                wm = null
                rightParams = null
                Logger.logError("SDK.Float", "", e)
            }
        }
    }

    @JvmStatic
    fun showCaptureScreenToast(bitmap: Bitmap) {
        if (mRecScreenFloatButton != null) {
            // Show the captured image once the capture animation has started
            mRecScreenFloatButton!!.postDelayed({ captureImageOnButton(bitmap) }, 500L)
            mRecScreenFloatButton!!.showCaptureScreenAnimation(bitmap)
        }
    }

    private fun captureImageOnButton(bitmap: Bitmap) {
        mRecScreenFloatButton!!.showCaptureScreenImage(bitmap)
    }

    @JvmStatic
    fun updateFloatActionButtonText(text: String) {
        mRecScreenFloatButton?.updateTimeText(text)
    }

    @JvmStatic
    fun updateWaitText(text: String) {
        mRecScreenFloatButton?.updateWaitText(text)
    }
}
