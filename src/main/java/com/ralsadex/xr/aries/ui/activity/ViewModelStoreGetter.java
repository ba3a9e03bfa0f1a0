/*
 * Returns the activity's ViewModelStore when invoked, so the lazy view model in
 * AuthCertifyActivity is kept in, and reused from, that store.
 * Hands ViewModelLazy the activity's ViewModelStore on demand, as a Kotlin function of arity zero;
 * the view model is kept in the store returned here. The not-null check throws, naming the value,
 * if the store is null.
 */
package com.ralsadex.xr.aries.ui.activity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreGetter extends Lambda implements Function0 {
   public final ComponentActivity activity;

   @Override
   public Object invoke() {
      ViewModelStore viewModelStore = this.activity.getViewModelStore();
      Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
      return viewModelStore;
   }

   public ViewModelStoreGetter(ComponentActivity activity) {
      super(0);
      this.activity = activity;
   }
}
