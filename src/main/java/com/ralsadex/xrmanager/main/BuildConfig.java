package com.ralsadex.xrmanager.main;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.ralsadex.xrmanager.main";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 251031144;
  public static final String VERSION_NAME = "2.0.2";
}
