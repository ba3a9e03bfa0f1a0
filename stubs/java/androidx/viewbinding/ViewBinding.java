/*
 * Stand-in for androidx.viewbinding.ViewBinding (the view-binding runtime, which no registry here
 * serves): the interface every generated binding class implements, giving the root of its layout.
 */
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    @NonNull
    View getRoot();
}
