package com.ralsadex.xr.aries.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralsadex.xr.aries.bean.sc.AuthToken;
import com.ralsadex.xr.aries.common.net.data.base.ApiResult;
import com.ralsadex.xrmanager.main.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import request.AuthRepository;
import session.UserSession;
import standin.SignInService;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    private SignInService service;

    @Before
    public void setUp() throws Exception {
        service = SignInService.start();
        UserSession.login(service.tokenFor("13800001234"));
    }

    @After
    public void tearDown() {
        service.stop();
    }

    @Test
    public void accountCentreOpensItsPagesAndLogsOut() {
        AccountCenterActivity activity = Robolectric.buildActivity(AccountCenterActivity.class).setup().get();
        assertEquals(View.GONE, activity.binding.cancelTip.getVisibility());
        activity.binding.authManageView.performClick();
        assertEquals(AccountAuthManageActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.binding.logoutButton.performClick();
        assertFalse(UserSession.isLoggedIn());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void profileEditsNicknameAndRegion() {
        AccountEditActivity activity = Robolectric.buildActivity(AccountEditActivity.class).setup().get();
        Await.until(() -> "User1234".contentEquals(activity.binding.nicknameText.getText()));

        activity.binding.nicknameView.performClick();
        Dialog nickname = ShadowDialog.getLatestDialog();
        ((EditText) nickname.findViewById(R.id.text)).setText("Ada");
        nickname.findViewById(R.id.save_view).performClick();
        Await.until(() -> "Ada".contentEquals(activity.binding.nicknameText.getText()));

        activity.binding.areaView.performClick();
        for (String place : new String[]{"Japan", "Tokyo", "Shinjuku"}) {
            RecyclerView list = activity.regionDialog.findViewById(R.id.recycler_view);
            Await.until(() -> row(list, R.id.text, place) != null);
            row(list, R.id.text, place).performClick();
        }
        Await.until(() -> "Japan Tokyo Shinjuku".contentEquals(activity.binding.areaText.getText()));

        AccountEditActivity reopened = Robolectric.buildActivity(AccountEditActivity.class).setup().get();
        Await.until(() -> "Ada".contentEquals(reopened.binding.nicknameText.getText()));
        assertEquals("Japan Tokyo Shinjuku", reopened.binding.areaText.getText().toString());
    }

    private static View row(RecyclerView list, int id, String text) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(id);
            if (text.contentEquals(name.getText())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void accountDeletionThroughItsStepsAndItsCancelling() {
        AccountLogoffActivity activity = Robolectric.buildActivity(AccountLogoffActivity.class).setup().get();
        activity.findViewById(R.id.next_button).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        activity.findViewById(R.id.next_button).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        activity.findViewById(R.id.confirm_button).performClick();
        Await.until(() -> activity.getFragmentManager().findFragmentById(R.id.container)
                instanceof AccountLogoffActivity.CancelFragment);
        assertNotNull(UserSession.getUserInfo().getEndDate());

        activity.findViewById(R.id.cancel_button).performClick();
        activity.cancelDialog.findViewById(R.id.ok_text).performClick();
        Await.until(activity::isFinishing);
        assertNull(UserSession.getUserInfo().getEndDate());
    }

    @Test
    public void authorisedAppsAreListedAndOneIsRevoked() {
        service.registerApp("demo.app", "s3cret", "Demo Player");
        AuthToken token = ((ApiResult.Success<AuthToken>) AuthRepository.authorize("demo.app")).getData();
        AuthRepository.grant("demo.app", "s3cret", token);

        AccountAuthManageActivity activity = Robolectric.buildActivity(AccountAuthManageActivity.class).setup().get();
        RecyclerView list = activity.binding.recyclerView;
        Await.until(() -> row(list, R.id.app_name, "Demo Player") != null);
        TextView scope = row(list, R.id.app_name, "Demo Player").findViewById(R.id.app_scope);
        assertEquals(activity.getString(R.string.auth_scope_user_info), scope.getText().toString());

        row(list, R.id.app_name, "Demo Player").findViewById(R.id.cancel_button).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_text).performClick();
        Await.until(() -> activity.binding.noContentText.getVisibility() == View.VISIBLE);
        assertEquals(0, list.getAdapter().getItemCount());
    }
}
