/*
 * View binding for account_login_layout: inflate builds the layout, and bind resolves its twelve
 * child views by ID into public final fields, with the XRRelativeLayout root available from
 * getRoot. Views are checked one after another in a fixed order, and the first null result stops
 * the chain and throws, so a binding never exists with a missing view. Every field is therefore
 * non-null for the object's lifetime, and callers use the fields instead of repeated lookups.
 */
package com.ralsadex.xr.aries.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.ralsadex.xr.aries.ui.widget.XRFrameLayout;
import com.ralsadex.xr.aries.ui.widget.XRImageView;
import com.ralsadex.xr.aries.ui.widget.XRLinearLayout;
import com.ralsadex.xr.aries.ui.widget.XRRelativeLayout;
import com.ralsadex.xr.aries.ui.widget.XRTextView;
import com.ralsadex.xrmanager.main.R;

import androidx.viewbinding.ViewBinding;

public final class AccountLoginLayoutBinding implements ViewBinding {
    public final XRLinearLayout accountCancellationTipView;
    public final XRImageView accountHeadPortrait;
    public final XRTextView accountLoginButton;
    public final XRTextView accountLogoutButton;
    public final XRLinearLayout accountMoreView;
    public final XRTextView accountName;
    public final XRImageView actionMore;
    public final XRTextView buttonCancellation;
    public final XRImageView help;
    public final XRImageView helpBorder;
    public final XRFrameLayout helpView;
    public final LinearLayout logoutButtonView;
    /**
     * The private root, typed as XRRelativeLayout, can only be reached through getRoot.
     */
    private final XRRelativeLayout rootView;

    /**
     * Only bind calls this constructor, and only after every view has passed its null check, so no
     * field ever holds null.
     */
    private AccountLoginLayoutBinding(XRRelativeLayout rootView, XRLinearLayout accountCancellationTipView, XRImageView accountHeadPortrait, XRTextView accountLoginButton, XRTextView accountLogoutButton, XRLinearLayout accountMoreView, XRTextView accountName, XRImageView actionMore, XRTextView buttonCancellation, XRImageView help, XRImageView helpBorder, XRFrameLayout helpView, LinearLayout logoutButtonView) {
        this.rootView = rootView;
        this.accountCancellationTipView = accountCancellationTipView;
        this.accountHeadPortrait = accountHeadPortrait;
        this.accountLoginButton = accountLoginButton;
        this.accountLogoutButton = accountLogoutButton;
        this.accountMoreView = accountMoreView;
        this.accountName = accountName;
        this.actionMore = actionMore;
        this.buttonCancellation = buttonCancellation;
        this.help = help;
        this.helpBorder = helpBorder;
        this.helpView = helpView;
        this.logoutButtonView = logoutButtonView;
    }

    /**
     * The return type narrows the ViewBinding root to XRRelativeLayout, so callers need no cast.
     */
    @Override // p2.ViewBinding
    public XRRelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * With a null parent, container-dependent layout attributes on the root are not turned into
     * layout params, so use the three-argument form when the container is known.
     */
    public static AccountLoginLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AccountLoginLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false and attaching is done by addView below, so bind always receives
        // the inflated root itself rather than the parent. A null parent with attachToParent true
        // throws at addView.
        View root = inflater.inflate(R.layout.account_login_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AccountLoginLayoutBinding bind(View rootView) {
        // id is set before each lookup, so when the chain stops it names the view that was
        // missing, not the last one found.
        int id = R.id.account_cancellation_tip_view;
        // A view declared with a different class in the layout makes its cast throw
        // ClassCastException instead of the missing-view error.
        XRLinearLayout accountCancellationTipView = ViewBindings.findChildViewById(rootView, R.id.account_cancellation_tip_view);
        if (accountCancellationTipView != null) {
            id = R.id.account_head_portrait;
            XRImageView accountHeadPortrait = ViewBindings.findChildViewById(rootView, R.id.account_head_portrait);
            if (accountHeadPortrait != null) {
                id = R.id.account_login_button;
                XRTextView accountLoginButton = ViewBindings.findChildViewById(rootView, R.id.account_login_button);
                if (accountLoginButton != null) {
                    id = R.id.account_logout_button;
                    XRTextView accountLogoutButton = ViewBindings.findChildViewById(rootView, R.id.account_logout_button);
                    if (accountLogoutButton != null) {
                        id = R.id.account_more_view;
                        XRLinearLayout accountMoreView = ViewBindings.findChildViewById(rootView, R.id.account_more_view);
                        if (accountMoreView != null) {
                            id = R.id.account_name;
                            XRTextView accountName = ViewBindings.findChildViewById(rootView, R.id.account_name);
                            if (accountName != null) {
                                id = R.id.action_more;
                                XRImageView actionMore = ViewBindings.findChildViewById(rootView, R.id.action_more);
                                if (actionMore != null) {
                                    id = R.id.button_cancellation;
                                    XRTextView buttonCancellation = ViewBindings.findChildViewById(rootView, R.id.button_cancellation);
                                    if (buttonCancellation != null) {
                                        id = R.id.help;
                                        XRImageView help = ViewBindings.findChildViewById(rootView, R.id.help);
                                        if (help != null) {
                                            id = R.id.help_border;
                                            XRImageView helpBorder = ViewBindings.findChildViewById(rootView, R.id.help_border);
                                            if (helpBorder != null) {
                                                id = R.id.help_view;
                                                XRFrameLayout helpView = ViewBindings.findChildViewById(rootView, R.id.help_view);
                                                if (helpView != null) {
                                                    id = R.id.logout_button_view;
                                                    LinearLayout logoutButtonView = ViewBindings.findChildViewById(rootView, R.id.logout_button_view);
                                                    if (logoutButtonView != null) {
                                                        // rootView is cast to XRRelativeLayout, so the
                                                        // layout's root element must be that class.
                                                        return new AccountLoginLayoutBinding((XRRelativeLayout) rootView, accountCancellationTipView, accountHeadPortrait, accountLoginButton, accountLogoutButton, accountMoreView, accountName, actionMore, buttonCancellation, help, helpBorder, helpView, logoutButtonView);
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
        // Example: if action_more is absent, the chain stops right after account_name, id holds
        // R.id.action_more, and the message ends with that resource's full name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
