package com.zoontek.rnbootsplash;

/** The field of react-native-bootsplash's generated BuildConfig that it reads; its old-architecture sources are built. */
public final class BuildConfig {
  public static final boolean IS_NEW_ARCHITECTURE_ENABLED = false;
}
