/*
 * View binding for account_cancellation_layout: inflate builds the layout, and bind resolves its
 * eleven child views by ID into public final fields, with getRoot returning the RelativeLayout
 * root. bind checks each view in a fixed order and stops at the first null result, so a binding is
 * only constructed when every required view exists. The root passed to bind must be a
 * RelativeLayout, or the final cast fails.
 */
package com.ralsadex.xr.aries.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.ralsadex.xr.aries.ui.widget.XRImageView;
import com.ralsadex.xr.aries.ui.widget.XRLinearLayout;
import com.ralsadex.xr.aries.ui.widget.XRTextView;
import com.ralsadex.xrmanager.main.R;

import androidx.viewbinding.ViewBinding;

public final class AccountCancellationLayoutBinding implements ViewBinding {
    public final TextView accountCancellationContent;
    public final ScrollView accountCancellationContentScroll;
    public final XRImageView backImage;
    public final LinearLayout buttonArea;
    public final XRTextView cancelButton;
    public final XRTextView confirmButton;
    /**
     * The root is private and reachable only through getRoot, typed as the layout's
     * RelativeLayout.
     */
    private final RelativeLayout rootView;
    public final XRTextView title;
    public final XRLinearLayout titleView;
    public final TextView tvDate;
    public final TextView tvNickName;
    public final TextView tvNickNameTip;

    /**
     * Private so that instances come only from bind, which has already null-checked every
     * argument.
     */
    private AccountCancellationLayoutBinding(RelativeLayout rootView, TextView accountCancellationContent, ScrollView accountCancellationContentScroll, XRImageView backImage, LinearLayout buttonArea, XRTextView cancelButton, XRTextView confirmButton, XRTextView title, XRLinearLayout titleView, TextView tvDate, TextView tvNickName, TextView tvNickNameTip) {
        this.rootView = rootView;
        this.accountCancellationContent = accountCancellationContent;
        this.accountCancellationContentScroll = accountCancellationContentScroll;
        this.backImage = backImage;
        this.buttonArea = buttonArea;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.title = title;
        this.titleView = titleView;
        this.tvDate = tvDate;
        this.tvNickName = tvNickName;
        this.tvNickNameTip = tvNickNameTip;
    }

    @Override // p2.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * With no parent, layout attributes that depend on a container are not turned into layout
     * params, so use the three-argument form when a parent is known.
     */
    public static AccountCancellationLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AccountCancellationLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false and attaches afterwards with addView, so bind always
        // receives the inflated root rather than the parent. parent must be non-null whenever
        // attachToParent is true, or addView throws.
        View root = inflater.inflate(R.layout.account_cancellation_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AccountCancellationLayoutBinding bind(View rootView) {
        // id is updated just before each lookup so the exception at the end names exactly the
        // missing view. For example, if tv_date is absent, id holds R.id.tv_date when the
        // chain stops.
        int id = R.id.account_cancellation_content;
        TextView accountCancellationContent = ViewBindings.findChildViewById(rootView, R.id.account_cancellation_content);
        if (accountCancellationContent != null) {
            id = R.id.account_cancellation_content_scroll;
            ScrollView accountCancellationContentScroll = ViewBindings.findChildViewById(rootView, R.id.account_cancellation_content_scroll);
            if (accountCancellationContentScroll != null) {
                id = R.id.back_image;
                XRImageView backImage = ViewBindings.findChildViewById(rootView, R.id.back_image);
                if (backImage != null) {
                    id = R.id.button_area;
                    LinearLayout buttonArea = ViewBindings.findChildViewById(rootView, R.id.button_area);
                    if (buttonArea != null) {
                        id = R.id.cancel_button;
                        XRTextView cancelButton = ViewBindings.findChildViewById(rootView, R.id.cancel_button);
                        if (cancelButton != null) {
                            id = R.id.confirm_button;
                            XRTextView confirmButton = ViewBindings.findChildViewById(rootView, R.id.confirm_button);
                            if (confirmButton != null) {
                                // The title ID comes from com.youth.banner.R rather than the app's
                                // R class, so the title view in this layout must carry that
                                // resource ID.
                                id = com.youth.banner.R.id.title;
                                XRTextView title = ViewBindings.findChildViewById(rootView, com.youth.banner.R.id.title);
                                if (title != null) {
                                    id = R.id.title_view;
                                    XRLinearLayout titleView = ViewBindings.findChildViewById(rootView, R.id.title_view);
                                    if (titleView != null) {
                                        id = R.id.tv_date;
                                        TextView tvDate = ViewBindings.findChildViewById(rootView, R.id.tv_date);
                                        if (tvDate != null) {
                                            id = R.id.tv_nick_name;
                                            TextView tvNickName = ViewBindings.findChildViewById(rootView, R.id.tv_nick_name);
                                            if (tvNickName != null) {
                                                id = R.id.tv_nick_name_tip;
                                                TextView tvNickNameTip = ViewBindings.findChildViewById(rootView, R.id.tv_nick_name_tip);
                                                if (tvNickNameTip != null) {
                                                    // Casting rootView to RelativeLayout assumes that
                                                    // the layout's root element has that type.
                                                    return new AccountCancellationLayoutBinding((RelativeLayout) rootView, accountCancellationContent, accountCancellationContentScroll, backImage, buttonArea, cancelButton, confirmButton, title, titleView, tvDate, tvNickName, tvNickNameTip);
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
        // Reached when any lookup returns null. getResourceName turns the tracked id into a
        // readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
