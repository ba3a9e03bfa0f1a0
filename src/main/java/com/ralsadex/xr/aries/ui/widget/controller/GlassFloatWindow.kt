/*
 * Keeps at most one GlassFloatView attached to the system window manager as a full-screen overlay
 * that does not take focus or touches. show builds the window manager, layout params and view in
 * one step and adds the view; hide removes it and clears all three, so the next show rebuilds
 * everything. The forwarding methods do nothing while no view exists, and the launcher view and
 * presentation are kept only through weak references.
 */
package com.ralsadex.xr.aries.ui.widget.controller

import android.app.Activity
import android.content.Context
import android.graphics.PixelFormat
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import logging.Logger
import presentation.Desktop3DPresentation
import java.lang.ref.WeakReference

/**
 * Using WindowManager to add a floating view
 */

object GlassFloatWindow {

    private var glassFloatView: GlassFloatView? = null
    private var rightParams: WindowManager.LayoutParams? = null
    @JvmStatic
    var isShowing: Boolean = false
        private set
    private var wm: WindowManager? = null
    /**
     * Weak references keep this object from holding the view or presentation in memory after their
     * owners drop them.
     */
    private var launcherBrightNessViewWrf: WeakReference<View?>? = null
    private var desktop3DPresentationWrf: WeakReference<Desktop3DPresentation?>? = null
    private val isApplicationType = false

    @JvmStatic
    fun setLauncherBrightNessView(leftView: View?) {
        launcherBrightNessViewWrf = leftView?.let { WeakReference<View?>(it) }
    }

    @JvmStatic
    fun setDesktop3DPresentation(presentation: Desktop3DPresentation?) {
        desktop3DPresentationWrf = presentation?.let { WeakReference<Desktop3DPresentation?>(it) }
    }


    private fun fetchWindowManager(context: Context): WindowManager {
        val windowManager: WindowManager =
            context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        return windowManager
    }

    /**
     * These are base params only. onCreateWindowParams must run after this, and it replaces
     * gravity and size and adds more flags.
     */
    private fun createWindowParams(): WindowManager.LayoutParams {
        val wmParams = WindowManager.LayoutParams()
        wmParams.gravity = Gravity.LEFT or Gravity.TOP
        wmParams.flags =
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        wmParams.height = 3840
        wmParams.width = 1080
        wmParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        return wmParams
    }

    private fun onCreateWindowParams(params: WindowManager.LayoutParams) {
        params.format = PixelFormat.RGBA_8888
        // FLAG_NOT_TOUCHABLE lets touches fall through to the windows below, so the overlay only
        // displays.
        params.flags = (params.flags
                or WindowManager.LayoutParams.FLAG_FULLSCREEN
                or WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                or 8 // 本身不获取焦点
                or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL //不阻碍事件传递
                or WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) // 是否可点击
        params.gravity = Gravity.LEFT or Gravity.TOP
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.MATCH_PARENT
    }

    @JvmStatic
    @Suppress("DEPRECATION")
    fun show(ctx: Context) {
        // A finishing or destroyed Activity cannot host the overlay, so the call returns early.
        if (ctx is Activity) {
            if (ctx.isFinishing || ctx.isDestroyed) {
                // 在 Activity 终止的情况下不显示悬浮窗
                return
            }
        }
        if (isShowing) {
            return
        }

        // Creation happens only when no window manager is cached; hide resets it to null.
        if (wm == null) {
            try {
                Logger.info("SDK.Float", "show:$ctx")
                wm = fetchWindowManager(ctx)
                rightParams = createWindowParams()
                onCreateWindowParams(rightParams!!)
                glassFloatView = GlassFloatView(ctx)
                // addView can throw, for example when overlay permission is missing. The catch
                // only logs it, so isShowing stays false.
                wm?.addView(glassFloatView, rightParams)
                isShowing = true
            } catch (e: Exception) {
                Logger.error("SDK.Float", "", e)
                wm = null
                rightParams = null
                glassFloatView = null
            }
        }
    }

    @JvmStatic
    fun hide() {
        Logger.info("SDK.Float", "hide:${glassFloatView?.context}")
        // When no view exists, hide does nothing.
        if (glassFloatView != null) {
            wm?.removeView(glassFloatView)
            wm = null
            rightParams = null
            glassFloatView = null
            isShowing = false
        }
    }


    /**
     * This and the calls below are silent no-ops until show has created the view.
     */
    @JvmStatic
    fun setVolume(progress: Float) {
        glassFloatView?.setVolume(progress)
    }

    @JvmStatic
    fun setBrightness(progress: Float) {
        glassFloatView?.setBrightness(progress)
    }

    @JvmStatic
    fun showToast(text: String) {
        glassFloatView?.showToast(text)
    }

    @JvmStatic
    fun showWhisperOn() {
        glassFloatView?.showWhisperOn()
    }

    @JvmStatic
    fun showWhisperOff() {
        glassFloatView?.showWhisperOff()
    }

}
