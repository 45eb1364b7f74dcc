package com.evdavia.apps.twwarhammer2;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.evdavia.apps.twwarhammer";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "wh1normal";
  public static final int VERSION_CODE = 13;
  public static final String VERSION_NAME = "13";
}
