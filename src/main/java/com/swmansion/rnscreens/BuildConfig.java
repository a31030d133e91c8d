package com.swmansion.rnscreens;

/** The field of react-native-screens' generated BuildConfig that its fragment restoration reads. */
public final class BuildConfig {
  public static final String LIBRARY_PACKAGE_NAME = "com.swmansion.rnscreens";
}
