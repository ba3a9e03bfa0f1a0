/*
 * Binds the controller center layout, whose root is a LinearLayout, to eight typed child view
 * fields. inflate builds the tree and forwards it to bind. bind passes each required ID to
 * findChildViewById in a fixed order and throws a NullPointerException naming the first ID that
 * yields null, so a returned binding has all fields set.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsadex.xr.aries.ui.widget.PriveToHorizontalProgressView;
import com.ralsadex.xrmanager.main.R;

import androidx.viewbinding.ViewBinding;

public final class WidgetControllerCenterViewBinding implements ViewBinding {

	@NonNull
	public final PriveToHorizontalProgressView brightness;

	@NonNull
	public final ConstraintLayout constraintLayout;

	@NonNull
	public final ImageView ivClose;

	@NonNull
	public final RecyclerView rvMode;

	@NonNull
	public final TextView tvSystemControl;

	@NonNull
	public final TextView tvSystemMode;

	@NonNull
	public final TextView tvToast;

	@NonNull
	public final PriveToHorizontalProgressView volume;

	@NonNull
	private final LinearLayout rootView;

	private WidgetControllerCenterViewBinding(@NonNull LinearLayout rootView,
			@NonNull PriveToHorizontalProgressView brightness,
			@NonNull ConstraintLayout constraintLayout, @NonNull ImageView ivClose,
			@NonNull RecyclerView rvMode, @NonNull TextView tvSystemControl,
			@NonNull TextView tvSystemMode, @NonNull TextView tvToast,
			@NonNull PriveToHorizontalProgressView volume) {
		this.rootView = rootView;
		this.brightness = brightness;
		this.constraintLayout = constraintLayout;
		this.ivClose = ivClose;
		this.rvMode = rvMode;
		this.tvSystemControl = tvSystemControl;
		this.tvSystemMode = tvSystemMode;
		this.tvToast = tvToast;
		this.volume = volume;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static WidgetControllerCenterViewBinding inflate(@NonNull LayoutInflater inflater) {
		// Same as the three-argument form with no parent and no attach; the caller adds getRoot to
		// a container.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static WidgetControllerCenterViewBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Inflated unattached; the parent, if any, only supplies layout parameters, and attaching
		// is done next by addView.
		View root = inflater.inflate(R.layout.widget_controller_center_view, parent, false);
		// A true flag with a null parent fails with NullPointerException at addView.
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static WidgetControllerCenterViewBinding bind(@NonNull View rootView) {
		int id;
		missingId: {
			id = R.id.brightness;
			PriveToHorizontalProgressView brightness = ViewBindings.findChildViewById(rootView, id);
			if (brightness == null) {
				break missingId;
			}

			id = R.id.constraint_layout;
			ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
			if (constraintLayout == null) {
				break missingId;
			}

			id = R.id.iv_close;
			ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
			if (ivClose == null) {
				break missingId;
			}

			id = R.id.rv_mode;
			RecyclerView rvMode = ViewBindings.findChildViewById(rootView, id);
			if (rvMode == null) {
				break missingId;
			}

			id = R.id.tv_system_control;
			TextView tvSystemControl = ViewBindings.findChildViewById(rootView, id);
			if (tvSystemControl == null) {
				break missingId;
			}

			id = R.id.tv_system_mode;
			TextView tvSystemMode = ViewBindings.findChildViewById(rootView, id);
			if (tvSystemMode == null) {
				break missingId;
			}

			id = R.id.tv_toast;
			TextView tvToast = ViewBindings.findChildViewById(rootView, id);
			if (tvToast == null) {
				break missingId;
			}

			id = R.id.volume;
			PriveToHorizontalProgressView volume = ViewBindings.findChildViewById(rootView, id);
			if (volume == null) {
				break missingId;
			}

			// The root cast throws ClassCastException if the view passed to bind is not a
			// LinearLayout.
			return new WidgetControllerCenterViewBinding((LinearLayout) rootView, brightness,
					constraintLayout, ivClose, rvMode, tvSystemControl, tvSystemMode, tvToast,
					volume);
		}
		// Reached only through a break; id still holds the ID that failed, and its resource name
		// is placed in the message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
