/*
 * Sends user feedback to a remote service with OkHttp and Gson. uploadFile posts one file as
 * multipart form data, getTypes fetches the list of question types, and postFeedback posts a
 * FeedbackRequest as JSON and reduces the reply to one of the STATE_ constants. Each call picks
 * its production or test URL from Config.PRODUCTION, passes it through ServerAddress.of and blocks
 * on one shared static client. The static block builds the socket factory and trust manager that
 * this client and UpdateManager's client both use.
 */
package com.ralsadex.xr.web.feedback;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.ralsadex.xr.Config;
import com.ralsadex.xr.web.ServerAddress;

import java.io.File;
import java.io.IOException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public class FeedbackManager {

    private static final String TAG = FeedbackManager.class.getSimpleName();

    /**
     * Results of postFeedback: network failure means an IOException during the call, and other
     * failure covers a reply code other than 1000 or any other exception.
     */
    public static final int STATE_SUCCESS = 0;
    public static final int STATE_FAIL_NETWORK = 1;
    public static final int STATE_FAIL_OTHER = 2;

    public static final String DEVICE1 = "XR-NXTVIEW";
    public static final String DEVICE2 = "XR_ARIES";

    /**
     * Test and production endpoints for the three calls; each method picks one of a pair with
     * Config.PRODUCTION.
     */
    private static final String URL_UPLOAD_TEST = "https://feedback.example/user-feedback-system/file/v1/uploadFile";


    private static final String URL_UPLOAD_PRODUCTION = "https://feedback.example/user-feedback-system/file/v1/uploadFile";

    private static final String URL_FEEDBACK_TEST = "https://feedback.example/user-feedback-system/user_feedback/v1/save";

    private static final String URL_FEEDBACK_PRODUCTION = "https://feedback.example/user-feedback-system/user_feedback/v1/save";

    private static final String URL_GETTYPE_TEST = "https://feedback.example/user-feedback-system/question/v1/getXrQuestionTypes";

    private static final String URL_GETTYPE_PRODUCTION = "https://feedback.example/user-feedback-system/question/v1/getXrQuestionTypes";

    /**
     * Set once by the static block below; they stay null if SSLContext setup throws, because that
     * exception is only logged.
     */
    private static SSLContext sslContext;
    private static SSLSocketFactory sslSocketFactory;
    private static X509TrustManager trustManager;

    static {
        // TrustAllCerts passes each server check to the platform's default X509 trust managers, as
        // shown below.
        TrustManager[] trustAllCerts = new TrustManager[] { new TrustAllCerts() };

        try {
            // Install the trust manager that delegates to the system defaults
            sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, trustAllCerts, new SecureRandom());
            sslSocketFactory = sslContext.getSocketFactory();
            // OkHttp's sslSocketFactory(factory, trustManager) overload needs a trust manager next
            // to the factory, so a second instance is kept for that.
            trustManager = new TrustAllCerts();
        } catch (Exception e) {
            Log.e(TAG, "Failed to init SSLContext", e);
        }
    }

    @NonNull
    private static Gson gson = new Gson();

    /**
     * Declared after the static block because Java runs static initializers in source order; if it
     * came first, getSSLSocketFactory would still return null here.
     */
    @NonNull
    private static OkHttpClient client = new OkHttpClient.Builder()
            .sslSocketFactory(getSSLSocketFactory(), getTrustManager())
            .hostnameVerifier(new TrustAllHostnameVerifier())
            .build();

    /**
     * Returns the server's JSON reply parsed into FileResponse, or null on an IOException; other
     * exceptions, such as a Gson parse error, are not caught and reach the caller. The form always
     * carries file and productType XR, and dnum only when it is not null.
     */
    @Nullable
    public static FileResponse uploadFile(@Nullable String dnum, @NonNull String fileName, @NonNull String filePath) {
        Request.Builder requestBuilder = new Request.Builder();
        if (Config.PRODUCTION) {
            requestBuilder.url(ServerAddress.of(URL_UPLOAD_PRODUCTION));
        } else {
            requestBuilder.url(ServerAddress.of(URL_UPLOAD_TEST));
        }
        MultipartBody.Builder builder = new MultipartBody.Builder();
        // The file is streamed from filePath as application/octet-stream, and the server sees
        // fileName as its name.
        builder.setType(MultipartBody.FORM)
                .addFormDataPart("file", fileName, RequestBody.create(MediaType.parse("application/octet-stream"), new File(filePath)));
        if (dnum != null) {
            builder.addFormDataPart("dnum", dnum);
        }
        builder.addFormDataPart("productType", "XR");
        // The suffix test is case sensitive: clip.mp4 gives avi, photo.jpg gives img, and CLIP.MP4
        // also gives img.
        if (fileName.endsWith(".avi")|| fileName.endsWith(".mp4")) {
            builder.addFormDataPart("fileType", "avi");
        } else {
            builder.addFormDataPart("fileType", "img");
        }
        Request request = requestBuilder.post(builder.build()).build();
        try {
            // execute blocks until the reply arrives, so this must not run on the Android main
            // thread, where network access is rejected.
            String resStr = client.newCall(request).execute().body().string();
            Log.e(TAG, "response body " + resStr);
            return gson.fromJson(resStr, FileResponse.class);
        } catch (IOException e) {
            Log.e(TAG, "", e);
        }
        return null;
    }

    /**
     * Unlike uploadFile, this catches every Exception, so a malformed reply also yields null.
     */
    @Nullable
    public static FeedbackTypeResponse getTypes() {
        Request.Builder requestBuilder = new Request.Builder();
        if (Config.PRODUCTION) {
            requestBuilder.url(ServerAddress.of(URL_GETTYPE_PRODUCTION));
        } else {
            requestBuilder.url(ServerAddress.of(URL_GETTYPE_TEST));
        }
        requestBuilder.get();
        Request request = requestBuilder.build();
        try {
            String res = client.newCall(request).execute().body().string();
            Log.e(TAG, "getTypes res body " + res);
            return gson.fromJson(res, FeedbackTypeResponse.class);
        } catch (Exception e) {
            Log.e(TAG, "", e);
        }
        return null;
    }

    /**
     * Gson leaves transient fields such as mediaList out of the JSON. Reply code 1000 gives
     * STATE_SUCCESS, any other code gives STATE_FAIL_OTHER, an IOException gives
     * STATE_FAIL_NETWORK, and any other error, including an empty reply that parses to null, gives
     * STATE_FAIL_OTHER.
     */
    public static int postFeedback(@NonNull FeedbackRequest feedback) {
        String reqStr = gson.toJson(feedback);
        Request.Builder requestBuilder = new Request.Builder();
        if (Config.PRODUCTION) {
            requestBuilder.url(ServerAddress.of(URL_FEEDBACK_PRODUCTION));
        } else {
            requestBuilder.url(ServerAddress.of(URL_FEEDBACK_TEST));
        }
        requestBuilder.post(RequestBody.create(MediaType.parse("application/json;charset=utf-8"), reqStr));
        Request request = requestBuilder.build();
        // Starts as a failure so that a path which skips the assignments below still reports one.
        int state = STATE_FAIL_OTHER;
        try {
            String resStr = client.newCall(request).execute().body().string();
            FeedbackResponse response = gson.fromJson(resStr, FeedbackResponse.class);
            if (response.code == 1000) {
                state = STATE_SUCCESS;
            } else {
                state = STATE_FAIL_OTHER;
            }
        } catch (IOException e) {
            // This catch comes before the general Exception catch, so network errors keep their
            // own state.
            Log.e(TAG, "", e);
            state = STATE_FAIL_NETWORK;
        } catch (Exception e) {
            Log.e(TAG, "", e);
            state = STATE_FAIL_OTHER;
        }
        return state;
    }

    /**
     * UpdateManager's client reads this and getTrustManager; both return null if the static setup
     * failed.
     */
    public static SSLSocketFactory getSSLSocketFactory() {
        return sslSocketFactory;
    }

    public static X509TrustManager getTrustManager() {
        return trustManager;
    }

    /**
     * checkServerTrusted builds a TrustManagerFactory over the platform's default key store on
     * each call and requires every manager it yields to accept the chain. A CertificateException
     * is rethrown as it is, and any other error is wrapped in one.
     */
    public static class TrustAllCerts implements X509TrustManager {
        public void checkServerTrusted(final X509Certificate[] chain,
                                       final String authType) throws CertificateException {
            try {
                TrustManagerFactory tf = TrustManagerFactory.getInstance("X509");
                tf.init((KeyStore) null);
                TrustManager[] trustManagers = tf.getTrustManagers();

                for (TrustManager trustManager : trustManagers) {
                    ((X509TrustManager) trustManager ).checkServerTrusted(chain, authType);
                }
            }catch (CertificateException e){
                throw e;
            }catch (Exception e){
                throw new CertificateException(e);
            }

        }

        public void checkClientTrusted(final X509Certificate[] chain,
                                       final String authType) throws CertificateException {
            try {
                TrustManagerFactory tf = TrustManagerFactory.getInstance("X509");
                tf.init((KeyStore) null);
                TrustManager[] trustManagers = tf.getTrustManagers();

                for (TrustManager trustManager : trustManagers) {
                    ((X509TrustManager) trustManager ).checkClientTrusted(chain, authType);
                }
            }catch (Exception e){
                Log.e(TAG, "checkClientTrusted", e);
            }

        }

        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }
    }

    /**
     * Passes each check to HttpsURLConnection's default hostname verifier, which is fetched at
     * call time.
     */
    public static class TrustAllHostnameVerifier implements HostnameVerifier {
        public boolean verify(String hostname, SSLSession session) {
            HostnameVerifier hv =
                    HttpsURLConnection.getDefaultHostnameVerifier();

            return hv.verify(hostname, session);
        }
    }

}
