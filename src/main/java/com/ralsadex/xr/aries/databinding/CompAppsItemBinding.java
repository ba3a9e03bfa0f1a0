/*
 * Binds the comp_apps_item layout to typed fields. inflate builds the tree from
 * R.layout.comp_apps_item and hands the root to bind. bind runs thirteen lookups against that root
 * in a fixed order, from app_hover through xr_status, and casts the root itself for appView. The
 * holder is built only when all of them are non-null. Otherwise the loop of nested checks exits
 * through the labeled block, and the first missing id is named in a NullPointerException.
 */
package com.ralsadex.xr.aries.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBindings;

import com.ralsadex.xr.aries.ui.widget.XRFrameLayout;
import com.ralsadex.xr.aries.ui.widget.XRImageView;
import com.ralsadex.xr.aries.ui.widget.XRLinearLayout;
import com.ralsadex.xr.aries.ui.widget.XRTextView;
import com.ralsadex.xrmanager.main.R;

import androidx.viewbinding.ViewBinding;

public final class CompAppsItemBinding implements ViewBinding {
    private final XRFrameLayout rootView;

    /**
     * This and the other view fields are filled once in the constructor and never reassigned.
     */
    public final XRFrameLayout appHover;

    public final XRImageView appImage;

    public final XRImageView appMore;

    public final XRTextView appName;

    /**
     * The only field typed as a plain platform widget, ProgressBar, rather than one of the XR
     * widget classes.
     */
    public final ProgressBar appProbar;

    /**
     * appView is not looked up by id. It is the root view cast to XRFrameLayout, so it is the same
     * object getRoot returns.
     */
    public final XRFrameLayout appView;

    /**
     * An XRLinearLayout, unlike the other containers here, which are XRFrameLayout. The lookup
     * result for R.id.dialog_more must match or the cast throws.
     */
    public final XRLinearLayout dialogMore;

    public final XRImageView iconStatus;

    public final XRImageView ivRed;

    public final XRTextView tvStatus;

    public final XRTextView tvUninstall;

    public final XRTextView tvUpdate;

    public final XRFrameLayout xrMore;

    public final XRFrameLayout xrStatus;

    private CompAppsItemBinding(XRFrameLayout rootView, XRFrameLayout appHover,
            XRImageView appImage, XRImageView appMore,
            XRTextView appName, ProgressBar appProbar,
            XRFrameLayout appView, XRLinearLayout dialogMore,
            XRImageView iconStatus, XRImageView ivRed,
            XRTextView tvStatus, XRTextView tvUninstall,
            XRTextView tvUpdate, XRFrameLayout xrMore,
            XRFrameLayout xrStatus) {
        this.rootView = rootView;
        this.appHover = appHover;
        this.appImage = appImage;
        this.appMore = appMore;
        this.appName = appName;
        this.appProbar = appProbar;
        this.appView = appView;
        this.dialogMore = dialogMore;
        this.iconStatus = iconStatus;
        this.ivRed = ivRed;
        this.tvStatus = tvStatus;
        this.tvUninstall = tvUninstall;
        this.tvUpdate = tvUpdate;
        this.xrMore = xrMore;
        this.xrStatus = xrStatus;
    }

    @Override
    public XRFrameLayout getRoot() {
        return rootView;
    }

    public static CompAppsItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because addView is called on it
     * directly.
     */
    public static CompAppsItemBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false lets parent provide layout parameters. Attaching is
        // then done only by the explicit addView.
        View root = inflater.inflate(R.layout.comp_apps_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in the order app_hover, app_image, app_more, app_name, app_probar, dialog_more,
     * icon_status, iv_red, tv_status, tv_uninstall, tv_update, xr_more, xr_status. Only the first
     * null is reported.
     */
    public static CompAppsItemBinding bind(View rootView) {
        int id;
        missingId:
        {
            // id is assigned before each lookup so that, after the break, it holds the id that
            // failed. For example, if tv_update and xr_status are both absent, the message names
            // tv_update, because it is checked eleventh and xr_status last.
            id = R.id.app_hover;
            XRFrameLayout appHover = ViewBindings.findChildViewById(rootView, R.id.app_hover);
            if (appHover != null) {
                id = R.id.app_image;
                XRImageView appImage = ViewBindings.findChildViewById(rootView, R.id.app_image);
                if (appImage != null) {
                    id = R.id.app_more;
                    XRImageView appMore = ViewBindings.findChildViewById(rootView, R.id.app_more);
                    if (appMore != null) {
                        id = R.id.app_name;
                        XRTextView appName = ViewBindings.findChildViewById(rootView, R.id.app_name);
                        if (appName != null) {
                            id = R.id.app_probar;
                            ProgressBar appProbar = ViewBindings.findChildViewById(rootView, R.id.app_probar);
                            if (appProbar != null) {
                                // This root cast sits in the middle of the chain. A root that is
                                // not an XRFrameLayout only throws ClassCastException after the
                                // first five lookups succeed. If one of them is missing, the
                                // NullPointerException comes first.
                                final XRFrameLayout appView = (XRFrameLayout) rootView;

                                // This lookup resumes after the root cast, which does not change
                                // id, so id is moved on to the next view here.
                                id = R.id.dialog_more;
                                XRLinearLayout dialogMore = ViewBindings.findChildViewById(rootView, R.id.dialog_more);
                                if (dialogMore != null) {
                                    id = R.id.icon_status;
                                    XRImageView iconStatus = ViewBindings.findChildViewById(rootView, R.id.icon_status);
                                    if (iconStatus != null) {
                                        id = R.id.iv_red;
                                        XRImageView ivRed = ViewBindings.findChildViewById(rootView, R.id.iv_red);
                                        if (ivRed != null) {
                                            id = R.id.tv_status;
                                            XRTextView tvStatus = ViewBindings.findChildViewById(rootView, R.id.tv_status);
                                            if (tvStatus != null) {
                                                id = R.id.tv_uninstall;
                                                XRTextView tvUninstall = ViewBindings.findChildViewById(rootView, R.id.tv_uninstall);
                                                if (tvUninstall != null) {
                                                    id = R.id.tv_update;
                                                    XRTextView tvUpdate = ViewBindings.findChildViewById(rootView, R.id.tv_update);
                                                    if (tvUpdate != null) {
                                                        id = R.id.xr_more;
                                                        XRFrameLayout xrMore = ViewBindings.findChildViewById(rootView, R.id.xr_more);
                                                        if (xrMore != null) {
                                                            id = R.id.xr_status;
                                                            XRFrameLayout xrStatus = ViewBindings.findChildViewById(rootView, R.id.xr_status);
                                                            if (xrStatus != null) {
                                                                // This is reached only when all thirteen lookups
                                                                // were non-null. rootView is cast again here, for
                                                                // the root field, and it is the same object as
                                                                // appView.
                                                                return new CompAppsItemBinding((XRFrameLayout) rootView, appHover,
                                                                    appImage, appMore, appName, appProbar, appView, dialogMore,
                                                                    iconStatus, ivRed, tvStatus, tvUninstall, tvUpdate, xrMore,
                                                                    xrStatus);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Any failed check in the nested chain falls through to this break with id still
            // holding the id that failed.
            break missingId;
        }
        // getResourceName turns the numeric id into a readable resource name for the exception
        // text.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
