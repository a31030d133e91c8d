package com.vellavex

import android.content.ComponentName
import android.content.Context

import com.facebook.react.defaults.DefaultNewArchitectureEntryPoint
import com.facebook.react.devsupport.ReleaseDevSupportManager
import com.vellavex.appinstall.AppInstallModule
import com.vellavex.smsconsent.SmsUserConsentModule
import com.vellavex.stubs.ReactNativeEngine

import java.io.File

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MainApplicationTest {
  private val app = RuntimeEnvironment.getApplication() as MainApplication
  private val prefs = app.getSharedPreferences("OTA_CONFIG", Context.MODE_PRIVATE)
  private val bundle = File(app.filesDir, "index.android.bundle")
  private val version = File(app.filesDir, "bundle_version.txt")

  private fun storeMark(code: Int) = prefs.edit().putInt("last_version_code", code).commit()

  private fun writeOtaFiles(bundleText: String, withVersion: Boolean) {
    bundle.writeText(bundleText)
    if (withVersion) version.writeText("3")
  }

  /** Builds the React host on first use, starts it and returns the bundle React Native was handed. */
  private fun startedBundle(): String? {
    app.reactHost.start().waitForCompletion()
    return ReactNativeEngine.loadedBundle
  }

  @Test
  fun androidCreatesTheManifestsApplicationWhichLoadsReactNative() {
    assertTrue(DefaultNewArchitectureEntryPoint.fabricEnabled)
    assertTrue(DefaultNewArchitectureEntryPoint.bridgelessEnabled)
  }

  @Test
  fun firstLaunchHandsReactNativeTheApkBundleTheLinkedPackagesAndNoDevSupport() {
    assertEquals("assets://index.android.bundle", startedBundle())
    assertEquals(152, prefs.getInt("last_version_code", -1))
    val context = app.reactHost.currentReactContext!!
    assertTrue(context.getNativeModule(AppInstallModule.NAME) is AppInstallModule)
    assertTrue(context.getNativeModule(SmsUserConsentModule.NAME) is SmsUserConsentModule)
    assertNotNull(context.getNativeModule("RNBootSplash"))
    assertTrue(app.reactHost.devSupportManager is ReleaseDevSupportManager)
  }

  @Test
  fun anotherStoredMarkDeletesTheOtaFilesAndStores152() {
    storeMark(151)
    writeOtaFiles("ota", withVersion = true)
    assertEquals("assets://index.android.bundle", startedBundle())
    assertFalse(bundle.exists() || version.exists())
    assertEquals(152, prefs.getInt("last_version_code", -1))
  }

  @Test
  fun mark152WithBothFilesUsesTheOtaBundle() {
    storeMark(152)
    writeOtaFiles("ota", withVersion = true)
    assertEquals(bundle.absolutePath, startedBundle())
    assertTrue(bundle.exists() && version.exists())
  }

  @Test
  fun mark152WithoutTheVersionFileDeletesTheBundleAndUsesTheApks() {
    storeMark(152)
    writeOtaFiles("ota", withVersion = false)
    assertEquals("assets://index.android.bundle", startedBundle())
    assertFalse(bundle.exists())
  }

  @Test
  fun mark152WithAnEmptyBundleDeletesBothFilesAndUsesTheApks() {
    storeMark(152)
    writeOtaFiles("", withVersion = true)
    assertEquals("assets://index.android.bundle", startedBundle())
    assertFalse(bundle.exists() || version.exists())
    assertEquals(152, prefs.getInt("last_version_code", -1))
  }

  @Test
  fun manifestAndResourcesHaveTheIdsOfR() {
    assertEquals(R.string.app_name, app.applicationInfo.labelRes)
    assertEquals(R.mipmap.ic_launcher, app.applicationInfo.icon)
    assertEquals(R.style.AppTheme, app.applicationInfo.theme)
    assertEquals(R.style.BootTheme, app.packageManager.getActivityInfo(ComponentName(app, MainActivity::class.java), 0).theme)
    val ids = mapOf("string/app_name" to R.string.app_name, "style/AppTheme" to R.style.AppTheme,
        "style/BootTheme" to R.style.BootTheme, "color/bootsplash_background" to R.color.bootsplash_background,
        "drawable/bootsplash_logo" to R.drawable.bootsplash_logo, "mipmap/ic_launcher" to R.mipmap.ic_launcher)
    ids.forEach { (name, id) -> assertEquals(name, id, app.resources.getIdentifier(name, null, app.packageName)) }
  }
}
