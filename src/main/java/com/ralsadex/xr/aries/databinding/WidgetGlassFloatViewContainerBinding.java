/*
 * Binds a container layout with a LinearLayout root that holds two copies of the glass float view,
 * left and right. bind gets each half through findChildViewById, wraps it with
 * WidgetGlassFloatViewBinding.bind, and stores the two nested bindings. Callers then reach inner
 * views as left.volume or right.toast.
 */
package com.ralsadex.xr.aries.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.youth.banner.R;

import androidx.viewbinding.ViewBinding;

public final class WidgetGlassFloatViewContainerBinding implements ViewBinding {

	@NonNull
	public final WidgetGlassFloatViewBinding left;

	@NonNull
	public final WidgetGlassFloatViewBinding right;

	@NonNull
	private final LinearLayout rootView;

	private WidgetGlassFloatViewContainerBinding(@NonNull LinearLayout rootView,
			@NonNull WidgetGlassFloatViewBinding left, @NonNull WidgetGlassFloatViewBinding right) {
		this.rootView = rootView;
		this.left = left;
		this.right = right;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static WidgetGlassFloatViewContainerBinding inflate(
			@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static WidgetGlassFloatViewContainerBinding inflate(
			@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(com.ralsadex.xrmanager.main.R.layout.widget_glass_float_view_container, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static WidgetGlassFloatViewContainerBinding bind(@NonNull View rootView) {
		int id;
		missingId: {
			id = R.id.left;
			View left = ViewBindings.findChildViewById(rootView, id);
			if (left == null) {
				break missingId;
			}
			// The nested bind runs before right is checked, so a child missing inside the left
			// half throws from that bind with its own ID, and the right half is never examined.
			WidgetGlassFloatViewBinding binding_left = WidgetGlassFloatViewBinding.bind(left);

			id = R.id.right;
			View right = ViewBindings.findChildViewById(rootView, id);
			if (right == null) {
				break missingId;
			}
			// Each half is passed as its own root, so the two nested bindings get distinct roots
			// even though their inner IDs are the same.
			WidgetGlassFloatViewBinding binding_right = WidgetGlassFloatViewBinding.bind(right);

			return new WidgetGlassFloatViewContainerBinding((LinearLayout) rootView, binding_left,
					binding_right);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
