/*
 * Asks the update service which newer versions exist for an app package and for the glasses
 * firmware. checkUpdate runs checkUpdateSoftware and then checkUpdateFirmware. Each of these
 * builds an UpdateRequest, or an UpdateRequestHw carrying a language in oversea mode, and signs
 * chosen fields with HMAC-SHA256. It then posts the request as JSON and returns the parsed
 * UpdateResponse, or null. The static oversea flag and Config.PRODUCTION together choose the
 * endpoint, client type, request class and signing key, so oversea must be set before a check
 * starts. All calls block on the network.
 */
package com.ralsadex.xr.web.update;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.ralsadex.xr.Config;
import com.ralsadex.xr.XRHelper;
import com.ralsadex.xr.util.LocaleUtil;
import com.ralsadex.xr.web.ServerAddress;
import com.ralsadex.xr.web.feedback.FeedbackManager;

import java.net.NetworkInterface;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public class UpdateManager {

    private static final String URL_UPDATE_TEST = "http://update-test.example/tdp-api/f-operate/v1/getOperateUpgradeList";
    private static final String URL_UPDATE_PRODUCTION = "https://update.example/tdp-api/f-operate/v1/getOperateUpgradeList";

    private static final String URL_UPDATE_OVERSEA_TEST = "http://update-test.example/tdp-api/f-operate/v1/getOperateUpgradeList";
    private static final String URL_UPDATE_OVERSEA_PRODUCTION = "https://update-hw.example/tdp-api/f-operate/v1/getOperateUpgradeList";

    private static final String TAG = UpdateManager.class.getSimpleName();

    /**
     * Read at the start of each check, so changing it affects only checks made afterwards.
     */
    public static boolean oversea = false;

    private static Gson gson = new Gson();
    /**
     * Calling FeedbackManager's getters loads that class and runs its static SSL setup before this
     * builder reads the factory.
     */
    private static OkHttpClient client = new OkHttpClient.Builder()
            .sslSocketFactory(FeedbackManager.getSSLSocketFactory(), FeedbackManager.getTrustManager())
            .hostnameVerifier(new FeedbackManager.TrustAllHostnameVerifier())
            .build();

    public static final String DEVICE1 = "PRIVETO-XR-ARIES";
    public static final String DEVICE2 = "PRIVETO-XR-TAURUS";

    /**
     * Runs the two checks in turn and merges them. Null comes back only when neither produced a
     * parsed reply; a reply with an error code still counts. When just one replied, that reply is
     * returned untouched. When both replied, a new response lists the software items and then the
     * firmware items, so 1 item and 2 items give 3, software first.
     */
    @Nullable
    public static UpdateResponse checkUpdate(String software_packageName,long software_versionCode, long firmware_versionCode, long launcher_versionCode) {

        Log.e(TAG,"-----checkUpdateNew-----");

        //检查应用软件升级
        Log.e(TAG, "check software");
        UpdateResponse resp1 = checkUpdateSoftware(software_packageName, software_versionCode);

        //检查固件升级
        Log.e(TAG, "check firmware");
        UpdateResponse resp2 = checkUpdateFirmware(firmware_versionCode);

        if (resp1 == null && resp2 == null){
            return null;
        }

        if(resp1 != null && resp2 == null){
            return resp1;
        }

        if(resp2 != null && resp1 == null){
            return resp2;
        }

        //这里明确指一下是两个检查都正常的情况
        UpdateResponse resp = new UpdateResponse();
        // The merged code is set here regardless of the codes in resp1 and resp2.
        resp.code = 100000;
        // resp.data starts as an empty list; only the inner lists need checks, because Gson sets
        // data to null when a reply carries "data": null.
        if (resp1.data != null) {
            resp.data.addAll(resp1.data);
        }
        if (resp2.data != null) {
            resp.data.addAll(resp2.data);
        }
        return resp;
    }

    /**
     * Client type is DEVICE1 by default and DEVICE2 in oversea mode. When deviceType >= 0x31 it is
     * DEVICE2 plus "-" and cuType as an int in either mode; for example, cuType 2 gives
     * "PRIVETO-XR-TAURUS-2".
     */
    public  static  UpdateResponse checkUpdateFirmware( long firmware_versionCode){

        String clientType = DEVICE1;
        if(oversea){
            if (XRHelper.deviceType >= 0x31) {
                clientType = DEVICE2+"-"+ (int) XRHelper.cuType;
            }else {
                clientType =  DEVICE2;
            }
        }else {

            if (XRHelper.deviceType >= 0x31) {
                clientType = DEVICE2+"-"+ (int) XRHelper.cuType;
            }
        }
        Log.e(TAG,"ClientType is: " + clientType);
        String dnum = XRHelper.glassesId;

        // A missing wlan0 address is sent as an empty string, and generateSignature then leaves
        // mac out of the signed text, since it skips blank values.
        String mac = getMacAddress();
        if (mac == null) {
            mac = "";
        }
        String systemversion = Build.VERSION.RELEASE;
        boolean production = Config.PRODUCTION;

        UpdateRequest request = new UpdateRequest();

        // In oversea mode the subclass makes Gson also write language, which is not in signMap and
        // so is not covered by the signature.
        if(oversea){
            request = new UpdateRequestHw();
        }

        request.clientType = clientType;
        request.dnum = dnum;
        request.mac = mac;
        request.systemversion = systemversion;
        request.appId = "YOUR_APP_ID";

        if(oversea){
            ((UpdateRequestHw)request).language = LocaleUtil.getLanguage();
        }

        // The firmware resource pairs the package name from Config.getPackageNameGlassesRom with
        // the caller's firmware version.
        ResourceItem resourceItem = new ResourceItem(Config.getPackageNameGlassesRom(), firmware_versionCode);
        request.resourceList.add(resourceItem);

        // Keys here must match the JSON field names the server signs against. resourceList is
        // signed as its own Gson JSON, for example [{"packageName":"p","versionCode":5}].
        HashMap<String, String> signMap = new HashMap<>();
        signMap.put("clientType", clientType);
        signMap.put("dnum", dnum);
        signMap.put("mac", mac);
        signMap.put("systemversion", systemversion);
        signMap.put("appId", "YOUR_APP_ID");
        signMap.put("resourceList", gson.toJson(request.resourceList));
        try {
            if (Config.PRODUCTION) {
                if(oversea){
                    request.signature = generateSignature(signMap, "YOUR_APP_SECRET");
                }else {
                    request.signature = generateSignature(signMap, "YOUR_APP_SECRET");
                }
            } else {
                request.signature = generateSignature(signMap, "YOUR_TEST_APP_SECRET");
            }
        } catch (Exception e) {
            // A signing failure ends the check with null before any network call.
            Log.e(TAG, "Failed to generate signature", e);
            return null;
        }

        // Serialized after the signature is set, so the signature travels in the JSON body.
        String reqStr = gson.toJson(request);
        Log.e(TAG, "checkUpdate req body " + reqStr);
        Request.Builder requestBuilder = new Request.Builder();
        if(oversea){
            if (Config.PRODUCTION) {
                requestBuilder.url(ServerAddress.of(URL_UPDATE_OVERSEA_PRODUCTION));
            } else {
                requestBuilder.url(ServerAddress.of(URL_UPDATE_OVERSEA_TEST));
            }
        }else {
            if (Config.PRODUCTION) {
                requestBuilder.url(ServerAddress.of(URL_UPDATE_PRODUCTION));
            } else {
                requestBuilder.url(ServerAddress.of(URL_UPDATE_TEST));
            }
        }
        requestBuilder.post(RequestBody.create(MediaType.parse("application/json;charset=utf-8"), reqStr));
        Request requestHttp = requestBuilder.build();
        try {
            // Any failure, including a missing body, malformed JSON or an empty reply that parses
            // to null, is logged and turns into null.
            String res = client.newCall(requestHttp).execute().body().string();
            Log.e(TAG, "checkUpdate res body " + res);
            UpdateResponse response = gson.fromJson(res, UpdateResponse.class);
            // Rewrites each item's description text in place before the reply is returned.
            processResponse(response);
            return response;
        } catch (Exception e) {
            Log.e(TAG, "", e);
            return null;
        }
    }

    /**
     * Follows the same flow as checkUpdateFirmware, but the client type is DEVICE2 in oversea mode
     * and DEVICE1 otherwise, whatever XRHelper.deviceType is. The single resource is the package
     * and version passed in.
     */
    @Nullable
    private static UpdateResponse checkUpdateSoftware(String software_packageName, long software_versionCode) {

        String clientType = DEVICE1;
        if(oversea){
            clientType = DEVICE2;
        }
        String dnum = XRHelper.glassesId;

        String mac = getMacAddress();
        if (mac == null) {
            mac = "";
        }
        String systemversion = Build.VERSION.RELEASE;
        boolean production = Config.PRODUCTION;

        UpdateRequest request = new UpdateRequest();

        if(oversea){
            request = new UpdateRequestHw();
        }

        request.clientType = clientType;
        request.dnum = dnum;
        request.mac = mac;
        request.systemversion = systemversion;
        request.appId = "YOUR_APP_ID";

        if(oversea){
            ((UpdateRequestHw)request).language = LocaleUtil.getLanguage();
        }

        ResourceItem resourceItem = new ResourceItem(software_packageName, software_versionCode);
        request.resourceList.add(resourceItem);

        HashMap<String, String> signMap = new HashMap<>();
        signMap.put("clientType", clientType);
        signMap.put("dnum", dnum);
        signMap.put("mac", mac);
        signMap.put("systemversion", systemversion);
        signMap.put("appId", "YOUR_APP_ID");
        signMap.put("resourceList", gson.toJson(request.resourceList));
        try {
            if (Config.PRODUCTION) {
                request.signature = generateSignature(signMap, "YOUR_APP_SECRET");
            } else {
                request.signature = generateSignature(signMap, "YOUR_TEST_APP_SECRET");
            }

            // In oversea mode this replaces the signature chosen above, so oversea test builds
            // sign with the same key string as production builds.
            if(oversea){
                request.signature = generateSignature(signMap, "YOUR_APP_SECRET");
            }
        } catch (Exception e) {
            Log.e(TAG, "Failed to generate signature", e);
            return null;
        }

        String reqStr = gson.toJson(request);
        Log.e(TAG, "checkUpdateFirmware req body " + reqStr);
        Request.Builder requestBuilder = new Request.Builder();
        if(oversea){
            if (Config.PRODUCTION) {
                requestBuilder.url(ServerAddress.of(URL_UPDATE_OVERSEA_PRODUCTION));
            } else {
                requestBuilder.url(ServerAddress.of(URL_UPDATE_OVERSEA_TEST));
            }
        }else {
            if (Config.PRODUCTION) {
                requestBuilder.url(ServerAddress.of(URL_UPDATE_PRODUCTION));
            } else {
                requestBuilder.url(ServerAddress.of(URL_UPDATE_TEST));
            }
        }
        requestBuilder.post(RequestBody.create(MediaType.parse("application/json;charset=utf-8"), reqStr));
        Request requestHttp = requestBuilder.build();
        try {
            String res = client.newCall(requestHttp).execute().body().string();
            Log.e(TAG, "checkUpdateFirmware res body " + res);
            UpdateResponse response = gson.fromJson(res, UpdateResponse.class);
            processResponse(response);
            return response;
        } catch (Exception e) {
            Log.e(TAG, "", e);
            return null;
        }
    }

    /**
     * For each item whose multilingual block has a non-empty upgradeDesc, this overwrites
     * instrodution with that text. A null data list is left as it is. response must not be null;
     * both callers run it inside their try blocks, so a null reply ends as null.
     */
    private static void processResponse(UpdateResponse response) {
        if (response.data == null) {
            return;
        }

        for (ResponseItem item : response.data) {
            if(item.multilingual!=null&&!TextUtils.isEmpty(item.multilingual.upgradeDesc)){
                item.instrodution = item.multilingual.upgradeDesc;
            }
        }
    }

    /**
     * Returns the hardware address of the interface named wlan0, in any letter case, as upper-case
     * hex pairs joined by colons: bytes 0A 1B 2C 3D 4E 5F give 0A:1B:2C:3D:4E:5F. It returns null
     * when there is no such interface, when the interface has no address, or when listing
     * interfaces throws.
     */
    @Nullable
    private static String getMacAddress() {
        try {
            List<NetworkInterface> networkInterfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface nif : networkInterfaces) {
                if (nif.getName().equalsIgnoreCase("wlan0")) {
                    byte[] macBytes = nif.getHardwareAddress();
                    if (macBytes == null) {
                        return null;
                    }

                    StringBuilder res1 = new StringBuilder();
                    for (byte b : macBytes) {
                        res1.append(String.format("%02X:", b));
                    }

                    // Drops the trailing colon left by the loop; an address with no bytes skips
                    // this step and yields an empty string.
                    if (res1.length() > 0) {
                        res1.deleteCharAt(res1.length() - 1);
                    }
                    return res1.toString();
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "", e);
        }
        return null;
    }

    /**
     * Sorts keys in ascending order and joins them as key=value& with trimmed values, skipping any
     * key named signature and null or blank values. It then appends appSecret= and the key, and
     * MACs the result with that same key. For example, {appId=a, dnum=" d1 ", mac=""} with key K
     * signs appId=a&dnum=d1&appSecret=K.
     */
    @NonNull
    private static String generateSignature(@NonNull Map<String, String> data, @NonNull String key) throws Exception {
        Set<String> keySet = data.keySet();
        String[] keyArray = keySet.toArray(new String[keySet.size()]);
        Arrays.sort(keyArray);
        StringBuilder sb = new StringBuilder();
        for (String k : keyArray) {
            if (k.equals("signature")) {
                continue;
            }
            String value = data.get(k);
            if (value != null && !value.trim().isEmpty())
                sb.append(k).append("=").append(data.get(k).trim()).append("&");
        }
        sb.append("appSecret=").append(key);
        return HMACSHA256(sb.toString(), key);
    }

    /**
     * Encodes key and data as UTF-8 and returns 64 upper-case hex characters. OR-ing each byte
     * with 0x100 and keeping characters 1 and 2 preserves a leading zero, so byte 0x0A becomes
     * 10a, then 0a, then 0A.
     */
    @NonNull
    private static String HMACSHA256(String data, String key) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA256");
        SecretKeySpec secret = new SecretKeySpec(key.getBytes("UTF-8"), mac.getAlgorithm());
        mac.init(secret);
        byte[] digest = mac.doFinal(data.getBytes("UTF-8"));
        StringBuilder result = new StringBuilder();
        for (byte b : digest) {
            result.append(Integer.toHexString((b & 0xFF) | 0x100).substring(1, 3));
        }
        return result.toString().toUpperCase();
    }
}
