/*
 * Holds typed references to the navigation bar's views so callers can reach them without repeated
 * lookups. The inflate methods build the comp_nav_bar layout and pass its root to bind. bind
 * fetches all 23 child views by id and only then calls the private constructor. Construction
 * therefore fails fast: a missing id ends bind with a NullPointerException naming that id, and a
 * view of the wrong class ends it with a ClassCastException. Seven groups (app, film, games, home,
 * local, settings, webXr) each pair an XRFrameLayout, an XRImageView and a TextView, alongside
 * gameTabContainer and navBarContainer.
 */
package com.ralsadex.xr.aries.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.ralsadex.xr.aries.ui.widget.XRFrameLayout;
import com.ralsadex.xr.aries.ui.widget.XRImageView;
import com.ralsadex.xrmanager.main.R;

import androidx.viewbinding.ViewBinding;

public final class CompNavBarBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final XRImageView appImage;

  public final XRFrameLayout appTab;

  public final TextView appText;

  public final XRImageView filmImage;

  public final XRFrameLayout filmTab;

  public final TextView filmText;

  /**
   * Typed as plain View, so bind applies no cast here and any view class under game_tab_container
   * is accepted, unlike the other fields.
   */
  public final View gameTabContainer;

  public final XRImageView gamesImage;

  public final XRFrameLayout gamesTab;

  public final TextView gamesText;

  public final XRImageView homeImage;

  public final XRFrameLayout homeTab;

  public final TextView homeText;

  public final XRImageView localImage;

  public final XRFrameLayout localTab;

  public final TextView localText;

  public final XRFrameLayout navBarContainer;

  public final XRImageView settingsImage;

  public final XRFrameLayout settingsTab;

  public final TextView settingsText;

  public final XRFrameLayout webXr;

  public final XRImageView webXrImage;

  public final TextView webXrText;

  /**
   * Private, so bind is the only way to build an instance, and bind rejects every null lookup, so
   * all fields are non-null in any instance.
   */
  private CompNavBarBinding(FrameLayout rootView, XRImageView appImage,
      XRFrameLayout appTab, TextView appText, XRImageView filmImage,
      XRFrameLayout filmTab, TextView filmText, View gameTabContainer,
      XRImageView gamesImage, XRFrameLayout gamesTab,
      TextView gamesText, XRImageView homeImage, XRFrameLayout homeTab,
      TextView homeText, XRImageView localImage, XRFrameLayout localTab,
      TextView localText, XRFrameLayout navBarContainer,
      XRImageView settingsImage, XRFrameLayout settingsTab,
      TextView settingsText, XRFrameLayout webXr, XRImageView webXrImage,
      TextView webXrText) {
    this.rootView = rootView;
    this.appImage = appImage;
    this.appTab = appTab;
    this.appText = appText;
    this.filmImage = filmImage;
    this.filmTab = filmTab;
    this.filmText = filmText;
    this.gameTabContainer = gameTabContainer;
    this.gamesImage = gamesImage;
    this.gamesTab = gamesTab;
    this.gamesText = gamesText;
    this.homeImage = homeImage;
    this.homeTab = homeTab;
    this.homeText = homeText;
    this.localImage = localImage;
    this.localTab = localTab;
    this.localText = localText;
    this.navBarContainer = navBarContainer;
    this.settingsImage = settingsImage;
    this.settingsTab = settingsTab;
    this.settingsText = settingsText;
    this.webXr = webXr;
    this.webXrImage = webXrImage;
    this.webXrText = webXrText;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root gets no layout parameters from a container and stays
   * detached until the caller adds it somewhere.
   */
  public static CompNavBarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, or parent.addView throws
   * NullPointerException. A given parent is still passed to inflate with attach false, so
   * LayoutInflater builds the root's layout parameters from it; attaching happens only through
   * addView, on request.
   */
  public static CompNavBarBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comp_nav_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in the constructor's argument order and stops at the first null, so only one
   * missing id is reported even when several are absent. Example: if the first eleven lookups
   * succeed and home_tab yields null, id holds R.id.home_tab at the break, and the message
   * ends with the resource name of home_tab.
   */
  public static CompNavBarBinding bind(View rootView) {
    // id holds the last looked-up view id, reported when that view is missing.
    int id;
    // Success returns from inside this labeled block, and every break skips the constructor, so
    // the code after the block runs only on failure.
    missingId: {
      id = R.id.app_image;
      // The cast runs before the null check, so a view of another class under this id throws
      // ClassCastException instead of the missing-view error; a null passes the cast unchanged.
      XRImageView appImage = ViewBindings.findChildViewById(rootView, id);
      if (appImage == null) {
        break missingId;
      }

      id = R.id.app_tab;
      XRFrameLayout appTab = ViewBindings.findChildViewById(rootView, id);
      if (appTab == null) {
        break missingId;
      }

      id = R.id.app_text;
      TextView appText = ViewBindings.findChildViewById(rootView, id);
      if (appText == null) {
        break missingId;
      }

      id = R.id.film_image;
      XRImageView filmImage = ViewBindings.findChildViewById(rootView, id);
      if (filmImage == null) {
        break missingId;
      }

      id = R.id.film_tab;
      XRFrameLayout filmTab = ViewBindings.findChildViewById(rootView, id);
      if (filmTab == null) {
        break missingId;
      }

      id = R.id.film_text;
      TextView filmText = ViewBindings.findChildViewById(rootView, id);
      if (filmText == null) {
        break missingId;
      }

      id = R.id.game_tab_container;
      View gameTabContainer = ViewBindings.findChildViewById(rootView, id);
      if (gameTabContainer == null) {
        break missingId;
      }

      id = R.id.games_image;
      XRImageView gamesImage = ViewBindings.findChildViewById(rootView, id);
      if (gamesImage == null) {
        break missingId;
      }

      id = R.id.games_tab;
      XRFrameLayout gamesTab = ViewBindings.findChildViewById(rootView, id);
      if (gamesTab == null) {
        break missingId;
      }

      id = R.id.games_text;
      TextView gamesText = ViewBindings.findChildViewById(rootView, id);
      if (gamesText == null) {
        break missingId;
      }

      id = R.id.home_image;
      XRImageView homeImage = ViewBindings.findChildViewById(rootView, id);
      if (homeImage == null) {
        break missingId;
      }

      id = R.id.home_tab;
      XRFrameLayout homeTab = ViewBindings.findChildViewById(rootView, id);
      if (homeTab == null) {
        break missingId;
      }

      id = R.id.home_text;
      TextView homeText = ViewBindings.findChildViewById(rootView, id);
      if (homeText == null) {
        break missingId;
      }

      id = R.id.local_image;
      XRImageView localImage = ViewBindings.findChildViewById(rootView, id);
      if (localImage == null) {
        break missingId;
      }

      id = R.id.local_tab;
      XRFrameLayout localTab = ViewBindings.findChildViewById(rootView, id);
      if (localTab == null) {
        break missingId;
      }

      id = R.id.local_text;
      TextView localText = ViewBindings.findChildViewById(rootView, id);
      if (localText == null) {
        break missingId;
      }

      id = R.id.nav_bar_container;
      XRFrameLayout navBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (navBarContainer == null) {
        break missingId;
      }

      id = R.id.settings_image;
      XRImageView settingsImage = ViewBindings.findChildViewById(rootView, id);
      if (settingsImage == null) {
        break missingId;
      }

      id = R.id.settings_tab;
      XRFrameLayout settingsTab = ViewBindings.findChildViewById(rootView, id);
      if (settingsTab == null) {
        break missingId;
      }

      id = R.id.settings_text;
      TextView settingsText = ViewBindings.findChildViewById(rootView, id);
      if (settingsText == null) {
        break missingId;
      }

      id = R.id.web_xr;
      XRFrameLayout webXr = ViewBindings.findChildViewById(rootView, id);
      if (webXr == null) {
        break missingId;
      }

      id = R.id.web_xr_image;
      XRImageView webXrImage = ViewBindings.findChildViewById(rootView, id);
      if (webXrImage == null) {
        break missingId;
      }

      id = R.id.web_xr_text;
      TextView webXrText = ViewBindings.findChildViewById(rootView, id);
      if (webXrText == null) {
        break missingId;
      }

      // rootView itself must be a FrameLayout, or this cast throws ClassCastException even after
      // all 23 lookups succeeded.
      return new CompNavBarBinding((FrameLayout) rootView, appImage, appTab, appText, filmImage,
          filmTab, filmText, gameTabContainer, gamesImage, gamesTab, gamesText, homeImage, homeTab,
          homeText, localImage, localTab, localText, navBarContainer, settingsImage, settingsTab,
          settingsText, webXr, webXrImage, webXrText);
    }
    // getResourceName turns the numeric id into its package:type/entry form for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
