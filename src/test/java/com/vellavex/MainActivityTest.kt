/*
 * Robolectric tests of MainActivity. Launching it must install the screens fragment factory, put
 * the boot splash over the decor view, switch to AppTheme and mount the "vellavex" component on a
 * React surface. A new intent must become the one getIntent returns. The @Before step resets
 * bootsplash's static state and pauses the choreographer before each launch.
 */
package com.vellavex

import android.content.Intent
import android.net.Uri
import android.view.ViewGroup

import com.facebook.react.runtime.ReactSurfaceView
import com.swmansion.rnscreens.fragment.restoration.RNScreensFragmentFactory
import com.zoontek.rnbootsplash.RNBootSplashView

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
  @Before
  fun newProcess() {
    // Robolectric runs every test in one JVM, while react-native-bootsplash initialises once a process.
    ReflectionHelpers.setStaticField(Class.forName("com.zoontek.rnbootsplash.RNBootSplashModuleImpl"), "mThemeResId", -1)
    // React Native asks for a frame at every vsync: frames are drawn only when the clock is advanced.
    ShadowChoreographer.setPaused(true)
  }

  @Test
  fun launchShowsTheSplashOverTheSurfaceOfTheMainComponent() {
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    assertTrue(activity.supportFragmentManager.fragmentFactory is RNScreensFragmentFactory)
    val decor = activity.window.decorView as ViewGroup
    // The splash is the decor view's last child, so it is drawn above the content view and the
    // React surface.
    assertTrue(decor.getChildAt(decor.childCount - 1) is RNBootSplashView)
    // After launch the theme is AppTheme, although the manifest gives the activity BootTheme.
    assertEquals(R.style.AppTheme, ReflectionHelpers.callInstanceMethod<Int>(activity, "getThemeResId"))
    val surface = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ReactSurfaceView
    assertEquals("vellavex", surface.getJSModuleName())
  }

  @Test
  fun newIntentBecomesTheIntentThatGetIntentReturns() {
    val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse("vellavex://home"))
    // newIntent delivers the intent to the running activity; assertSame then requires that exact
    // object, not an equal one.
    controller.newIntent(intent)
    assertSame(intent, controller.get().intent)
  }
}
