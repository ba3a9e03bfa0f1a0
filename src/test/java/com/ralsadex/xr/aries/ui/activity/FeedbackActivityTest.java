package com.ralsadex.xr.aries.ui.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.ralsadex.xr.aries.service.SendFeedbackService;
import com.ralsadex.xr.web.ServerAddress;
import com.ralsadex.xrmanager.main.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.List;

import standin.FeedbackServer;

@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private FeedbackServer server;
    private ActivityController<FeedbackActivity> screen;
    private FeedbackActivity activity;

    @Before
    public void setUp() throws Exception {
        server = new FeedbackServer(folder.newFolder("server"));
        screen = Robolectric.buildActivity(FeedbackActivity.class).setup();
        activity = screen.get();
        Await.until(() -> activity.feedbackTypes != null);
    }

    @After
    public void tearDown() {
        screen.destroy();
        server.stop();
        System.clearProperty(ServerAddress.PROPERTY);
    }

    private void submit(String comment, String contact, int error) {
        ((EditText) activity.findViewById(R.id.comment_edit)).setText(comment);
        ((EditText) activity.findViewById(R.id.contact_edit)).setText(contact);
        ShadowToast.reset();
        activity.findViewById(R.id.submit_button).performClick();
        Await.until(() -> ShadowToast.getTextOfLatestToast() != null || activity.isFinishing());
        if (error != 0) {
            assertEquals(activity.getString(error), ShadowToast.getTextOfLatestToast());
            assertFalse(activity.isFinishing());
        }
    }

    private void pickImage(int slot, File image) {
        activity.findViewById(slot).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
    }

    @Test
    public void theQuestionTypesLoadAndBadFieldsGiveTheScreensErrors() throws Exception {
        assertEquals("the server's second type is the default one", 2, activity.primaryTypeId);
        assertEquals(1, activity.secondaryTypeId);
        submit("", "13800000000", R.string.feedback_error_comment);
        submit("The picture flickers", "", R.string.feedback_error_contact);
        submit("The picture flickers", "call me", R.string.feedback_error_contact_invalid);
    }

    @Test
    public void aGoodFeedbackUploadsItsImagesAndIsSaved() throws Exception {
        File first = folder.newFile("first.jpg");
        File second = folder.newFile("second.png");
        Files.write(first.toPath(), new byte[] {1, 2, 3});
        Files.write(second.toPath(), new byte[] {4, 5, 6, 7});
        pickImage(R.id.res1, first);
        pickImage(R.id.res2, second);

        submit("The picture flickers", "13800000000", 0);
        List<Intent> started = shadowOf(RuntimeEnvironment.getApplication()).getAllStartedServices();
        Intent send = started.get(started.size() - 1);
        assertEquals(SendFeedbackService.class.getName(), send.getComponent().getClassName());
        assertEquals(FeedbackEndActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        Robolectric.buildService(SendFeedbackService.class, send).create().get().onHandleIntent(send);

        assertEquals(1, server.saved().size());
        JsonObject saved = server.saved().get(0);
        assertEquals("The picture flickers", saved.get("description").getAsString());
        assertEquals(2, saved.get("questionTypeId").getAsInt());
        assertEquals(13800000000L, saved.get("contact").getAsLong());
        assertEquals(2, saved.getAsJsonArray("mediaUrlList").size());
        try (InputStream in = new URL(saved.getAsJsonArray("mediaUrlList").get(1).getAsString()).openStream()) {
            assertArrayEquals(new byte[] {4, 5, 6, 7}, in.readAllBytes());
        }
    }
}
