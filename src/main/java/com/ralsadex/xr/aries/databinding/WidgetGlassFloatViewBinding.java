/*
 * Binds the glass float view layout, whose root is a FrameLayout, to seven child views: two
 * progress views, a toast text, and two whisper containers, each with an image. inflate creates
 * the tree and hands it to bind. bind checks each ID with findChildViewById in order and throws a
 * NullPointerException naming the first one that returns null. The container binding calls bind on
 * each of its two halves, so these IDs must be present under both.
 */
package com.ralsadex.xr.aries.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.xr.aries.ui.widget.AutoFadeLinearLayout;
import com.ralsadex.xr.aries.ui.widget.AutoFadeTextView;
import com.ralsadex.xr.aries.ui.widget.PriveToProgressView;
import com.ralsadex.xrmanager.main.R;

import androidx.viewbinding.ViewBinding;

public final class WidgetGlassFloatViewBinding implements ViewBinding {

	@NonNull
	public final PriveToProgressView brightness;

	@NonNull
	public final AutoFadeTextView toast;

	@NonNull
	public final PriveToProgressView volume;

	@NonNull
	public final AutoFadeLinearLayout whisperOffContainer;

	@NonNull
	public final ImageView whisperOffImage;

	@NonNull
	public final AutoFadeLinearLayout whisperOnContainer;

	@NonNull
	public final ImageView whisperOnImage;

	@NonNull
	private final FrameLayout rootView;

	/**
	 * Fields are final and set only here, so a binding's views never change after bind returns.
	 */
	private WidgetGlassFloatViewBinding(@NonNull FrameLayout rootView,
			@NonNull PriveToProgressView brightness, @NonNull AutoFadeTextView toast,
			@NonNull PriveToProgressView volume,
			@NonNull AutoFadeLinearLayout whisperOffContainer, @NonNull ImageView whisperOffImage,
			@NonNull AutoFadeLinearLayout whisperOnContainer, @NonNull ImageView whisperOnImage) {
		this.rootView = rootView;
		this.brightness = brightness;
		this.toast = toast;
		this.volume = volume;
		this.whisperOffContainer = whisperOffContainer;
		this.whisperOffImage = whisperOffImage;
		this.whisperOnContainer = whisperOnContainer;
		this.whisperOnImage = whisperOnImage;
	}

	@Override
	@NonNull
	public FrameLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static WidgetGlassFloatViewBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static WidgetGlassFloatViewBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Inflated unattached, with the parent used only for layout parameters; addView attaches
		// afterward on request and needs a non-null parent.
		View root = inflater.inflate(R.layout.widget_glass_float_view, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static WidgetGlassFloatViewBinding bind(@NonNull View rootView) {
		// Holds the ID under check, so after a break it names the missing view. Example: with
		// whisper_on_image absent, id is R.id.whisper_on_image when the message is built.
		int id;
		missingId: {
			id = R.id.brightness;
			PriveToProgressView brightness = ViewBindings.findChildViewById(rootView, id);
			if (brightness == null) {
				break missingId;
			}

			id = R.id.toast;
			AutoFadeTextView toast = ViewBindings.findChildViewById(rootView, id);
			if (toast == null) {
				break missingId;
			}

			id = R.id.volume;
			PriveToProgressView volume = ViewBindings.findChildViewById(rootView, id);
			if (volume == null) {
				break missingId;
			}

			id = R.id.whisper_off_container;
			AutoFadeLinearLayout whisperOffContainer = ViewBindings.findChildViewById(rootView, id);
			if (whisperOffContainer == null) {
				break missingId;
			}

			id = R.id.whisper_off_image;
			ImageView whisperOffImage = ViewBindings.findChildViewById(rootView, id);
			if (whisperOffImage == null) {
				break missingId;
			}

			id = R.id.whisper_on_container;
			AutoFadeLinearLayout whisperOnContainer = ViewBindings.findChildViewById(rootView, id);
			if (whisperOnContainer == null) {
				break missingId;
			}

			id = R.id.whisper_on_image;
			ImageView whisperOnImage = ViewBindings.findChildViewById(rootView, id);
			if (whisperOnImage == null) {
				break missingId;
			}

			// Throws ClassCastException if the root is not a FrameLayout, which also applies when
			// the container passes in its left or right view.
			return new WidgetGlassFloatViewBinding((FrameLayout) rootView, brightness, toast, volume,
					whisperOffContainer, whisperOffImage, whisperOnContainer, whisperOnImage);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
