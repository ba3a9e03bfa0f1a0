/*
 * Supplies the activity's default ViewModelProvider factory on demand, as the factory producer for
 * the lazy view model in AuthCertifyActivity; nothing is read until invoke() runs.
 */
package com.ralsadex.xr.aries.ui.activity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryGetter extends Lambda implements Function0 {
   public final ComponentActivity activity;

   @Override
   public Object invoke() {
      ViewModelProvider.Factory defaultViewModelProviderFactory = this.activity.getDefaultViewModelProviderFactory();
      return defaultViewModelProviderFactory;
   }

   public ViewModelFactoryGetter(ComponentActivity activity) {
      super(0);
      this.activity = activity;
   }
}
