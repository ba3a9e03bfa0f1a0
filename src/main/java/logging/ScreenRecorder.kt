/*
 * The screen recorder behind the control centre's capture and record tiles. It records what the
 * glasses show through a MediaProjection (projection, granted to activity by the system's screen
 * capture consent) into a virtual display: recordMode 0 is a capture (ScreenCaptureDialog on the
 * virtual display), 1 a recording (MediaRecorder into outputPath). enabled switches both tiles;
 * isReady says whether an activity holds the recorder; release stops whatever runs.
 */
package logging

import android.app.Activity
import android.hardware.display.DisplayManager
import android.hardware.display.VirtualDisplay
import android.media.MediaRecorder
import android.media.projection.MediaProjection
import android.view.Surface
import dialog.ScreenCaptureDialog
import java.io.File

object ScreenRecorder {

    private const val TAG = "ScreenRecorder"

    var recording = false
    var recordMode = 0
    var enabled = true
    lateinit var activity: Activity
    lateinit var virtualDisplay: VirtualDisplay
    var captureDialog: ScreenCaptureDialog? = null
    var recorder: MediaRecorder? = null
    var outputDir: File? = null
    var outputPath = ""
    var projection: MediaProjection? = null

    /**
     * 0 idle, 1 recording asked for, 2 capture shown; a shown capture is a running session (mode
     * 0), which the next capture click stops.
     */
    var recorderState = 0
        private set

    fun isReady(): Boolean =
        ::activity.isInitialized && !activity.isFinishing && !activity.isDestroyed

    fun hasPermission(activity: Activity): Boolean = projection != null

    fun setState(state: Int) {
        recorderState = state
        if (state == 2) {
            recording = true
        }
        Logger.info(TAG, "state $state")
    }

    fun getStorageDir(activity: Activity, type: String): File? = activity.getExternalFilesDir(type)

    /**
     * Mirrors the glasses into a virtual display drawing on surface; for a recording (mode 1)
     * the recorder starts on it at once.
     */
    fun createDisplay(activity: Activity, width: Int, height: Int, surface: Surface): VirtualDisplay {
        val source = projection ?: throw IllegalStateException("no screen capture consent")
        val display = source.createVirtualDisplay(TAG, width, height,
            activity.resources.displayMetrics.densityDpi,
            DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, surface, null, null)
        if (recordMode == 1) {
            recorder?.start()
        }
        return display
    }

    fun release() {
        try {
            if (recording && recordMode == 1) {
                recorder?.stop()
            }
        } catch (e: RuntimeException) {
            Logger.error(TAG, "stop", e)
        }
        recorder?.release()
        recorder = null
        captureDialog?.dismiss()
        captureDialog = null
        if (::virtualDisplay.isInitialized) {
            virtualDisplay.release()
        }
        recording = false
        setState(0)
    }
}
