/*
 * Binds block_banner, whose root is an XRFrameLayout holding a single Banner view. inflate builds
 * the tree unattached, adds it to the parent only when asked, and then calls bind. bind looks up
 * the banner ID and throws a NullPointerException with its resource name if the result is null.
 * getRoot returns the root typed as XRFrameLayout.
 */
package com.ralsadex.xr.aries.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.xr.aries.ui.widget.XRFrameLayout;
import com.ralsadex.xrmanager.main.R;
import com.youth.banner.Banner;

import androidx.viewbinding.ViewBinding;

public final class BlockBannerBinding implements ViewBinding {
  @NonNull
  private final XRFrameLayout rootView;

  @NonNull
  public final Banner banner;

  private BlockBannerBinding(@NonNull XRFrameLayout rootView, @NonNull Banner banner) {
    this.rootView = rootView;
    this.banner = banner;
  }

  @Override
  @NonNull
  public XRFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout parameters only. Attaching is handled separately below.
    View root = inflater.inflate(R.layout.block_banner, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      // The root must be an XRFrameLayout, otherwise this cast throws a ClassCastException.
      return new BlockBannerBinding((XRFrameLayout) rootView, banner);
    }
    // With only one lookup, a break here always means the banner ID was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
