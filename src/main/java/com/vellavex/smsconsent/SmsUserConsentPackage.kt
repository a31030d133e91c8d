/*
 * Makes SmsUserConsentModule available to React Native: getModule returns a fresh module only for
 * the name SmsUserConsent and null otherwise, and the provider lists just that module.
 */
package com.vellavex.smsconsent

import com.facebook.react.BaseReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.module.model.ReactModuleInfo
import com.facebook.react.module.model.ReactModuleInfoProvider

class SmsUserConsentPackage : BaseReactPackage() {

  override fun getModule(
            name: String,
            reactContext: ReactApplicationContext,
  ): NativeModule? =
          if (name == SmsUserConsentModule.NAME) SmsUserConsentModule(reactContext) else null

  override fun getReactModuleInfoProvider(): ReactModuleInfoProvider =
          ReactModuleInfoProvider {
    // The four false flags follow ReactModuleInfo's order: canOverrideExistingModule,
    // needsEagerInit, isCxxModule and isTurboModule, so the module is created on demand.
    mapOf(
            SmsUserConsentModule.NAME to
                    ReactModuleInfo(
                            SmsUserConsentModule.NAME,
                            SmsUserConsentModule::class.java.name,
                            false,
                            false,
                            false,
                            false,
                    )
    )
  }
}
