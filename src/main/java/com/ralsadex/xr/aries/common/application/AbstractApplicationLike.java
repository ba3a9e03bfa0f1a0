/*
 * Base for a per-process delegate that wraps an Application together with the name of the process
 * it runs in. Subclasses must implement onCreate. The other lifecycle hooks do nothing by default,
 * so a subclass overrides only the ones it needs.
 */
package com.ralsadex.xr.aries.common.application;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;

import kotlin.jvm.internal.Intrinsics;

public abstract class AbstractApplicationLike {

    private final Application application;
    private final String processName;

    public AbstractApplicationLike(Application application, String processName) {
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(processName, "processName");
        this.application = application;
        this.processName = processName;
    }

    public final Application getApplication() {
        return this.application;
    }

    public final boolean isMainProcess() {
        // Counts as the main process only when the name is non-empty and equals the package name,
        // so an empty process name is treated as a secondary process.
        return !TextUtils.isEmpty(this.processName) && Intrinsics.areEqual(this.processName, this.application.getPackageName());
    }

    public abstract void onCreate();

    public void onLowMemory() {
    }

    public void onTerminate() {
    }

    public void onTrimMemory(int level) {
    }

    public void onConfigurationChanged(Configuration newConfig) {
    }

    public void attachBaseContext(Context base) {
    }
}
