package com.ralsadex.xr.aries.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.provider.Settings;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.priveto.xr.server.service.Glasses;
import com.priveto.xr.server.service.MonitorService;
import com.ralsadex.xr.activity.FirmwareUpgradeActivity;
import com.ralsadex.xr.aries.service.ApkDownloadService;
import com.ralsadex.xr.aries.ui.widget.CommonURLSpan;
import com.ralsadex.xr.web.ServerAddress;
import com.ralsadex.xrmanager.main.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDisplayManager;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import fragment.AppManageFragment;
import fragment.GlassesFragment;
import logging.DeviceRegisters;
import logging.DisplayEvent;
import session.UserSession;
import standin.SignInService;
import standin.UpdateServer;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private MainActivity startAgreed() {
        DeviceRegisters.setPrivacyAgreed(app, true);
        DeviceRegisters.setUxpAgreed(app, true);
        return start();
    }

    private Intent next() {
        return shadowOf(app).getNextStartedActivity();
    }

    private void assertOpens(Class<?> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    /** Clicks the link on the keyword in the text and returns what it started. */
    private Intent clickLink(TextView text, int keyword) {
        Spanned spanned = (Spanned) text.getText();
        int at = spanned.toString().indexOf(app.getString(keyword));
        CommonURLSpan[] links = spanned.getSpans(at, at + 1, CommonURLSpan.class);
        assertEquals(1, links.length);
        links[0].onClick(text);
        return next();
    }

    @Test
    public void firstStartAsksForPrivacyThenThePlanAndTheNextStartAsksNothing() {
        MainActivity activity = start();
        assertEquals(View.VISIBLE, activity.getBinding().mask.getVisibility());
        TextView notice = activity.getDialog().findViewById(R.id.reminder_text);
        Intent privacy = clickLink(notice, R.string.license_keyword_privacy);
        assertOpens(WebViewActivity.class, privacy);
        assertEquals("privacy", privacy.getStringExtra("type"));
        assertEquals("user_agreement", clickLink(notice, R.string.license_keyword_user_manual).getStringExtra("type"));

        activity.getDialog().findViewById(R.id.button_agree).performClick();
        assertTrue(DeviceRegisters.isPrivacyAgreed(app));
        assertOpens(UserExpPlanActivity.class,
                clickLink(activity.getDialog().findViewById(R.id.uxp_text), R.string.license_view_uxp_keyword));
        activity.getDialog().findViewById(R.id.button_uxp_agree).performClick();
        assertTrue(DeviceRegisters.isUxpAgreed(app));
        assertFalse(activity.getDialog().isShowing());
        assertEquals(View.GONE, activity.getBinding().mask.getVisibility());

        MainActivity again = start();
        assertNull(again.getDialog());
        assertEquals(View.GONE, again.getBinding().mask.getVisibility());
    }

    @Test
    public void disagreeingClosesTheAppAndWithoutNetworkTheWebLinksOpenNothing() {
        MainActivity activity = start();
        TextView notice = activity.getDialog().findViewById(R.id.reminder_text);
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertNull(clickLink(notice, R.string.license_keyword_privacy));
        assertEquals(app.getString(R.string.net_error_tip1_net_exception), ShadowToast.getTextOfLatestToast());

        activity.getDialog().findViewById(R.id.button_disagree).performClick();
        assertTrue(activity.isFinishing());
        assertFalse(DeviceRegisters.isPrivacyAgreed(app));
    }

    @Test
    public void theWebPagesAreAskedOfTheServerTheSettingNames() {
        System.setProperty(ServerAddress.PROPERTY, "http://127.0.0.1:8090");
        try {
            WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class,
                    new Intent(app, WebViewActivity.class).putExtra("type", "help")).setup().get();
            assertEquals("http://127.0.0.1:8090/xr-richtex/?parentTag=agreement&tag=questions",
                    shadowOf(activity.binding.webView).getLastLoadedUrl());
            assertEquals(app.getString(R.string.settings_common_problems_title), activity.binding.title.getText().toString());
        } finally {
            System.clearProperty(ServerAddress.PROPERTY);
        }
    }

    @Test
    public void theGlassesTabShowsTheGlassesAndOpensTheirSettingsOnlyWhileConnected() {
        MainActivity alone = startAgreed();
        ((GlassesFragment) alone.getFragments().get(0)).binding.glassesSettings.performClick();
        assertEquals(app.getString(R.string.glasses_not_connected), ShadowToast.getTextOfLatestToast());
        assertNull(next());
        assertFalse(alone.isFinishing());

        ServiceController<MonitorService> glasses = Glasses.connect();
        try {
            MainActivity activity = startAgreed();
            GlassesFragment tab = (GlassesFragment) activity.getFragments().get(0);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            assertEquals(app.getString(R.string.glasses_connected), tab.binding.deviceStatusText.getText().toString());
            tab.binding.glassesSettings.performClick();
            assertOpens(GlassedSettingsActivity.class, next());
        } finally {
            glasses.destroy();
        }
    }

    private static Fragment page(AppManageFragment hub) {
        shadowOf(Looper.getMainLooper()).idle();
        return hub.getChildFragmentManager().findFragmentById(R.id.fragment_main);
    }

    private static void clickRow(AppManageFragment hub, int index) {
        RecyclerView list = ((AppManageFragment.SettingsPage) page(hub)).binding.listView;
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.getChildAt(index).performClick();
    }

    private AppManageFragment appTab(MainActivity activity) {
        activity.getBinding().viewPager.setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        return (AppManageFragment) activity.getFragments().get(1);
    }

    @Test
    public void theAppTabsRowsOpenTheirPagesAndBackReturnsToTheListThenLeaves() {
        MainActivity activity = startAgreed();
        AppManageFragment hub = appTab(activity);
        ((AppManageFragment.SettingsPage) page(hub)).binding.accountContainer.performClick();
        Intent login = next();
        assertOpens(LoginActivity.class, login);
        assertEquals(0, login.getIntExtra("type", -1));

        clickRow(hub, 0);
        AppManageFragment.PrivacyPage privacy = (AppManageFragment.PrivacyPage) page(hub);
        privacy.binding.permissionsView.performClick();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, next().getAction());
        View[] rows = {privacy.binding.personalInfoView, privacy.binding.thirdInfoView, privacy.binding.privacyView,
                privacy.binding.userManualView, privacy.binding.uxpView};
        Class<?>[] screens = {PersonalInfoActivity.class, ThirdInfoActivity.class, SettingPrivacyActivity.class,
                UserManualActivity.class, UserExpPlanActivity.class};
        for (int i = 0; i < rows.length; i++) {
            rows[i].performClick();
            assertOpens(screens[i], next());
        }
        assertTrue(privacy.binding.uxpSwitch.isChecked());
        privacy.binding.uxpSwitch.performClick();
        assertFalse(DeviceRegisters.isUxpAgreed(app));
        activity.onBackPressed();
        assertTrue(page(hub) instanceof AppManageFragment.SettingsPage);

        clickRow(hub, 1);
        AppManageFragment.HelpFeedbackPage help = (AppManageFragment.HelpFeedbackPage) page(hub);
        help.binding.helpView.performClick();
        assertEquals("help", next().getStringExtra("type"));
        help.binding.feedbackView.performClick();
        assertOpens(FeedbackActivity.class, next());
        help.binding.backButton.performClick();
        assertTrue(page(hub) instanceof AppManageFragment.SettingsPage);

        clickRow(hub, 2);
        ((AppManageFragment.UpgradePage) page(hub)).binding.firmwareUpdateView.performClick();
        assertOpens(FirmwareUpgradeActivity.class, next());
        activity.onBackPressed();
        assertTrue(page(hub) instanceof AppManageFragment.SettingsPage);
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theAccountRowShowsTheLoggedInUserAndOpensTheAccountCentre() throws Exception {
        SignInService service = SignInService.start();
        try {
            UserSession.login(service.tokenFor("13800001234"));
            AppManageFragment.SettingsPage list = (AppManageFragment.SettingsPage) page(appTab(startAgreed()));
            assertEquals(View.VISIBLE, list.binding.loginContainer.getVisibility());
            assertEquals("User1234", list.binding.nicknameText.getText().toString());
            list.binding.accountContainer.performClick();
            assertOpens(AccountCenterActivity.class, next());
        } finally {
            UserSession.logout();
            service.stop();
        }
    }

    @Test
    public void theSoftwareRowDownloadsANewerAppOrSaysItIsTheNewest() throws Exception {
        UpdateServer server = new UpdateServer();
        try {
            AppManageFragment hub = appTab(startAgreed());
            clickRow(hub, 2);
            AppManageFragment.UpgradePage upgrade = (AppManageFragment.UpgradePage) page(hub);
            upgrade.binding.softwareUpdateView.performClick();
            Await.until(() -> app.getString(R.string.upgrade_newest).equals(ShadowToast.getTextOfLatestToast()));

            server.add(app.getPackageName(), "2.1.0", 260_000_000L, "A newer app", new byte[1000]);
            upgrade.binding.softwareUpdateView.performClick();
            Await.until(() -> shadowOf(app).getAllStartedServices().stream().anyMatch(
                    intent -> ApkDownloadService.class.getName().equals(intent.getComponent().getClassName())));
        } finally {
            server.stop();
            System.clearProperty(ServerAddress.PROPERTY);
        }
    }

    /** Hears the main screen's display events. */
    public static class DisplayListener {
        final List<DisplayEvent> events = new ArrayList<>();

        @Subscribe
        public void onEvent(DisplayEvent event) {
            events.add(event);
        }
    }

    @Test
    public void anAddedDisplayOpensTheGlassesLauncherAndARemovedOneIsPosted() {
        MainActivity activity = startAgreed();
        DisplayListener listener = new DisplayListener();
        EventBus.getDefault().register(listener);
        try {
            int display = ShadowDisplayManager.addDisplay("w1920dp-h1080dp");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            assertEquals("com.ralsadex.xr.aries.ui.activity.GestureActivity", next().getComponent().getClassName());

            ShadowDisplayManager.removeDisplay(display);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(List.of(DisplayEvent.DISPLAY_REMOVED), listener.events);
        } finally {
            EventBus.getDefault().unregister(listener);
        }
    }
}
