/*
 * Holds the Application for code that has no Context of its own (ApiError builds its messages
 * from it). LauncherApplicationLike sets it when the app starts.
 */
package k8

import android.app.Application

object AppGlobals {

    lateinit var application: Application
}
