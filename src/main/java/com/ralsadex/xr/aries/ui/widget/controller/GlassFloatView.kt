/*
 * Shows volume and brightness levels, toasts and whisper on/off hints in a floating view built
 * from a container layout with a left and a right binding, held together as a BindingPair. init
 * runs once from every constructor: it inflates the container, decodes the eight level icons into
 * bitmapCache, sets up both progress views and links each left view to its right counterpart.
 * Every public method makes its change inside mPair.updateView, so it runs on the binding type the
 * pair holds.
 */
package com.ralsadex.xr.aries.ui.widget.controller

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.compose.runtime.LevelSteps
import androidx.lifecycle.UiHelpers
import com.ralsadex.xr.api.AirApi
import com.ralsadex.xr.aries.databinding.WidgetGlassFloatViewBinding
import com.ralsadex.xr.aries.databinding.WidgetGlassFloatViewContainerBinding
import com.ralsadex.xr.aries.ui.widget.PriveToProgressView
import com.ralsadex.xrmanager.main.R
import kotlin.NoWhenBranchMatchedException as NoBranchMatchedException
import logging.BindingPair
import logging.LevelMapper
import logging.Logger
import utils.ViewUtils

class GlassFloatView : FrameLayout {

    /**
     * Assigned in init, which every constructor calls, so it is set before any public method can
     * run.
     */
    private lateinit var mPair: BindingPair<WidgetGlassFloatViewBinding>
    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    /**
     * Although it is declared between constructors, Kotlin runs this initializer after the super
     * call and before each constructor body, so the map exists when init fills it.
     */
    private val bitmapCache: HashMap<Int, Bitmap> = hashMapOf()
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }


    private fun init() {
        val layout = WidgetGlassFloatViewContainerBinding.inflate(ViewUtils.layoutInflater(this), this, true)
        mPair =
            BindingPair(left = layout.left, right = layout.right)

        // Decoding each icon once lets the icon providers answer every progress change with a map
        // lookup instead of a fresh resource decode.
        listOf(
            R.drawable.ic_controller_volume_close,
            R.drawable.ic_controller_volume_low,
            R.drawable.ic_controller_volume_middle,
            R.drawable.ic_controller_volume_high,
            R.drawable.ic_controller_brightness_close,
            R.drawable.ic_controller_brightness_low,
            R.drawable.ic_controller_brightness_middle,
            R.drawable.ic_controller_brightness_high
        ).forEach { id ->
            val bitmap = BitmapFactory.decodeResource(resources, id)
            bitmapCache[id] = bitmap
        }

        mPair.updateView {
            // The threshold is the fraction one step below the top volume step: with a maximum of
            // 15, step1 is 14 and step2 is 13, giving 13/14 ≈ 0.93. A maximum of 1 or less uses
            // 11/12 ≈ 0.92 instead.
            volume.highProgressThreshold = if (AirApi.ins().volumeMax <= 1) {
                11 / 12f
            } else {
                val max = AirApi.ins().volumeMax
                val step1 = max - 1
                val step2 = step1 - 1
                step2 / step1.toFloat()
            }
            // Only the volume view's start offset changes sign, so its show animation starts on
            // the opposite side from the brightness view's.
            volume.showAnimationTranslationXStart = -volume.showAnimationTranslationXStart
            volume.setIconProvider(object : PriveToProgressView.IconProvider {
                override fun provide(progress: Float): Bitmap? {
                    // Only levels 0 to 3 have an icon; any other result throws
                    // NoBranchMatchedException from inside the provider.
                    val level = LevelSteps.step(LevelMapper.volumeLevel(progress))
                    return when (level) {
                        0 -> bitmapCache[R.drawable.ic_controller_volume_close]
                        1 -> bitmapCache[R.drawable.ic_controller_volume_low]
                        2 -> bitmapCache[R.drawable.ic_controller_volume_middle]
                        3 -> bitmapCache[R.drawable.ic_controller_volume_high]
                        else -> throw NoBranchMatchedException()
                    }
                }
            })

            // This uses the same one-step-below-max rule as volume, but with a fallback of 10/12 ≈
            // 0.83; a maximum of 2 gives 0/1 = 0.
            brightness.highProgressThreshold = if (AirApi.ins().brightnessMax <= 1) {
                10 / 12f
            } else {
                val max = AirApi.ins().brightnessMax
                val step1 = max - 1
                val step2 = step1 - 1
                step2 / step1.toFloat()
            }
            brightness.setIconProvider(object : PriveToProgressView.IconProvider {
                override fun provide(progress: Float): Bitmap? {
                    val level = LevelSteps.step(LevelMapper.brightnessLevel(progress))
                    return when (level) {
                        0 -> bitmapCache.get(R.drawable.ic_controller_brightness_close)
                        1 -> bitmapCache.get(R.drawable.ic_controller_brightness_low)
                        2 -> bitmapCache.get(R.drawable.ic_controller_brightness_middle)
                        3 -> bitmapCache.get(R.drawable.ic_controller_brightness_high)
                        else -> throw NoBranchMatchedException()
                    }
                }
            })
        }

        // Pair each left view with its right counterpart and enable the 3D effect on both
        mPair.setLeft {
            // The cast on the looked-up counterpart throws if viewMap has no entry for a left
            // view.
            val leftViews = arrayOf(volume, brightness)
            for (view in leftViews) {
                val right = mPair.viewMap[view]
                Logger.debug("BindingPair", "enable3DEffect1 left: $view,right: $right ")
                UiHelpers.setEyeDepth(view, right as View, true, 5f)
            }
        }
    }

    /**
     * Stores the raw progress; the provider above picks the matching icon from it.
     */
    fun setVolume(progress: Float) {
        mPair.updateView {
            volume.currentProgress = progress
        }
    }

    fun setBrightness(progress: Float) {
        mPair.updateView {
            brightness.currentProgress = progress
        }
    }

    fun showToast(text: String) {
        mPair.updateView {
            toast.showToast(text)
        }
    }


    /**
     * The background is set again on every call, so each call starts the animation on a fresh
     * AnimationDrawable. The cast requires whisper_anim_list to be an animation-list drawable.
     */
    fun showWhisperOn() {
        mPair.updateView {
            whisperOffContainer.visibility = GONE
            whisperOnContainer.showHint()
            whisperOnImage.setBackgroundResource(R.drawable.whisper_anim_list)
            val animationDrawable = whisperOnImage.background as AnimationDrawable
            animationDrawable.start()
        }
    }

    /**
     * Hides the "on" container but does not stop its animation drawable.
     */
    fun showWhisperOff() {
        mPair.updateView {
            whisperOnContainer.visibility = GONE
            whisperOffContainer.showHint()
        }
    }
}
