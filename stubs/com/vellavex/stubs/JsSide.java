// Stand-in for the JS side of React Native: a React context that records the device events emitted
// to JS, and a promise that records how it settled.
package com.vellavex.stubs;

import android.content.Context;

import com.facebook.react.bridge.BridgeReactContext;
import com.facebook.react.bridge.JavaScriptModule;
import com.facebook.react.bridge.Promise;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class JsSide {
  private JsSide() {}

  /** Each JS module call, as "module.method" and its arguments, such as device events emitted. */
  public static class RecordingReactContext extends BridgeReactContext {
    public final List<List<Object>> calls = new ArrayList<>();

    public RecordingReactContext(Context base) {
      super(base);
    }

    @Override
    public <T extends JavaScriptModule> T getJSModule(Class<T> jsInterface) {
      return jsInterface.cast(Proxy.newProxyInstance(jsInterface.getClassLoader(), new Class<?>[] {jsInterface},
          (proxy, method, args) -> {
            List<Object> call = new ArrayList<>(Arrays.asList(args));
            call.add(0, jsInterface.getSimpleName() + "." + method.getName());
            calls.add(call);
            return null;
          }));
    }
  }

  /** Records each settlement as "resolve" or "reject" with its first argument. */
  public static class RecordingPromise {
    public final List<String> settled = new ArrayList<>();
    public final Promise promise = (Promise) Proxy.newProxyInstance(Promise.class.getClassLoader(),
        new Class<?>[] {Promise.class}, (proxy, method, args) -> {
          settled.add(method.getName() + " " + args[0]);
          return null;
        });
  }
}
