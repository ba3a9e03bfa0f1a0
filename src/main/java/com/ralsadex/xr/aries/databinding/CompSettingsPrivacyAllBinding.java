/*
 * Binds the comp_settings_privacy_all layout. Its children come in six numbered sets, each an
 * ImageView bgN, a TextView marqueeViewN and an XRFrameLayout viewN, plus one ScrollView. inflate
 * creates the tree and passes it to bind. bind resolves all nineteen children in a fixed order and
 * only then calls the private constructor, so every public field is non-null once a binding
 * exists. CompSettingsPrivacyListBinding binds this class as privacyPanel0, so a missing child
 * here also makes that outer bind fail.
 */
package com.ralsadex.xr.aries.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.xr.aries.ui.widget.XRFrameLayout;
import com.ralsadex.xrmanager.main.R;

import androidx.viewbinding.ViewBinding;

public final class CompSettingsPrivacyAllBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot. bind casts it to FrameLayout, so a different root
   * type fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView bg1;

  @NonNull
  public final ImageView bg2;

  @NonNull
  public final ImageView bg3;

  @NonNull
  public final ImageView bg4;

  @NonNull
  public final ImageView bg5;

  @NonNull
  public final ImageView bg6;

  @NonNull
  public final TextView marqueeView1;

  @NonNull
  public final TextView marqueeView2;

  @NonNull
  public final TextView marqueeView3;

  @NonNull
  public final TextView marqueeView4;

  @NonNull
  public final TextView marqueeView5;

  @NonNull
  public final TextView marqueeView6;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final XRFrameLayout view1;

  @NonNull
  public final XRFrameLayout view2;

  @NonNull
  public final XRFrameLayout view3;

  @NonNull
  public final XRFrameLayout view4;

  @NonNull
  public final XRFrameLayout view5;

  @NonNull
  public final XRFrameLayout view6;

  /**
   * Only bind calls this, after every lookup has succeeded. Because the parameters share types in
   * long runs, swapped arguments would still compile, so their order must follow the field names.
   */
  private CompSettingsPrivacyAllBinding(@NonNull FrameLayout rootView, @NonNull ImageView bg1,
      @NonNull ImageView bg2, @NonNull ImageView bg3, @NonNull ImageView bg4, @NonNull ImageView bg5,
      @NonNull ImageView bg6, @NonNull TextView marqueeView1, @NonNull TextView marqueeView2,
      @NonNull TextView marqueeView3, @NonNull TextView marqueeView4,
      @NonNull TextView marqueeView5, @NonNull TextView marqueeView6, @NonNull ScrollView scroll,
      @NonNull XRFrameLayout view1, @NonNull XRFrameLayout view2, @NonNull XRFrameLayout view3,
      @NonNull XRFrameLayout view4, @NonNull XRFrameLayout view5, @NonNull XRFrameLayout view6) {
    this.rootView = rootView;
    this.bg1 = bg1;
    this.bg2 = bg2;
    this.bg3 = bg3;
    this.bg4 = bg4;
    this.bg5 = bg5;
    this.bg6 = bg6;
    this.marqueeView1 = marqueeView1;
    this.marqueeView2 = marqueeView2;
    this.marqueeView3 = marqueeView3;
    this.marqueeView4 = marqueeView4;
    this.marqueeView5 = marqueeView5;
    this.marqueeView6 = marqueeView6;
    this.scroll = scroll;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompSettingsPrivacyAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompSettingsPrivacyAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root. parent only supplies layout params here, and attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.comp_settings_privacy_all, parent, false);
    if (attachToParent) {
      // The root is added only after inflation, so bind sees the same tree whether or not it is
      // attached. Passing attachToParent true with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompSettingsPrivacyAllBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Each step stores the ID in id before the lookup, so on break id names the view that failed.
    // For example, if bg1 to bg6 and marquee_view1 resolve but marquee_view2 gives null, the block
    // ends at that step, nothing is built, and the message names marquee_view2.
    missingId: {
      id = R.id.bg1;
      ImageView bg1 = ViewBindings.findChildViewById(rootView, id);
      if (bg1 == null) {
        break missingId;
      }

      id = R.id.bg2;
      ImageView bg2 = ViewBindings.findChildViewById(rootView, id);
      if (bg2 == null) {
        break missingId;
      }

      id = R.id.bg3;
      ImageView bg3 = ViewBindings.findChildViewById(rootView, id);
      if (bg3 == null) {
        break missingId;
      }

      id = R.id.bg4;
      ImageView bg4 = ViewBindings.findChildViewById(rootView, id);
      if (bg4 == null) {
        break missingId;
      }

      id = R.id.bg5;
      ImageView bg5 = ViewBindings.findChildViewById(rootView, id);
      if (bg5 == null) {
        break missingId;
      }

      id = R.id.bg6;
      ImageView bg6 = ViewBindings.findChildViewById(rootView, id);
      if (bg6 == null) {
        break missingId;
      }

      id = R.id.marquee_view1;
      TextView marqueeView1 = ViewBindings.findChildViewById(rootView, id);
      if (marqueeView1 == null) {
        break missingId;
      }

      id = R.id.marquee_view2;
      TextView marqueeView2 = ViewBindings.findChildViewById(rootView, id);
      if (marqueeView2 == null) {
        break missingId;
      }

      id = R.id.marquee_view3;
      TextView marqueeView3 = ViewBindings.findChildViewById(rootView, id);
      if (marqueeView3 == null) {
        break missingId;
      }

      id = R.id.marquee_view4;
      TextView marqueeView4 = ViewBindings.findChildViewById(rootView, id);
      if (marqueeView4 == null) {
        break missingId;
      }

      id = R.id.marquee_view5;
      TextView marqueeView5 = ViewBindings.findChildViewById(rootView, id);
      if (marqueeView5 == null) {
        break missingId;
      }

      id = R.id.marquee_view6;
      TextView marqueeView6 = ViewBindings.findChildViewById(rootView, id);
      if (marqueeView6 == null) {
        break missingId;
      }

      // scroll is the only lookup between the marquee and view runs. Its position decides which
      // name is reported when several views are missing.
      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.view1;
      XRFrameLayout view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      XRFrameLayout view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      XRFrameLayout view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      XRFrameLayout view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      XRFrameLayout view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view6;
      XRFrameLayout view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null. The views found are passed in
      // declaration order.
      return new CompSettingsPrivacyAllBinding((FrameLayout) rootView, bg1, bg2, bg3, bg4, bg5,
          bg6, marqueeView1, marqueeView2, marqueeView3, marqueeView4, marqueeView5, marqueeView6,
          scroll, view1, view2, view3, view4, view5, view6);
    }
    // getResourceName turns the numeric ID into its full resource name for the message. The
    // failure is raised as NullPointerException, so a caller catching a narrower exception type
    // will not see it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
