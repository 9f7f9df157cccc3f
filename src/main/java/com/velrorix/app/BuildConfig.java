package com.velrorix.app;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final boolean LOG_DEBUG = false;
  public static final String APPLICATION_ID = "com.velrorix.app";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "cims";
  public static final int VERSION_CODE = 37;
  public static final String VERSION_NAME = "v6.5.3_release";
}
