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
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MainApplicationTest {
  private val app = RuntimeEnvironment.getApplication() as MainApplication
  /**
   * Holds the mark under last_version_code, which the application reads and rewrites on start.
   */
  private val prefs = app.getSharedPreferences("OTA_CONFIG", Context.MODE_PRIVATE)
  /**
   * The OTA bundle; when used, it is handed to the engine by its absolute path.
   */
  private val bundle = File(app.filesDir, "index.android.bundle")
  /**
   * The file beside the bundle; without it the bundle is not used.
   */
  private val version = File(app.filesDir, "bundle_version.txt")

  /**
   * commit writes synchronously, so the mark is stored before the host is started. The version
   * file's content is always "3".
   */
  private fun storeMarkAndWriteOtaFiles(code: Int, bundleText: String, withVersion: Boolean) {
    prefs.edit().putInt("last_version_code", code).commit()
    bundle.writeText(bundleText)
    if (withVersion) version.writeText("3")
  }

  /** Builds the React host on first use and starts it; checks the bundle React Native was handed,
   * which OTA files are left and the stored mark. */
  private fun assertStart(expectedBundle: String, otaFilesLeft: Boolean) {
    app.reactHost.start().waitForCompletion()
    assertEquals(expectedBundle, ReactNativeEngine.loadedBundle)
    // Compares both existence checks in one assertion: the two files must share one fate.
    assertEquals(listOf(otaFilesLeft, otaFilesLeft), listOf(bundle.exists(), version.exists()))
    // Holds in every case, e.g. 151 before the start becomes 152 after it; a missing mark reads as
    // -1.
    assertEquals(152, prefs.getInt("last_version_code", -1))
  }

  @Test
  fun androidCreatesTheManifestsApplicationWhichLoadsReactNative() {
    // These flags are already set because Robolectric creates the application, which loads React
    // Native, before the test runs.
    assertTrue(DefaultNewArchitectureEntryPoint.fabricEnabled)
    assertTrue(DefaultNewArchitectureEntryPoint.bridgelessEnabled)
  }

  @Test
  fun firstLaunchHandsReactNativeTheApkBundleTheLinkedPackagesAndNoDevSupport() {
    // With no mark and no files, the host gets the APK's asset bundle.
    assertStart(APK_BUNDLE, otaFilesLeft = false)
    val context = app.reactHost.currentReactContext!!
    assertTrue(context.getNativeModule(AppInstallModule.NAME) is AppInstallModule)
    assertTrue(context.getNativeModule(SmsUserConsentModule.NAME) is SmsUserConsentModule)
    assertNotNull(context.getNativeModule("RNBootSplash"))
    // A release dev support manager means no dev menu or packager connection.
    assertTrue(app.reactHost.devSupportManager is ReleaseDevSupportManager)
  }

  @Test
  fun anotherStoredMarkDeletesTheOtaFilesAndStores152() {
    storeMarkAndWriteOtaFiles(151, "ota", withVersion = true)
    // 151 differs from 152, so the OTA bundle is not used even though both files exist.
    assertStart(APK_BUNDLE, otaFilesLeft = false)
  }

  @Test
  fun mark152WithBothFilesUsesTheOtaBundle() {
    storeMarkAndWriteOtaFiles(152, "ota", withVersion = true)
    assertStart(bundle.absolutePath, otaFilesLeft = true)
  }

  @Test
  fun mark152WithoutTheVersionFileDeletesTheBundleAndUsesTheApks() {
    storeMarkAndWriteOtaFiles(152, "ota", withVersion = false)
    assertStart(APK_BUNDLE, otaFilesLeft = false)
  }

  @Test
  fun mark152WithAnEmptyBundleDeletesBothFilesAndUsesTheApks() {
    // A bundle file that exists but is empty counts as unusable.
    storeMarkAndWriteOtaFiles(152, "", withVersion = true)
    assertStart(APK_BUNDLE, otaFilesLeft = false)
  }

  @Test
  fun manifestAndResourcesHaveTheIdsOfR() {
    assertEquals(R.string.app_name, app.applicationInfo.labelRes)
    assertEquals(R.mipmap.ic_launcher, app.applicationInfo.icon)
    assertEquals(R.style.AppTheme, app.applicationInfo.theme)
    // The activity's theme in the manifest is BootTheme, while the application's is AppTheme.
    assertEquals(R.style.BootTheme, app.packageManager.getActivityInfo(ComponentName(app, MainActivity::class.java), 0).theme)
    val ids = mapOf("string/app_name" to R.string.app_name, "style/AppTheme" to R.style.AppTheme,
        "style/BootTheme" to R.style.BootTheme, "color/bootsplash_background" to R.color.bootsplash_background,
        "drawable/bootsplash_logo" to R.drawable.bootsplash_logo, "mipmap/ic_launcher" to R.mipmap.ic_launcher)
    // getIdentifier takes a "type/name" string with a null type; the name also serves as the
    // failure message.
    ids.forEach { (name, id) -> assertEquals(name, id, app.resources.getIdentifier(name, null, app.packageName)) }
  }

  private companion object {
    /**
     * This is the asset URL as loadJSBundleFromAssets receives it, not a file path.
     */
    const val APK_BUNDLE = "assets://index.android.bundle"
  }
}
