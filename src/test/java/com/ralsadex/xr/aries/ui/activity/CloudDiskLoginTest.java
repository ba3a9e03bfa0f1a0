package com.ralsadex.xr.aries.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;
import android.widget.TextView;

import com.ralsadex.xr.aries.bean.sc.AuthUserInfo;
import com.ralsadex.xrmanager.main.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import clouddisk.CloudDiskManager;
import session.UserSession;
import standin.CloudDiskServer;
import standin.SignInService;
import task.CloudDiskLoginTask;

@RunWith(RobolectricTestRunner.class)
public class CloudDiskLoginTest {

    private SignInService service;

    @After
    public void tearDown() {
        service.stop();
        CloudDiskManager.userInfo = null;
        CloudDiskManager.token = null;
    }

    @Test
    public void wrongPasswordKeepsThePageRightOneLogsIn() throws Exception {
        service = SignInService.start();
        CloudDiskServer disks = new CloudDiskServer(service);
        UserSession.login(service.tokenFor("13800001234"));
        long accountId = UserSession.getUserInfo().getAccountId();
        disks.addDisk(accountId, "Home disk", "ada", "pa55");
        new CloudDiskLoginTask(null, new AuthUserInfo(accountId, null, null, null, null, null, null, null,
                null, null)).run();

        ActivityController<CloudDiskLoginActivity> controller =
                Robolectric.buildActivity(CloudDiskLoginActivity.class).setup();
        CloudDiskLoginActivity activity = controller.get();
        assertEquals("Home disk", ((TextView) activity.findViewById(R.id.cloud_disk_name)).getText().toString());
        ((EditText) activity.findViewById(R.id.cloud_disk_userName)).setText("ada");
        ((EditText) activity.findViewById(R.id.cloud_disk_password)).setText("wrong");
        activity.loginButton.performClick();
        Await.until(() -> activity.getString(R.string.login_fail_tip).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());

        ((EditText) activity.findViewById(R.id.cloud_disk_password)).setText("pa55");
        activity.loginButton.performClick();
        Await.until(activity::isFinishing);
        assertEquals(activity.getString(R.string.login_tip), ShadowToast.getTextOfLatestToast());
        controller.destroy();
    }
}
