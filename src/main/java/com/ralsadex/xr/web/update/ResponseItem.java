/*
 * One available update inside an UpdateResponse, filled by Gson from the server reply. After
 * parsing, UpdateManager copies a non-empty multilingual.upgradeDesc over instrodution, so callers
 * read the localized text from instrodution. Items without one keep the server's value.
 */
package com.ralsadex.xr.web.update;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import java.io.Serializable;

@Keep
public class ResponseItem implements Serializable {
    public int id;

    public String packageName;

    public String versionName;

    public long versionCode;

    public String ossUrl;

    public int upgradeMode;

    public String installMode;

    public String type;

    public String instrodution;

    public String md5;

    public long appSize;

    public int installPackageType;

    @Nullable
    public String apkSign;

    public MultiLanguageObject multilingual;

    public class  MultiLanguageObject implements Serializable {
        public  String apkDesc;
        public  String appName;
        public  String locale;
        public  String upgradeDesc;
        public  String language;
    }
}
