/*
 * Holds typed references to the views of the comp_television_cloud layout, whose root is a
 * FrameLayout. Callers either inflate the layout through one of the inflate overloads or pass an
 * already inflated root to bind, and both paths end in bind. bind looks up fifteen child views by
 * id in a fixed order and hands them, with the root, to the private constructor. Once construction
 * succeeds, every reference is final and non-null, so callers can use the fields without null
 * checks. A missing id instead aborts binding with an exception that names it.
 */
package com.ralsadex.xr.aries.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.xr.aries.ui.widget.FadingRecyclerView;
import com.ralsadex.xr.aries.ui.widget.XRFrameLayout;
import com.ralsadex.xr.aries.ui.widget.XRImageView;
import com.ralsadex.xr.aries.ui.widget.XRLinearLayout;
import com.ralsadex.xr.aries.ui.widget.XRTextView;
import com.ralsadex.xrmanager.main.R;

import androidx.viewbinding.ViewBinding;

public final class CompTelevisionCloudBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final XRFrameLayout backArea;

  @NonNull
  public final XRImageView leftImage;

  @NonNull
  public final XRTextView localDeviceText;

  @NonNull
  public final FrameLayout nativeDiskView;

  @NonNull
  public final TextView noNetText;

  @NonNull
  public final FadingRecyclerView recyclerView;

  @NonNull
  public final XRTextView researchButton;

  @NonNull
  public final XRLinearLayout retrySearchView;

  @NonNull
  public final XRImageView rightImg;

  @NonNull
  public final LinearLayout searchOngingView;

  @NonNull
  public final XRTextView selectBaiduDisk;

  @NonNull
  public final LinearLayout selectDeviceBt;

  @NonNull
  public final LinearLayout selectDeviceView;

  @NonNull
  public final XRTextView selectNativeDisk;

  @NonNull
  public final TextView textDeviceSearching;

  /**
   * The constructor is private, so instances come only from bind, which guarantees every argument
   * was found in the layout.
   */
  private CompTelevisionCloudBinding(@NonNull FrameLayout rootView,
      @NonNull XRFrameLayout backArea, @NonNull XRImageView leftImage,
      @NonNull XRTextView localDeviceText, @NonNull FrameLayout nativeDiskView,
      @NonNull TextView noNetText, @NonNull FadingRecyclerView recyclerView,
      @NonNull XRTextView researchButton, @NonNull XRLinearLayout retrySearchView,
      @NonNull XRImageView rightImg, @NonNull LinearLayout searchOngingView,
      @NonNull XRTextView selectBaiduDisk, @NonNull LinearLayout selectDeviceBt,
      @NonNull LinearLayout selectDeviceView, @NonNull XRTextView selectNativeDisk,
      @NonNull TextView textDeviceSearching) {
    this.rootView = rootView;
    this.backArea = backArea;
    this.leftImage = leftImage;
    this.localDeviceText = localDeviceText;
    this.nativeDiskView = nativeDiskView;
    this.noNetText = noNetText;
    this.recyclerView = recyclerView;
    this.researchButton = researchButton;
    this.retrySearchView = retrySearchView;
    this.rightImg = rightImg;
    this.searchOngingView = searchOngingView;
    this.selectBaiduDisk = selectBaiduDisk;
    this.selectDeviceBt = selectDeviceBt;
    this.selectDeviceView = selectDeviceView;
    this.selectNativeDisk = selectNativeDisk;
    this.textDeviceSearching = textDeviceSearching;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompTelevisionCloudBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attachment returns the root detached, so the caller must add it to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompTelevisionCloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attach set to false lets the inflater use the parent for
    // the root's layout params. It still returns the root itself rather than the parent, which is
    // the view bind needs.
    View root = inflater.inflate(R.layout.comp_television_cloud, parent, false);
    if (attachToParent) {
      // Attachment is done here by hand. If attachToParent is true, the parent must be non-null,
      // or this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompTelevisionCloudBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block holds every lookup. A failed lookup breaks out to the exception below, so
    // only a complete set of views reaches the return.
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id that was not
      // found.
      id = R.id.back_area;
      XRFrameLayout backArea = ViewBindings.findChildViewById(rootView, id);
      if (backArea == null) {
        break missingId;
      }

      id = R.id.left_image;
      XRImageView leftImage = ViewBindings.findChildViewById(rootView, id);
      if (leftImage == null) {
        break missingId;
      }

      id = R.id.local_device_text;
      XRTextView localDeviceText = ViewBindings.findChildViewById(rootView, id);
      if (localDeviceText == null) {
        break missingId;
      }

      id = R.id.native_disk_view;
      FrameLayout nativeDiskView = ViewBindings.findChildViewById(rootView, id);
      if (nativeDiskView == null) {
        break missingId;
      }

      id = R.id.no_net_text;
      TextView noNetText = ViewBindings.findChildViewById(rootView, id);
      if (noNetText == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      FadingRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.research_button;
      XRTextView researchButton = ViewBindings.findChildViewById(rootView, id);
      if (researchButton == null) {
        break missingId;
      }

      id = R.id.retry_search_view;
      XRLinearLayout retrySearchView = ViewBindings.findChildViewById(rootView, id);
      if (retrySearchView == null) {
        break missingId;
      }

      id = R.id.right_img;
      XRImageView rightImg = ViewBindings.findChildViewById(rootView, id);
      if (rightImg == null) {
        break missingId;
      }

      id = R.id.search_onging_view;
      LinearLayout searchOngingView = ViewBindings.findChildViewById(rootView, id);
      if (searchOngingView == null) {
        break missingId;
      }

      id = R.id.select_baidu_disk;
      XRTextView selectBaiduDisk = ViewBindings.findChildViewById(rootView, id);
      if (selectBaiduDisk == null) {
        break missingId;
      }

      id = R.id.select_device_bt;
      LinearLayout selectDeviceBt = ViewBindings.findChildViewById(rootView, id);
      if (selectDeviceBt == null) {
        break missingId;
      }

      id = R.id.select_device_view;
      LinearLayout selectDeviceView = ViewBindings.findChildViewById(rootView, id);
      if (selectDeviceView == null) {
        break missingId;
      }

      id = R.id.select_native_disk;
      XRTextView selectNativeDisk = ViewBindings.findChildViewById(rootView, id);
      if (selectNativeDisk == null) {
        break missingId;
      }

      id = R.id.text_device_searching;
      TextView textDeviceSearching = ViewBindings.findChildViewById(rootView, id);
      if (textDeviceSearching == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout. Any other root type fails here with
      // a ClassCastException, even when all children were found.
      return new CompTelevisionCloudBinding((FrameLayout) rootView, backArea, leftImage,
          localDeviceText, nativeDiskView, noNetText, recyclerView, researchButton,
          retrySearchView, rightImg, searchOngingView, selectBaiduDisk, selectDeviceBt,
          selectDeviceView, selectNativeDisk, textDeviceSearching);
    }
    // This is reached only after a break. For example, if back_area through research_button are
    // found but retry_search_view is missing, id still holds that view's id, and the message ends
    // with its resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
