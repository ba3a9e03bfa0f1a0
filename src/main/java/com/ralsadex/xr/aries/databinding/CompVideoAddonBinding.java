/*
 * Binds the comp_video_addon layout. It inflates the layout or takes a root inflated elsewhere,
 * looks up twenty-five child views by id in a fixed order, and keeps them with the root in an
 * immutable holder. Both inflate overloads end in bind, so every instance comes from the same
 * checked lookup sequence. The subtitle settings child is not stored as a raw view; it is wrapped
 * in its own VideoSubtitleSettingsBinding during binding. If any required id is absent, bind
 * throws instead of returning a partial object, so callers can use every public field without null
 * checks.
 */
package com.ralsadex.xr.aries.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewFinder;

import com.ralsadex.xr.aries.ui.widget.XRFrameLayout;
import com.ralsadex.xr.aries.ui.widget.XRImageView;
import com.ralsadex.xr.aries.ui.widget.XRSeekBar;
import com.ralsadex.xr.aries.ui.widget.XRTextView;
import com.ralsadex.xrmanager.main.R;

import androidx.viewbinding.ViewBinding;

public final class CompVideoAddonBinding implements ViewBinding {
    /**
     * Top of the bound tree. It is private and exposed only through getRoot, which is typed
     * FrameLayout because bind casts the root to that class.
     */
    private final FrameLayout rootView;

    public final FrameLayout addonRoot;

    public final XRFrameLayout backArea;

    public final XRImageView backButton;

    public final TextView backText;

    public final ImageView bufferImage;

    public final LinearLayout bufferText;

    public final XRImageView mode2dImage;

    public final XRTextView mode2dText;

    public final XRImageView mode3dImage;

    public final XRTextView mode3dText;

    public final XRImageView modeImage;

    public final XRFrameLayout modePanel;

    public final TextView networkNoText;

    public final TextView networkToastText;

    public final TextView playSettingsText;

    public final ImageView pointer;

    public final XRImageView replayImage;

    public final XRImageView resumeImage;

    public final XRSeekBar seekBar;

    public final ImageView seekImage;

    /**
     * This field holds a binding, not a view. It is built by passing the view found under
     * R.id.subtitle_settings_view to VideoSubtitleSettingsBinding.bind.
     */
    public final VideoSubtitleSettingsBinding subtitleSettingsView;

    public final XRTextView timeText1;

    public final XRTextView timeText2;

    public final XRTextView titleText;

    public final XRFrameLayout videoSeekBarView;

    /**
     * Private, so bind is the only place an instance is built, and every child argument has
     * already passed its null check there.
     */
    private CompVideoAddonBinding(FrameLayout rootView, FrameLayout addonRoot,
            XRFrameLayout backArea, XRImageView backButton,
            TextView backText, ImageView bufferImage,
            LinearLayout bufferText, XRImageView mode2dImage,
            XRTextView mode2dText, XRImageView mode3dImage,
            XRTextView mode3dText, XRImageView modeImage,
            XRFrameLayout modePanel, TextView networkNoText,
            TextView networkToastText, TextView playSettingsText,
            ImageView pointer, XRImageView replayImage,
            XRImageView resumeImage, XRSeekBar seekBar,
            ImageView seekImage,
            VideoSubtitleSettingsBinding subtitleSettingsView,
            XRTextView timeText1, XRTextView timeText2,
            XRTextView titleText, XRFrameLayout videoSeekBarView) {
        this.rootView = rootView;
        this.addonRoot = addonRoot;
        this.backArea = backArea;
        this.backButton = backButton;
        this.backText = backText;
        this.bufferImage = bufferImage;
        this.bufferText = bufferText;
        this.mode2dImage = mode2dImage;
        this.mode2dText = mode2dText;
        this.mode3dImage = mode3dImage;
        this.mode3dText = mode3dText;
        this.modeImage = modeImage;
        this.modePanel = modePanel;
        this.networkNoText = networkNoText;
        this.networkToastText = networkToastText;
        this.playSettingsText = playSettingsText;
        this.pointer = pointer;
        this.replayImage = replayImage;
        this.resumeImage = resumeImage;
        this.seekBar = seekBar;
        this.seekImage = seekImage;
        this.subtitleSettingsView = subtitleSettingsView;
        this.timeText1 = timeText1;
        this.timeText2 = timeText2;
        this.titleText = titleText;
        this.videoSeekBarView = videoSeekBarView;
    }

