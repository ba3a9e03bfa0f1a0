/*
 * The main screen's tab titles: the strategy TabLayoutMediator asks for each tab, glasses (0) and
 * app settings (1).
 */
package handler;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.ralsadex.xr.aries.ui.activity.MainActivity;
import com.ralsadex.xrmanager.main.R;

public final class PermissionHandler implements TabLayoutMediator.TabConfigurationStrategy {

    private static final int[] TITLES = {R.string.tab_glasses, R.string.tab_app_manage};

    private final MainActivity activity;

    public PermissionHandler(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        tab.setText(activity.getString(TITLES[position]));
    }
}
