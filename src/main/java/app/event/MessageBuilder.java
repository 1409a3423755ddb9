/*
 * Builds the JSON command strings the client sends over the game socket, using fastjson. Each
 * builder puts "cmd" plus command-specific keys, mostly read from App's config (mac, seat, room
 * group), then calls fillCommonParams to add the identity fields and returns the serialized text
 * for WebSocketClient.sendMessage. Nothing is sent or cached here; each call reads the config
 * afresh, so a message reflects the config at build time.
 */
package app.event;

import android.text.TextUtils;

import app.util.SpUtils;

import com.alibaba.fastjson.JSONObject;
import com.sydarix.miwanland.app.App;

public class MessageBuilder {
  /**
   * Adds the fields every command carries. Keys are paired with config fields exactly as written
   * here: "version" takes versionName and "lang" takes localeName. "channel" is always the string
   * "2".
   */
  public static void fillCommonParams(JSONObject message) {
    // None of the common keys is used by any builder, so calling this last never overwrites a
    // command key.
    App.Companion companion = App.Companion;
    message.put("appType", companion.getApp().getChannelCode());
    message.put("userId", companion.getConfig().userId);
    message.put("version", companion.getConfig().versionName);
    message.put("channel", "2");
    message.put("userType", companion.getConfig().userType);
    message.put("marketPac", companion.getConfig().channel);
    message.put("lang", companion.getConfig().localeName);
  }

  /**
   * The plain variant sends no seat "type" and no "autoType", unlike buildAutoLaunchWithType.
   */
  public static String buildAutoLaunch() {
    JSONObject message = new JSONObject();
    message.put("cmd", "autoLaunch");
    message.put("mac", App.Companion.getConfig().getGameMac());
    fillCommonParams(message);
    return message.toString();
  }

  public static String buildEnterRoom() {
    // Null or empty stored profile values are sent as empty strings, so both keys are always
    // present.
    String userNick = SpUtils.getString("user_key_nickname");
    String userImage = SpUtils.getString("user_key_userpic");
    JSONObject message = new JSONObject();
    message.put("cmd", "enterRoom");

    App.Companion companion = App.Companion;
    message.put("mac", companion.getConfig().getGameMac());
    message.put("roomGroup", companion.getConfig().getRoomGroup());
    message.put("userNick", TextUtils.isEmpty(userNick) ? "" : userNick);
    message.put("userImage", TextUtils.isEmpty(userImage) ? "" : userImage);
    message.put("gameType", companion.getConfig().getGameType());
    message.put("userSeat", companion.getConfig().getSeat());
    // duelRoomId is sent only when set; otherwise the key is absent rather than empty.
    if (!TextUtils.isEmpty(companion.getConfig().getDuelRoomId())) {
      message.put("duelRoomId", companion.getConfig().getDuelRoomId());
    }
    fillCommonParams(message);
    return message.toString();
  }

  public static String buildDirection(int direction) {
    JSONObject message = new JSONObject();
    // Mapping: 0 gives next, 1 up, 2 left; any other value, e.g. 3 or -1, gives "right".
    if (direction == 0) {
      message.put("cmd", "next");
    } else if (direction == 1) {
      message.put("cmd", "up");
    } else if (direction == 2) {
      message.put("cmd", "left");
    } else {
      message.put("cmd", "right");
    }
    message.put("mac", App.Companion.getConfig().getGameMac());
    fillCommonParams(message);
    return message.toString();
  }

  public static String buildStop() {
    JSONObject message = new JSONObject();
    message.put("cmd", "stop");
    App.Companion companion = App.Companion;
    // The seat goes under "type" here, as it does in stopEx, settleEx and buildAutoLaunchWithType.
    message.put("type", companion.getConfig().getSeat());
    message.put("mac", companion.getConfig().getGameMac());
    fillCommonParams(message);
    return message.toJSONString();
  }

  public static String buildStopEx() {
    JSONObject message = new JSONObject();
    message.put("cmd", "stopEx");
    App.Companion companion = App.Companion;
    message.put("type", companion.getConfig().getSeat());
    message.put("mac", companion.getConfig().getGameMac());
    fillCommonParams(message);
    return message.toJSONString();
  }

  public static String buildDuelPop() {
    JSONObject message = new JSONObject();
    // Duel requests carry a millisecond timestamp and no mac, so they do not depend on an entered
    // machine.
    message.put("cmd", "duelPop");
    message.put("time", System.currentTimeMillis());
    fillCommonParams(message);
    return message.toString();
  }

