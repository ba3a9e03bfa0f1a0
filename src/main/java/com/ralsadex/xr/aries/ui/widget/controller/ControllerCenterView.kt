/*
 * Builds the controller centre panel: volume and brightness sliders plus a four-column grid of
 * toggle tiles for whisper, eye protection, power saving, always-light, screen capture and screen
 * record. Construction picks a ScreenAction first, then inflates the layout, fills the sliders and
 * the tile list, and wires the listeners. Tile clicks call a trigger method, re-read that mode's
 * real state through isModeOn, and rebind only the clicked holder. Capture and record go through
 * the chosen ScreenAction: the launcher variant drives ScreenRecorder directly, while the
 * third-app variant sends a change notification and keeps state in the PanelConfig that
 * thirdAppUpdateItemUI updates.
 */
package com.ralsadex.xr.aries.ui.widget.controller

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.hardware.display.DisplayManager
import android.media.MediaRecorder
import android.net.Uri
import android.os.Environment
import android.text.format.DateFormat
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.lifecycle.Toasts
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralsadex.xr.api.AirApi
import com.ralsadex.xr.aries.databinding.WidgetControllerCenterViewBinding
import com.ralsadex.xr.aries.databinding.WidgetControllerCenterViewModeItemBinding
import com.ralsadex.xr.aries.ui.widget.PriveToHorizontalProgressView
import com.ralsadex.xr.aries.util.Level
import com.ralsadex.xrmanager.main.R
import dialog.ScreenCaptureDialog
import extensions.layoutInflater
import hover.HoverAnimationManager
import extensions.throttledClick
import java.io.File
import logging.DeviceRegisters
import logging.GlassStateEvent
import logging.LevelMapper
import logging.Logger
import logging.ScreenRecorder
import org.greenrobot.eventbus.EventBus
import oversea.OverseaReporter
import panel.PanelConfig
import state.AppState

