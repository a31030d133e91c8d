/*
 * Registers AppInstallModule with React Native: getModule builds a new module only for the name
 * AppInstall and returns null for any other name, while the info provider describes that single
 * module as lazily created, not C++, not Turbo, and unable to override an existing module.
 */
package com.vellavex.appinstall

import com.facebook.react.BaseReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.module.model.ReactModuleInfo
import com.facebook.react.module.model.ReactModuleInfoProvider

class AppInstallPackage : BaseReactPackage() {

  override fun getModule(
    name: String,
    reactContext: ReactApplicationContext
  ): NativeModule? {
    return if (name == AppInstallModule.NAME) {
      AppInstallModule(reactContext)
    } else {
      null
    }
  }

  override fun getReactModuleInfoProvider(): ReactModuleInfoProvider {
    return ReactModuleInfoProvider {
      mapOf(
        AppInstallModule.NAME to ReactModuleInfo(
          AppInstallModule.NAME,
          AppInstallModule::class.java.name,
          false, // canOverrideExistingModule
          false, // needsEagerInit
          false, // isCxxModule
          false  // isTurboModule
        )
      )
    }
  }
}
