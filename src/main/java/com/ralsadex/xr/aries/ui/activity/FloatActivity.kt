/*
 * Acts as a short-lived launcher that shows one of three floating windows, chosen by the integer
 * extra "business_type", and then finishes. Callers go through start or startOnDisplay, which
 * write that extra (and optionally a CallAppConfig) into the intent that onCreate reads back. When
 * overlay permission is missing, a dialog sends the user to the system overlay settings under
 * request code 1002. onActivityResult then re-checks the permission and repeats the same dispatch
 * on the original intent before finishing.
 */
package com.ralsadex.xr.aries.ui.activity

import android.app.Activity
import android.app.ActivityManager
import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import androidx.lifecycle.SoundPools
import androidx.lifecycle.Toasts
import com.ralsadex.xr.aries.ui.widget.controller.ControllerCenterFloatWindow
import com.ralsadex.xr.aries.ui.widget.controller.GlassFloatWindow
import com.ralsadex.xr.aries.ui.widget.controller.GlassRecordScreenFloatWindow
import com.ralsadex.xrmanager.main.R
import dialogs.CustomDialog
import logging.Logger
import logging.OverlayPermission
import panel.PanelConfig as CallAppConfig
import request.GlassWindowTask
import task.ResetRunnable

class FloatActivity : Activity() {
    /**
     * Main-thread handler that onActivityResult uses to delay types 1 and 3 by 1000 ms. The posted
     * tasks run after this activity has already finished.
     */
    val mainHandler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (OverlayPermission.isGranted(this)) {
            // A missing extra reads as 0, which matches no branch, so no window is shown and
            // finish is not called here.
            when (intent.getIntExtra("business_type", 0)) {
                // glasses float window
                1 -> {
                    GlassFloatWindow.show(this)
                    finish()
                }
                // control center with an optional app config
                2 -> {
                    // The as? cast yields null when the extra is absent or has another type, and
                    // show then receives null.
                    val config: CallAppConfig? = intent.getSerializableExtra("callAppConfig") as? CallAppConfig
                    ControllerCenterFloatWindow.show(this, config)
                    finish()
                }
                // record screen float window
                3 -> {
                    GlassRecordScreenFloatWindow.show(this)
                    finish()
                }
            }
        } else {
            // With no overlay permission no window can be drawn, so the user is asked to grant it.
            // Cancel, a touch outside and the settings round trip all end in finish.
            val dialog = CustomDialog(
                this,
                R.string.tips_float_permission,
                R.string.perm_control_center_dlg_title,
                R.string.perm_control_center_dlg_ok,
                R.string.perm_control_center_dlg_cancel
            )
            dialog.setCustomDialogLister(object : CustomDialog.Listener {
                override fun onCancelClick() {
                    finish()
                }

                override fun onConfirmClick() {
                    // Request code 1002 must match the branch in onActivityResult. This activity
                    // stays open underneath the settings screen.
                    startActivityForResult(Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION), 1002)
                }
            })
            dialog.setCanceledOnTouchOutside(true)
            dialog.setOnCancelListener { finish() }
            dialog.show()
            SoundPools.get().play(11)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            1002 -> {
                // Permission is checked directly and resultCode is ignored.
                if (!OverlayPermission.isGranted(this)) {
                    Toasts.show(
                        this@FloatActivity,
                        getString(R.string.tips_float_permission_grant_failed)
                    )
                } else {
                    // The launch intent is still available here, so the same business_type picks
                    // the window. Types 1 and 3 are posted with a 1000 ms delay, while type 2 is
                    // shown at once.
                    when (intent.getIntExtra("business_type", 0)) {
                        1 -> {
                            mainHandler.postDelayed(GlassWindowTask.showGlassWindow, 1000)
                        }
                        2 -> {
                            val config: CallAppConfig? = intent.getSerializableExtra("callAppConfig") as? CallAppConfig
                            ControllerCenterFloatWindow.show(this, config)
                        }
                        3 -> {
                            mainHandler.postDelayed(ResetRunnable.recordScreenTask, 1000)
                        }
                    }
                }
                finish()
            }
        }
    }

    companion object {
        /**
         * Defaults to type 2 with no config. The config extra is written only when non-null, so
         * onCreate's cast then finds nothing. FLAG_ACTIVITY_NEW_TASK lets a non-activity Context
         * start this activity.
         */
        fun start(
            context: Context,
            businessType: Int = 2,
            callAppConfig: CallAppConfig? = null
        ) {

            val intent = Intent()
            intent.setClass(context, FloatActivity::class.java)
            intent.putExtra("business_type", businessType)
            if (callAppConfig != null) {
                intent.putExtra("callAppConfig", callAppConfig)
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        /**
         * Launches type 1 on the given display through ActivityOptions.setLaunchDisplayId. Below
         * Q, allowed stays true and the start is always attempted. From Q on, the system is asked
         * first, and a refusal is only logged.
         */
        @JvmStatic
        fun startOnDisplay(context: Context, displayId: Int) {
            val am =
                context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val intent = Intent()
            intent.setClass(context, FloatActivity::class.java)
            intent.putExtra("business_type", 1)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_LAUNCH_ADJACENT)
            val bundle = ActivityOptions.makeBasic().setLaunchDisplayId(displayId).toBundle()
            var allowed = true
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                allowed =
                    am.isActivityStartAllowedOnDisplay(
                        context,
                        displayId,
                        intent
                    )
            }
            if (allowed) {
                context.startActivity(intent, bundle)
            } else {
                Logger.log("FloatActivity", "isActivityStartAllowedOnDisplay : false")
            }
        }
    }
}
