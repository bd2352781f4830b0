package com.lorvoza.lang.movie;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.lorvoza.lang.movie";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "pub";
  public static final int VERSION_CODE = 2025070916;
  public static final String VERSION_NAME = "2.14.0";
  public static final String amcHost = "https://amc.videoservice.example/";
  public static final String apiHost = "https://cdp.shortplay.example/";
  public static final String bladeHost = "https://blade.shortplay.example/";
  public static final String cooperationHost = "https://cooperation.shortplay.example/";
  public static final boolean isDevEnv = false;
  public static final String miniHost = "https://mini.shortplay.example/";
  public static final String pushHost = "https://msg-center.shortplay.example/";
  public static final String reportHost = "https://report.shortplay.example/";
  public static final String userHost = "https://user.shortplay.example/";
  public static final String wealHost = "https://wealth.shortplay.example/";
  public static final String webHost = "https://h.shortplay.example/";
}
