/*
 * Returns the activity's default CreationExtras when invoked, serving as the extras producer for
 * the lazy view model in AuthCertifyActivity; nothing is read before invoke().
 * Hands ViewModelLazy the activity's default CreationExtras on demand, as a Kotlin function of
 * arity zero, checked non-null before it is returned. Since the constructor keeps only the
 * activity, the null passed by GlassedSettingsActivity has no effect and the extras are always the
 * activity's defaults.
 */
package com.ralsadex.xr.aries.ui.activity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasGetter extends Lambda implements Function0 {
   public final ComponentActivity activity;

   @Override
   public Object invoke() {
      CreationExtras defaultViewModelCreationExtras = this.activity.getDefaultViewModelCreationExtras();
      Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "this.defaultViewModelCreationExtras");
      return defaultViewModelCreationExtras;
   }

   // function0 is accepted but not used
   public CreationExtrasGetter(Function0 extrasProducer, ComponentActivity activity) {
      super(0);
      this.activity = activity;
   }
}
