/*
 * Keeps one OkHttp WebSocket alive for the game session and provides the send paths the game uses.
 * startConnect arms a single-thread timer that connects every 10 seconds when needed, or tears the
 * socket down and reconnects when a heartbeat send fails or the server's heatTime frames stop.
 * close2 stops the timer, closes the socket and clears the session fields in App's config.
 * Incoming text goes to the overridable onMessage2 hook. The game code kept in the config gates
 * sendMessage, so commands only go out once one has been stored.
 */
package app.event;

import android.text.TextUtils;

import app.image.AppConstants;
import app.util.AppUtils;
import app.util.DateTimeUtils;
import app.util.DebugLog;
import app.util.SignUtil;
import app.util.SpUtils;

import com.google.gson.Gson;
import com.sydarix.miwanland.app.App;
import com.sydarix.miwanland.event.bus.BusEvent;
import com.sydarix.miwanland.event.bus.EventBus;

import java.net.Proxy;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.internal.Util;

import okio.ByteString;

public class WebSocketClient {

  public String tag = "OkWebSocket";
  public boolean closed = false;
  public long stopTime;
  public WebSocket webSocket;
  public OkHttpClient httpClient;
  public Gson gson;
  public WebSocketListener listener;
  public ScheduledThreadPoolExecutor executor;
  public long lastHeatTime = 0L;
  public long lastMessageTime = 0L;

  public WebSocketClient() {
    // Restores the saved "game_good_luck" preference (default 0) into the config's sort order
    // before the client objects are built.
    App.Companion.getConfig().setSortOrder(SpUtils.getInt("game_good_luck", 0));
    init();
  }

  public final void initListener() {
    if (listener == null) {
      listener = new WebSocketListener() {
        @Override
        public void onClosed(WebSocket webSocket, int code, String reason) {
          super.onClosed(webSocket, code, reason);
          DebugLog.verbose(tag, "===onClosed======");
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
          super.onFailure(webSocket, t, response);
          // Each transport failure is posted as bus event 1026; the timer, not this callback, does
          // the reconnecting.
          EventBus.INSTANCE.postBusEvent(new BusEvent(1026));
          DebugLog.verbose(tag, "===onFailure======" + t.getMessage());
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
          super.onMessage(webSocket, text);
          DebugLog.verbose(tag, "===onMessage======" + text);
          // Empty frames never reach onMessage2.
          if (!TextUtils.isEmpty(text)) {
            onMessage2(text);
          }
        }

        @Override
        public void onOpen(WebSocket webSocket, Response response) {
          super.onOpen(webSocket, response);
          DebugLog.verbose(tag, "===onOpen======");
        }
      };
    }
  }

  /**
   * Hook for subclasses; the base class ignores messages.
   */
  public void onMessage2(String msg) {
  }

  public void sendEnterRoom() {
    // sendPing fails without a game code, so enter-room waits until one is stored.
    if (!closed && webSocket != null && sendPing()) {
      String json = MessageBuilder.buildEnterRoom();
      sendMessage(json);
    }
  }

