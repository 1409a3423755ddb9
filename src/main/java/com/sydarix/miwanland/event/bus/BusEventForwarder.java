/*
 * Receives bus events of type 100 through the IEventListener binder stub and hands each one, on
 * the main thread, to an optional GameScoreListener. onEvent may run on whichever thread delivers
 * the call, so it only posts to handler. dispatchEvent then reads the listener when the post runs.
 * register and unregister pass this object and its current context to EventBus, and unregister
 * also drops the listener.
 */
package com.sydarix.miwanland.event.bus;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import listener.GameScoreListener;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BusEventForwarder extends IEventListener.IEventListenerStub {
    @NotNull
    public Context context;
    @Nullable
    public GameScoreListener mOnBusEventListener;
    @NotNull
    public final Handler handler = new Handler(Looper.getMainLooper());

    public BusEventForwarder(@NotNull Context context, @Nullable GameScoreListener gameScoreListener) {
        this.context = context;
        this.mOnBusEventListener = gameScoreListener;
    }

    // Runs on the main thread and hands the event to the current listener, if any.
    public static final void dispatchEvent(BusEventForwarder forwarder, BusEvent busEvent) {
        GameScoreListener gameScoreListener = forwarder.mOnBusEventListener;
        if (gameScoreListener != null) {
            gameScoreListener.onBusEvent(busEvent);
        }
    }

    @NotNull
    public final Context getContext() {
        return this.context;
    }

    @Nullable
    public final GameScoreListener getMOnBusEventListener() {
        return this.mOnBusEventListener;
    }

    @Override // com.sydarix.miwanland.event.bus.IEventListener
    public int getEventType() {
        return 100;
    }

    @Override // com.sydarix.miwanland.event.bus.IEventListener
    public void onEvent(@Nullable BusEvent busEvent) {
        // The lambda captures the event but not the listener, so whichever listener is set when
        // the post runs receives it. Events queued before unregister are dropped, because the
        // field is null by then.
        this.handler.post(() -> dispatchEvent(this, busEvent));
    }

    public final void register() {
        EventBus.INSTANCE.register(this.context, this);
    }

    public final void setContext(@NotNull Context context) {
        this.context = context;
    }

    public final void setMOnBusEventListener(@Nullable GameScoreListener gameScoreListener) {
        this.mOnBusEventListener = gameScoreListener;
    }

    /**
     * Uses the context held at the time of the call, which setContext may have changed since
     * register.
     */
    public final void unregister() {
        EventBus.INSTANCE.unregister(this.context, this);
        this.mOnBusEventListener = null;
    }
}
