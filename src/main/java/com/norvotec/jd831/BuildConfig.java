package com.norvotec.jd831;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.norvotec.cl831";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 15;
  public static final String VERSION_NAME = "1.24";
  public static final String COMPUTER_HOST = "https://gateway.platform.example:30443";
}
