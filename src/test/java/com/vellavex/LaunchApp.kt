package com.vellavex

import android.view.View
import android.view.ViewGroup

import com.facebook.react.runtime.ReactSurfaceView
import com.vellavex.stubs.ReactNativeEngine

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.util.ReflectionHelpers

/**
 * Starts the app as Android does, under Robolectric: MainApplication from the manifest, then the
 * launcher activity MainActivity; prints what the screen holds. Run: mvn -q test -Dtest=LaunchApp
 */
@RunWith(RobolectricTestRunner::class)
class LaunchApp {
  @Test
  fun launch() {
    ShadowChoreographer.setPaused(true)
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    val app = activity.application as MainApplication
    app.reactHost.start().waitForCompletion()
    // The React surface is taken to be the content view's first child; the cast throws if
    // something else sits there.
    val surface = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ReactSurfaceView
    println("Application: ${app.javaClass.name}, activity: ${activity.javaClass.name}")
    // getThemeResId is called by reflection rather than directly.
    println("Theme: ${activity.resources.getResourceEntryName(ReflectionHelpers.callInstanceMethod(activity, "getThemeResId"))}")
    println("Main component: ${surface.getJSModuleName()}")
    println("JS bundle: ${ReactNativeEngine.loadedBundle}")
    println("View tree:")
    printTree(activity.window.decorView, "  ")
  }

  /**
   * Walks the tree depth first, indenting each level two spaces more than its parent.
   */
  private fun printTree(view: View, indent: String) {
    println(indent + view.javaClass.name)
    if (view is ViewGroup) (0 until view.childCount).forEach { printTree(view.getChildAt(it), "$indent  ") }
  }
}
