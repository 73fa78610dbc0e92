package com.ralsaria.samparkasampada;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.ralsaria.samparkasampada";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 8;
  public static final String VERSION_NAME = "1.1.2";
  public static final String BASEURL = "https://203.0.113.10:8085/";
  public static final String API_PATH = "mpass";
  public static final int CACHETIME = 432000;
  public static final int LIMIT = 100;
}
