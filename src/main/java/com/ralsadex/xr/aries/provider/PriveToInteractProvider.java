package com.ralsadex.xr.aries.provider;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralsadex.xrmanager.main.R;

import logging.Logger;

import ref.ValueRef;

import request.HideTask;

import state.AppState;

import panel.PanelTask;

public final class PriveToInteractProvider extends ContentProvider {
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public int delete(@NonNull Uri uri, @Nullable String selection,
                      @Nullable String[] selectionArgs) {
        return -1;
    }

    @Nullable
    @Override
    public String getType(@NonNull Uri uri) {
        return null;
    }

    @Nullable
    @Override
    public Uri insert(@NonNull Uri uri, @Nullable ContentValues values) {
        return null;
    }

    @Nullable
    @Override
    public Cursor query(@NonNull Uri uri, @Nullable String[] projection, @Nullable String selection,
                        @Nullable String[] selectionArgs, @Nullable String sortOrder) {
        return null;
    }

    @Override
    public int update(@NonNull Uri uri, @Nullable ContentValues values,
                      @Nullable String selection, @Nullable String[] selectionArgs) {
        Context context = getContext();
        if (context != null) {
            ContentResolver resolver = context.getContentResolver();
            if (resolver != null) {
                resolver.notifyChange(uri, null);
            }
        }

        return -1;
    }

    @NonNull
    @Override
    public Bundle call(@NonNull String method, @Nullable String arg, @Nullable Bundle extras) {
        boolean ret = false;
        String errMsg = "";
        ValueRef<Object> value = new ValueRef<>();
        value.value = arg == null ? "" : arg;

        try {
            // 只有激活码验证通过后，业务上层收到rpc调用后，才继续相关的逻辑
            if (AppState.licensed) {
                switch (method) {
                    case "showControllerCenter":
                        mainHandler.post(new PanelTask(this, value, extras, 0));
                        break;
                    case "hideControllerCenter":
                        mainHandler.post(HideTask.INSTANCE);
                        break;
                    case "refreshAuthToken":
                        mainHandler.post(new PanelTask(this, value, extras, 1));
                        break;
                    case "updatePanelItemUI":
                        mainHandler.post(new PanelTask(this, value, extras, 2));
                        break;
                    default:
                        break;
                }
                ret = true;
            } else {
                Context context = getContext();
                String tip = "";
                if (context != null) {
                    Resources resources = context.getResources();
                    if (resources != null) {
                        tip = resources.getString(R.string.license_view_tip1);
                        if (tip == null) {
                            tip = "";
                        }
                    }
                }
                ret = false;
                errMsg = tip;
            }

        } catch (Exception e) {
            Logger.logException(e);
        }
        Bundle resultBundle = new Bundle();
        resultBundle.putBoolean(method, ret);
        resultBundle.putString("errMsg", errMsg);
        return resultBundle;
    }
}
