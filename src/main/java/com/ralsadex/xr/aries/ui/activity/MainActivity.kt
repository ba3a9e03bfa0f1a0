/*
 * Hosts a two-tab pager (GlassesFragment, AppManageFragment) and puts a privacy-notice dialog,
 * then a user-experience-plan dialog, in front of first use. onCreate builds the pager and
 * registers a display listener. It then picks which dialog to show from the agreement flags stored
 * through DeviceRegisters. The dialog field holds whichever dialog is up, so each new dialog
 * dismisses the previous one and onDestroy dismisses the last. A mask view blocks touches on the
 * pager while a dialog is pending and is hidden once the plan choice is made.
 */
package com.ralsadex.xr.aries.ui.activity

import android.content.Context
import android.hardware.display.DisplayManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.ralsadex.xr.aries.databinding.ActivityMainBinding
import com.ralsadex.xr.aries.ui.widget.CommonURLSpan
import com.ralsadex.xrmanager.main.R
import common.AssetUtil
import fragment.AppManageFragment
import fragment.GlassesFragment
import handler.PermissionHandler
import logging.DeviceRegisters
import logging.DisplayEvent
import manager.DeviceManager
import org.greenrobot.eventbus.EventBus
import state.AppState
import task.ResetRunnable
import viewmodel.GlassesViewModel
import java.nio.charset.StandardCharsets
import java.util.ArrayList

class MainActivity : AppCompatActivity() {
    val viewModel by viewModels<GlassesViewModel>()

    lateinit var binding: ActivityMainBinding

    /**
     * Index 0 is GlassesFragment and index 1 is AppManageFragment. onBackPressed relies on this
     * order when it casts index 1.
     */
    var fragments: MutableList<Fragment> = ArrayList()

    /**
     * Holds only until onCreate reads the real width. setDialogSize scales from this value.
     */
    var screenWidth: Int = 1080

    lateinit var mDisplayManager: DisplayManager

    /**
     * The dialog shown most recently; each show method replaces it.
     */
    var dialog: AlertDialog? = null