  public static String buildDuelPool() {
    JSONObject message = new JSONObject();
    message.put("cmd", "duelPool");
    message.put("time", System.currentTimeMillis());
    fillCommonParams(message);
    return message.toString();
  }

  public static String buildUserCard(String code, String num) {
    JSONObject message = new JSONObject();
    message.put("cmd", "userCard");
    // The code argument travels as "cardIdOther"; both values are sent as the strings given.
    message.put("cardIdOther", code);
    message.put("cardNum", num);
    fillCommonParams(message);
    return message.toJSONString();
  }

  public static String buildAutoLaunchWithType(int type) {
    JSONObject message = new JSONObject();
    message.put("cmd", "autoLaunch");
    App.Companion companion = App.Companion;
    message.put("type", companion.getConfig().getSeat());
    message.put("mac", companion.getConfig().getGameMac());
    message.put("autoType", type);
    fillCommonParams(message);
    return message.toJSONString();
  }

  /**
   * -1 acts as "no value": the request goes out without valueKey.
   */
  public static String buildMultiple() {
    return buildMultipleWithValue(-1);
  }

  public static String buildMultipleWithValue(int valueKey) {
    JSONObject message = new JSONObject();
    message.put("cmd", "multiple");
    // Because -1 is the sentinel, -1 itself can never be sent as a valueKey.
    if (valueKey != -1) {
      message.put("valueKey", valueKey);
    }
    message.put("mac", App.Companion.getConfig().getGameMac());
    fillCommonParams(message);
    return message.toString();
  }

  public static String buildOperation() {
    JSONObject message = new JSONObject();
    message.put("cmd", "operation");
    message.put("mac", App.Companion.getConfig().getGameMac());
    fillCommonParams(message);
    return message.toString();
  }

  public static String buildExitRoom() {
    JSONObject message = new JSONObject();
    message.put("cmd", "exitRoom");
    message.put("mac", App.Companion.getConfig().getGameMac());
    fillCommonParams(message);
    return message.toString();
  }

  public static String buildHeartbeat() {
    JSONObject message = new JSONObject();
    message.put("cmd", "heartbeat");
    message.put("time", System.currentTimeMillis());
    fillCommonParams(message);
    return message.toString();
  }

  public static String buildPowder(String coin) {
    // Same sentinel rule as multiple: -1 drops the "type" key.
    return buildPowderWithType(coin, -1);
  }

  public static String buildPowderWithType(String coin, int type) {
    JSONObject message = new JSONObject();
    message.put("cmd", "powder");
    if (type != -1) {
      message.put("type", type);
    }
    message.put("mac", App.Companion.getConfig().getGameMac());
    message.put("coin", coin);
    fillCommonParams(message);
    return message.toString();
  }

  public static String buildDaraPowder(String coin, int type) {
    JSONObject message = new JSONObject();
    message.put("cmd", "daraPowder");
    // Same -1 rule as powder; only the command name differs.
    if (type != -1) {
      message.put("type", type);
    }
    message.put("mac", App.Companion.getConfig().getGameMac());
    message.put("coin", coin);
    fillCommonParams(message);
    return message.toString();
  }

  public static String buildSettleEx(int downType) {
    JSONObject message = new JSONObject();
    message.put("cmd", "settleEx");
    App.Companion companion = App.Companion;
    message.put("type", companion.getConfig().getSeat());
    message.put("mac", companion.getConfig().getGameMac());
    // downType is sent as given, with no range check.
    message.put("downType", downType);
    fillCommonParams(message);
    return message.toJSONString();
  }

  public static String buildSound(int soundType) {
    JSONObject message = new JSONObject();
    message.put("cmd", "sound");
    // No mac here; only the common fields identify the sender.
    message.put("soundType", soundType);
    fillCommonParams(message);
    return message.toJSONString();
  }

  public static String buildStartGame(String coin, int daraStatus) {
    JSONObject message = new JSONObject();
    message.put("cmd", "startGame");
    App.Companion companion = App.Companion;
    // Unlike the other builders, the seat goes out as a string and under "seat".
    message.put("seat", String.valueOf(companion.getConfig().getSeat()));
    message.put("mac", companion.getConfig().getGameMac());
    // daraStatus is normalized: 2 sends 2 without coin, 1 sends 1 plus coin, any other value, e.g.
    // 5, sends 0. coin is ignored except for status 1.
    if (daraStatus == 2) {
      message.put("daraStatus", 2);
    } else if (daraStatus == 1) {
      message.put("daraStatus", 1);
      message.put("coin", coin);
    } else {
      message.put("daraStatus", 0);
    }
    fillCommonParams(message);
    return message.toString();
  }
}