@SuppressLint("ClickableViewAccessibility")
class ControllerCenterView(
    context: Context,
    private val mPanelConfig: PanelConfig? = null
) : FrameLayout(context) {

    /**
     * Holds the eight slider icons, decoded once in initViews and keyed by drawable id, so the
     * icon providers never decode during drawing; a lookup for a missing id yields null.
     */
    private val bitmapCache = HashMap<Int, Bitmap>()

    lateinit var binding: WidgetControllerCenterViewBinding
        private set
    /**
     * The launcher variant is used when no PanelConfig is given, and the third-app variant
     * otherwise; it must be set before init() because the tile list reads capture and record state
     * through it.
     */
    private var screenAction: ScreenAction

    private val airApi = AirApi.ins()
    
    /**
     * Starts at construction time, so capture or record clicks within the first 500 ms after the
     * view is built are rejected too.
     */
    private var clickTickCount: Long = System.currentTimeMillis()
    /**
     * Throttle window in milliseconds, shared by the capture and record clicks, so a click on one
     * also blocks the other for this long.
     */
    private val CLICK_TICKCOUNT_INTV = 500
    
    private fun canClick(): Boolean {
        val now = System.currentTimeMillis()
        // Example: with the last accepted click at 1000 and now at 1300, the gap is 300 ms, which
        // is under 500, so the click is dropped and the timestamp stays 1000; at 1600 it passes
        // and becomes the new timestamp.
        if (now - clickTickCount < CLICK_TICKCOUNT_INTV) {
            return false
        }
        clickTickCount = now
        return true
    }
    
    init {
        screenAction = if(mPanelConfig == null) LauncherAction() else ThirdAppAction(mPanelConfig)
        
        // Runs after screenAction is assigned because both initViews and setEvent depend on it.
        init()
    }

    private fun init() {
        binding = WidgetControllerCenterViewBinding.inflate(this.layoutInflater, this, true)
        // initViews must run before setEvent, because setEvent ends with
        // screenAction.updateItemUI(), which casts rvMode's adapter and would fail if no adapter
        // were set yet.
        initViews()
        setEvent()
    }

    private fun initViews() {
        val allRes = arrayListOf(
            R.drawable.ic_controller_panel_volume_close,
            R.drawable.ic_controller_panel_volume_low,
            R.drawable.ic_controller_panel_volume_middle,
            R.drawable.ic_controller_panel_volume_high,
            R.drawable.ic_controller_panel_brightness_close,
            R.drawable.ic_controller_panel_brightness_low,
            R.drawable.ic_controller_panel_brightness_middle,
            R.drawable.ic_controller_panel_brightness_high
        )
        // Decodes every icon eagerly so the providers below only read from the map.
        allRes.forEach {
            bitmapCache[it] = BitmapFactory.decodeResource(resources, it)
        }
        binding.volume.apply {
            // Levels are zero-based, so a device maximum of 16 gives slider levels 0 to 15.
            maxLevel = airApi.volumeMax - 1
            currentLevel = airApi.volumeIndex
            iconProvider = object : PriveToHorizontalProgressView.IconProvider {
                // LevelMapper buckets the slider fraction into one of four levels, and each level
                // selects the matching cached bitmap.
                override fun provide(percent: Float) = when (LevelMapper.volumeLevel(percent)) {
                    Level.CLOSE -> bitmapCache[R.drawable.ic_controller_panel_volume_close]
                    Level.LOW -> bitmapCache[R.drawable.ic_controller_panel_volume_low]
                    Level.MIDDLE -> bitmapCache[R.drawable.ic_controller_panel_volume_middle]
                    Level.HIGH -> bitmapCache[R.drawable.ic_controller_panel_volume_high]
                }
            }
        }
        binding.brightness.apply {
            maxLevel = airApi.brightnessMax - 1
            currentLevel = airApi.brightnessIndex
            iconProvider = object : PriveToHorizontalProgressView.IconProvider {
                override fun provide(percent: Float) = when (LevelMapper.brightnessLevel(percent)) {
                    Level.CLOSE -> bitmapCache[R.drawable.ic_controller_panel_brightness_close]
                    Level.LOW -> bitmapCache[R.drawable.ic_controller_panel_brightness_low]
                    Level.MIDDLE -> bitmapCache[R.drawable.ic_controller_panel_brightness_middle]
                    Level.HIGH -> bitmapCache[R.drawable.ic_controller_panel_brightness_high]
                }
            }
        }
        binding.volume.isVisible = airApi.supportWhisper()
        // Save is always present; the other tiles are prepended with add(0), so each later insert
        // ends up before the earlier ones.
        val modes = arrayListOf(
            ModeInfo(ModeType.Save, R.string.side_quick_setting_save_mode, R.drawable.ic_controller_energy, isModeOn(ModeType.Save))
            )
        
        val recScreenItem = ModeInfo(ModeType.RecScreen, R.string.vr_record_screen, R.drawable.ic_record_screen, isModeOn(ModeType.RecScreen))
        val captureScreen = ModeInfo(ModeType.CaptureScreen, R.string.vr_capture_screen, R.drawable.ic_capture_screen, isModeOn(ModeType.CaptureScreen))
        // Without a PanelConfig both screen tiles are shown. Capture is added last, so it lands
        // before record, giving Capture, RecScreen, Save.
        if(mPanelConfig == null) {
            modes.add(0, recScreenItem)
            modes.add(0, captureScreen)
        } else {
            // A third-party panel shows only the screen tiles that its config enables, keeping the
            // same relative order.
            if(mPanelConfig.showRecord) {
                modes.add(0, recScreenItem)
            }
            if(mPanelConfig.showCapture) {
                modes.add(0, captureScreen)
            }
        }

        // Whisper is prepended last, so when supported it is always the first tile, for example
        // Whisper, Capture, RecScreen, Save.
        if(airApi.supportWhisper()) {
            modes.add(0, ModeInfo(ModeType.Whisper, R.string.settings_attribute_whisper, R.drawable.ic_controller_whisper, isModeOn(ModeType.Whisper)))
        }
        binding.rvMode.apply {
            // 创建一个GridLayoutManager，其中一行有四个元素
            val spanCount = 4
            layoutManager = GridLayoutManager(context, spanCount)
            // The spacing comes from a dimension resource and goes to the decoration as the column
            // gap; the row gap keeps its default of 0.
            addItemDecoration(ModeItemDecoration(spanCount, context.resources.getDimension(R.dimen.qb_px_15).toInt()))
            // 使用您的ModeAdapter来处理数据和视图
            adapter = ModeAdapter(modes) { holder, _, info ->
                when (info.type) {
                    ModeType.Whisper -> triggerWhisper()
                    ModeType.Eye -> triggerEyeMode()
                    ModeType.Save -> triggerSaveMode()
                    ModeType.AlwaysLight -> triggerAlwaysLight()
                    ModeType.CaptureScreen -> triggerCapScreenMode()
                    ModeType.RecScreen -> triggerRecScreenMode()
                }
                // After the trigger, the tile's selected flag is re-read from the real source
                // rather than flipped, so a toggle that did not take effect shows as unchanged.
                // Only this holder is rebound, not the whole list.
                info.selected = isModeOn(info.type)
                holder.onBind(info)
            }
        }
    }

    /**
     * Single source of truth for tile state: device-level modes come from AirApi or
     * DeviceRegisters, and the screen modes are delegated to the active ScreenAction.
     */
    private fun isModeOn(type: ModeType): Boolean {
        return when(type) {
            ModeType.Whisper -> airApi.isWhisperMode
            ModeType.Eye -> DeviceRegisters.isEyeModeOn(context)
            ModeType.Save -> DeviceRegisters.isSaveModeOn(context)
            // Always-light counts as on only when AppState reports support, so on unsupported
            // devices the tile never shows as selected.
            ModeType.AlwaysLight -> AppState.isSupported && airApi.isWakeup
            ModeType.RecScreen -> screenAction.isScreenRecordOn()
            ModeType.CaptureScreen -> screenAction.isScreenCaptureOn()
                }
    }

    /**
     * Broadcasts a glass state change on the default EventBus so other subscribers can react to
     * the mode switch.
     */
    private fun notifyState(evt: GlassStateEvent) {
        EventBus.getDefault().post(evt)
    }

    private fun setEvent() = binding.run {
        // Both the close icon and a tap on the root hide the floating window, with a 250 ms
        // throttle against repeated taps.
        ivClose.setOnClickListener(throttledClick(250) {
            ControllerCenterFloatWindow.hide()
        })
        root.setOnClickListener(throttledClick(250) {
            ControllerCenterFloatWindow.hide()
        })
        brightness.setOnLevelChangeListener(object : PriveToHorizontalProgressView.OnLevelChangeListener {
            override fun onLevelChanged(newLevel: Int, oldLevel: Int) {
                Logger.log("GlassState", "brightness newLevel = $newLevel")
                // The new level is set and then committed, in that order, on every slider change.
                airApi.setBrightnessIndex(newLevel)
                airApi.saveBrightness()
            }
        })

        volume.setOnLevelChangeListener(object : PriveToHorizontalProgressView.OnLevelChangeListener {
            override fun onLevelChanged(newLevel: Int, oldLevel: Int) {
                Logger.log("GlassState", "volume newLevel = $newLevel")
                // The level is sent to the device as a byte; slider levels stay within 0 to
                // maxVolume - 1.
                airApi.api.SetAudioVolume(newLevel.toByte())
            }
        })

        // Syncs the capture and record tiles with current state once the listeners are in place.
        screenAction.updateItemUI()
    }

    /**
     * The report is sent before the support check, so it is logged even when the toggle does
     * nothing.
     */
    private fun triggerAlwaysLight() {
        OverseaReporter.report("control_center", "constant_mode", -1)
        if (!AppState.isSupported) {
            return
        }
        // Flips the current device state; the confirmation toast appears only when switching on.
        val on = !airApi.isWakeup
        airApi.setWakeup(on)
        if (on) {
            Toasts.show(context, context.getString(R.string.gesture_tip_light_on))
        }
    }

    private fun triggerCapScreenMode() {
        screenAction.onScreenCaptureClick()
    }

    /**
     * Calls enableEyeMode on every click and then broadcasts EYE_MODE.
     */
    private fun triggerEyeMode() {
        OverseaReporter.report("control_center", "eye_protection_mode", -1)
        DeviceRegisters.enableEyeMode(context)
        notifyState(GlassStateEvent.EYE_MODE)
    }

    private fun triggerRecScreenMode() {
        screenAction.onScreenRecordClick()
    }

    private fun triggerSaveMode() {
        OverseaReporter.report("control_center", "power_saving_mode", -1)
        DeviceRegisters.enableSaveMode(context)
        notifyState(GlassStateEvent.SAVE_MODE)
        // Re-reads brightness after the save mode change so the slider matches the device value.
        binding.brightness.currentLevel = airApi.brightnessIndex
    }

    private fun triggerWhisper() {
        OverseaReporter.report("control_center", "whisper_mode", -1)
        val oldWhisperModeState = airApi.isWhisperMode
        // Audio mode 1 is sent when whisper is currently off and 0 when it is on, so each click
        // toggles it.
        if (!oldWhisperModeState) {
            airApi.api.SetAudioMode(1.toByte())
        } else {
            airApi.api.SetAudioMode(0.toByte())
        }
        // Re-queries the device instead of assuming the toggle succeeded; the tip and the tile
        // state both follow this value.
        val newWhisperModeState = airApi.isWhisperMode

        if (newWhisperModeState) {
            val sp = context.getSharedPreferences(
                "general_settings",
                Context.MODE_PRIVATE
            )
            // Counts tip displays in shared preferences, so the whisper tip is shown at most three
            // times across sessions: counts 0, 1 and 2 show it, and 3 stops it.
            val count = sp.getInt("whisper_tip_toast_count", 0)
            if (count < 3) {
                binding.tvToast.apply {
                    // Removing any pending hide before re-posting restarts the 2-second timer when
                    // the tip is triggered again. The handler is used null-safely.
                    handler?.removeCallbacks(hideToastTask)
                    setText(R.string.tips_whisper_mode_on)
                    visibility = View.VISIBLE
                    handler?.postDelayed(hideToastTask, 2_000)
                }
                if (count < 3) {
                    sp.edit()
                        .putInt("whisper_tip_toast_count", count + 1)
                        .apply()
                }
            }
        }
        notifyState(GlassStateEvent.WHISPER_MODE)
    }

    /**
     * Inserts the eye tile at index 1 when whisper holds index 0, otherwise at the front, and
     * notifies the adapter of the insertion.
     */
    fun setShowEyeMode() {
        (binding.rvMode.adapter as ModeAdapter).addData(
            if (airApi.supportWhisper()) 1 else 0,
            ModeInfo(ModeType.Eye, R.string.side_quick_setting_eye_mode, R.drawable.ic_controller_eye, isModeOn(ModeType.Eye))
        )
    }

    /**
     * Applies a capture or record state update from another app. It is ignored unless the panel
     * was built for that app's package, and then the tiles are refreshed.
     */
    fun thirdAppUpdateItemUI(callAppPackageName: String, itemType: String, isOn: Boolean) {
        // A local copy is taken so that the is-check can smart-cast it to ThirdAppAction.
        val screenAction = this.screenAction
        if (screenAction is ThirdAppAction) {
            if (!screenAction.sameTarget(callAppPackageName)) {
                return
            }
            // Only the two exact item types change the config; any other string leaves it
            // untouched but still refreshes the tiles.
            if (itemType == "ScreenCapture") {
                mPanelConfig?.captureOn = isOn
            } else if (itemType == "ScreenRecord") {
                mPanelConfig?.recordOn = isOn
            }
            this.screenAction.updateItemUI()
        }
    }

    fun updateBrightness() {
        binding.brightness.currentLevel = airApi.brightnessIndex
    }

    /**
     * Refreshes the screen tiles only for the launcher variant; the third-app variant is refreshed
     * through thirdAppUpdateItemUI instead.
     */
    fun updateButtonText() {
        val screenAction = this.screenAction
        if (screenAction is LauncherAction) {
            screenAction.updateItemUI()
        }
    }

    fun updateVolume() {
        binding.volume.currentLevel = airApi.volumeIndex
    }

    /**
     * Declared after the init block, so it is assigned only after construction finishes; it is
     * used only from later whisper clicks.
     */
    private val hideToastTask = Runnable {
        binding.tvToast.visibility = View.GONE
    }

    /**
     * Splits one column gap among the cells of a row so that every cell gets the same total
     * horizontal inset and the gaps between neighbours are equal.
     */
    inner class ModeItemDecoration(
        private  val mSpanCount: Int, // 列数
        private  val mColumnSpacing: Int, // 列间距
        private  val mRowSpacing: Int = 0 // 行间距（可选）
    ) : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(
            outRect: Rect, view: View, parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val position = parent.getChildAdapterPosition(view)
            val column = position % mSpanCount

            // 设置每列之间的间距
            outRect.left = column * mColumnSpacing / mSpanCount
            // Example with 4 columns and a gap of 16: the left/right insets are 0/12, 4/8, 8/4 and
            // 12/0, so each cell loses 12 and each inner gap is 12+4, 8+8 or 4+12, which is 16.
            outRect.right = mColumnSpacing - (column + 1) * mColumnSpacing / mSpanCount

            // 如果不是第一行，则在顶部添加间距
            if (position >= mSpanCount) {
                // Applies from the second row onward (position 4 and up with 4 columns); with the
                // default row spacing of 0 this adds nothing.
                outRect.top = mRowSpacing
            }
        }
    }

    /**
     * title and icon are resource ids. selected is mutable and is updated in place by the click
     * handler and by updateItemData.
     */
    data class ModeInfo(
        val type: ModeType,
        val title: Int,
        val icon: Int,
        var selected: Boolean = false
    )

    enum class ModeType {
        Whisper,
        Eye,
        Save,
        AlwaysLight,
        CaptureScreen,
        RecScreen
    }
    
    inner class ModeHolder(val binding: WidgetControllerCenterViewModeItemBinding) :
        RecyclerView.ViewHolder(binding.root) {


        fun onBind(info: ModeInfo) {
            binding.run {
                ivIcon.setImageResource(info.icon)
                tvTitle.setText(info.title)


                // Selected record tiles use their own background; every other selected tile shares
                // one, and unselected tiles use the normal one.
                llIcon.setBackgroundResource(
                    if (info.selected) {
                        if (info.type == ModeType.RecScreen) {
                            R.drawable.selector_controller_center_item_rec_selected
                        } else {
                            R.drawable.selector_controller_center_item_selected
                        }
                    } else {
                        R.drawable.selector_controller_center_item_normal
                    }
                )
            }
        }
    }
    
    inner class ModeAdapter(
        val data: ArrayList<ModeInfo>,
        private val itemClickListener: (ModeHolder, Int, ModeInfo) -> Unit
    ) :
        RecyclerView.Adapter<ModeHolder>() {
            /**
             * Inserts into the backing list and notifies only that position.
             */
            fun addData(pos: Int, info: ModeInfo) {
                data.add(pos, info)
                notifyItemInserted(pos)
            }
            override fun getItemCount(): Int {
                return data.size
            }

            /**
             * Changes only the flag of the first tile of the given type; callers must notify the
             * adapter themselves, as both updateItemUI variants do.
             */
            @SuppressLint("NotifyDataSetChanged")
            fun updateItemData(type: ModeType, isOn: Boolean) {
                for (one in data) {
                    if(one.type == type) {
                        one.selected = isOn
                        break
                    }
                }
            }

            override fun onBindViewHolder(holder: ModeHolder, position: Int) {
                val item = data[position]
                holder.onBind(item)
            }

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ModeHolder {
                val holder = ModeHolder(WidgetControllerCenterViewModeItemBinding.inflate(LayoutInflater.from(context), parent, false))
                // The listener is attached once per holder and reads the holder's adapter position
                // at click time, so it follows the holder even when items are inserted before it.
                holder.binding.llIcon.setOnClickListener {
                    val pos = holder.adapterPosition
                    if (pos != RecyclerView.NO_POSITION) {
                        itemClickListener.invoke(holder, pos, data[pos])
                    }
                }
                return holder
            }
    }

    /**
     * Abstracts how the capture and record tiles act and report state, so the panel code is the
     * same for the launcher and for third-party apps.
     */
    interface ScreenAction {
        fun onScreenCaptureClick()
        fun onScreenRecordClick()
        fun updateItemUI()
        fun isScreenCaptureOn(): Boolean
        fun isScreenRecordOn(): Boolean
    }

    /**
     * State comes only from the config flags. Clicks do not change them; they change through
     * thirdAppUpdateItemUI when the target app reports back.
     */
    inner class ThirdAppAction(val config: PanelConfig) : ScreenAction {
        override fun isScreenCaptureOn(): Boolean {
            return config.captureOn
        }

        override fun isScreenRecordOn(): Boolean {
            return config.recordOn
        }

        /**
         * Signals the capture request as a change notification on a content URI that carries the
         * event and the target package.
         */
        override fun onScreenCaptureClick() {
            context.contentResolver.notifyChange(Uri.parse("content://com.ralsadex.xr.aries.InteractProvider/controller_center?event=screenCapture&targetPkg=${config.targetPkg}"), null)
        }
        
        override fun onScreenRecordClick() {
            context.contentResolver.notifyChange(Uri.parse("content://com.ralsadex.xr.aries.InteractProvider/controller_center?event=screenRecord&targetPkg=${config.targetPkg}"), null)
        }

        fun sameTarget(pkgName: String): Boolean = config.targetPkg == pkgName

        /**
         * Copies both config flags into the tile data and then redraws the whole list, because
         * updateItemData does not notify.
         */
        override fun updateItemUI() {
            val adapter = (binding.rvMode.adapter as ModeAdapter)
            adapter.updateItemData(ModeType.RecScreen, isScreenRecordOn())
            adapter.updateItemData(ModeType.CaptureScreen, isScreenCaptureOn())
            adapter.notifyDataSetChanged()
        }
    }
   
    // ScreenRecorder.recordMode: 0 = screen capture, 1 = screen record
    inner class LauncherAction: ScreenAction {

        /**
         * Mirrors ScreenRecorder.recording into both DeviceRegisters and the record tile, and
         * always clears capture both in storage and in the tile.
         */
        override fun updateItemUI() {
            val adapter = (binding.rvMode.adapter as ModeAdapter)
            if (ScreenRecorder.recording) {
                DeviceRegisters.setRecordMode(context, true)
                adapter.updateItemData(ModeType.RecScreen, true)
            } else {
                DeviceRegisters.setRecordMode(context, false)
                adapter.updateItemData(ModeType.RecScreen, false)
            }
            DeviceRegisters.setCaptureMode(context, false)
            adapter.updateItemData(ModeType.CaptureScreen, false)
            adapter.notifyDataSetChanged()
        }

        /**
         * Both getters read flags from the general_settings preferences, defaulting to false when
         * the key is absent.
         */
        override fun isScreenCaptureOn(): Boolean =
            context.getSharedPreferences("general_settings", Context.MODE_PRIVATE).getBoolean("capture_screen_mode", false)

        override fun isScreenRecordOn(): Boolean =
            context.getSharedPreferences("general_settings", Context.MODE_PRIVATE).getBoolean("rec_screen_mode", false)

        /**
         * The throttle is checked before the enabled flag, so even a click while disabled resets
         * the 500 ms window.
         */
        override fun onScreenCaptureClick() {
            if (!canClick()) {
                return
            }

            if (!ScreenRecorder.enabled) {
                return
            }

            // Mode 1 is an active recording; capture is refused with a toast rather than
            // interrupting it.
            if (ScreenRecorder.recording && ScreenRecorder.recordMode == 1) {
                Toasts.show(context, context.getString(R.string.vr_recording))
                return
            }

            // A capture already in progress (mode 0) is stopped: the hover animation stops, the
            // recorder is released, and the tiles are refreshed, so the click works as a toggle.
            if (ScreenRecorder.recording && ScreenRecorder.recordMode == 0) {
                HoverAnimationManager.instance.stop()
                ScreenRecorder.release()
                updateItemUI()
                return
            }

            if (ScreenRecorder.isReady()) {
                try {
                    // The mode is set to 0 before the dialog opens so later clicks see this as a
                    // capture session.
                    ScreenRecorder.recordMode = 0
                    HoverAnimationManager.instance.start()
                    // Without permission, the animation start and the setup are undone by stopping
                    // it and releasing the recorder.
                    if (ScreenRecorder.hasPermission(ScreenRecorder.activity)) {
                        ScreenRecorder.captureDialog =
                            ScreenCaptureDialog(ScreenRecorder.activity, ScreenRecorder.virtualDisplay.display).also { it.show() }
                        // State 2 is set only after the capture dialog is shown on the virtual
                        // display's display.
                        ScreenRecorder.setState(2)
                    } else {
                        HoverAnimationManager.instance.stop()
                        ScreenRecorder.release()
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    HoverAnimationManager.instance.stop()
                    ScreenRecorder.release()
                    return
                }
            }
            // Reached by every click that passes the early returns and whose capture setup did not
            // throw, including when the recorder was not ready.
            DeviceRegisters.setCaptureMode(context, true)
        }

        override fun onScreenRecordClick() {
            var recorder = ScreenRecorder.recorder

            // Here the enabled flag is checked before the throttle, so clicks while disabled do
            // not consume the window.
            if (!ScreenRecorder.enabled) {
                return
            }

            if (!canClick()) {
                return
            }

            // A running capture (mode 0) blocks recording with a toast.
            if (ScreenRecorder.recording && ScreenRecorder.recordMode == 0) {
                Toasts.show(context, context.getString(R.string.vr_recording))
                return
            }
            
            val adapter = binding.rvMode.adapter as ModeAdapter
            
            // A second click during recording stops it: the recorder is released and the stored
            // record flag is cleared.
            if (ScreenRecorder.recording) {
                ScreenRecorder.release()
                DeviceRegisters.setRecordMode(context, false)
            } else {
                if (ScreenRecorder.isReady()) {
                    ScreenRecorder.recordMode = 1
                    ScreenRecorder.setState(1)
                    val activity = ScreenRecorder.activity
                    // The output goes to the recorder's movies directory, in a file named with a
                    // 14-digit yyyyMMddHHmmss timestamp.
                    val folder = ScreenRecorder.getStorageDir(activity, Environment.DIRECTORY_MOVIES)
                    ScreenRecorder.outputDir = folder
                    val file = "ScreenRecs_${DateFormat.format("yyyyMMddHHmmss", System.currentTimeMillis())}.mp4"
                    val path = "${ScreenRecorder.outputDir}${File.separator}$file"
                    ScreenRecorder.outputPath = path
                    val displayManager = activity.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
                    val displays = displayManager.displays
                    // The recorder is built only when at least two displays exist, and it uses the
                    // second one. With fewer displays no recorder starts, yet the record flag
                    // below is still stored.
                    if (displays != null && displays.size >= 2) {
                        val display = displays[1]
                        val metrics = DisplayMetrics()
                        display.getMetrics(metrics)
                        var width = metrics.widthPixels
                        // Only half the display width is recorded; for example, 3840x1080 gives a
                        // 1920x1080 video and virtual display.
                        width /= 2
                        val height = metrics.heightPixels
                        val width_h = width
                        val height_h = height

                        recorder = MediaRecorder()
                        ScreenRecorder.recorder = recorder
                        try {
                            // MediaRecorder needs this order: video source, then output format,
                            // then file, size, rate and encoder, then prepare; the surface is
                            // usable only after prepare.
                            recorder.setVideoSource(MediaRecorder.VideoSource.SURFACE)
                            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                            recorder.setOutputFile(path)
                            recorder.setVideoSize(width, height)
                            recorder.setVideoFrameRate(25)
                            // 10 * 1024 * 1024 = 10,485,760 bits per second, at 25 frames per
                            // second.
                            recorder.setVideoEncodingBitRate(10 * 1024 * 1024)
                            recorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264)
                            recorder.prepare()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                        try {
                            // The virtual display renders into the recorder's input surface, and
                            // recording is marked true only if creating it does not throw.
                            ScreenRecorder.virtualDisplay = ScreenRecorder.createDisplay(activity, width_h, height_h, recorder.surface)
                            ScreenRecorder.recording = true
                        } catch (e: Exception) {
                            e.printStackTrace()
                            ScreenRecorder.release()
                            return
                        }
                    }
                }
                // Stores record mode as on whenever the click was not a stop and display creation
                // did not throw, whether or not recording actually started.
                DeviceRegisters.setRecordMode(context, true)
            }
            // Redraws the grid. The record tile's selected flag itself changes only through the
            // item click handler or updateItemUI.
            adapter.notifyDataSetChanged()
        }
    }
}