    val displayListener = object : DisplayManager.DisplayListener {
        override fun onDisplayAdded(displayId: Int) {
            // A new display triggers ResetRunnable.displayAddedTask after 3000 ms on the decor
            // view's queue. A removed display is posted at once on the default EventBus.
            window.decorView.postDelayed(ResetRunnable.displayAddedTask, 3000)
        }

        override fun onDisplayRemoved(displayId: Int) {
            EventBus.getDefault().post(DisplayEvent.DISPLAY_REMOVED)
        }

        override fun onDisplayChanged(displayId: Int) {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        screenWidth = resources.displayMetrics.widthPixels

        mDisplayManager = getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
        // onCreate runs on the main thread, so myLooper is the main looper and the callbacks
        // arrive on the UI thread. onDestroy unregisters the listener.
        mDisplayManager.registerDisplayListener(displayListener, Handler(Looper.myLooper()!!))

        // Only the call's effect matters; the returned value is not kept.
        DeviceManager.ins()

        // An empty click listener makes the mask clickable, so while it is visible it consumes
        // taps meant for the views beneath it.
        binding.mask.setOnClickListener {  }

        // apply fills the field's own list and passes that same list on, so the adapter and
        // onBackPressed share one list.
        binding.viewPager.adapter =
            TabFragmentAdapter(this, fragments.apply {
                add(GlassesFragment())
                add(AppManageFragment())
            })
        // autoRefresh is false and smoothScroll is true. PermissionHandler is passed as the tab
        // configuration strategy.
        TabLayoutMediator(binding.tabLayout, binding.viewPager, false, true, PermissionHandler(this))
            .attach()

        window.decorView.postDelayed(androidx.activity.DeferredTask(this), 2000)

        // The privacy dialog comes first, and its agree button leads on to the plan dialog. If
        // privacy was already accepted, the plan dialog is tried directly.
        if (!logging.DeviceRegisters.isPrivacyAgreed(applicationContext)) {
            showPrivacyDialog()
        } else {
            showUxpDialog()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        dialog?.dismiss()
        mDisplayManager.unregisterDisplayListener(displayListener)
    }

    override fun onBackPressed() {
        if (binding.viewPager.currentItem == 1) {
            var preConsume = false
            // Pops one child back-stack entry only while more than one exists. The first entry
            // therefore stays, and the next back press falls through to super.
            val current = supportFragmentManager.fragments.firstOrNull { it is AppManageFragment }
                ?: fragments[binding.viewPager.currentItem]
            if (current.isAdded) {
                (current as AppManageFragment).apply {
                    if (isAdded) {
                        if (childFragmentManager.backStackEntryCount > 1) {
                            childFragmentManager.popBackStack()
                            preConsume = true
                        }
                    }
                }
            }
            if (!preConsume) {
                super.onBackPressed()
            }
        } else {
            super.onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()

        if (!AppState.isDeviceConnected) {
            // Repeats onCreate's 2000 ms post on every resume while AppState reports no device
            // connected.
            window.decorView.postDelayed(androidx.activity.DeferredTask(this), 2000)
        }
    }

    fun showUxpDialog() {
        // When the plan was already agreed, no dialog is shown and the mask is removed.
        if (logging.DeviceRegisters.isUxpAgreed(applicationContext)) {
            binding.mask.visibility = View.GONE
            return
        }
        dialog?.dismiss()
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_uxp, null, false)
        val uxpDialog = createDialog(view)

        val noticeTextView: TextView = view.findViewById(R.id.uxp_text)
        val buttonUxpAgree: Button = view.findViewById(R.id.button_uxp_agree)
        val buttonUxpDisAgree: Button = view.findViewById(R.id.button_uxp_disagree)
        val targetString = getString(R.string.license_view_uxp_keyword)
        val spannableString = SpannableString(noticeTextView.text)
        // If the keyword is missing, indexOf returns -1 and the notice stays plain with no link.
        // For example, a start of 10 and a 6-character keyword span positions 10 to 16, with 16
        // excluded.
        val start = noticeTextView.text.toString().indexOf(targetString)
        if (start >= 0) {
            spannableString.setSpan(
                CommonURLSpan(
                    this,
                    UserExpPlanActivity::class.java,
                    ""
                ),
                start,
                start + targetString.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            // LinkMovementMethod is what lets the clickable span receive taps.
            noticeTextView.movementMethod = LinkMovementMethod.getInstance()
            noticeTextView.text = spannableString
        }

        // Both buttons store the choice, close the dialog and hide the mask; only the stored flag
        // differs.
        buttonUxpAgree.setOnClickListener {
            DeviceRegisters.setUxpAgreed(applicationContext, true)
            uxpDialog.dismiss()
            binding.mask.visibility = View.GONE
        }
        buttonUxpDisAgree.setOnClickListener {
            DeviceRegisters.setUxpAgreed(applicationContext, false)
            uxpDialog.dismiss()
            binding.mask.visibility = View.GONE
        }
        // Back and outside touches cannot dismiss it, so one of the two buttons must be pressed.
        uxpDialog.setCanceledOnTouchOutside(false)
        uxpDialog.setCancelable(false)
        binding.mask.visibility = View.VISIBLE
        uxpDialog.show()
        dialog = uxpDialog
        setDialogSize(uxpDialog)
    }

    fun createDialog(rootView: View): AlertDialog {
        val builder = AlertDialog.Builder(this, R.style.dialogBlack)
        builder.setView(rootView)
        return builder.create()
    }

    fun showPrivacyDialog() {
        dialog?.dismiss()
            val view = LayoutInflater.from(this).inflate(R.layout.dialog_privacy, null, false)
            val privacyDialog = createDialog(view)

            val noticeTextView: TextView = view.findViewById(R.id.reminder_text)
            // Rendering the HTML and then calling toString drops markup and styling, leaving plain
            // text.
            val text = AssetUtil.readText(this, "notice.txt", StandardCharsets.UTF_8.toString())
            noticeTextView.text = Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT).toString()
            // offsets are taken from the rendered text, not from the HTML source
            val shownText = noticeTextView.text.toString()

            val privacyText = getString(R.string.license_keyword_privacy)
            val privacyTextSpan = SpannableString(noticeTextView.text)
            val pStart = shownText.indexOf(privacyText)
            if (pStart >= 0) {
                privacyTextSpan.setSpan(CommonURLSpan(this, WebViewActivity::class.java, "privacy"), pStart, pStart + privacyText.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                noticeTextView.movementMethod = LinkMovementMethod.getInstance()
                noticeTextView.text = privacyTextSpan
            }
            val userManualText = getString(R.string.license_keyword_user_manual)
            // Built from the TextView's current text, so it keeps the privacy link span set above
            // and both links remain.
            val userManualTextSpan = SpannableString(noticeTextView.text)
            val uStart = shownText.indexOf(userManualText)
            if (uStart >= 0) {
                userManualTextSpan.setSpan(
                    CommonURLSpan(this, WebViewActivity::class.java, "user_agreement"),
                    uStart,
                    uStart + userManualText.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                noticeTextView.movementMethod = LinkMovementMethod.getInstance()
                noticeTextView.text = userManualTextSpan
            }

            val buttonDisAgree: Button = view.findViewById(R.id.button_disagree)
            val buttonAgree: Button = view.findViewById(R.id.button_agree)
            buttonDisAgree.setOnClickListener {
                // 关闭弹窗，退出程序；
                finish()
            }
            // dialog here refers to privacyDialog. The flag is stored before showUxpDialog runs,
            // and that method replaces the dialog field.
            buttonAgree.setOnClickListener {
                // 弹窗显示UXP开关
                dialog?.dismiss()
                DeviceRegisters.setPrivacyAgreed(applicationContext, true)
                showUxpDialog()
            }
            privacyDialog.setCanceledOnTouchOutside(false)
            privacyDialog.setCancelable(false)
            binding.mask.visibility = View.VISIBLE
            privacyDialog.show()
            dialog = privacyDialog
            setDialogSize(privacyDialog)
    }

    fun setDialogSize(dialog: AlertDialog) {
        // With no window, the size is left unchanged.
        dialog.window?.let {
            val params = it.attributes
            // 82.2% of the screen width: 1080 px gives 887.76, which toInt truncates to 887. The
            // height follows the content.
            params.width = (screenWidth * 0.822f).toInt()
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            it.attributes = params
        }
    }

    /**
     * createFragment hands back the prebuilt instances from the list rather than new ones, and the
     * item count follows the list size, which is 2 here.
     */
    class TabFragmentAdapter(
        activity: MainActivity,
        val fragments: List<Fragment>
    ) :
        FragmentStateAdapter(activity) {
        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }

        override fun getItemCount(): Int {
            return fragments.size
        }
    }

    companion object {
        const val defaultPage = 0;
    }
}
