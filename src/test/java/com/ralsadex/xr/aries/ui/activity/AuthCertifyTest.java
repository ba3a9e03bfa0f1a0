package com.ralsadex.xr.aries.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.ralsadex.xrmanager.main.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import session.UserSession;
import standin.SignInService;

@RunWith(RobolectricTestRunner.class)
public class AuthCertifyTest {

    private SignInService service;
    private ActivityController<AuthCertifyActivity> controller;

    @Before
    public void setUp() throws Exception {
        service = SignInService.start();
        service.registerApp("demo.app", "s3cret", "Demo Player");
        LoginActivity.activeCount = 0;
    }

    @After
    public void tearDown() {
        controller.destroy();
        service.stop();
    }

    private AuthCertifyActivity open(String secret) {
        Intent intent = new Intent().putExtra("appId", "demo.app").putExtra("appSecret", secret);
        controller = Robolectric.buildActivity(AuthCertifyActivity.class, intent).setup();
        return controller.get();
    }

    @Test
    public void loggedInAppGetsTokenBack_wrongSecretIsRefused() {
        UserSession.login(service.tokenFor("13800001234"));
        AuthCertifyActivity refused = open("wrong");
        Await.until(() -> refused.token != null);
        refused.findViewById(R.id.btn_confirm).performClick();
        Await.until(() -> "The app id and the secret do not match".equals(ShadowToast.getTextOfLatestToast()));
        controller.destroy();

        AuthCertifyActivity activity = open("s3cret");
        TextView request = activity.findViewById(R.id.tv_app_request);
        // the token and the app's name come from two requests: wait for both
        Await.until(() -> activity.token != null
                && request.getText().toString().startsWith("Demo Player"));
        assertEquals("Demo Player asks to use your XR account", request.getText().toString());
        activity.findViewById(R.id.btn_confirm).performClick();
        Await.until(activity::isFinishing);
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals(activity.token.getAccess_token(), shadow.getResultIntent().getStringExtra("access_token"));
    }

    @Test
    public void notLoggedInOpensLoginFirstThenFetchesToken() {
        AuthCertifyActivity activity = open("s3cret");
        Intent login = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());

        ActivityController<LoginActivity> page = Robolectric.buildActivity(LoginActivity.class,
                new Intent().putExtra("type", 1)).setup();
        UserSession.login(service.tokenFor("13800001234"));
        page.destroy();
        Await.until(() -> activity.token != null);
        assertNotNull(activity.token.getOpenid());
    }

    @Test
    public void cancelledGivesResultCanceled() {
        AuthCertifyActivity activity = open("s3cret");
        Robolectric.buildActivity(LoginActivity.class, new Intent().putExtra("type", 1)).setup().destroy();
        Await.until(activity::isFinishing);
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        controller.destroy();

        UserSession.login(service.tokenFor("13800001234"));
        AuthCertifyActivity asked = open("s3cret");
        asked.findViewById(R.id.tv_cancel).performClick();
        assertTrue(asked.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(asked).getResultCode());
    }
}
