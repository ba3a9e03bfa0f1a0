/*
 * Returns the activity's default CreationExtras when invoked, serving as the extras producer for
 * the lazy view model in AuthCertifyActivity; nothing is read before invoke().
 */
package com.ralsadex.xr.aries.ui.activity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasGetter extends Lambda implements Function0 {
   public final ComponentActivity activity;

   @Override
   public Object invoke() {
      CreationExtras creationExtras = this.activity.getDefaultViewModelCreationExtras();
      return creationExtras;
   }

   public CreationExtrasGetter(Function0 extrasProducer, ComponentActivity activity) {
      super(0);
      this.activity = activity;
   }
}
