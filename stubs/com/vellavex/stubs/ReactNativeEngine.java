// Stand-in for React Native's native engine (the Hermes JS engine and the C++ core), which cannot
// load on a JVM. With React Native's packages instrumented (robolectric.properties) every native
// method does nothing; these Robolectric shadows hand back the empty native objects that its Java
// layer requires, so that layer runs while no JS does. Each run (a Robolectric test) is a new
// process: SoLoader.init drops the process-wide React host.
package com.vellavex.stubs;

import android.content.Context;
import android.content.res.AssetManager;

import com.facebook.jni.HybridData;
import com.facebook.react.bridge.RuntimeExecutor;
import com.facebook.react.bridge.RuntimeScheduler;
import com.facebook.react.defaults.DefaultReactHost;
import com.facebook.react.fabric.SurfaceHandlerBinding;
import com.facebook.react.defaults.DefaultTurboModuleManagerDelegate;
import com.facebook.react.internal.featureflags.ReactNativeFeatureFlagsForTests;
import com.facebook.react.runtime.ReactInstance;
import com.facebook.react.runtime.hermes.HermesInstance;
import com.facebook.react.turbomodule.core.CallInvokerHolderImpl;
import com.facebook.react.turbomodule.core.NativeMethodCallInvokerHolderImpl;
import com.facebook.soloader.ExternalSoMapping;
import com.facebook.soloader.NativeLoaderToSoLoaderDelegate;
import com.facebook.soloader.SoLoader;
import com.facebook.soloader.nativeloader.NativeLoader;

import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;

public final class ReactNativeEngine {
  /** The JS bundle that React Native handed the engine to run: a file path or an asset URL. */
  public static String loadedBundle;

  private ReactNativeEngine() {}

  /** Sets up the Java side of the native loader and reports every library as loaded. */
  @Implements(SoLoader.class)
  public static class ShadowSoLoader {
    @Implementation
    protected static void init(Context context, ExternalSoMapping mapping) {
      NativeLoader.initIfUninitialized(new NativeLoaderToSoLoaderDelegate());
      ReactNativeFeatureFlagsForTests.INSTANCE.setUp();
      DefaultReactHost.INSTANCE.invalidate$ReactAndroid_release();
      loadedBundle = null;
    }

    @Implementation
    protected static boolean loadLibrary(String name) {
      return true;
    }
  }

  @Implements(HermesInstance.class)
  public static class ShadowHermesInstance {
    @Implementation
    protected static HybridData initHybrid(boolean allocInOldGenBeforeTTI) {
      return new HybridData();
    }
  }

  @Implements(DefaultTurboModuleManagerDelegate.class)
  public static class ShadowTurboModuleManagerDelegate {
    @Implementation
    protected static HybridData initHybrid(List<?> cxxReactPackages) {
      return new HybridData();
    }
  }

  @Implements(ReactInstance.class)
  public static class ShadowReactInstance {
    @Implementation
    protected void loadJSBundleFromFile(String fileName, String sourceURL) {
      loadedBundle = fileName;
    }

    @Implementation
    protected void loadJSBundleFromAssets(AssetManager assetManager, String assetURL) {
      loadedBundle = assetURL;
    }

    @Implementation
    protected RuntimeExecutor getUnbufferedRuntimeExecutor() {
      return ReflectionHelpers.callConstructor(RuntimeExecutor.class);
    }

    @Implementation
    protected RuntimeExecutor getBufferedRuntimeExecutor() {
      return ReflectionHelpers.callConstructor(RuntimeExecutor.class);
    }

    @Implementation
    protected RuntimeScheduler getRuntimeScheduler() {
      return ReflectionHelpers.callConstructor(RuntimeScheduler.class);
    }

    @Implementation
    protected CallInvokerHolderImpl getJSCallInvokerHolder() {
      return ReflectionHelpers.callConstructor(CallInvokerHolderImpl.class);
    }

    @Implementation
    protected NativeMethodCallInvokerHolderImpl getNativeMethodCallInvokerHolder() {
      return ReflectionHelpers.callConstructor(NativeMethodCallInvokerHolderImpl.class);
    }
  }

  /** Keeps the surface's id and the name of the JS component it mounts. */
  @Implements(SurfaceHandlerBinding.class)
  public static class ShadowSurfaceHandlerBinding {
    private int surfaceId;
    private String moduleName;

    @Implementation
    protected void initHybrid(int surfaceId, String moduleName) {
      this.surfaceId = surfaceId;
      this.moduleName = moduleName;
    }

    @Implementation
    protected int _getSurfaceId() {
      return surfaceId;
    }

    @Implementation
    protected String _getModuleName() {
      return moduleName;
    }
  }
}
