/*
 * Body of a feedback submission, which FeedbackManager.postFeedback sends as JSON through Gson.
 * Device details go into the deviceInfo map under the KEY_ constants by way of the setters. Each
 * setter stores an empty string in place of null, so the JSON still carries the key, with an empty
 * value.
 */
package com.ralsadex.xr.web.feedback;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

@Keep
public class FeedbackRequest implements Serializable {

    /**
     * Because these keys are static, Gson does not serialize them; they only name entries in
     * deviceInfo.
     */
    public static final transient String KEY_SP_MODEL = "spModel";
    /** 版本 */
    public static final transient String KEY_APP_VERSION = "appVersion";
    /** 固件版本 */
    public static final transient String KEY_FIRMWAREVersion = "firmwareVersion";
    /** 设备标识 */
    public static final transient String KEY_DNUM = "dnum";
    /** 客户端类型 */
    public static final transient String KEY_CLIENTTYPE = "clientType";

    /** 备注1 */
    public static final transient String KEY_REMARKS1 = "remarks1";
    /** 备注2 */
    public static final transient String KEY_REMARKS2 = "remarks2";

    public String productType = "XR";

    public String description;

    /**
     * Starts empty, so Gson writes an empty array instead of leaving the field out as it does for
     * null.
     */
    public ArrayList<String> mediaUrlList = new ArrayList<String>();

    public long questionTypeId;

    public long contact;

    /**
     * The location fields default to empty strings, so they are sent even when nothing sets them.
     */
    public String province = "";

    public String city = "";

    public String district = "";

    public String address = "";

    public HashMap<String, String> deviceInfo = new HashMap<String, String>();

    /**
     * Being transient, it is left out of the Gson JSON and out of Java serialization.
     */
    @NonNull
    public transient ArrayList<String> mediaList = new ArrayList<String>();

    /**
     * Calling a setter again replaces the earlier value, because deviceInfo is a map keyed by the
     * constant.
     */
    public void setDnum(String dnum) {
        if (dnum == null) {
            dnum = "";
        }
        deviceInfo.put(KEY_DNUM, dnum);
    }

    public void setClientType(String clientType) {
        if (clientType == null) {
            clientType = "";
        }
        deviceInfo.put(KEY_CLIENTTYPE, clientType);
    }

    public void setFirmwareVersion(String firmware) {
        if (firmware == null) {
            firmware = "";
        }
        deviceInfo.put(KEY_FIRMWAREVersion, firmware);
    }

    public void setRemarks1(String remarks1) {
        if (remarks1 == null) {
            remarks1 = "";
        }
        deviceInfo.put(KEY_REMARKS1, remarks1);
    }

    public void setRemarks2(String remarks2) {
        if (remarks2 == null) {
            remarks2 = "";
        }
        deviceInfo.put(KEY_REMARKS2, remarks2);
    }

    public void setAppVersion(@Nullable String appVersion) {
        if (appVersion == null) {
            appVersion = "";
        }
        deviceInfo.put(KEY_APP_VERSION, appVersion);
    }

    public void setSpModel(@Nullable String spModel) {
        if (spModel == null) {
            spModel = "";
        }
        deviceInfo.put(KEY_SP_MODEL, spModel);
    }
}
