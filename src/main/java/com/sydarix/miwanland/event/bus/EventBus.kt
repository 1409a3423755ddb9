/*
 * Keeps one process-wide link to a bound service and forwards listener registration, event posting
 * and socket commands to it through the IEventBusService interface. The service field is filled
 * only when the binder connects and cleared on unbind or disconnect. While it is null, some calls
 * queue a connect callback, which runs once with true on the next connect, and other calls do
 * nothing. Callbacks also run with false on disconnect but stay queued, so a later reconnect still
 * runs them.
 */
package com.sydarix.miwanland.event.bus

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import com.sydarix.miwanland.app.App
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

object EventBus {

    /**
     * Non-null only between onServiceConnected and unbind or disconnect, and each forwarding call
     * checks it.
     */
    private var service: IEventBusService? = null
    /**
     * Cleared only after a successful connect, so callbacks queued across a disconnect are kept
     * and retried.
     */
    private val connectCallbacks = mutableListOf<(Boolean) -> Unit>()
    /**
     * Holds listeners registered before the connection exists, so unregister can cancel them
     * before they reach the service.
     */
    private val pendingListeners = mutableSetOf<IEventListener>()
    private var connected = false

    private val scope = CoroutineScope(Dispatchers.Main)

    fun bind(context: Context) {
        if (service == null) {
            val intent = Intent(context, EventBusService::class.java)
            context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)
        }
    }

    fun unbind(context: Context) {
        context.unbindService(serviceConnection)
        connected = false
        service = null
    }

    /**
     * Waits one second and then rebinds with the application context, so the new binding does not
     * depend on the caller's context.
     */
    fun reconnectIfDisconnected(context: Context) {
        if (!connected) {
            scope.launch {
                delay(1000)
                bind(context.applicationContext)
            }
        }
    }

    fun register(context: Context, listener: IEventListener) {
        if (service == null) {
            bind(context)
            pendingListeners.add(listener)
            // Runs with true on connect and registers the listener unless it was unregistered
            // in the meantime. If run with false, nothing is done.
            addConnectCallback {
                if (it && pendingListeners.remove(listener)) {
                    registerListener(listener)
                }
            }
        } else {
            registerListener(listener)
        }
    }

    private fun registerListener(listener: IEventListener) {
        service?.registerListener(listener)
    }

    fun unregister(context: Context, listener: IEventListener) {
        // With no service this only drops a pending registration.
        pendingListeners.remove(listener)
        unregisterListener(listener)
    }

    private fun unregisterListener(listener: IEventListener) {
        service?.unregisterListener(listener)
    }

    /**
     * With no service, the event is dropped rather than deferred.
     */
    fun postEvent(code: Int, any: Any) {
        postBusEvent(BusEvent().apply {
            this.code = code
            this.payload = any
        })
    }

    /**
     * Unlike postEvent, this keeps the event until the next connect when no service is bound yet.
     */
    fun postEventApp(code: Int, any: Any) {
        val event = BusEvent().apply {
            this.code = code
            this.payload = any
        }
        val s = this.service
        if (s != null) {
            s.postEvent(event)
        } else {
            // A false run finds service null and sends nothing, but the callback remains queued
            // for the next successful connect.
            addConnectCallback {
                service?.postEvent(event)
            }
        }
    }

    fun postBusEvent(event: BusEvent) {
        service?.postEvent(event)
    }

    fun addConnectCallback(callback: (Boolean) -> Unit) {
        connectCallbacks.add(callback)
    }

    fun removeConnectCallback(callback: (Boolean) -> Unit) {
        connectCallbacks.remove(callback)
    }

    // servcie 建立相关API接口
    fun sendSocketEvent(event: String?) {
        service?.socketEvent(event)
    }

    fun sendSocketRemove() {
        service?.socketRemove()
    }

    fun sendSocketStartNow() {
        if (service == null) {
            addConnectCallback {
                service?.socketStartNow()
            }
        } else {
            service?.socketStartNow()
        }
    }

    fun sendSocketDevices() {
        service?.socketDevices()
    }

    fun sendSocketExitDevices(handId: Int) {
        service?.socketExitDevices(handId)
    }

    /**
     * The service reports state as an Int, where 0 means open. With no service this returns false.
     */
    fun isSocketOpen(): Boolean {
        if (service?.socketOpen() == 0) {
            return true
        }
        return false
    }

    fun sendSocketStartState(index: Int) {
        // The tag level is saved to config right away, even if sending to the service has to wait
        // for the connect.
        App.getConfig().setTagLevel(index)
        if (service == null) {
            addConnectCallback {
                service?.socketStartState(index)
            }
        } else {
            service?.socketStartState(index)
        }
    }

    // 空实现
    fun reset() {
    }

    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, iBinder: IBinder?) {
            // A second connect while a service is held is ignored, so queued callbacks run only
            // once.
            if (service == null && iBinder != null) {
                service = IEventBusService.IEventBusServiceStub.asInterface(iBinder)
                connected = true
                connectCallbacks.forEach {
                    it.invoke(true)
                }
                connectCallbacks.clear()
            }
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            connected = false
            service = null
            // The list is not cleared here, so these callbacks get true again after a later
            // reconnect.
            connectCallbacks.forEach {
                it.invoke(false)
            }
        }

    }

}
