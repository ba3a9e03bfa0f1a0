/*
 * A singleton that shows a full-screen ControllerCenterView in an overlay window and removes it
 * again, with slide animations. show checks the context and builds layout params, then creates the
 * view, starts a slide-down and adds the view to the WindowManager. hide slides the view up,
 * removes it and clears every field. The fields wm, glassFloatView and isShowing together mark
 * whether a window is up, so show does nothing while one exists and hide does nothing when none
 * does. The update methods forward to the current view and do nothing while it is hidden.
 */
package com.ralsadex.xr.aries.ui.widget.controller

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.PixelFormat
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.view.isVisible
import com.ralsadex.xrmanager.main.R
import panel.PanelConfig as ControllerCenterListener
import logging.Logger

@SuppressLint("StaticFieldLeak")
object ControllerCenterFloatWindow {


    // region Variables
    const val ANIMATION_DURATION = 250L
    /**
     * Always false, so createWindowParams always picks TYPE_APPLICATION_OVERLAY.
     */
    private const val isApplicationType = false
    private var wm: WindowManager? = null
    private var rightParams: WindowManager.LayoutParams? = null
    private var glassFloatView: ControllerCenterView? = null
    private var isShowing = false
    /**
     * When set before show, the new view is put in eye mode; hide resets it to false, so it must
     * be set again before each show.
     */
    var showEye = false


    // endregion

    // region Functions
    @JvmStatic
    fun updateScreenWindowButtonText() {
        glassFloatView?.updateButtonText()
    }


    /**
     * These are the base params only; onCreateWindowParams later replaces gravity, sets width and
     * height to MATCH_PARENT and adds more flags.
     */
    private fun createWindowParams(): WindowManager.LayoutParams {
        val wmParams = WindowManager.LayoutParams()
        wmParams.gravity = Gravity.TOP or Gravity.LEFT
        // 设置flag
        wmParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        wmParams.width = 1080
        wmParams.height = 3840
        if (isApplicationType) {
            wmParams.type = WindowManager.LayoutParams.TYPE_APPLICATION
        } else {
            wmParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        }
        return wmParams
    }

    private fun fetchWindowManager(context: Context): WindowManager {
        return context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    }

    @JvmStatic
    fun updateVolume() {
        glassFloatView?.updateVolume()
    }

    @JvmStatic
    fun updateBrightness() {
        glassFloatView?.updateBrightness()
    }

    @JvmStatic
    @JvmOverloads
    fun show(ctx: Context, controllerCenterListener: ControllerCenterListener? = null) {
        // True only for an Activity that is finishing or destroyed; any other Context passes this
        // check.
        val activityFinishFlag: Boolean = (ctx as? Activity)?.let {
            if (it.isFinishing || it.isDestroyed) {
                true
            } else {
                false
            }
        } ?: run {
            false
        }
        if (activityFinishFlag) {
            return
        }
        if (isShowing) {
            return
        }
        if (wm != null) {
            return
        }
        // Any exception here is caught and only logged, so the caller gets no signal that the
        // window was not shown.
        try {
            Logger.debug("SDK.Float", "show:$ctx")
            wm = fetchWindowManager(ctx)
            val wmParams = createWindowParams()
            onCreateWindowParams(wmParams)
            rightParams = wmParams
            val floatView = ControllerCenterView(ctx, controllerCenterListener)
            if (showEye) {
                floatView.setShowEyeMode()
            }
            // hide clears this background as its first step.
            floatView.binding.root.background = ColorDrawable(
                floatView.resources.getColor(R.color.text_shadow_color)
            )
            // The animation starts before addView, so it is already running when the window
            // appears.
            showAnimation(
                floatView,
            )
            glassFloatView = floatView
            wm?.addView(floatView, rightParams)
            isShowing = true
        } catch (e: Exception) {
            Logger.d("SDK.Float", "", e)
            wm = null
            rightParams = null
            glassFloatView = null
        }
    }

    /**
     * Moves the inner constraintLayout from minus half the display height to 0 over 250 ms; for
     * example, on a 2400-pixel-tall display it starts at -1200.
     */
    private fun showAnimation(
        view: ControllerCenterView, animationEndAction: (() -> Unit)? = null
    ) {
        val windowManager = view.context.resources.displayMetrics
        val screenHeight = windowManager.heightPixels.toFloat() / 2
        val animator = ObjectAnimator.ofFloat(
            view.binding.constraintLayout, "translationY", -screenHeight, 0f
        ).setDuration(ANIMATION_DURATION)
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                animationEndAction?.invoke()
            }
        })
        animator.start()
    }

    private fun onCreateWindowParams(wmParams: WindowManager.LayoutParams) {
        wmParams.format = PixelFormat.RGBA_8888
        wmParams.flags =
            wmParams.flags or WindowManager.LayoutParams.FLAG_FULLSCREEN or WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        wmParams.gravity = Gravity.LEFT or Gravity.TOP
        wmParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        wmParams.height = ViewGroup.LayoutParams.MATCH_PARENT
    }

    @JvmStatic
    fun thirdAppUpdateItemUI(
        callAppPackageName: String, itemType: String, isOpen: Boolean
    ) {
        glassFloatView?.let {
            it.thirdAppUpdateItemUI(
                callAppPackageName, itemType, isOpen
            )
        }
    }

    /**
     * With animation true, removal waits until the slide-up ends; with false it happens at once.
     */
    @JvmStatic
    @JvmOverloads
    fun hide(animation: Boolean = true) {
        Logger.d("SDK.Float", "hide:${glassFloatView?.context}", null)
        glassFloatView?.let {
            showEye = false
            it.binding.root.background = null
            // glassFloatView is read when the runnable runs, and then all state is reset so that
            // show can run again.
            val removeFloatViewRunnable = Runnable {
                it.isVisible = false
                if (wm != null) {
                    wm?.removeView(glassFloatView)
                }
                wm = null
                rightParams = null
                glassFloatView = null
                isShowing = false
            }
            if (!animation) {
                removeFloatViewRunnable.run()
                return
            }
            hideAnimation(
                it
            ) {
                removeFloatViewRunnable.run()
            }
        }
    }

    /**
     * Unlike showAnimation, this moves the whole view, from 0 to minus half the display height.
     */
    private fun hideAnimation(
        view: ControllerCenterView, animationEndAction: () -> Unit
    ) {
        val windowManager = view.context.resources.displayMetrics
        val screenHeight = windowManager.heightPixels.toFloat() / 2
        val animator = ObjectAnimator.ofFloat(
            view, "translationY", 0f, -screenHeight
        ).setDuration(ANIMATION_DURATION)
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                animationEndAction()
            }
        })
        animator.start()
    }

    // endregion
}
