package com.sydarix.miwanland.event.bus;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import listener.GameScoreListener;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Listener of event type 100, the same value as BusEventForwarder, that forwards bus events to a
 * GameScoreListener on the main thread.
 */
public final class BusEventForwarderD extends IEventListener.IEventListenerStub {
    @NotNull
    public final Context context;
    @Nullable
    public GameScoreListener mOnBusEventListener;
    @NotNull
    public final Handler handler = new Handler(Looper.getMainLooper());

    public BusEventForwarderD(@NotNull Context context, @Nullable GameScoreListener gameScoreListener) {
        this.context = context;
        this.mOnBusEventListener = gameScoreListener;
    }

    // Runs on the main thread and hands the event to the current listener, if any.
    public static final void dispatchEvent(BusEventForwarderD forwarder, BusEvent busEvent) {
        // Read at run time, so events queued before unregister are dropped.
        GameScoreListener gameScoreListener = forwarder.mOnBusEventListener;
        if (gameScoreListener != null) {
            gameScoreListener.onBusEvent(busEvent);
        }
    }

    @Override // com.sydarix.miwanland.event.bus.IEventListener
    public int getEventType() {
        return 100;
    }

    @Override // com.sydarix.miwanland.event.bus.IEventListener
    public void onEvent(@Nullable BusEvent busEvent) {
        // May run on a binder thread. This returns before the listener runs, so the reply carries
        // none of its changes.
        this.handler.post(() -> dispatchEvent(this, busEvent));
    }

    public final void register() {
        EventBus.INSTANCE.register(this.context, this);
    }

    public final void unregister() {
        EventBus.INSTANCE.unregister(this.context, this);
        // Cleared after unregistering so tasks already posted do nothing.
        this.mOnBusEventListener = null;
    }
}