    /**
     * Returns the same view that was passed to bind. After inflate, that is the layout's own top
     * view, never the parent it may have been added to.
     */
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent. The root's XML layout params are not applied to any container, and
     * the root stays detached until the caller adds it.
     */
    public static CompVideoAddonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CompVideoAddonBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater returns the layout's own root rather
        // than parent. Attaching is then done by hand, which needs a non-null parent when
        // attachToParent is true. Binding runs after the attach, so a missing-view exception
        // leaves the root already added.
        View root = inflater.inflate(R.layout.comp_video_addon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a FrameLayout, and each child must match the class its field declares. A
     * view with the right id but another class fails with ClassCastException, not with the
     * exception below.
     */
    public static CompVideoAddonBinding bind(View rootView) {
        // Each lookup records its id first, so a missing view can be named in the exception.
        int id;
        // Every failed lookup breaks out to the throw after this block, and only a run where all
        // lookups succeed reaches the return inside it. Lookups stop at the first absent id, so
        // the message always names the earliest missing view in this order.
        missingId: {
            id = R.id.addon_root;
            FrameLayout addonRoot = (FrameLayout) ViewFinder.findChildView(rootView, R.id.addon_root);
            if (addonRoot == null) {
                break missingId;
            }

            // Example: if back_area is absent, addon_root has already been found and id now holds
            // R.id.back_area. The break then builds a message naming back_area, and back_button
            // and later ids are never searched.
            id = R.id.back_area;
            XRFrameLayout backArea = (XRFrameLayout) ViewFinder.findChildView(rootView, R.id.back_area);
            if (backArea == null) {
                break missingId;
            }

            id = R.id.back_button;
            XRImageView backButton = (XRImageView) ViewFinder.findChildView(rootView, R.id.back_button);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.back_text;
            TextView backText = (TextView) ViewFinder.findChildView(rootView, R.id.back_text);
            if (backText == null) {
                break missingId;
            }

            id = R.id.buffer_image;
            ImageView bufferImage = (ImageView) ViewFinder.findChildView(rootView, R.id.buffer_image);
            if (bufferImage == null) {
                break missingId;
            }

            id = R.id.buffer_text;
            LinearLayout bufferText = (LinearLayout) ViewFinder.findChildView(rootView, R.id.buffer_text);
            if (bufferText == null) {
                break missingId;
            }

            id = R.id.mode_2d_image;
            XRImageView mode2dImage = (XRImageView) ViewFinder.findChildView(rootView, R.id.mode_2d_image);
            if (mode2dImage == null) {
                break missingId;
            }

            id = R.id.mode_2d_text;
            XRTextView mode2dText = (XRTextView) ViewFinder.findChildView(rootView, R.id.mode_2d_text);
            if (mode2dText == null) {
                break missingId;
            }

            id = R.id.mode_3d_image;
            XRImageView mode3dImage = (XRImageView) ViewFinder.findChildView(rootView, R.id.mode_3d_image);
            if (mode3dImage == null) {
                break missingId;
            }

            id = R.id.mode_3d_text;
            XRTextView mode3dText = (XRTextView) ViewFinder.findChildView(rootView, R.id.mode_3d_text);
            if (mode3dText == null) {
                break missingId;
            }

            id = R.id.mode_image;
            XRImageView modeImage = (XRImageView) ViewFinder.findChildView(rootView, R.id.mode_image);
            if (modeImage == null) {
                break missingId;
            }

            id = R.id.mode_panel;
            XRFrameLayout modePanel = (XRFrameLayout) ViewFinder.findChildView(rootView, R.id.mode_panel);
            if (modePanel == null) {
                break missingId;
            }

            id = R.id.network_no_text;
            TextView networkNoText = (TextView) ViewFinder.findChildView(rootView, R.id.network_no_text);
            if (networkNoText == null) {
                break missingId;
            }

            id = R.id.network_toast_text;
            TextView networkToastText = (TextView) ViewFinder.findChildView(rootView, R.id.network_toast_text);
            if (networkToastText == null) {
                break missingId;
            }

            id = R.id.play_settings_text;
            TextView playSettingsText = (TextView) ViewFinder.findChildView(rootView, R.id.play_settings_text);
            if (playSettingsText == null) {
                break missingId;
            }

            id = R.id.pointer;
            ImageView pointer = (ImageView) ViewFinder.findChildView(rootView, R.id.pointer);
            if (pointer == null) {
                break missingId;
            }

            id = R.id.replay_image;
            XRImageView replayImage = (XRImageView) ViewFinder.findChildView(rootView, R.id.replay_image);
            if (replayImage == null) {
                break missingId;
            }

            id = R.id.resume_image;
            XRImageView resumeImage = (XRImageView) ViewFinder.findChildView(rootView, R.id.resume_image);
            if (resumeImage == null) {
                break missingId;
            }

            id = R.id.seek_bar;
            XRSeekBar seekBar = (XRSeekBar) ViewFinder.findChildView(rootView, R.id.seek_bar);
            if (seekBar == null) {
                break missingId;
            }

            id = R.id.seek_image;
            ImageView seekImage = (ImageView) ViewFinder.findChildView(rootView, R.id.seek_image);
            if (seekImage == null) {
                break missingId;
            }

            // Kept as a plain View because it is handed to another binding rather than stored.
            id = R.id.subtitle_settings_view;
            View subtitleSettingsView = ViewFinder.findChildView(rootView, R.id.subtitle_settings_view);
            if (subtitleSettingsView == null) {
                break missingId;
            }
            // Runs before time_text_1 and the later ids are looked up. Any exception from this
            // call propagates straight out of bind, skipping the throw below and the remaining
            // lookups.
            VideoSubtitleSettingsBinding binding_subtitleSettingsView = VideoSubtitleSettingsBinding.bind(subtitleSettingsView);

            id = R.id.time_text_1;
            XRTextView timeText1 = (XRTextView) ViewFinder.findChildView(rootView, R.id.time_text_1);
            if (timeText1 == null) {
                break missingId;
            }

            id = R.id.time_text_2;
            XRTextView timeText2 = (XRTextView) ViewFinder.findChildView(rootView, R.id.time_text_2);
            if (timeText2 == null) {
                break missingId;
            }

            id = R.id.title_text;
            XRTextView titleText = (XRTextView) ViewFinder.findChildView(rootView, R.id.title_text);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.video_seek_bar_view;
            XRFrameLayout videoSeekBarView = (XRFrameLayout) ViewFinder.findChildView(rootView, R.id.video_seek_bar_view);
            if (videoSeekBarView == null) {
                break missingId;
            }

            return new CompVideoAddonBinding((FrameLayout) rootView, addonRoot, backArea,
                    backButton, backText, bufferImage, bufferText, mode2dImage, mode2dText,
                    mode3dImage, mode3dText, modeImage, modePanel, networkNoText,
                    networkToastText, playSettingsText, pointer, replayImage, resumeImage,
                    seekBar, seekImage, binding_subtitleSettingsView, timeText1, timeText2,
                    titleText, videoSeekBarView);
        }
        // id still holds the value set just before the failed lookup. getResourceName turns it
        // into the full package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown here even though nothing was dereferenced. Callers that
        // handle bind failures must catch this type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
