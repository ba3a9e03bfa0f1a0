/*
 * Collects a user feedback report: a type chosen by radio button, a description, a numeric
 * contact, and up to four picked images. TypeLoadTask fetches the server's type list in the
 * background and overwrites the two default type ids. Submitting runs SubmitFeedbackTask. It first
 * checks network reachability, then validates the text fields and builds a FeedbackRequest with
 * device and app details. It also turns each picked image URI into a file path. The activity then
 * finishes and hands the request and path list to SendFeedbackService before opening
 * FeedbackEndActivity.
 */
package com.ralsadex.xr.aries.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.bumptech.glide.Glide;
import com.ralsadex.xr.aries.service.SendFeedbackService;
import com.ralsadex.xr.web.ServerAddress;
import com.ralsadex.xr.web.feedback.FeedbackManager;
import com.ralsadex.xr.web.feedback.FeedbackRequest;
import com.ralsadex.xr.web.feedback.FeedbackType;
import com.ralsadex.xr.web.feedback.FeedbackTypeResponse;
import com.ralsadex.xrmanager.main.R;

import logging.UriPathResolver;
import state.AppState;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;

public class FeedbackActivity extends Activity {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Fallback type ids; they are kept whenever the type list fails to load or has fewer than two
     * entries.
     */
    public long primaryTypeId = 38;
    public long secondaryTypeId = 37;
    /**
     * Written on the background thread in TypeLoadTask and read only in its onPostExecute.
     */
    public FeedbackTypeResponse typeResponse;
    public ArrayList<FeedbackType> feedbackTypes;

    /**
     * Picked image URIs in pick order; index i is shown in photo slot i and resolved into position
     * i of the media list.
     */
    public ArrayList<Uri> selectedUris = new ArrayList();
    /**
     * photoViews and deleteViews hold the four slots and their delete buttons in matching order,
     * filled in onCreate before the first refreshPhotoSlots call.
     */
    public ArrayList<ImageView> photoViews = new ArrayList();
    public ArrayList<ImageView> deleteViews = new ArrayList();

    public EditText commentEdit;
    public EditText contactEdit;

    public ImageView photoSlot4;
    public ImageView photoSlot3;
    public ImageView photoSlot2;
    public ImageView photoSlot1;
    public ImageView deleteButton4;
    public ImageView deleteButton3;
    public ImageView deleteButton2;
    public ImageView deleteButton1;

    public View backButton;
    public View typePanel;
    public RadioButton defaultTypeButton;
    public View submitButton;

    /**
     * True from the start of a submit until its result is handled on the UI thread.
     */
    public boolean submitting = false;

    @SuppressLint("StaticFieldLeak")
    public class TypeLoadTask extends AsyncTask<Void, Void, String> {

        @Override
        public String doInBackground(Void... voids) {
            // Only stores the response; all checks and Toasts wait for onPostExecute on the UI
            // thread.
            typeResponse = FeedbackManager.getTypes();
            return "";
        }

        @Override
        public void onPreExecute() {}

        @Override
        public void onPostExecute(String s) {
            if (typeResponse == null) {
                Toast.makeText(FeedbackActivity.this, R.string.feedback_network_error, Toast.LENGTH_SHORT)
                        .show();
            } else {
                feedbackTypes = typeResponse.data;
                // A null list or one with fewer than two entries shows the network error and
                // leaves both ids at their defaults.
                if (feedbackTypes == null || feedbackTypes.size() < 2) {
                    Toast.makeText(FeedbackActivity.this, R.string.feedback_network_error, Toast.LENGTH_SHORT)
                            .show();
                    return;
                }

                // The second server entry feeds the default radio button and the first feeds the
                // other; the order of the server list therefore decides the mapping.
                primaryTypeId = feedbackTypes.get(1).id;
                secondaryTypeId = feedbackTypes.get(0).id;
                if (feedbackTypes.size() >= 3) {
                    long otherTypeId = feedbackTypes.get(2).id;
                }
            }
        }
    }

