/*
 * Zero-argument Kotlin function that returns the held activity's default CreationExtras on each
 * invoke. The constructor's Function0 argument is ignored and only the activity is kept.
 */
package com.ralsadex.xr.aries.ui.activity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProducer extends Lambda implements Function0 {

    public final ComponentActivity activity;

    /** {@inheritDoc} */
    @Override
    public Object invoke() {
        CreationExtras defaultViewModelCreationExtras = this.activity.getDefaultViewModelCreationExtras();
        return defaultViewModelCreationExtras;
    }

    /**
     * LoginActivity passes null for the first argument.
     */
    public CreationExtrasProducer(Function0 function0, ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

}
