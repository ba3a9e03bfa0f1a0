/*
 * What a control-centre panel opened for another app shows: the app's package (targetPkg), which
 * screen tiles it offers (showRecord, showCapture) and their current states (captureOn, recordOn),
 * which the app updates through the provider. The files also name it config.CallAppConfig
 * (FloatActivity's extra) and listener.ControllerCenterListener.
 */
package panel

import java.io.Serializable

data class PanelConfig(
    val targetPkg: String,
    val showRecord: Boolean = true,
    val showCapture: Boolean = true,
    var captureOn: Boolean = false,
    var recordOn: Boolean = false
) : Serializable
