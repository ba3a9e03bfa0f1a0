/*
 * Example (README): plays another app that asks the user's XR account for authorisation. It
 * starts the sign-in stand-in, registers the app there, and opens AuthCertifyActivity with the
 * app's id and secret as the other app would. No one is logged in, so the login page opens; the
 * example logs in there by phone and the code the stand-in sent, presses Allow and prints what
 * came back. Then it asks again and cancels.
 */
package com.ralsadex.xr.aries.example;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;

import com.ralsadex.xr.aries.ui.activity.AuthCertifyActivity;
import com.ralsadex.xr.aries.ui.activity.LoginActivity;
import com.ralsadex.xrmanager.main.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.function.BooleanSupplier;

import standin.SignInService;

@RunWith(RobolectricTestRunner.class)
public class AuthorisationExample {

    @Test
    public void run() throws Exception {
        SignInService service = SignInService.start();
        service.registerApp("com.example.player", "player-secret", "Example Player");
        Intent ask = new Intent().putExtra("appId", "com.example.player").putExtra("appSecret", "player-secret");

        ActivityController<AuthCertifyActivity> screen = Robolectric.buildActivity(AuthCertifyActivity.class, ask).setup();
        AuthCertifyActivity auth = screen.get();
        Intent login = shadowOf(auth).getNextStartedActivity();
        System.out.println("not logged in, opened: " + login.getComponent().getShortClassName());

        logIn(service, "13800001234");
        System.out.println("logged in, login page closed");

        waitFor(() -> auth.token != null);
        auth.findViewById(R.id.btn_confirm).performClick();
        waitFor(auth::isFinishing);
        print("Allow", shadowOf(auth));
        screen.destroy();

        ActivityController<AuthCertifyActivity> again = Robolectric.buildActivity(AuthCertifyActivity.class, ask).setup();
        again.get().findViewById(R.id.tv_cancel).performClick();
        print("Cancel", shadowOf(again.get()));
        again.destroy();
        service.stop();
    }

    /** Logs in on the phone-and-code page by the phone and the code the stand-in sent it, and closes the page. */
    static void logIn(SignInService service, String phone) throws InterruptedException {
        ActivityController<LoginActivity> pageController =
                Robolectric.buildActivity(LoginActivity.class, new Intent().putExtra("type", 1)).setup();
        LoginActivity page = pageController.get();
        ((EditText) page.findViewById(R.id.et_phone)).setText(phone);
        page.findViewById(R.id.cb_agree).performClick();
        page.findViewById(R.id.btn_code).performClick();
        waitFor(() -> service.lastCode(phone) != null);
        ((EditText) page.findViewById(R.id.et_code)).setText(service.lastCode(phone));
        page.findViewById(R.id.btn_login).performClick();
        waitFor(page::isFinishing);
        pageController.destroy();
    }

    private static void print(String pressed, ShadowActivity shadow) {
        System.out.println(pressed + " -> result code " + shadow.getResultCode());
        Intent data = shadow.getResultIntent();
        Bundle extras = data == null ? null : data.getExtras();
        for (String key : extras == null ? new java.util.TreeSet<String>() : new java.util.TreeSet<>(extras.keySet())) {
            System.out.println("  " + key + " = " + extras.get(key));
        }
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
