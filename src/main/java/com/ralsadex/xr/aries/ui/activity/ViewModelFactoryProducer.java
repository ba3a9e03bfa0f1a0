/*
 * Zero-argument Kotlin function that, on each invoke, returns the default ViewModelProvider
 * factory of the activity held since construction. LoginActivity's constructor creates one
 * together with the store and extras producers.
 */
package com.ralsadex.xr.aries.ui.activity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProducer extends Lambda implements Function0 {

    public final ComponentActivity activity;

    /** {@inheritDoc} */
    @Override
    public Object invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = this.activity.getDefaultViewModelProviderFactory();
        return defaultViewModelProviderFactory;
    }

    public ViewModelFactoryProducer(ComponentActivity activity) {
        // Arity 0 given to Lambda matches the Function0 interface that invoke fulfils.
        super(0);
        this.activity = activity;
    }

}
