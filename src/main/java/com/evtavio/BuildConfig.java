package com.evtavio;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.evtavio";

  public static final String BUILD_TYPE = "release";

  public static final String APP_VERSION_NAME = "2.8.34";

  public static final String SMARTLOOK_DEBUG_KEY = "YOUR_SMARTLOOK_DEBUG_KEY";

  public static final String SMARTLOOK_KEY = "YOUR_SMARTLOOK_KEY";

  public static final int VERSION_CODE = 205;

  public static final String VERSION_NAME = "2.8.34";
}
