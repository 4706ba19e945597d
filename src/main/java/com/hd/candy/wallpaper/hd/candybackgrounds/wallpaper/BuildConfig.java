package com.hd.candy.wallpaper.hd.candybackgrounds.wallpaper;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.hd.candy.wallpaper.hd.candybackgrounds.wallpaper";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "1.07";
  public static final int VERSION_CODE = 7;
}
