package com.evtavio.profile;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "com.evtavio.profile";

  public static final String BUILD_TYPE = "release";

  public static final int APP_VERSION_CODE = 205;

  public static final String APP_VERSION_NAME = "2.8.34";
}
