/*
 * Binds the controller center mode item layout, a LinearLayout root holding three child views.
 * inflate produces the tree and passes it to bind. bind checks iv_icon, ll_icon and tv_title in
 * that order and throws a NullPointerException naming the first one for which findChildViewById
 * returns null.
 */
package com.ralsadex.xr.aries.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.xrmanager.main.R;

import androidx.viewbinding.ViewBinding;

public final class WidgetControllerCenterViewModeItemBinding implements ViewBinding {

	@NonNull
	public final ImageView ivIcon;

	@NonNull
	public final LinearLayout llIcon;

	@NonNull
	public final TextView tvTitle;

	@NonNull
	private final LinearLayout rootView;

	private WidgetControllerCenterViewModeItemBinding(@NonNull LinearLayout rootView,
			@NonNull ImageView ivIcon, @NonNull LinearLayout llIcon, @NonNull TextView tvTitle) {
		this.rootView = rootView;
		this.ivIcon = ivIcon;
		this.llIcon = llIcon;
		this.tvTitle = tvTitle;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static WidgetControllerCenterViewModeItemBinding inflate(
			@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static WidgetControllerCenterViewModeItemBinding inflate(
			@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// Inflating unattached and then calling addView only when asked keeps one code path for
		// both cases; a null parent with attachToParent true throws at addView.
		View root = inflater.inflate(R.layout.widget_controller_center_view_mode_item, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static WidgetControllerCenterViewModeItemBinding bind(@NonNull View rootView) {
		int id;
		missingId: {
			id = R.id.iv_icon;
			ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
			if (ivIcon == null) {
				break missingId;
			}

			id = R.id.ll_icon;
			LinearLayout llIcon = ViewBindings.findChildViewById(rootView, id);
			if (llIcon == null) {
				break missingId;
			}

			id = R.id.tv_title;
			TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
			if (tvTitle == null) {
				break missingId;
			}

			// The cast requires the root view to be a LinearLayout, or it throws
			// ClassCastException; a binding is built only when all three checks pass.
			return new WidgetControllerCenterViewModeItemBinding((LinearLayout) rootView, ivIcon,
					llIcon, tvTitle);
		}
		// id keeps the value from the failed check, so the message names that view.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
