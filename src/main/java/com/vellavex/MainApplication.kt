/*
 * Builds the React host lazily, on first access of reactHost, adding the SMS consent and
 * app-install packages to the autolinked package list. getOtaBundlePathOrNull chooses the
 * JavaScript bundle path: the OTA file in internal storage when the preferences marker equals 152
 * and both OTA files are present with a non-empty bundle, otherwise null. Stale or incomplete OTA
 * files are deleted along the way, and onCreate loads the native entry point.
 */
package com.vellavex

import android.app.Application
import android.content.Context

import com.facebook.react.PackageList
import com.facebook.react.ReactApplication
import com.facebook.react.ReactHost
import com.facebook.react.ReactNativeApplicationEntryPoint.loadReactNative
import com.facebook.react.defaults.DefaultReactHost.getDefaultReactHost
import com.vellavex.appinstall.AppInstallPackage
import com.vellavex.smsconsent.SmsUserConsentPackage

import java.io.File

class MainApplication : Application(), ReactApplication {
  override val reactHost: ReactHost by lazy {
    getDefaultReactHost(
      context = this,
      packageList =
        PackageList(this).packages.apply {
          add(SmsUserConsentPackage())
          add(AppInstallPackage())
        },
      jsBundleFilePath = getOtaBundlePathOrNull(),
      useDevSupport = false,
    )
  }

  private fun getOtaBundlePathOrNull(): String? {
    val sp = getSharedPreferences("OTA_CONFIG", Context.MODE_PRIVATE)

    // ✅ Chỉ dùng OTA bundle nếu đúng là được tạo cho binary VC 152
    val bundleForVersion = sp.getInt("last_version_code", -1)
    // On first launch the stored value is -1, so the files are cleared, 152 is written and null
    // returned; later launches go on to the file checks.
    if (bundleForVersion != 152) {
      deleteOtaFiles()
      sp.edit().putInt("last_version_code", 152).apply()
      return null // ⬅️ sẽ fallback về bundle trong APK
    }

    // ✅ Kiểm tra tồn tại & có kích thước > 0
    val bundleFile = File(filesDir, "index.android.bundle")
    val versionFile = File(filesDir, "bundle_version.txt")
    // The version file is only checked for existence; its contents are not read here.
    if (!bundleFile.exists() || !versionFile.exists() || bundleFile.length() <= 0L) {
      deleteOtaFiles()
      return null
    }

    return bundleFile.absolutePath
  }

  private fun deleteOtaFiles() {
    try {
      File(filesDir, "index.android.bundle").delete()
      File(filesDir, "bundle_version.txt").delete()
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  override fun onCreate() {
    super.onCreate()
    // Load the native entry point for this app.
    loadReactNative(this)
  }
}
