/*
 * Wraps an inflated subtitle-settings layout whose root is a FrameLayout and exposes its child
 * views as final fields. Callers go through inflate or bind: inflate creates the view tree and
 * hands it to bind. bind passes the root and each required ID, in a fixed order, to
 * findChildViewById and checks each result for null. Any null stops binding with a
 * NullPointerException naming that ID, so a returned instance always has every field set. The
 * fields are assigned once, so the binding holds no state beyond the views it was given.
 */
package com.ralsadex.xr.aries.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsadex.xr.aries.ui.widget.XRImageView;
import com.ralsadex.xr.aries.ui.widget.XRLinearLayout;
import com.ralsadex.xr.aries.ui.widget.XRSwitch;
import com.ralsadex.xr.aries.ui.widget.XRTextView;
import com.ralsadex.xrmanager.main.R;

import androidx.viewbinding.ViewBinding;

/**
 * Instances come only from bind, because the constructor is private; getRoot overrides the method
 * of the implemented interface and returns the stored root.
 */
public final class VideoSubtitleSettingsBinding implements ViewBinding {

	@NonNull
	public final LinearLayout bottomButtonContainer;

	@NonNull
	public final XRTextView btnCancel;

	@NonNull
	public final XRTextView btnConfirm;

	@NonNull
	public final CheckBox checkBox;

	@NonNull
	public final LinearLayout displayMode2d;

	@NonNull
	public final XRImageView displayMode2dImg;

	@NonNull
	public final LinearLayout displayMode3dLr;

	@NonNull
	public final XRImageView displayMode3dLrImg;

	@NonNull
	public final LinearLayout displayMode3dUd;

	@NonNull
	public final XRImageView displayMode3dUdImg;

	@NonNull
	public final LinearLayout displayModeView;

	@NonNull
	public final TextView selectedName;

	@NonNull
	public final XRLinearLayout selectedSubtitleView;

	@NonNull
	public final TextView subtitleAddText;

	@NonNull
	public final XRSwitch subtitleBgSwitch;

	@NonNull
	public final RelativeLayout subtitleBgView;

	@NonNull
	public final XRImageView subtitleFormatSetBtn;

	@NonNull
	public final RecyclerView subtitleList;

	@NonNull
	public final LinearLayout subtitleSelectionView;

	@NonNull
	public final LinearLayout subtitleSettingsRoot;

	@NonNull
	public final XRImageView subtitleSyncForward;

	@NonNull
	public final XRImageView subtitleSyncReset;

	@NonNull
	public final TextView subtitleSyncResetText;

	@NonNull
	public final XRImageView subtitleSyncRewind;

	@NonNull
	public final TextView subtitleSyncTimeText;

	@NonNull
	public final LinearLayout subtitleSyncView;

	@NonNull
	public final FrameLayout topTitleContainer;

	@NonNull
	public final TextView totalSubtitleText;

	/**
	 * Kept private and exposed through getRoot. bind casts the given root to FrameLayout, so a
	 * layout whose top element is another type fails there with ClassCastException.
	 */
	@NonNull
	private final FrameLayout rootView;

	/**
	 * Stores each view as given and checks nothing itself; bind is the only caller and has already
	 * rejected every null.
	 */
	private VideoSubtitleSettingsBinding(@NonNull FrameLayout rootView,
			@NonNull LinearLayout bottomButtonContainer, @NonNull XRTextView btnCancel,
			@NonNull XRTextView btnConfirm, @NonNull CheckBox checkBox,
			@NonNull LinearLayout displayMode2d, @NonNull XRImageView displayMode2dImg,
			@NonNull LinearLayout displayMode3dLr, @NonNull XRImageView displayMode3dLrImg,
			@NonNull LinearLayout displayMode3dUd, @NonNull XRImageView displayMode3dUdImg,
			@NonNull LinearLayout displayModeView, @NonNull TextView selectedName,
			@NonNull XRLinearLayout selectedSubtitleView, @NonNull TextView subtitleAddText,
			@NonNull XRSwitch subtitleBgSwitch, @NonNull RelativeLayout subtitleBgView,
			@NonNull XRImageView subtitleFormatSetBtn, @NonNull RecyclerView subtitleList,
			@NonNull LinearLayout subtitleSelectionView, @NonNull LinearLayout subtitleSettingsRoot,
			@NonNull XRImageView subtitleSyncForward, @NonNull XRImageView subtitleSyncReset,
			@NonNull TextView subtitleSyncResetText, @NonNull XRImageView subtitleSyncRewind,
			@NonNull TextView subtitleSyncTimeText, @NonNull LinearLayout subtitleSyncView,
			@NonNull FrameLayout topTitleContainer, @NonNull TextView totalSubtitleText) {
		this.rootView = rootView;
		this.bottomButtonContainer = bottomButtonContainer;
		this.btnCancel = btnCancel;
		this.btnConfirm = btnConfirm;
		this.checkBox = checkBox;
		this.displayMode2d = displayMode2d;
		this.displayMode2dImg = displayMode2dImg;
		this.displayMode3dLr = displayMode3dLr;
		this.displayMode3dLrImg = displayMode3dLrImg;
		this.displayMode3dUd = displayMode3dUd;
		this.displayMode3dUdImg = displayMode3dUdImg;
		this.displayModeView = displayModeView;
		this.selectedName = selectedName;
		this.selectedSubtitleView = selectedSubtitleView;
		this.subtitleAddText = subtitleAddText;
		this.subtitleBgSwitch = subtitleBgSwitch;
		this.subtitleBgView = subtitleBgView;
		this.subtitleFormatSetBtn = subtitleFormatSetBtn;
		this.subtitleList = subtitleList;
		this.subtitleSelectionView = subtitleSelectionView;
		this.subtitleSettingsRoot = subtitleSettingsRoot;
		this.subtitleSyncForward = subtitleSyncForward;
		this.subtitleSyncReset = subtitleSyncReset;
		this.subtitleSyncResetText = subtitleSyncResetText;
		this.subtitleSyncRewind = subtitleSyncRewind;
		this.subtitleSyncTimeText = subtitleSyncTimeText;
		this.subtitleSyncView = subtitleSyncView;
		this.topTitleContainer = topTitleContainer;
		this.totalSubtitleText = totalSubtitleText;
	}

