package com.dalvenor.duoduoring;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.xiaozhou.lingshengduoduo";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "vivo";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "V4.0";
  public static final String adSparkChannel = "vivo";
  public static final Long expireTime = 1742888666790L;
}