    @SuppressLint("StaticFieldLeak")
    public class SubmitFeedbackTask extends AsyncTask<Void, Void, String> {

        /**
         * Reachability probe: returns an empty string if a stream to a fixed public URL (taken
         * through the server setting) opens, or null on any IOException.
         */
        @Override
        public String doInBackground(Void... voids) {
            // A non-null result means the network is reachable
            String result = null;

            try {
                URL robot = new URL(ServerAddress.of("https://www.baidu.com"));
                robot.openStream().close();
                result = "";
            } catch (IOException ignored) {
            }

            return result;
        }

        @Override
        public void onPreExecute() {
            submitting = true;
        }

        @Override
        public void onPostExecute(String result) {
            // Checks run in order: network, empty description, empty contact, contact not a valid
            // long. Only the first failure is reported, and the activity stays open so the user
            // can correct it.
            submitting = false;

            if (result == null) {
                Toast.makeText(FeedbackActivity.this, R.string.feedback_network_error, Toast.LENGTH_SHORT)
                        .show();
            } else {
                String description = commentEdit.getText().toString().trim();
                String contact = contactEdit.getText().toString().trim();
                if (description.length() == 0) {
                    Toast.makeText(FeedbackActivity.this, R.string.feedback_error_comment, Toast.LENGTH_SHORT)
                            .show();
                } else if (contact.length() == 0) {
                    Toast.makeText(FeedbackActivity.this, R.string.feedback_error_contact, Toast.LENGTH_SHORT)
                            .show();
                } else {

                    long contactNr;
                    try {
                        // The contact must be digits that fit in a long: "12345" passes, while
                        // "abc" or a 20-digit string throws and shows the invalid-contact message.
                        contactNr = Long.parseLong(contact);
                    } catch (Exception e) {
                        Toast.makeText(FeedbackActivity.this, R.string.feedback_error_contact_invalid, Toast.LENGTH_SHORT)
                                .show();
                        return;
                    }

                    FeedbackRequest request = new FeedbackRequest();
                    // The default radio button maps to primaryTypeId; any other checked state
                    // falls to secondaryTypeId.
                    if (defaultTypeButton.isChecked()) {
                        request.questionTypeId = primaryTypeId;
                    } else {
                        request.questionTypeId = secondaryTypeId;
                    }

                    request.description = description;
                    request.contact = contactNr;
                    request.province = null;
                    request.city = null;
                    request.district = null;
                    request.address = null;
                    // An empty device number is sent as "Unknown".
                    if (AppState.deviceNumber.length() > 0) {
                        request.setDnum(AppState.deviceNumber);
                    } else {
                        request.setDnum("Unknown");
                    }

                    // Two known client type codes map to fixed names; any other code falls back to
                    // the phone's model string.
                    if (AppState.clientType == 32) {
                        request.setClientType("XR-NXTVIEW");
                    } else if (AppState.clientType == 33) {
                        request.setClientType("XR_ARIES");
                    } else {
                        request.setClientType(Build.MODEL);
                    }
                    // A missing firmware version is sent as a string of eight zeros.
                    if (AppState.firmwareVersion != null) {
                        request.setFirmwareVersion(AppState.firmwareVersion);
                    } else {
                        request.setFirmwareVersion("00000000");
                    }

                    request.setSpModel(Build.MODEL);

                    // The app version name comes from the package manager; any failure sends
                    // "Unknown".
                    try {
                        PackageInfo packageInfo =
                                getPackageManager().getPackageInfo(getPackageName(), 0);
                        request.setAppVersion(packageInfo.versionName);
                    } catch (Exception e) {
                        request.setAppVersion("Unknown");
                    }

                    String mediaPath;
                    ArrayList mediaList = new ArrayList();
                    // The add sits in the loop's update clause, so every URI contributes exactly
                    // one entry, null when no branch resolves it, and the list stays index-aligned
                    // with selectedUris.
                    for (Iterator uriIterator = selectedUris.iterator(); uriIterator.hasNext();
                            mediaList.add(mediaPath)) {
                        Uri uri = (Uri) uriIterator.next();
                        mediaPath = null;
                        if (DocumentsContract.isDocumentUri(FeedbackActivity.this, uri)) {
                            // External-storage document ids look like "primary:DCIM/a.jpg" and
                            // resolve to the external storage directory plus "/DCIM/a.jpg"; a
                            // non-primary volume leaves the path null.
                            if ("com.android.externalstorage.documents"
                                    .equals(uri.getAuthority())) {
                                String[] splitStrs =
                                        DocumentsContract.getDocumentId(uri).split(":");
                                if ("primary".equalsIgnoreCase(splitStrs[0])) {
                                    mediaPath =
                                            Environment.getExternalStorageDirectory()
                                                    + "/"
                                                    + splitStrs[1];
                                }
                            } else if ("com.android.providers.downloads.documents"
                                    .equals(uri.getAuthority())) {
                                // Download document ids must be numeric for Long.valueOf, and a
                                // non-numeric id leaves the path null; the id is appended to the
                                // public downloads URI and looked up there.
                                String id = DocumentsContract.getDocumentId(uri);
                                try {
                                    Uri downloadUri =
                                            ContentUris.withAppendedId(
                                                    Uri.parse("content://downloads/public_downloads"),
                                                    Long.valueOf(id));
                                    mediaPath =
                                            UriPathResolver.queryPath(FeedbackActivity.this, downloadUri,
                                                    (String) null, (String[]) null);
                                } catch (NumberFormatException ignored) {
                                }
                            } else if ("com.android.providers.media.documents"
                                    .equals(uri.getAuthority())) {
                                // Media document ids look like "image:42": the prefix picks the
                                // image, video or audio collection, and "42" becomes the _id
                                // selection argument.
                                String[] splitStrs =
                                        DocumentsContract.getDocumentId(uri).split(":");
                                String type = splitStrs[0];
                                Uri contentUri = null;
                                if ("image".equals(type)) {
                                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                                } else if ("video".equals(type)) {
                                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                                } else if ("audio".equals(type)) {
                                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                                }

                                mediaPath =
                                        UriPathResolver.queryPath(FeedbackActivity.this, contentUri,
                                                "_id=?", new String[] {splitStrs[1]});
                            }
                        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
                            mediaPath =
                                    UriPathResolver.queryPath(FeedbackActivity.this, uri, (String) null,
                                            (String[]) null);
                        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
                            mediaPath = uri.getPath();
                        }
                    }

                    // The form closes before the service starts, so the upload carries on after
                    // this screen is gone.
                    finish();

                    Intent intent = new Intent(FeedbackActivity.this, SendFeedbackService.class);
                    intent.putExtra("feedback_request", request);
                    intent.putExtra("feedback_media_list", mediaList);
                    startService(intent);
                    startActivity(new Intent(FeedbackActivity.this, FeedbackEndActivity.class));
                }
            }
        }
    }