	/**
	 * Returns the top view of the layout, which is the one to add to a window or parent when the
	 * binding was inflated without attaching.
	 */
	@Override
	@NonNull
	public FrameLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static VideoSubtitleSettingsBinding inflate(@NonNull LayoutInflater inflater) {
		// Same as the three-argument form with no parent and no attach, so the root gets no layout
		// parameters from a parent and is left for the caller to add.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static VideoSubtitleSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// The view is always inflated unattached, even when attaching is requested, so the parent,
		// if any, only supplies layout parameters for the root; attaching happens separately
		// below, before bind runs.
		View root = inflater.inflate(R.layout.video_subtitle_settings, parent, false);
		// A true flag with a null parent throws NullPointerException at addView, so callers that
		// attach must pass a parent.
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	/**
	 * Can also be called directly on a view tree already inflated from this layout; the view
	 * passed in becomes the root, and the checks below run in declaration order, so the first
	 * missing ID stops the rest.
	 */
	@NonNull
	public static VideoSubtitleSettingsBinding bind(@NonNull View rootView) {
		// Declared outside the labeled block so that its last value, the ID being checked when a
		// result came back null, is still in scope for the error message after the break.
		int id;
		// Every null check breaks out of this block, skipping the return and falling through to
		// the exception; only passing all the checks returns a binding. Example: if btn_confirm
		// yields null, id still equals R.id.btn_confirm and the checks after it are never made.
		missingId: {
			id = R.id.bottom_button_container;
			LinearLayout bottomButtonContainer = ViewBindings.findChildViewById(rootView, id);
			if (bottomButtonContainer == null) {
				break missingId;
			}

			id = R.id.btn_cancel;
			XRTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
			if (btnCancel == null) {
				break missingId;
			}

			id = R.id.btn_confirm;
			XRTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
			if (btnConfirm == null) {
				break missingId;
			}

			id = R.id.check_box;
			CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
			if (checkBox == null) {
				break missingId;
			}

			id = R.id.display_mode_2d;
			LinearLayout displayMode2d = ViewBindings.findChildViewById(rootView, id);
			if (displayMode2d == null) {
				break missingId;
			}

			id = R.id.display_mode_2d_img;
			XRImageView displayMode2dImg = ViewBindings.findChildViewById(rootView, id);
			if (displayMode2dImg == null) {
				break missingId;
			}

			id = R.id.display_mode_3d_lr;
			LinearLayout displayMode3dLr = ViewBindings.findChildViewById(rootView, id);
			if (displayMode3dLr == null) {
				break missingId;
			}

			id = R.id.display_mode_3d_lr_img;
			XRImageView displayMode3dLrImg = ViewBindings.findChildViewById(rootView, id);
			if (displayMode3dLrImg == null) {
				break missingId;
			}

			id = R.id.display_mode_3d_ud;
			LinearLayout displayMode3dUd = ViewBindings.findChildViewById(rootView, id);
			if (displayMode3dUd == null) {
				break missingId;
			}

			id = R.id.display_mode_3d_ud_img;
			XRImageView displayMode3dUdImg = ViewBindings.findChildViewById(rootView, id);
			if (displayMode3dUdImg == null) {
				break missingId;
			}

			id = R.id.display_mode_view;
			LinearLayout displayModeView = ViewBindings.findChildViewById(rootView, id);
			if (displayModeView == null) {
				break missingId;
			}

			id = R.id.selected_name;
			TextView selectedName = ViewBindings.findChildViewById(rootView, id);
			if (selectedName == null) {
				break missingId;
			}

			id = R.id.selected_subtitle_view;
			XRLinearLayout selectedSubtitleView = ViewBindings.findChildViewById(rootView, id);
			if (selectedSubtitleView == null) {
				break missingId;
			}

			id = R.id.subtitle_add_text;
			TextView subtitleAddText = ViewBindings.findChildViewById(rootView, id);
			if (subtitleAddText == null) {
				break missingId;
			}

			id = R.id.subtitle_bg_switch;
			XRSwitch subtitleBgSwitch = ViewBindings.findChildViewById(rootView, id);
			if (subtitleBgSwitch == null) {
				break missingId;
			}

			id = R.id.subtitle_bg_view;
			RelativeLayout subtitleBgView = ViewBindings.findChildViewById(rootView, id);
			if (subtitleBgView == null) {
				break missingId;
			}

			id = R.id.subtitle_format_set_btn;
			XRImageView subtitleFormatSetBtn = ViewBindings.findChildViewById(rootView, id);
			if (subtitleFormatSetBtn == null) {
				break missingId;
			}

			id = R.id.subtitle_list;
			RecyclerView subtitleList = ViewBindings.findChildViewById(rootView, id);
			if (subtitleList == null) {
				break missingId;
			}

			id = R.id.subtitle_selection_view;
			LinearLayout subtitleSelectionView = ViewBindings.findChildViewById(rootView, id);
			if (subtitleSelectionView == null) {
				break missingId;
			}

			id = R.id.subtitle_settings_root;
			LinearLayout subtitleSettingsRoot = ViewBindings.findChildViewById(rootView, id);
			if (subtitleSettingsRoot == null) {
				break missingId;
			}

			id = R.id.subtitle_sync_forward;
			XRImageView subtitleSyncForward = ViewBindings.findChildViewById(rootView, id);
			if (subtitleSyncForward == null) {
				break missingId;
			}

			id = R.id.subtitle_sync_reset;
			XRImageView subtitleSyncReset = ViewBindings.findChildViewById(rootView, id);
			if (subtitleSyncReset == null) {
				break missingId;
			}

			id = R.id.subtitle_sync_reset_text;
			TextView subtitleSyncResetText = ViewBindings.findChildViewById(rootView, id);
			if (subtitleSyncResetText == null) {
				break missingId;
			}

			id = R.id.subtitle_sync_rewind;
			XRImageView subtitleSyncRewind = ViewBindings.findChildViewById(rootView, id);
			if (subtitleSyncRewind == null) {
				break missingId;
			}

			id = R.id.subtitle_sync_time_text;
			TextView subtitleSyncTimeText = ViewBindings.findChildViewById(rootView, id);
			if (subtitleSyncTimeText == null) {
				break missingId;
			}

			id = R.id.subtitle_sync_view;
			LinearLayout subtitleSyncView = ViewBindings.findChildViewById(rootView, id);
			if (subtitleSyncView == null) {
				break missingId;
			}

			id = R.id.top_title_container;
			FrameLayout topTitleContainer = ViewBindings.findChildViewById(rootView, id);
			if (topTitleContainer == null) {
				break missingId;
			}

			id = R.id.total_subtitle_text;
			TextView totalSubtitleText = ViewBindings.findChildViewById(rootView, id);
			if (totalSubtitleText == null) {
				break missingId;
			}

			// The cast is the last check: even when every child ID was found, it throws
			// ClassCastException if the root passed in is not a FrameLayout.
			return new VideoSubtitleSettingsBinding((FrameLayout) rootView, bottomButtonContainer,
					btnCancel, btnConfirm, checkBox, displayMode2d, displayMode2dImg,
					displayMode3dLr, displayMode3dLrImg, displayMode3dUd, displayMode3dUdImg,
					displayModeView, selectedName, selectedSubtitleView, subtitleAddText,
					subtitleBgSwitch, subtitleBgView, subtitleFormatSetBtn, subtitleList,
					subtitleSelectionView, subtitleSettingsRoot, subtitleSyncForward,
					subtitleSyncReset, subtitleSyncResetText, subtitleSyncRewind,
					subtitleSyncTimeText, subtitleSyncView, topTitleContainer, totalSubtitleText);
		}
		// Reached only through a break. getResourceName turns the numeric ID into its resource
		// name, so the message shows a readable name rather than an integer; no partial binding is
		// ever returned.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
