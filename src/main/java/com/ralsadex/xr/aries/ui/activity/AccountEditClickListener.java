/*
 * Clicks of the profile edit screen. 0 takes a photo (into a new MediaStore image, request 200),
 * 1 picks one from the gallery (request 100), 2 closes the avatar dialog, 3 closes the screen,
 * 4 opens the avatar dialog once the camera may be used, 5 to 9 edit the nickname, the signature,
 * the gender, the birthday and the region. An edit goes to the sign-in service; its answer is shown
 * (a failure reaches AccountRepository's error listener).
 */
package com.ralsadex.xr.aries.ui.activity;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ralsadex.xr.aries.bean.sc.AuthUserInfo;
import com.ralsadex.xr.aries.common.net.data.base.ApiResult;
import com.ralsadex.xr.aries.databinding.DialogAccountBirthdayBinding;
import com.ralsadex.xr.aries.databinding.DialogAccountGenderBinding;
import com.ralsadex.xr.aries.databinding.DialogAccountNicknameBinding;
import com.ralsadex.xr.aries.databinding.DialogAccountSignBinding;
import com.ralsadex.xr.aries.ui.widget.RegionPickerDialog;
import com.ralsadex.xrmanager.main.R;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import permission.PermissionUtil;
import request.AccountRepository;
import request.ExecutorHolder;

public final class AccountEditClickListener implements View.OnClickListener {

    public static final String MALE = "male";
    public static final String FEMALE = "female";

    private final AccountEditActivity activity;
    private final int index;

    public AccountEditClickListener(AccountEditActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        switch (index) {
            case 0:
                activity.avatarDialog.dismiss();
                activity.photoUri = activity.getContentResolver().insert(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
                activity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                        .putExtra(MediaStore.EXTRA_OUTPUT, activity.photoUri), 200);
                break;
            case 1:
                activity.avatarDialog.dismiss();
                activity.startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 100);
                break;
            case 2:
                activity.avatarDialog.dismiss();
                break;
            case 3:
                activity.finish();
                break;
            case 4:
                if (PermissionUtil.check(activity)) {
                    activity.showAvatarDialog();
                }
                break;
            case 5:
                DialogAccountNicknameBinding nickname = DialogAccountNicknameBinding.inflate(LayoutInflater.from(activity));
                Dialog nicknameDialog = dialog(nickname.getRoot(), nickname.cancelView);
                textEditor(nicknameDialog, nickname.text, nickname.countText, nickname.saveView, "nickname", 20,
                        activity.userInfo == null ? null : activity.userInfo.getNickname());
                nickname.clearView.setOnClickListener(view -> nickname.text.setText(""));
                break;
            case 6:
                DialogAccountSignBinding sign = DialogAccountSignBinding.inflate(LayoutInflater.from(activity));
                textEditor(dialog(sign.getRoot(), sign.cancelView), sign.text, sign.countText, sign.saveView,
                        "extendInfo", 60, activity.userInfo == null ? null : activity.userInfo.getExtendInfo());
                break;
            case 7:
                DialogAccountGenderBinding gender = DialogAccountGenderBinding.inflate(LayoutInflater.from(activity));
                Dialog genderDialog = dialog(gender.getRoot(), gender.cancelView);
                gender.maleView.setOnClickListener(view -> save(genderDialog, Collections.singletonMap("sex", MALE)));
                gender.femaleView.setOnClickListener(view -> save(genderDialog, Collections.singletonMap("sex", FEMALE)));
                break;
            case 8:
                DialogAccountBirthdayBinding birthday = DialogAccountBirthdayBinding.inflate(LayoutInflater.from(activity));
                Dialog birthdayDialog = dialog(birthday.getRoot(), birthday.cancelView);
                birthday.saveView.setOnClickListener(view -> save(birthdayDialog, Collections.singletonMap("birthday",
                        String.format(Locale.US, "%04d-%02d-%02d", birthday.datePicker.getYear(),
                                birthday.datePicker.getMonth() + 1, birthday.datePicker.getDayOfMonth()))));
                break;
            case 9:
                activity.regionDialog = new RegionPickerDialog(activity, names -> save(null, region(names)));
                activity.regionDialog.show();
                break;
        }
    }

    private Dialog dialog(View content, View cancel) {
        Dialog dialog = new Dialog(activity, R.style.dialog);
        dialog.setContentView(content);
        cancel.setOnClickListener(view -> dialog.dismiss());
        dialog.show();
        return dialog;
    }

    /** A text field with its "count/max" line and a save control that sends the text as field. */
    private void textEditor(Dialog dialog, EditText text, TextView count, View save, String field, int max, String value) {
        text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                count.setText(s.length() + "/" + max);
            }
        });
        text.setText(value == null ? "" : value);
        save.setOnClickListener(view -> {
            String content = text.getText().toString().trim();
            if (content.isEmpty() || content.length() > max) {
                androidx.lifecycle.Toasts.show(activity, activity.getString(R.string.account_edit_length, max));
                return;
            }
            save(dialog, Collections.singletonMap(field, content));
        });
    }

    private static Map<String, String> region(List<String> names) {
        Map<String, String> fields = new HashMap<>();
        String[] keys = {"country", "province", "city"};
        for (int i = 0; i < keys.length; i++) {
            fields.put(keys[i], i < names.size() ? names.get(i) : "");
        }
        return fields;
    }

    private void save(Dialog dialog, Map<String, String> fields) {
        if (dialog != null) {
            dialog.dismiss();
        }
        ExecutorHolder.executor.execute(() -> {
            ApiResult<AuthUserInfo> result = AccountRepository.update(fields);
            if (result instanceof ApiResult.Success) {
                AuthUserInfo info = ((ApiResult.Success<AuthUserInfo>) result).getData();
                activity.runOnUiThread(() -> showUserInfo(activity, info));
            }
        });
    }

    /** Keeps the loaded profile in the screen and shows it in the rows. */
    public static void showUserInfo(AccountEditActivity activity, AuthUserInfo info) {
        activity.userInfo = info;
        activity.binding.nicknameText.setText(info.getNickname());
        activity.binding.signText.setText(info.getExtendInfo());
        activity.binding.genderText.setText(MALE.equals(info.getSex()) ? activity.getString(R.string.account_gender_male)
                : FEMALE.equals(info.getSex()) ? activity.getString(R.string.account_gender_female) : "");
        activity.binding.birthdayText.setText(info.getBirthday());
        activity.binding.areaText.setText(TextUtils.join(" ", new String[]{
                nonNull(info.getCountry()), nonNull(info.getProvince()), nonNull(info.getCity())}).trim());
        if (info.getAvatar() != null) {
            Glide.with(activity).load(info.getAvatar()).into(activity.binding.avatarImage);
        }
    }

    private static String nonNull(String text) {
        return text == null ? "" : text;
    }
}
