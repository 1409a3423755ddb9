/*
 * Dispatches each JSON text frame from the socket by its "cmd" field. Most commands become bus
 * events built by BusEventFactory and posted on EventBus. "open" stores the game code and may also
 * join the room, and "heatTime" refreshes the heartbeat clock that the reconnect timer in
 * WebSocketClient checks. org.json reads only the command; the factory methods get the whole raw
 * string together with the inherited gson.
 */
package app.event;

import android.text.TextUtils;

import com.sydarix.miwanland.event.bus.BusEvent;
import com.sydarix.miwanland.event.bus.EventBus;

import org.json.JSONObject;

public class GameSocketClient extends WebSocketClient {

  @Override
  public void onMessage2(String msg) {
    try {
      JSONObject jsonObject = new JSONObject(msg);
      String cmd = jsonObject.has("cmd") ? jsonObject.getString("cmd") : "";
      // A frame without "cmd", or one arriving after close2 has nulled gson, is dropped before any
      // timestamp changes.
      if (TextUtils.isEmpty(cmd) || gson == null) {
        return;
      }
      // heatTime frames are left out so lastMessageTime tracks other traffic only; if nothing else
      // arrives for six minutes, isReceiveRecent turns false and the timer stops reconnecting.
      // Commands with empty branches below still count as traffic.
      if (!TextUtils.equals(cmd, "heatTime")) {
        setLastMessageTime(System.currentTimeMillis());
      }
      if (TextUtils.equals(cmd, "open")) {
        // The game code the frame carries is stored. In status 1, enter-room is also sent.
        String gameCode = jsonObject.optString("gameCode", "");
        if (getStatus() == 1) {
          handleOpenGame(gameCode);
        } else {
          saveOpenToken(gameCode);
        }
      } else if (TextUtils.equals(cmd, "heatTime")) {
        // Read by isHeatRecent: if this frame is not seen for more than 30 s, the next timer tick
        // closes and reconnects the socket.
        setLastHeatTime(System.currentTimeMillis());
      } else if (TextUtils.equals(cmd, "userRemove")) {
        EventBus.INSTANCE.postBusEvent(new BusEvent(1023));
      } else if (TextUtils.equals(cmd, "playUser")) {
        // getSeat returns the config's room user num, and that value is passed to every user game
        // event.
        EventBus.INSTANCE.postBusEvent(BusEventFactory.parseUserGameEvent(gson, 1001, getSeat(), msg));
      } else if (TextUtils.equals(cmd, "startGame")) {
        EventBus.INSTANCE.postBusEvent(BusEventFactory.parseUserGameEvent(gson, 1002, getSeat(), msg));
      } else if (TextUtils.equals(cmd, "downMachine")) {
        EventBus.INSTANCE.postBusEvent(BusEventFactory.parseUserGameEvent(gson, 1003, getSeat(), msg));
      } else if (TextUtils.equals(cmd, "exitRoom")) {
        EventBus.INSTANCE.postBusEvent(BusEventFactory.parseUserGameEvent(gson, 1004, getSeat(), msg));
      } else if (TextUtils.equals(cmd, "powder")) {
        EventBus.INSTANCE.postBusEvent(BusEventFactory.createGameScoreEvent(gson, 1005, msg));
      } else if (TextUtils.equals(cmd, "roomPowder")) {
      } else if (TextUtils.equals(cmd, "settleEx")) {
        EventBus.INSTANCE.postBusEvent(BusEventFactory.parseCheckedUserGameEvent(gson, 1006, getSeat(), msg));
      } else if (TextUtils.equals(cmd, "daraPowder")) {
        EventBus.INSTANCE.postBusEvent(BusEventFactory.createGameScoreEvent(gson, 1009, msg));
      } else if (TextUtils.equals(cmd, "stewardMsg")) {
      } else if (TextUtils.equals(cmd, "userCard")) {
        EventBus.INSTANCE.postBusEvent(BusEventFactory.createCardEvent(gson, 1014, msg));
      } else if (TextUtils.equals(cmd, "card")) {
        EventBus.INSTANCE.postBusEvent(BusEventFactory.createGameCardEvent(gson, 1015, msg));
      } else if (TextUtils.equals(cmd, "repairTopic") || TextUtils.equals(cmd, "refresh") || TextUtils.equals(cmd, "daraMsg")) {
      } else if (TextUtils.equals(cmd, "roomReward")) {
        EventBus.INSTANCE.postBusEvent(BusEventFactory.createGameScoreEvent(gson, 1018, msg));
      } else if (TextUtils.equals(cmd, "reward")) {
        EventBus.INSTANCE.postBusEvent(BusEventFactory.createGameScoreEvent(gson, 1019, msg));
      } else if (TextUtils.equals(cmd, "duelPool")) {
        EventBus.INSTANCE.postBusEvent(BusEventFactory.createPkEvent(gson, 1025, msg));
      } else if (TextUtils.equals(cmd, "duelPop")) {
        EventBus.INSTANCE.postBusEvent(BusEventFactory.createCmdEvent(gson, 2001, msg));
      } else if (TextUtils.equals(cmd, "duelStart")) {
        EventBus.INSTANCE.postBusEvent(BusEventFactory.createDuelStartEvent(gson, 2002, msg));
      } else if (TextUtils.equals(cmd, "kickPop")) {
        EventBus.INSTANCE.postBusEvent(new BusEvent(2003));
      }
    } catch (Exception e) {
      // Malformed JSON or a factory failure ends up here, and nothing is posted for that frame.
      e.printStackTrace();
    }
  }

  /**
   * Adds nothing to the parent, whose close2 does the work under the same lock on this instance.
   */
  @Override
  public synchronized void close2() {
    super.close2();
  }
}
