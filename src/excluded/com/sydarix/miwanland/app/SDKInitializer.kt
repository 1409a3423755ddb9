/*
 * Runs the analytics SDK setup at most once: the first initSDK call launches a coroutine on the
 * caller's scope that submits the policy grant, initializes UMConfigure and saves a non-empty OAID
 * through SpUtils.
 */
package com.sydarix.miwanland.app

import com.umeng.commonsdk.UMConfigure

import constants.SpKeys

import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import app.util.SpUtils

object SDKInitializer {
    private val started = AtomicBoolean(false)

    fun initSDK(appScope: CoroutineScope) {
        // compareAndSet lets only the first caller through, and the flag is never cleared, so a
        // failed setup is not retried.
        if (started.compareAndSet(false, true)) {
            appScope.launch {
                try {
                    val ctx = App.getContext()
                    UMConfigure.submitPolicyGrantResult(ctx, true)
                    UMConfigure.init(ctx, "YOUR_UMENG_APPKEY", App.getAppConfig().appMarket, UMConfigure.DEVICE_TYPE_PHONE, "")
                    UMConfigure.getOaid(ctx) { oaid ->
                        if (!oaid.isNullOrEmpty()) {
                            SpUtils.put(SpKeys.OAID, oaid)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
