/*
 * Binds the comp_games_recommend layout, a ScrollView holding a banner, a history title, a history
 * list and a no-history view, to typed fields. inflate builds the tree and hands the root to bind.
 * bind runs four lookups in a fixed order and uses the root itself as gameRecommendScroll. Either
 * all fields are set or a NullPointerException names the first view that could not be found.
 */
package com.ralsadex.xr.aries.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsadex.xr.aries.ui.widget.XRBanner;
import com.ralsadex.xrmanager.main.R;

import androidx.viewbinding.ViewBinding;

public final class CompGamesRecommendBinding implements ViewBinding {
  private final ScrollView rootView;

  public final XRBanner banner;

  /**
   * gameRecommendScroll is not looked up by id. It is the root ScrollView, the same object getRoot
   * returns.
   */
  public final ScrollView gameRecommendScroll;

  public final RecyclerView historyList;

  public final TextView historyTitle;

  public final LinearLayout noHistoryView;

  private CompGamesRecommendBinding(ScrollView rootView, XRBanner banner,
      ScrollView gameRecommendScroll, RecyclerView historyList,
      TextView historyTitle, LinearLayout noHistoryView) {
    this.rootView = rootView;
    this.banner = banner;
    this.gameRecommendScroll = gameRecommendScroll;
    this.historyList = historyList;
    this.historyTitle = historyTitle;
    this.noHistoryView = noHistoryView;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  public static CompGamesRecommendBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null for addView. The inflater is always told
   * not to attach.
   */
  public static CompGamesRecommendBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout parameters from it
    // without adding the view.
    View root = inflater.inflate(R.layout.comp_games_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CompGamesRecommendBinding bind(View rootView) {
    int id;
    // id is assigned ahead of each lookup so the break leaves it naming the first failure. For
    // example, if history_list is missing, the message names history_list, and history_title and
    // no_history_view are not checked.
    missingId: {
      id = R.id.banner;
      XRBanner banner = ViewBindings.findChildViewById(rootView, R.id.banner);
      if (banner != null) {
        // The root is cast after the banner lookup succeeds. A non-ScrollView root therefore fails
        // with ClassCastException only if banner is present.
        final ScrollView gameRecommendScroll = (ScrollView) rootView;

        id = R.id.history_list;
        RecyclerView historyList = ViewBindings.findChildViewById(rootView, R.id.history_list);
        if (historyList != null) {
          id = R.id.history_title;
          TextView historyTitle = ViewBindings.findChildViewById(rootView, R.id.history_title);
          if (historyTitle != null) {
            id = R.id.no_history_view;
            LinearLayout noHistoryView = ViewBindings.findChildViewById(rootView, R.id.no_history_view);
            if (noHistoryView != null) {
              // This is reached only when all four lookups were non-null. The same root object
              // fills both the root field and gameRecommendScroll.
              return new CompGamesRecommendBinding((ScrollView) rootView, banner,
                  gameRecommendScroll, historyList, historyTitle, noHistoryView);
            }
          }
        }
      }
      break missingId;
    }
    // getResourceName converts the id left in id into its resource name for the exception text.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
