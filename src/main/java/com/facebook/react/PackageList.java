package com.facebook.react;

import android.app.Application;

import com.facebook.react.shell.MainReactPackage;
import com.zoontek.rnbootsplash.RNBootSplashPackage;

import java.util.ArrayList;
import java.util.Arrays;

/** The packages of the linked native libraries, as React Native's Gradle plugin generates it. */
public class PackageList {
  public PackageList(Application application) {
  }

  public ArrayList<ReactPackage> getPackages() {
    return new ArrayList<>(Arrays.<ReactPackage>asList(
      new MainReactPackage(),
      new RNBootSplashPackage()
    ));
  }
}