  public synchronized void startConnect() {
    closed = false;
    // A fresh receive time gives the timer six minutes before isReceiveRecent can stop it.
    setLastMessageTime(System.currentTimeMillis());
    // The old socket is dropped, and the game code with it, when the stop time passes the
    // one-minute check or a ping cannot be sent.
    if (isStoppedRecently() || !trySendPing()) {
      try {
        if (webSocket != null) {
          webSocket.cancel();
        }
      } catch (Exception e) {
        e.printStackTrace();
      } finally {
        webSocket = null;
        App.Companion.getConfig().setGameCode("");
      }
    }

    try {
      setLastHeatTime(System.currentTimeMillis());
      // Cleared after the check above, so a stop time only affects the first startConnect after a
      // stop.
      stopTime = 0L;
      // Repeated calls reuse the running executor; a new one is made only after shutdownExecutor
      // has set it to null.
      if (executor == null) {
        executor = new ScheduledThreadPoolExecutor(1, Util.threadFactory("OkWebSocket", false));
        executor.scheduleWithFixedDelay(new ConnectRunnable(), 0L, 10L, TimeUnit.SECONDS);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public final boolean isStoppedRecently() {
    // 0 means no stop since the last startConnect, which makes this false.
    return stopTime != 0 && DateTimeUtils.isOverMinutes(stopTime, System.currentTimeMillis(), 1);
  }

  public final void connect() {
    if (httpClient == null || listener == null || gson == null) {
      // close2 nulls these fields, so the first connect after a close rebuilds them.
      init();
    }
    if (httpClient != null && listener != null && !TextUtils.isEmpty(App.Companion.getConfig().userId)) {
      final long stamp = System.currentTimeMillis();
      // A new socket gets a full 30 s heatTime grace before isHeatRecent can fail it.
      setLastHeatTime(System.currentTimeMillis());
      App.Companion companion = App.Companion;
      // The same stamp goes into the time parameter and into the signed string, which joins
      // userId, stamp, token, versionName and channel code in that order, plus a fixed suffix;
      // changing the order or any field changes the signature.
      String value = new StringBuilder(AppConstants.SOCKET_URL)
              .append("?userId=")
              .append(companion.getConfig().userId)
              .append("&time=")
              .append(stamp)
              .append("&token=")
              .append(companion.getConfig().token)
              .append("&version=")
              .append(companion.getConfig().versionName)
              .append("&appType=")
              .append(companion.getApp().getChannelCode())
              .append("&sign=")
              .append(SignUtil.sign(companion.getConfig().userId + stamp + companion.getConfig().token + companion.getConfig().versionName + companion.getApp().getChannelCode() + "YOUR_SIGN_SALT"))
              .toString();
      Request request = new Request.Builder().get().url(value).build();
      // The listener's callbacks run on OkHttp's threads, not under this object's lock.
      webSocket = httpClient.newWebSocket(request, listener);
    }
  }

  public synchronized void shutdownExecutor() {
    try {
      DebugLog.verbose(tag, "======stopNow=========");
      // Recorded so the next startConnect can judge, through isStoppedRecently, whether to drop
      // the old socket.
      stopTime = System.currentTimeMillis();
      if (executor != null) {
        // shutdownNow also interrupts a tick in progress.
        executor.shutdownNow();
      }
    } catch (Exception e) {
      e.printStackTrace();
    } finally {
      // Nulled so the next startConnect builds a fresh executor.
      executor = null;
    }
  }

  public class ConnectRunnable implements Runnable {

    @Override
    public void run() {
      DebugLog.verbose(tag, "======ConnectRunnable=========");
      // Holds the client lock so close2 and startConnect cannot run in the middle of a tick.
      if (AppUtils.isNetworkAvailable()) synchronized (WebSocketClient.this) {
        // The tick does nothing once closed, or after six minutes (360000 ms) without a
        // non-heatTime frame or a startConnect call.
        if (!closed && isReceiveRecent()) {
          if (webSocket == null) {
            connect();
          } else if (!isConnected() || !isHeatRecent()) {
            if (!closed) {
              try {
                webSocket.close(1000, "close");
                // Cancels every call queued or running on this client's dispatcher before the new
                // socket is requested.
                httpClient.dispatcher().cancelAll();
                webSocket = null;
              } catch (Exception e) {
                e.printStackTrace();
              }
              connect();
            }
          }
        }
      }
    }
  }

  public int getSeat() {
    return App.Companion.getConfig().getRoomUserNum();
  }

  public boolean isConnected() {
    if (webSocket == null) return false;
    DebugLog.verbose(tag, "=========isConnect========");
    App.Companion companion = App.Companion;
    // Without a user or a game code only an empty binary frame is sent; with both, a full
    // heartbeat command. The result only says whether OkHttp accepted the frame for sending.
    if (TextUtils.isEmpty(companion.getConfig().userId) || TextUtils.isEmpty(companion.getConfig().getGameCode())) {
      return webSocket.send(ByteString.EMPTY);
    }
    String json = MessageBuilder.buildHeartbeat();
    return webSocket.send(json);
  }

  public int getStatus() {
    // Status lives in the config's tag level; 1 is the value that makes an "open" frame send
    // enter-room.
    return App.Companion.getConfig().getTagLevel();
  }

  public void setStatus(int status) {
    App.Companion.getConfig().setTagLevel(status);
  }

  public void leaveRoom() {
    // Order matters: close2 sets closed and clears the mac and game code, which sendExitRoom and
    // sendMessage both require, so the exit must be sent first.
    clearGameState();
    sendExitRoom(0);
    close2();
  }

  public void clearGameState() {
    // Only status 1 is reset; any other value is kept.
    if (getStatus() == 1) {
      setStatus(0);
    }
    App.Companion.getConfig().setHostRoomCode("");
  }

  public void sendExitRoom(int channel) {
    // Clearing the mac after sending makes a second call send nothing.
    if (!closed && !TextUtils.isEmpty(App.Companion.getConfig().getGameMac())) {
      String json = MessageBuilder.buildExitRoom();
      sendMessage(json);
      App.Companion.getConfig().setGameMac("");
    }
  }

  /**
   * Synchronized, and each step only builds a missing object, so repeated calls keep existing
   * instances.
   */
  public final synchronized void init() {
    initGson();
    initHttpClient();
    initListener();
  }

  public final void initHttpClient() {
    if (httpClient == null) {
      httpClient = new OkHttpClient.Builder()
              .proxy(Proxy.NO_PROXY)
              .retryOnConnectionFailure(true)
              .connectTimeout(15, TimeUnit.SECONDS)
              .readTimeout(10, TimeUnit.SECONDS)
              .writeTimeout(10, TimeUnit.SECONDS)
              .build();
    }
  }

  public final void initGson() {
    if (gson == null) {
      gson = new Gson();
    }
  }

  public boolean isHeatRecent() {
    // Inclusive: exactly 30000 ms still counts as recent; lastHeatTime 0, as set by close2, always
    // fails.
    return lastHeatTime > 0 && System.currentTimeMillis() - lastHeatTime <= 30000;
  }

  public boolean isReceiveRecent() {
    // Strict bound of 360000 ms, six minutes; 0 always fails.
    return lastMessageTime > 0 && System.currentTimeMillis() - lastMessageTime < 360000;
  }

  public void setLastHeatTime(long lastHeatTime) {
    this.lastHeatTime = lastHeatTime;
  }

  public void setLastMessageTime(long lastMessageTime) {
    this.lastMessageTime = lastMessageTime;
  }

  public void handleOpenGame(String msg) {
    try {
      if (!TextUtils.isEmpty(msg)) {
        // The code is stored before sending because sendMessage refuses to send without one. An
        // empty code changes nothing.
        App.Companion.getConfig().setGameCode(msg);
        String json = MessageBuilder.buildEnterRoom();
        sendMessage(json);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public void saveOpenToken(String msg) {
    try {
      if (!TextUtils.isEmpty(msg)) {
        // Unlike handleOpenGame, this only stores the code; no room entry is sent.
        App.Companion.getConfig().setGameCode(msg);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public synchronized void close2() {
    // Set first so the timer and send paths stop before teardown.
    closed = true;
    shutdownExecutor();
    try {
      if (webSocket != null) {
        // close, not cancel: cancel discards queued frames, such as the exit leaveRoom just sent.
        webSocket.close(1000, "close");
      }
    } catch (Exception e) {
      e.printStackTrace();
    } finally {
      setLastHeatTime(0L);
      App.Companion companion = App.Companion;
      companion.getConfig().setGameMac("");
      companion.getConfig().setGameCode("");
      companion.getConfig().setGameType(-1);
      companion.getConfig().setRoomGroup("");
      webSocket = null;
      // With gson null, GameSocketClient drops any frame still arriving; connect rebuilds these
      // objects through init.
      gson = null;
      listener = null;
      httpClient = null;
    }
  }

  /**
   * 尝试发送ping心跳
   *
   * @return true表示发送成功，false表示失败
   */
  public final boolean trySendPing() {
    try {
      // isConnected already sends a frame, so a successful call puts two frames on the socket.
      if (webSocket != null && !closed && isConnected() && !TextUtils.isEmpty(App.Companion.getConfig().getGameCode())) {
        if (getStatus() != 2) {
          return webSocket.send(ByteString.EMPTY);
        }
        return webSocket.send(ByteString.EMPTY);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return false;
  }

  public boolean sendPing() {
    boolean result = false;
    App.Companion companion = App.Companion;
    if (webSocket != null && !TextUtils.isEmpty(companion.getConfig().userId)) {
      if (!TextUtils.isEmpty(companion.getConfig().getGameCode())) {
        // Unlike trySendPing, this does not check closed; without a user or game code it returns
        // false without sending.
        result = webSocket.send(ByteString.EMPTY);
      }
    }
    return result;
  }

  public boolean sendMessage(String msg) {
    // Returns OkHttp's enqueue result; false also when closed, with no socket, with empty text or
    // with no game code.
    if (webSocket != null && !closed && !TextUtils.isEmpty(msg) && !TextUtils.isEmpty(App.Companion.getConfig().getGameCode())) {
      DebugLog.verbose(tag, "=sendMsg:" + msg);
      return webSocket.send(msg);
    }
    return false;
  }
}
