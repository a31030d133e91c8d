/*
 * Exposes a promise-based check, under the name AppInstall, of whether at least one package in a
 * list is installed. isAnyPackageInstalled walks the array in order and resolves true at the first
 * name isInstalled accepts, or false if none matches or the array is empty. isInstalled counts a
 * successful getPackageInfo lookup as installed and NameNotFoundException as not.
 */
package com.vellavex.appinstall

import android.content.pm.PackageManager
import android.os.Build

import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableArray

class AppInstallModule(reactContext: ReactApplicationContext) :
    ReactContextBaseJavaModule(reactContext) {

  companion object {
    const val NAME = "AppInstall"
  }

  override fun getName(): String = NAME

  @ReactMethod
  fun isAnyPackageInstalled(packageNames: ReadableArray, promise: Promise) {
    val pm = reactApplicationContext.packageManager

    for (i in 0 until packageNames.size()) {
      // Null entries are skipped instead of rejecting the promise.
      val pkg = packageNames.getString(i) ?: continue

      if (isInstalled(pm, pkg)) {
        promise.resolve(true)
        return
      }
    }

    promise.resolve(false)
  }

  private fun isInstalled(pm: PackageManager, packageName: String): Boolean {
    return try {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        // Android 13+ (API 33): sử dụng PackageInfoFlags
        pm.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(0))
      } else {
        // Android cũ (API <33): dùng flags Int (deprecated)
        @Suppress("DEPRECATION")
        pm.getPackageInfo(packageName, 0)
      }
      true
    } catch (e: PackageManager.NameNotFoundException) {
      false
    }
  }
}
