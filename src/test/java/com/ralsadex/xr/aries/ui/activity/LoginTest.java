package com.ralsadex.xr.aries.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import com.ralsadex.xrmanager.main.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import data.QuickLoginHolder;
import session.UserSession;
import standin.SignInService;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private SignInService service;

    @Before
    public void setUp() throws Exception {
        service = SignInService.start();
    }

    @After
    public void tearDown() {
        service.stop();
        QuickLoginHolder.token = null;
    }

    @Test
    public void phoneAndCodeLogIn_emptyOrWrongCodeShowsError() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class,
                new Intent().putExtra("type", 1)).setup().get();
        ((EditText) activity.findViewById(R.id.et_phone)).setText("13800001234");
        activity.findViewById(R.id.cb_agree).performClick();
        activity.findViewById(R.id.btn_code).performClick();
        Await.until(() -> activity.getString(R.string.login_code_sent).equals(ShadowToast.getTextOfLatestToast()));
        String code = service.lastCode("13800001234");

        activity.findViewById(R.id.btn_login).performClick();
        assertEquals(activity.getString(R.string.login_code_empty), ShadowToast.getTextOfLatestToast());

        ((EditText) activity.findViewById(R.id.et_code)).setText(code.equals("000000") ? "111111" : "000000");
        activity.findViewById(R.id.btn_login).performClick();
        Await.until(() -> "Wrong verification code".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(UserSession.isLoggedIn());

        ((EditText) activity.findViewById(R.id.et_code)).setText(code);
        activity.findViewById(R.id.btn_login).performClick();
        Await.until(activity::isFinishing);
        assertEquals(activity.getString(R.string.login_registered), ShadowToast.getTextOfLatestToast());
        assertEquals("13800001234", UserSession.getUserInfo().getPhone());
    }

    @Test
    public void theLoginPageStaysOnePageAcrossARotation() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class,
                new Intent().putExtra("type", 1)).setup().recreate().get();
        assertEquals(1, activity.getSupportFragmentManager().getFragments().size());
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.fl_container)).getChildCount());
    }

    @Test
    public void oneKeyTokenRoutesToRegisterPageAndRegisters() {
        QuickLoginHolder.token = service.issueQuickToken("13900005678");
        LoginActivity router = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Intent next = shadowOf(router).getNextStartedActivity();
        assertEquals(2, next.getIntExtra("type", 0));
        assertTrue(router.isFinishing());

        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        Await.until(activity::isFinishing);
        assertEquals(activity.getString(R.string.login_registered), ShadowToast.getTextOfLatestToast());
        assertEquals("13900005678", UserSession.getUserInfo().getPhone());
    }
}
