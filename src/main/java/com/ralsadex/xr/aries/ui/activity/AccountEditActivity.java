/*
 * Profile edit screen. onCreate installs an error listener on AccountRepository, wires the back
 * button and each profile row to AccountEditClickListener by index, and starts loading user info;
 * a successful load stores the AuthUserInfo and queues a CloudDiskLoginTask on the I/O executor.
 * Changing the avatar runs as a chain: a bottom dialog offers camera or gallery, their results
 * arrive in onActivityResult, both go to a crop activity, and the cropped bitmap is written to a
 * JPEG file that is handed to UploadAvatarTask. The permission callback opens the dialog once
 * permission is granted.
 */
package com.ralsadex.xr.aries.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsadex.xr.aries.bean.sc.AuthUserInfo;
import com.ralsadex.xr.aries.databinding.ActivityAccountEditBinding;
import com.ralsadex.xr.aries.ui.widget.RegionPickerDialog;
import com.ralsadex.xrmanager.main.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

import permission.PermissionUtil;
import request.AccountRepository;
import request.ExecutorHolder;
import request.UploadAvatarTask;
import session.UserSession;
import session.UserSession.UserInfoFetcher;
import task.CloudDiskLoginTask;

public class AccountEditActivity extends Activity {

    public ActivityAccountEditBinding binding;

    /**
     * Only one avatar dialog is kept; showAvatarDialog dismisses any previous one before replacing
     * it.
     */
    public Dialog avatarDialog;

    public RegionPickerDialog regionDialog;

    /**
     * Read when the camera request (200) returns. It is not assigned anywhere in this class, so
     * the code that starts the camera must set it.
     */
    public Uri photoUri;

    public AuthUserInfo userInfo;

    public Handler handler;

    /**
     * Set as AccountRepository's static errorListener in onCreate, so a repository error shows the
     * edit-failure string followed by the repository's message on its own line.
     */
    public AccountRepository.ErrorListener listener = new AccountRepository.ErrorListener() {
        @Override
        public void onError(String message) {
            String errorInfo = getString(R.string.account_edit_failure) + "\n" + message;
            androidx.lifecycle.Toasts.showWithIcon(AccountEditActivity.this, R.drawable.ic_toast_error, errorInfo);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        handler = new Handler();
        binding = ActivityAccountEditBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        // The field is static, so the AccountEditActivity created most recently is the one that
        // receives repository errors.
        AccountRepository.errorListener = listener;
        // Indices 3 to 9 go to the screen's rows; 0 to 2 are used by the avatar dialog's buttons
        // in showAvatarDialog.
        binding.backButton.setOnClickListener(new AccountEditClickListener(this, 3));
        binding.avatarView.setOnClickListener(new AccountEditClickListener(this, 4));
        binding.nicknameView.setOnClickListener(new AccountEditClickListener(this, 5));
        binding.signView.setOnClickListener(new AccountEditClickListener(this, 6));
        binding.genderView.setOnClickListener(new AccountEditClickListener(this, 7));
        binding.birthdayView.setOnClickListener(new AccountEditClickListener(this, 8));
        binding.areaView.setOnClickListener(new AccountEditClickListener(this, 9));
        loadUserInfo();
    }

    @Override
    public void onDestroy() {
        if (AccountRepository.errorListener == listener) {
            AccountRepository.errorListener = null;
        }
        if (avatarDialog != null) {
            avatarDialog.dismiss();
        }
        if (regionDialog != null) {
            regionDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume, so the screen closes if the session ends while it is in the
        // background.
        if (!UserSession.isLoggedIn()) {
            finish();
        }
    }

    @SuppressLint("SetTextI18n")
    public final void loadUserInfo() {
        UserSession.UserInfoCallback callback = new UserSession.UserInfoCallback() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(AuthUserInfo entity) {
                userInfo = entity;
                AccountEditClickListener.showUserInfo(AccountEditActivity.this, entity);
                ExecutorHolder.ioExecutor.execute(new CloudDiskLoginTask(this, entity));
            }

            @Override
            public void onFailure(String message) {

            }
        };
        BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new UserInfoFetcher(callback, null));
    }

