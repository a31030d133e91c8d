/*
 * Tests the app's two React packages with a recording context and promise standing in for JS.
 * AppInstallModule.isAnyPackageInstalled is checked against Robolectric's package manager. Each
 * package must return its module only for its own name, and must describe that module in its
 * module info.
 */
package com.vellavex

import android.content.pm.PackageInfo

import com.facebook.react.BaseReactPackage
import com.facebook.react.bridge.JavaOnlyArray
import com.vellavex.appinstall.AppInstallModule
import com.vellavex.appinstall.AppInstallPackage
import com.vellavex.smsconsent.SmsUserConsentModule
import com.vellavex.smsconsent.SmsUserConsentPackage
import com.vellavex.stubs.JsSide.RecordingPromise
import com.vellavex.stubs.JsSide.RecordingReactContext

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NativeModulesTest {
  private val app = RuntimeEnvironment.getApplication()
  private val context = RecordingReactContext(app)

  /**
   * Gets the module through its package, passes the names as a JS array (nulls included) and
   * returns the settlements recorded, e.g. ["resolve true"].
   */
  private fun isAnyPackageInstalled(vararg names: String?): List<String> {
    val promise = RecordingPromise()
    (AppInstallPackage().getModule(AppInstallModule.NAME, context) as AppInstallModule)
        .isAnyPackageInstalled(JavaOnlyArray.of(*names), promise.promise)
    return promise.settled
  }

  @Test
  fun appInstallResolvesTrueWhenOneOfTheNamesIsInstalled() {
    // Registers the package with Robolectric's package manager so the module's lookup finds it.
    shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.example.wallet" })
    // A missing name and a null before the installed one still end in resolve true.
    assertEquals(listOf("resolve true"), isAnyPackageInstalled("com.example.none", null, "com.example.wallet"))
  }

  @Test
  fun appInstallResolvesFalseForNoneInstalledAndForAnEmptyArray() {
    assertEquals(listOf("resolve false"), isAnyPackageInstalled("com.example.none", null))
    // An empty array resolves false rather than rejecting.
    assertEquals(listOf("resolve false"), isAnyPackageInstalled())
  }

  @Test
  fun eachPackageGivesItsModuleForItsNameOnlyAndDescribesIt() {
    val modules = mapOf<BaseReactPackage, Class<*>>(
        AppInstallPackage() to AppInstallModule::class.java, SmsUserConsentPackage() to SmsUserConsentModule::class.java)
    modules.forEach { (reactPackage, moduleClass) ->
      val module = reactPackage.getModule(moduleClass.getField("NAME").get(null) as String, context)!!
      assertTrue(moduleClass.isInstance(module))
      // Any other name yields null.
      assertNull(reactPackage.getModule("Other", context))
      // getValue throws if the module info map has no entry under the module's name.
      val info = reactPackage.getReactModuleInfoProvider().getReactModuleInfos().getValue(module.name)
      assertEquals(module.name, info.name)
      assertEquals(moduleClass.name, info.className)
      // Both modules are registered as legacy native modules, not TurboModules.
      assertFalse(info.isTurboModule)
    }
  }
}
