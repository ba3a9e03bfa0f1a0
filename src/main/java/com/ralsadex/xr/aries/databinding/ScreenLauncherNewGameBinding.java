/*
 * Binds the new game screen, which mixes plain widgets with several included layouts: navigation
 * bar, games list, recommended games, status bar and error layout. inflate creates the layout and
 * passes the root to bind. bind checks each id in order, wraps every include in its own binding
 * class as soon as its root is found, and then builds the holder. The first lookup that returns
 * null ends the block and raises a NullPointerException naming that id.
 */
package com.ralsadex.xr.aries.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralsadex.xr.aries.ui.dynamiclayout.refresh.CustomMaterialHeader;
import com.ralsadex.xr.aries.ui.widget.XRTabLayout;
import com.ralsadex.xrmanager.main.R;

import androidx.viewbinding.ViewBinding;

public final class ScreenLauncherNewGameBinding implements ViewBinding {
  private final FrameLayout rootView;

  /**
   * Included layouts are held as their binding objects, so callers reach the inner views through
   * these fields rather than through the raw include roots.
   */
  public final CompNavBarBinding commonCompNavBar;

  /**
   * Only a plain View is needed here, so bind applies no cast to this lookup.
   */
  public final View divider;

  public final CommonErrorLayoutBinding errorLayout;

  public final CompGamesListBinding gamesPanel;

  public final CompGamesRecommendBinding recommendGamesPanel;

  public final ClassicsFooter refreshFooter;

  public final CustomMaterialHeader refreshHeader;

  public final FrameLayout screenRoot;

  public final CompStatusBarBinding statusBar;

  public final XRTabLayout tabLayout;

  public final TextView tvTitle;

  public final SmartRefreshLayout xrRefreshlayout;

  private ScreenLauncherNewGameBinding(FrameLayout rootView,
      CompNavBarBinding commonCompNavBar, View divider,
      CommonErrorLayoutBinding errorLayout, CompGamesListBinding gamesPanel,
      CompGamesRecommendBinding recommendGamesPanel, ClassicsFooter refreshFooter,
      CustomMaterialHeader refreshHeader, FrameLayout screenRoot,
      CompStatusBarBinding statusBar, XRTabLayout tabLayout,
      TextView tvTitle, SmartRefreshLayout xrRefreshlayout) {
    this.rootView = rootView;
    this.commonCompNavBar = commonCompNavBar;
    this.divider = divider;
    this.errorLayout = errorLayout;
    this.gamesPanel = gamesPanel;
    this.recommendGamesPanel = recommendGamesPanel;
    this.refreshFooter = refreshFooter;
    this.refreshHeader = refreshHeader;
    this.screenRoot = screenRoot;
    this.statusBar = statusBar;
    this.tabLayout = tabLayout;
    this.tvTitle = tvTitle;
    this.xrRefreshlayout = xrRefreshlayout;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ScreenLauncherNewGameBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ScreenLauncherNewGameBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done separately and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.screen_launcher_new_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ScreenLauncherNewGameBinding bind(View rootView) {
    // Records the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.common_comp_nav_bar;
      View commonCompNavBar = ViewBindings.findChildViewById(rootView, id);
      if (commonCompNavBar == null) {
        break missingId;
      }
      // This nested bind runs before the later lookups, so if CompNavBarBinding.bind throws, later
      // ids such as divider are never checked.
      CompNavBarBinding binding_commonCompNavBar = CompNavBarBinding.bind(commonCompNavBar);

      id = R.id.divider;
      // There is no cast because the result is used as a View, so any widget class under this id
      // is accepted.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.error_layout;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      CommonErrorLayoutBinding binding_errorLayout = CommonErrorLayoutBinding.bind(errorLayout);

      id = R.id.games_panel;
      View gamesPanel = ViewBindings.findChildViewById(rootView, id);
      if (gamesPanel == null) {
        break missingId;
      }
      CompGamesListBinding binding_gamesPanel = CompGamesListBinding.bind(gamesPanel);

      id = R.id.recommend_games_panel;
      View recommendGamesPanel = ViewBindings.findChildViewById(rootView, id);
      if (recommendGamesPanel == null) {
        break missingId;
      }
      CompGamesRecommendBinding binding_recommendGamesPanel = CompGamesRecommendBinding.bind(recommendGamesPanel);

      id = R.id.refresh_footer;
      ClassicsFooter refreshFooter = ViewBindings.findChildViewById(rootView, id);
      if (refreshFooter == null) {
        break missingId;
      }

      id = R.id.refresh_header;
      CustomMaterialHeader refreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (refreshHeader == null) {
        break missingId;
      }

      // screenRoot is the root itself; it is not looked up and so can never produce the
      // missing-view error.
      FrameLayout screenRoot = (FrameLayout) rootView;

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }
      CompStatusBarBinding binding_statusBar = CompStatusBarBinding.bind(statusBar);

      id = R.id.tab_layout;
      XRTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.xr_refreshlayout;
      SmartRefreshLayout xrRefreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (xrRefreshlayout == null) {
        break missingId;
      }

      // Every lookup succeeded by this point; the nested bindings, not the raw include views, are
      // passed for the five included layouts.
      return new ScreenLauncherNewGameBinding((FrameLayout) rootView, binding_commonCompNavBar,
          divider, binding_errorLayout, binding_gamesPanel, binding_recommendGamesPanel,
          refreshFooter, refreshHeader, screenRoot, binding_statusBar, tabLayout, tvTitle,
          xrRefreshlayout);
    }
    // id is left at the last value assigned, which is the failed lookup. For example, a layout
    // that has the nav bar, divider and error layout but lacks games_panel reports games_panel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
