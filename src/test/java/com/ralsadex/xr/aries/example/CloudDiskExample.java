/*
 * Example (README): plays the user and the system for the profile page and the cloud-disk login
 * page. It starts the sign-in and cloud-disk stand-ins, logs in on the login page by phone and the
 * code the stand-in sent, gives the cloud-disk server a disk for that account, opens the profile
 * page, prints it, changes the nickname and prints the saved profile; then it opens the cloud-disk
 * login page and tries an empty field, a wrong password and the right one, printing each answer and
 * the disk session it ends with.
 */
package com.ralsadex.xr.aries.example;

import static com.ralsadex.xr.aries.example.AuthorisationExample.logIn;
import static com.ralsadex.xr.aries.example.AuthorisationExample.waitFor;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.ralsadex.xr.aries.ui.activity.AccountEditActivity;
import com.ralsadex.xr.aries.ui.activity.CloudDiskLoginActivity;
import com.ralsadex.xrmanager.main.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import clouddisk.CloudDiskManager;
import session.UserSession;
import standin.CloudDiskServer;
import standin.SignInService;

@RunWith(RobolectricTestRunner.class)
public class CloudDiskExample {

    @Test
    public void run() throws Exception {
        SignInService service = SignInService.start();
        CloudDiskServer disks = new CloudDiskServer(service);

        logIn(service, "13800001234");
        long accountId = UserSession.getUserInfo().getAccountId();
        System.out.println("logged in, account " + accountId);
        disks.addDisk(accountId, "Home disk", "ada", "pa55");

        ActivityController<AccountEditActivity> profileController =
                Robolectric.buildActivity(AccountEditActivity.class).setup();
        AccountEditActivity profile = profileController.get();
        waitFor(() -> profile.userInfo != null);
        printProfile("profile", profile);
        profile.binding.nicknameView.performClick();
        Dialog nickname = ShadowDialog.getLatestDialog();
        ((EditText) nickname.findViewById(R.id.text)).setText("Ada");
        nickname.findViewById(R.id.save_view).performClick();
        waitFor(() -> "Ada".equals(profile.userInfo.getNickname()));
        printProfile("saved profile", profile);
        waitFor(() -> CloudDiskManager.userInfo != null);
        profileController.destroy();

        ActivityController<CloudDiskLoginActivity> diskController =
                Robolectric.buildActivity(CloudDiskLoginActivity.class).setup();
        CloudDiskLoginActivity disk = diskController.get();
        System.out.println("cloud-disk page: " + ((TextView) disk.findViewById(R.id.cloud_disk_name)).getText());
        disk.userNameInput.setText("ada");
        press("empty password", disk);
        disk.passwordInput.setText("wrong");
        press("wrong password", disk);
        disk.passwordInput.setText("pa55");
        press("right password", disk);
        waitFor(disk::isFinishing);
        System.out.println("page closed: " + disk.isFinishing() + ", disk session " + CloudDiskManager.token);
        diskController.destroy();
        UserSession.logout();
        service.stop();
    }

    private static void printProfile(String title, AccountEditActivity page) {
        System.out.println(title + ": nickname " + page.binding.nicknameText.getText()
                + ", signature " + page.binding.signText.getText() + ", gender " + page.binding.genderText.getText()
                + ", birthday " + page.binding.birthdayText.getText() + ", region " + page.binding.areaText.getText());
    }

    private static void press(String tried, CloudDiskLoginActivity page) throws InterruptedException {
        ShadowToast.reset();
        page.loginButton.performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        System.out.println(tried + " -> " + ShadowToast.getTextOfLatestToast());
    }
}