    public final void showAvatarDialog() {
        if (avatarDialog != null) {
            avatarDialog.dismiss();
        }
        // Inflating with a null root drops the layout root's own params, which is why the width is
        // set on the dialog window below.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_account_avatar, null, false);
        avatarDialog = new Dialog(this, R.style.dialog);
        avatarDialog.setContentView(view);
        avatarDialog.setCancelable(true);
        avatarDialog.setCanceledOnTouchOutside(true);
        // Anchors the sheet to the bottom edge and stretches it to full width by changing the
        // window attributes in place before show().
        avatarDialog.getWindow().setGravity(Gravity.BOTTOM);
        avatarDialog.getWindow().getAttributes().width = ViewGroup.LayoutParams.MATCH_PARENT;

        View captureView = view.findViewById(R.id.capture_view);
        View galleryView = view.findViewById(R.id.gallery_view);
        View cancelView = view.findViewById(R.id.cancel_view);
        // 0 starts capture, 1 the gallery and 2 cancels, matching the views they are attached to.
        captureView.setOnClickListener(new AccountEditClickListener(this, 0));
        galleryView.setOnClickListener(new AccountEditClickListener(this, 1));
        cancelView.setOnClickListener(new AccountEditClickListener(this, 2));

        avatarDialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results from any of the three requests are ignored, so backing out
        // of the camera, gallery or crop leaves the avatar unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 100) {// 相册
            // The gallery result carries the chosen image as the intent's data; a null URI ends
            // the flow before cropping.
            Uri uri = data.getData();
            new StringBuilder().append("onActivityResult REQUEST_CODE_PICK_IMAGE ").append(uri);
            if (uri != null) {
                cropPhoto(uri);
            }
        } else if (requestCode == 200) {// 相机
            new StringBuilder("onActivityResult REQUEST_CODE_CAMERA ").append(photoUri);
            if(photoUri != null) {
                cropPhoto(photoUri);
            }
        } else if (requestCode == 300) {// 裁减
            // The crop activity returns the bitmap in the "data" extra because cropPhoto asks for
            // return-data. Nothing is uploaded when the extras or the bitmap are missing.
            Bundle extras = data.getExtras();
            if (extras != null) {
                Bitmap bm = extras.getParcelable("data");
                if (bm != null) {
                    // The prefix joins JPEG_, a yyyyMMdd_HHmmss timestamp and an underscore.
                    // createTempFile appends a unique suffix, so two crops in the same second
                    // still get different files.
                    String imageFileName = "JPEG_"
                            + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + "_";
                    File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                    File file = null;
                    try {
                        file = File.createTempFile(imageFileName, ".jpg", storageDir);
                    } catch (IOException e) {
                        androidx.lifecycle.Toasts.showWithIcon(this, R.drawable.ic_toast_error,
                                getString(R.string.account_edit_failure));
                        return;
                    }
                    Objects.toString(file);
                    try (FileOutputStream out = new FileOutputStream(file)) {
                        // Compresses to JPEG at quality 90 out of 100; the stream is closed by
                        // try-with-resources.
                        bm.compress(Bitmap.CompressFormat.JPEG, 90, out);
                    } catch (Exception e) {
                        androidx.lifecycle.Toasts.showWithIcon(this, R.drawable.ic_toast_error,
                                getString(R.string.account_edit_failure));
                        return;
                    }
                    // The upload is queued on the shared executor with the written file, and the
                    // activity does not wait for it.
                    ExecutorHolder.executor.execute(new UploadAvatarTask(file, 0));
                }
            }
        }
    }

    /**
     * Starts the crop activity for the picked or captured image and asks for a 150x150 result
     * returned inline in the intent; the result comes back under request code 300.
     */
    public final void cropPhoto(Uri uri) {
        new StringBuilder().append("startPhotoZoom ").append(uri);
        Intent intent = new Intent("com.android.camera.action.CROP");
        // Grants the crop activity read access to the URI it is given.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");// 可裁剪
        intent.putExtra("outputX", 150);
        intent.putExtra("outputY", 150);
        intent.putExtra("scale", false);
        intent.putExtra("return-data", true);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true);
        startActivityForResult(intent, 300);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 0 is handled. The dialog opens only when the first result is granted
        // and PermissionUtil.check also passes; a denial or an empty result array leaves the
        // screen unchanged.
        if (requestCode == 0) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (PermissionUtil.check(AccountEditActivity.this)) {
                    showAvatarDialog();
                }
            }
        }
    }
}