    /**
     * Lays out the four photo slots from selectedUris and does nothing when there are more URIs
     * than slots. With all four filled, each slot shows its image and a delete button tagged 0.
     * Otherwise the filled slots get delete buttons tagged 1. The next slot becomes the "+" picker
     * and the rest are hidden. For example, with one URI, slot 1 shows the image, slot 2 shows
     * "+", and slots 3 and 4 are hidden.
     */
    public final void refreshPhotoSlots() {
        int count = selectedUris.size();
        if (count <= photoViews.size()) {
            ImageView photoView;
            ImageView deleteView;
            int i;
            if (count == photoViews.size()) {
                for (i = 0; i < selectedUris.size(); ++i) {
                    photoView = photoViews.get(i);
                    photoView.setVisibility(View.VISIBLE);
                    deleteView = deleteViews.get(i);
                    deleteView.setVisibility(View.VISIBLE);
                    Uri uri = selectedUris.get(i);
                    Glide.with(this).asDrawable().load(uri).into(photoView);
                    // Filled slots are not clickable; only the "+" slot opens the picker.
                    photoView.setOnClickListener(null);
                    deleteView.setOnClickListener(new PhotoSlotClickListener(this, i, 0));
                }
            } else {
                for (i = 0; i < selectedUris.size(); ++i) {
                    photoView = photoViews.get(i);
                    photoView.setVisibility(View.VISIBLE);
                    deleteView = deleteViews.get(i);
                    deleteView.setVisibility(View.VISIBLE);
                    Uri uri = selectedUris.get(i);
                    Glide.with(this).asDrawable().load(uri).into(photoView);
                    photoView.setOnClickListener(null);
                    deleteView.setOnClickListener(new PhotoSlotClickListener(this, i, 1));
                }

                // Slot index count is the first empty one; with zero URIs it is slot 1.
                photoView = photoViews.get(count);
                photoView.setImageResource(R.drawable.ic_plus);
                photoView.setBackgroundResource(R.drawable.shape_bg_button_fb_image);
                photoView.setVisibility(View.VISIBLE);
                photoView.setOnClickListener(new FeedbackClickListener(this, 2));
                deleteViews.get(count).setVisibility(View.GONE);
                for (i = count + 1; i < photoViews.size(); ++i) {
                    photoViews.get(i).setVisibility(View.GONE);
                    deleteViews.get(i).setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 0 is handled; the result code is not checked, so any returned non-null
        // URI is appended.
        if (requestCode == 0) {
            Uri uri;
            if (data == null) {
                return;
            }

            uri = data.getData();
            if (uri == null) {
                return;
            }

            selectedUris.add(uri);
            refreshPhotoSlots();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window and view setup comes first, because the listeners and the slot lists depend on
        // the views found here.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        setContentView(R.layout.activity_feedback);
        backButton = findViewById(R.id.back_button);
        backButton.setOnClickListener(new FeedbackClickListener(this, 0));
        typePanel = findViewById(R.id.type_panel);
        RadioGroup radioGroup = findViewById(R.id.radio_group);
        defaultTypeButton = findViewById(R.id.radio_button1);
        RadioButton secondaryTypeButton = findViewById(R.id.radio_button2);
        commentEdit = findViewById(R.id.comment_edit);
        photoSlot1 = findViewById(R.id.res1);
        photoSlot2 = findViewById(R.id.res2);
        photoSlot3 = findViewById(R.id.res3);
        photoSlot4 = findViewById(R.id.res4);
        photoViews.add(photoSlot1);
        photoViews.add(photoSlot2);
        photoViews.add(photoSlot3);
        photoViews.add(photoSlot4);
        deleteButton1 = findViewById(R.id.delete1);
        deleteButton2 = findViewById(R.id.delete2);
        deleteButton3 = findViewById(R.id.delete3);
        deleteButton4 = findViewById(R.id.delete4);
        deleteViews.add(deleteButton1);
        deleteViews.add(deleteButton2);
        deleteViews.add(deleteButton3);
        deleteViews.add(deleteButton4);
        contactEdit = findViewById(R.id.contact_edit);
        submitButton = findViewById(R.id.submit_button);
        submitButton.setOnClickListener(new FeedbackClickListener(this, 1));
        // The type list loads in the background while the form is already usable; submitting
        // before it returns uses the default ids.
        new TypeLoadTask().execute(new Void[0]);
        // The first call shows only the "+" slot, since no URIs are picked yet.
        refreshPhotoSlots();
        ActivityCompat.requestPermissions(this, new String[]  {"android.permission.WRITE_EXTERNAL_STORAGE"}, 0);
    }
}
