/*
 * Runs as a bound Android service that gives clients one binder for registering IEventListener
 * callbacks, posting BusEvents to them, and driving a single socket client. postEvent sends each
 * event only to listeners whose reported event type matches the event's code range. The socket
 * client is made in onCreate and closed in onDestroy, and each socket call on the binder does
 * nothing while it is null.
 */
package com.sydarix.miwanland.event.bus;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteCallbackList;
import android.os.RemoteException;

import app.event.GameSocketClient;
import app.event.WebSocketClient;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EventBusService extends Service {

    @NotNull
    public final EventBusServiceBinder binder = new EventBusServiceBinder();

    /**
     * Holds the registered callbacks across processes; in postEvent, beginBroadcast and
     * finishBroadcast bracket each pass over this list.
     */
    @NotNull
    public final RemoteCallbackList<IEventListener> listeners = new RemoteCallbackList<>();

    /**
     * Created in onCreate and closed in onDestroy; each binder socket method checks it for null
     * before use.
     */
    @Nullable
    public GameSocketClient socketManager;


    public final class EventBusServiceBinder extends IEventBusService.IEventBusServiceStub {

        @Override
        public void registerListener(@Nullable IEventListener listener) {
            // Null listeners are ignored; RemoteCallbackList also drops a listener on its own when
            // that listener's process dies.
            if (listener != null) {
                listeners.register(listener);
            }
        }
        
        @Override
        public void unregisterListener(@Nullable IEventListener listener) {
            if (listener != null) {
                listeners.unregister(listener);
            }
        }
        
        // Synchronized: the socket's thread and the main thread both post, and a broadcast may
        // not begin while another is running (beginBroadcast throws IllegalStateException).
        @Override
        public synchronized void postEvent(@Nullable BusEvent event) throws RemoteException {
            if (event == null) return;
            // Returns how many listeners are snapshotted for this pass; getBroadcastItem is valid
            // only for indexes below this count.
            final int broadcastCount = listeners.beginBroadcast();
            try {
            for (int i = 0; i < broadcastCount; i++) {
                IEventListener listener = listeners.getBroadcastItem(i);
                // deliver only events whose code lies in the range the listener subscribed to
                if (listener.getEventType() == 2000 && (event.code >= 2000 ) ) {
                        listener.onEvent(event);
                } else  if (listener.getEventType() == 1000 && (event.code >= 1000 && event.code < 2000 )) {
                        listener.onEvent(event);
                } else  if (listener.getEventType() == 100 && (event.code >= 100 && event.code < 1000 )) {
                    listener.onEvent(event);
                }
            }
            } finally {
            // Kept in finally so the broadcast is closed even when a listener call throws
            // RemoteException, which also ends the loop for the remaining listeners; without it
            // the next beginBroadcast would throw.
            listeners.finishBroadcast();
            }
        }

        /**
         * 设置socket状态
         */
        @Override
        public void socketStartState(int state) {
            // The status is stored on the client first; only state 2 also starts connecting,
            // through socketStartNow.
            WebSocketClient socketManager = EventBusService.this.socketManager;
            if(socketManager != null ) {
              socketManager.setStatus(state);
              if(state == 2){  //开启连接服务
                  socketStartNow();
              }
            }
        }

        /**
         * 开启连接服务
         */
        @Override
        public void socketStartNow() {
            WebSocketClient socketManager = EventBusService.this.socketManager;
            if(socketManager != null ) {
                socketManager.startConnect();
            }
        }

        /**
         * 停止连接服务
         */
        @Override
        public void socketStopNow() {
            WebSocketClient socketManager = EventBusService.this.socketManager;
            if(socketManager != null ) {
                socketManager.shutdownExecutor();
            }
        }

        /**
         * 判断连接服务是否开启
         */
        @Override
        public int socketOpen() {
            // Returns 0 when a client exists and sendPing succeeds, and 1 otherwise, including
            // when no client has been created.
            int result = 1;
            if (socketManager != null) {
                WebSocketClient client = socketManager;
                Intrinsics.checkNotNull(client);
                if (client.sendPing()) {
                    result = 0;
                }
            }
            return result;
        }

        /**
         * 获取设备列表
         */
        @Override
        public void socketDevices() {
            WebSocketClient socketManager = EventBusService.this.socketManager;
            if(socketManager != null ) {
                socketManager.sendEnterRoom();
            }
        }

        /**
         * 移除连接
         */
        @Override
        public void socketRemove() {
            WebSocketClient socketManager = EventBusService.this.socketManager;
            if(socketManager != null ) {
                socketManager.leaveRoom();
            }
        }

        /**
         * 退出设备列表
         */
        @Override
        public void socketExitDevices(int type) {
            WebSocketClient socketManager = EventBusService.this.socketManager;
            // Skipped while the client's status is 2, the value socketStartState uses to start
            // connecting; otherwise the exit message is sent before the local game state is
            // cleared.
            if(socketManager != null && socketManager.getStatus() != 2) {
                socketManager.sendExitRoom(type);
                socketManager.clearGameState();
            }
        }

        /**
         * 发送事件
         */
        @Override
        public void socketEvent(@Nullable String data) {
            WebSocketClient socketManager = EventBusService.this.socketManager;
            if(socketManager != null ) {
                // data is passed on unchanged, null included.
                socketManager.sendMessage(data);
            }

        }
    }



    @Override
    @Nullable
    public IBinder onBind(@Nullable Intent intent) {
        // Each bind returns the same binder, so all clients share one listener list and one socket
        // client.
        return binder.asBinder();
    }


    @Override
    public void onCreate() {
       super.onCreate();
       // The binder methods use this GameSocketClient through its WebSocketClient type.
       socketManager = new GameSocketClient();
    }


    @Override
    public void onDestroy() {
        // kill unregisters every listener and stops any further registration before the socket
        // client is closed.
        listeners.kill();
        if (null != socketManager) {
            socketManager.close2();
        }
        super.onDestroy();
    }

}
