/*
 * Declares the app's HTTP endpoints for Retrofit, which generates the implementation and turns
 * each method into a cold RxJava 1 Observable that sends its request only when subscribed.
 * Relative paths resolve against the client's base URL, two WeChat calls use absolute URLs, and
 * the WebRTC call takes its URL at runtime. Every relative-path call returns a BaseResponse
 * wrapper whose type argument is the payload, with JsonNull where no usable data is expected.
 * Parameters travel as URL query strings even on POST, except for the raw body and the multipart
 * uploads.
 */
package com.sydarix.miwanland.http;

import com.google.gson.JsonNull;
import com.sydarix.miwanland.bean.activity.BannerMainBean;
import com.sydarix.miwanland.bean.activity.CardBean;
import com.sydarix.miwanland.bean.activity.ChallengeBaseBean;
import com.sydarix.miwanland.bean.activity.ChallengeRankBean;
import com.sydarix.miwanland.bean.activity.EventLevelBaseBean;
import com.sydarix.miwanland.bean.activity.EventRewardBean;
import com.sydarix.miwanland.bean.activity.EventsHistoryBaseBean;
import com.sydarix.miwanland.bean.activity.GifShowBean;
import com.sydarix.miwanland.bean.activity.GxBaseBean;
import com.sydarix.miwanland.bean.activity.LotteryNumBean;
import com.sydarix.miwanland.bean.activity.LuckBaseBean;
import com.sydarix.miwanland.bean.activity.RankBaseBean;
import com.sydarix.miwanland.bean.activity.RankConfigBaseBean;
import com.sydarix.miwanland.bean.activity.SignInBaseBean;
import com.sydarix.miwanland.bean.activity.SignSucBean;
import com.sydarix.miwanland.bean.activity.TaskBaseBean;
import com.sydarix.miwanland.bean.activity.TaskCoinBean;
import com.sydarix.miwanland.bean.activity.TaskReceiveBean;
import com.sydarix.miwanland.bean.activity.VipLevelBean;
import com.sydarix.miwanland.bean.activity.VipTaskBaseBean;
import com.sydarix.miwanland.bean.activity.WxWelfareBean;
import com.sydarix.miwanland.bean.base.BaseResponse;
import com.sydarix.miwanland.bean.base.LoginUserBean;
import com.sydarix.miwanland.bean.base.UpdateAppBean;
import com.sydarix.miwanland.bean.base.WxUnionBean;
import com.sydarix.miwanland.bean.deposit.CardClaimBean;
import com.sydarix.miwanland.bean.deposit.CardClaimInfo;
import com.sydarix.miwanland.bean.deposit.DepositBean;
import com.sydarix.miwanland.bean.deposit.PayMethodBean;
import com.sydarix.miwanland.bean.deposit.PayOrderBean;
import com.sydarix.miwanland.bean.deposit.PlayPurchaseBean;
import com.sydarix.miwanland.bean.deposit.BrireTorBase;
import com.sydarix.miwanland.bean.duel.DuelAcceptBean;
import com.sydarix.miwanland.bean.duel.DuelBean;
import com.sydarix.miwanland.bean.duel.DuelGameBean;
import com.sydarix.miwanland.bean.duel.DuelHallBaseBean;
import com.sydarix.miwanland.bean.duel.DuelOneBean;
import com.sydarix.miwanland.bean.duel.DuelRankBean;
import com.sydarix.miwanland.bean.duel.DuelRecordBase;
import com.sydarix.miwanland.bean.duel.DuelRecordBean;
import com.sydarix.miwanland.bean.game.BjTaskBean;
import com.sydarix.miwanland.bean.game.DeviceBaseBean;
import com.sydarix.miwanland.bean.game.DeviceBean;
import com.sydarix.miwanland.bean.game.GameAdminBean;
import com.sydarix.miwanland.bean.game.GameHallBean;
import com.sydarix.miwanland.bean.game.RefreshBaseBean;
import com.sydarix.miwanland.bean.game.SFUConfigBean;
import com.sydarix.miwanland.bean.game.ScoreBean;
import com.sydarix.miwanland.bean.game.SdpBean;
import com.sydarix.miwanland.bean.game.SoulCardBaseBean;
import com.sydarix.miwanland.bean.game.SoulCardTaskBean;
import com.sydarix.miwanland.bean.game.TaskCoinLadderBean;
import com.sydarix.miwanland.bean.user.KFBean;
import com.sydarix.miwanland.bean.user.RealNameBean;
import com.sydarix.miwanland.bean.user.ShieldBean;
import com.sydarix.miwanland.bean.user.UserInfoBean;
import com.sydarix.miwanland.bean.user.UserMsgBaseBean;
import com.sydarix.miwanland.bean.user.UserMsgBean;
import com.sydarix.miwanland.bean.user.UserMsgReceiveBean;
import com.sydarix.miwanland.bean.user.UserRecordBean;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Url;

import rx.Observable;

public interface HttpApi {
    @POST
    Observable<SdpBean> getWebRtc(@Url String url, @Body RequestBody body);

    /**
     * The int is always appended, so type=1 requests app/config/v1/activity/banner/list?type=1,
     * and type 0 is sent as type=0 rather than omitted.
     */
    @GET("app/config/v1/activity/banner/list")
    Observable<BaseResponse<BannerMainBean>> getBanner(@Query("type") int type);

    /**
     * page and size are passed through unchanged with no bounds check, so zero or negative values
     * reach the server exactly as the caller gives them.
     */
    @GET("app/msg/list")
    Observable<BaseResponse<UserMsgBaseBean>> getUserMsg(@Query("msgType") int msgType, @Query("page") int page, @Query("size") int size);

    @GET("app/msg/count/unread")
    Observable<BaseResponse<UserMsgBean>> getMsgNum();

    /**
     * If msgId is null, Retrofit leaves the parameter out of the query instead of sending an empty
     * value, so the server sees the bare path.
     */
    @GET("app/msg/change/read")
    Observable<BaseResponse<UserMsgReceiveBean>> getMsgRead(@Query("msgId") String msgId);

    @GET("app/user/v1/user/score")
    Observable<BaseResponse<UserInfoBean>> getUserInfo(@Query("flag") int flag);

    /**
     * Takes no parameters, so Retrofit sends a POST with an empty body and nothing in the request
     * itself selects a card.
     */
    @POST("app/user/v1/user/card")
    Observable<BaseResponse<CardBean>> getDrataNia();

    /**
     * Both values ride in the query of a POST; a null nickName or userPic is dropped from the URL,
     * so only the fields that are set reach the server.
     */
    @POST("app/user/v1/update/info")
    Observable<BaseResponse<JsonNull>> updateHeadName(@Query("nickName") String nickName, @Query("userPic") String userPic);

    @POST("app/user/v1/register")
    Observable<BaseResponse<LoginUserBean>> getLogin(@Query("loginType") int loginType, @Query("openId") String openId, @Query("unionId") String unionId, @Query("nickName") String nickName, @Query("userPic") String userPic,
                                                         @Query("deviceId") String deviceId, @Query("deviceAid") String deviceAid, @Query("deviceOaid") String deviceOaid, @Query("trulyDevice") int trulyDevice,
                                                         @Header("User-Agent") String userAgent, @Query("deviceName") String deviceName, @Query("deviceVersion") String deviceVersion, @Query("channel") int channel, @Query("mobile") String mobile, @Query("smsCode") String smsCode, @Query("marketOther") String marketOther);

    /**
     * The payload type is JsonNull, so callers get nothing beyond the wrapper fields; smsType
     * travels with the mobile number in the query.
     */
    @POST("app/user/v1/register/sms")
    Observable<BaseResponse<JsonNull>> getSms(@Query("mobile") String mobile, @Query("smsType") int smsType);

    @POST("app/user/v1/wx/bind/mobile")
    Observable<BaseResponse<JsonNull>> getBindMobile(@Query("mobile") String mobile, @Query("smsCode") String smsCode);

    @POST("app/user/v1/game/realName")
    Observable<BaseResponse<Boolean>> saveRealName(@Query("name") String name, @Query("idNo") String idNo);

    @POST("app/user/v1/cancel/account")
    Observable<BaseResponse<Integer>> logout(@Query("flag") int flag);

    @POST("app/user/v1/game/true/name")
    Observable<BaseResponse<RealNameBean>> getRealName();

    @POST("app/user/v1/admin/saveImage")
    @Multipart
    Observable<BaseResponse<String>> uploadFile(@Query("type") int type, @Part MultipartBody.Part part);

    @POST("container/socket/manage/v1/start")
    Observable<BaseResponse<JsonNull>> getRestart(@Query("mac") String mac, @Query("roomName") String roomName, @Query("packStart") String packStart);

    /**
     * roomUserNum is declared as a String although gameType is an int, so the caller must format
     * it before calling.
     */
    @GET("game/user/v1/mac/list")
    Observable<BaseResponse<DeviceBaseBean>> getGameRoomHall(@Query("gameType") int gameType, @Query("roomUserNum") String roomUserNum);

    /**
     * All four values together identify one seat on one machine; the two int parameters are always
     * sent, even when zero, because ints cannot be null.
     */
    @GET("game/user/v1/score")
    Observable<BaseResponse<ScoreBean>> getGameScore(@Query("gameType") int gameType, @Query("seat") int seat, @Query("gameMac") String gameMac, @Query("macType") int macType);

    /**
     * The payload is declared as ArrayList rather than List, so Gson builds that concrete, mutable
     * class.
     */
    @GET("game/user/v1/mac/one/list")
    Observable<BaseResponse<ArrayList<GameHallBean>>> getGameHall();

    @GET("game/user/v1/flushed")
    Observable<BaseResponse<RefreshBaseBean>> getHallRefresh(@Query("gameType") int gameType);

    /**
     * This overload and the next share one path; this form sends only tabType, while the other
     * adds activityType, so the server can tell the cases apart by whether activityType is
     * present.
     */
    @POST("app/charge/list")
    Observable<BaseResponse<List<DepositBean>>> getDeposit(@Query("tabType") int tabType);

    @POST("app/charge/list")
    Observable<BaseResponse<List<DepositBean>>> getDeposit(@Query("tabType") int tabType, @Query("activityType") int activityType);

    /**
     * All three ints are sent on every call, so showFlag 0 is transmitted as showFlag=0 rather
     * than left out.
     */
    @POST("app/activity/v1/user/pop/up/box")
    Observable<BaseResponse<BrireTorBase>> getBrireTor(@Query("type") int type, @Query("activityType") int activityType, @Query("showFlag") int showFlag);

    @POST("app/config/v1/charge/list")
    Observable<BaseResponse<List<PayMethodBean>>> getPayMethod(@Query("payType") int payType);

    /**
     * Three ints that are always sent are followed by four Strings, each of which is dropped from
     * the query when null.
     */
    @POST("app/order/v1/game/create")
    Observable<BaseResponse<PayOrderBean>> getPayCreate(@Query("payType") int payType, @Query("payWay") int payWay, @Query("channelType") int channelType, @Query("chargeId") String chargeId, @Query("dareNum") String dareNum, @Query("chargeDesc") String chargeDesc, @Query("chargeRoom") String chargeRoom);

    /**
     * A null platformOrder leaves the parameter out, so the server receives the path with no order
     * named.
     */
    @POST("app/order/check/user/pay")
    Observable<BaseResponse<PlayPurchaseBean>> getPayCheck(@Query("platformOrder") String platformOrder);

    @GET("app/task/v1/sure/user/buy/charge/card")
    Observable<BaseResponse<Boolean>> getDepositCard();

    @GET("game/user/v1/sfu/config")
    Observable<BaseResponse<SFUConfigBean>> getSFUConfig(@Query("sfuType") int sfuType);

    @POST("app/game/v1/win/detail/list")
    Observable<BaseResponse<GxBaseBean>> getGxList();

    @POST("app/config/share/url/list")
    Observable<BaseResponse<KFBean>> getKF();

    /**
     * coin travels as a String, so the amount is not bound to int range and reaches the server in
     * whatever format the caller produced.
     */
    @POST("app/game/v1/score/exchange")
    Observable<BaseResponse<JsonNull>> getExchange(@Query("exchangeType") int exchangeType, @Query("coin") String coin);

    @POST("app/config/v1/game/user/buy/charge")
    Observable<BaseResponse<ShieldBean>> getShield();

    /**
     * Four int selectors are always sent together; for example 1, 2, 0, 1 yields
     * ?gameType=1&timeType=2&rankType=0&timeShowType=1.
     */
    @POST("app/game/v1/user/rank/list")
    Observable<BaseResponse<RankBaseBean>> getRank(@Query("gameType") int gameType, @Query("timeType") int timeType, @Query("rankType") int rankType, @Query("timeShowType") int timeShowType);

    @GET("app/config/v1/rank/config/list")
    Observable<BaseResponse<RankConfigBaseBean>> getRankConfig(@Query("gameType") int gameType);

    @POST("app/game/v1/user/member")
    Observable<BaseResponse<VipLevelBean>> getVipLevel();

    /**
     * Unlike most claim calls, this one returns a plain String as payload rather than a bean.
     */
    @POST("app/game/v1/user/member/receive")
    Observable<BaseResponse<String>> getVipReceive(@Query("taskId") String taskId);

    @POST("app/game/v1/user/member/list")
    Observable<BaseResponse<VipTaskBaseBean>> getVipTask();

    @POST("app/game/v1/user/charge/card/list")
    Observable<BaseResponse<ArrayList<CardClaimBean>>> getCardClaimList();

    /**
     * Carries no argument, unlike the list call beside it, so nothing in this request names which
     * card is claimed.
     */
    @POST("app/game/v1/user/charge/card/receive")
    Observable<BaseResponse<CardClaimInfo>> getCardClaim();

    /**
     * Paged like getUserMsg, but the payload is the bare List, with no wrapper bean around the
     * items.
     */
    @POST("app/task/user/game/burst/list")
    Observable<BaseResponse<List<BjTaskBean>>> getBjList(@Query("page") int page, @Query("size") int size);

    @POST("app/task/user/game/burst/receive")
    Observable<BaseResponse<String>> getBjReceive(@Query("taskId") String taskId);

    /**
     * This list call, the red-point check and the receive call below are all keyed by the same
     * gameType; receive also sends a taskId.
     */
    @POST("app/task/user/game/task/list")
    Observable<BaseResponse<List<TaskCoinBean>>> getTaskCoin(@Query("gameType") int gameType);

    @POST("app/task/user/game/task/list/redPoint")
    Observable<BaseResponse<Boolean>> getTaskRed(@Query("gameType") int gameType);

    /**
     * Returns the same TaskReceiveBean as getTaskReceive, so one type serves both task flows.
     */
    @POST("app/task/user/game/task/receive")
    Observable<BaseResponse<TaskReceiveBean>> getTaskCoinClaim(@Query("gameType") int gameType, @Query("taskId") String taskId);

    @POST("game/user/v1/ladder/coin")
    Observable<BaseResponse<TaskCoinLadderBean>> getTaskCoinLadder(@Query("mac") String mac);

    @POST("app/task/v1/user/share")
    Observable<BaseResponse<JsonNull>> getShare();

    /**
     * This call and getSoulCardTask both parse into SoulCardBaseBean, so that one type has to fit
     * both replies; only the exchange call returns SoulCardTaskBean.
     */
    @POST("app/task/v1/card/soul/list")
    Observable<BaseResponse<SoulCardBaseBean>> getSoulCard(@Query("gameType") int gameType);

    @POST("app/task/v1/soul/task/list")
    Observable<BaseResponse<SoulCardBaseBean>> getSoulCardTask(@Query("gameType") int gameType);

    @POST("app/task/v1/soul/exchange")
    Observable<BaseResponse<SoulCardTaskBean>> getSoulCardExchange(@Query("gameType") int gameType, @Query("taskId") String taskId, @Query("taskType") int taskType);

    @POST("app/task/v1/user/task")
    Observable<BaseResponse<TaskBaseBean>> getTask(@Query("taskType") int taskType);

    @POST("app/task/v1/user/task/receive")
    Observable<BaseResponse<TaskReceiveBean>> getTaskReceive(@Query("taskId") String taskId);

    /**
     * Sends the oaid, imei, aid and marketOther strings plus a User-Agent override; any null
     * string is dropped, so the rest are still reported.
     */
    @POST("web/admin/channel/statistics")
    Observable<BaseResponse<JsonNull>> getStatistics(@Query("sourceType") int sourceType, @Query("oaid") String oaid, @Query("imei") String imei, @Query("aid") String aid, @Query("marketOther") String marketOther, @Header("User-Agent") String userAgent);

    @GET("app/task/v1/new/kefu")
    Observable<BaseResponse<WxWelfareBean>> getWxKeFu();

    @POST("app/task/v1/sign")
    Observable<BaseResponse<SignSucBean>> signIn();

    @POST("app/task/v1/sign/list")
    Observable<BaseResponse<SignInBaseBean>> getSignInInfo();

    /**
     * password and type go in the query; the check path below reads the resulting state back as a
     * Boolean.
     */
    @POST("app/game/v1/user/open/teenagers")
    Observable<BaseResponse<JsonNull>> getTeenager(@Query("password") String password, @Query("type") int type);

    @POST("app/game/v1/user/open/check/teenagers")
    Observable<BaseResponse<Boolean>> getTeenagerCheck();

    @GET("app/game/v1/duel/info")
    Observable<BaseResponse<ArrayList<DuelGameBean>>> getDuelOpen(@Query("gameType") int gameType);

    @GET("app/game/v1/duel/should/info")
    Observable<BaseResponse<DuelAcceptBean>> getDuelAccept(@Query("roomId") String roomId);

    /**
     * gameType is a String here and in getDuelHall, getDuelRecord and getAdmin, unlike the int
     * used by the other calls, so callers must convert it first.
     */
    @GET("app/game/v1/duel/record/num")
    Observable<BaseResponse<String>> getDuelNum(@Query("gameType") String gameType);

    @GET("game/duel/v1/hall/list")
    Observable<BaseResponse<DuelHallBaseBean>> getDuelHall(@Query("gameType") String gameType, @Query("coin") String coin);

    /**
     * initFlag is an int, so it is always sent alongside page.
     */
    @POST("app/game/v1/duel/record")
    Observable<BaseResponse<DuelRecordBase>> getDuelRecord(@Query("gameType") String gameType, @Query("page") int page, @Query("initFlag") int initFlag);

    @POST("app/game/v1/duel/list")
    Observable<BaseResponse<DuelBean>> getDuelInfo();

    @POST("app/game/v1/duel/rank/list")
    Observable<BaseResponse<List<DuelRankBean>>> getDuelRank(@Query("rankType") int rankType);

    @POST("app/game/v1/duel/record/detail")
    Observable<BaseResponse<DuelRecordBean>> getDuelRecordDetails(@Query("roomId") String roomId);

    @POST("game/duel/v1/hall/pop")
    Observable<BaseResponse<DuelOneBean>> getDuelOne();

    @POST("game/duel/v1/start")
    Observable<BaseResponse<JsonNull>> getDuelStart(@Query("gameType") int gameType, @Query("roomId") String roomId, @Query("coin") String coin);

    @POST("game/duel/v1/cancel/user")
    Observable<BaseResponse<JsonNull>> getRoomCancel(@Query("gameType") int gameType, @Query("roomId") String roomId);

    /**
     * Has seven parameters: five Strings, each left out when null, and two ints that are always
     * sent.
     */
    @POST("game/duel/v1/prepare/start")
    Observable<BaseResponse<JsonNull>> getDuelCreate(@Query("duelId") String duelId, @Query("gameType") int gameType, @Query("userName") String userName, @Query("userImageUrl") String userImageUrl, @Query("smallImageUrl") String smallImageUrl, @Query("duelLive") int duelLive, @Query("daraTask") String daraTask);

    /**
     * The accepting side sends roomId and roomUserId plus the same profile strings as
     * getDuelCreate, but no duelId, duelLive or daraTask.
     */
    @POST("game/duel/v1/should/start")
    Observable<BaseResponse<JsonNull>> getDuelAcceptCreate(@Query("roomId") String roomId, @Query("roomUserId") String roomUserId, @Query("gameType") int gameType, @Query("userName") String userName, @Query("userImageUrl") String userImageUrl, @Query("smallImageUrl") String smallImageUrl);

    /**
     * Takes the same parameters as getRoomCancel but posts to a different path under should, so
     * swapping the two calls changes which server action runs.
     */
    @POST("game/duel/v1/should/cancel/user")
    Observable<BaseResponse<JsonNull>> getRoomExit(@Query("gameType") int gameType, @Query("roomId") String roomId);

    @POST("game/duel/v1/kick/user")
    Observable<BaseResponse<JsonNull>> getKickUser(@Query("kickUserId") String kickUserId, @Query("gameType") int gameType, @Query("roomId") String roomId);

    /**
     * gameType is a String here while macType is an int; the reply carries a GameAdminBean rather
     * than an empty payload.
     */
    @POST("game/user/v1/remove")
    Observable<BaseResponse<GameAdminBean>> getAdmin(@Query("delUserId") String delUserId, @Query("macType") int macType, @Query("userSeat") String userSeat, @Query("roomGroup") String roomGroup, @Query("mac") String mac, @Query("gameType") String gameType);

    @POST("app/game/v1/luck/pool")
    Observable<BaseResponse<LuckBaseBean>> getLuck();

    /**
     * Both msgId and randCoin are Strings, so the coin amount is sent as the caller formatted it.
     */
    @POST("app/game/v1/hand/luck")
    Observable<BaseResponse<String>> getLuckReceive(@Query("msgId") String msgId, @Query("randCoin") String randCoin);

    @POST("app/game/v1/luck/switch")
    Observable<BaseResponse<JsonNull>> getLuckSwitch(@Query("switchType") int switchType);

    @POST("app/game/v1/ladder/rank/list")
    Observable<BaseResponse<EventLevelBaseBean>> getEventLevel(@Query("rankType") int rankType);

    @POST("app/game/v1/ladder/rank/list/history")
    Observable<BaseResponse<EventsHistoryBaseBean>> getEventHistory(@Query("lastQuarterTime") String lastQuarterTime);

    @POST("app/game/v1/ladder/rank/list/coin")
    Observable<BaseResponse<List<EventRewardBean>>> getEventReward(@Query("rankType") int rankType);

    @POST("app/game/v1/exchange/code")
    Observable<BaseResponse<String>> getExchangeReward(@Query("code") String code);

    @POST("app/game/v1/user/dare/list")
    Observable<BaseResponse<ChallengeBaseBean>> getChallengeUser();

    /**
     * coin and rankId are Strings and gameType an int; the reply is a DeviceBean, the same type
     * getResumeGame returns.
     */
    @POST("game/user/v1/dare/mac")
    Observable<BaseResponse<DeviceBean>> getChallengeDevice(@Query("gameType") int gameType, @Query("coin") String coin, @Query("rankId") String rankId);

    @POST("game/user/v1/play/hot")
    Observable<BaseResponse<ArrayList<String>>> getHotPlay();

    /**
     * Takes no parameters, so nothing in the request names a device; the reply uses the same
     * DeviceBean as getChallengeDevice.
     */
    @POST("game/user/v1/mac/continue")
    Observable<BaseResponse<DeviceBean>> getResumeGame();

    @POST("app/game/v1/user/dare/rank/list")
    Observable<BaseResponse<List<ChallengeRankBean>>> getChallengeRank(@Query("weekType") int weekType);

    @POST("app/game/v1/user/dare/info")
    Observable<BaseResponse<ChallengeBaseBean>> getChallengeInfo();

    @POST("app/activity/v1/user/game/gift/show")
    Observable<BaseResponse<GifShowBean>> getGifShow();

    /**
     * turntableTimes is always sent; the reply is a List of LotteryNumBean, while getLotteryNum
     * returns a single one.
     */
    @POST("app/activity/v1/user/turntable")
    Observable<BaseResponse<List<LotteryNumBean>>> getLotteryReceive(@Query("turntableTimes") int turntableTimes);

    @POST("app/activity/v1/user/turntable/list")
    Observable<BaseResponse<LotteryNumBean>> getLotteryNum();

    /**
     * The absolute URL makes Retrofit ignore the base URL; WeChat's reply is not in BaseResponse
     * form, so it parses straight into WxUnionBean.
     */
    @GET("https://api.weixin.qq.com/sns/oauth2/access_token")
    Observable<WxUnionBean> getAccessToken(@Query("appid") String appid, @Query("secret") String secret, @Query("code") String code, @Query("grant_type") String grantType);

    /**
     * Shares WxUnionBean with the token call, so that one type holds fields from both replies; in
     * the OAuth 2 flow, the access_token and openid sent here come from the token response.
     */
    @GET("https://api.weixin.qq.com/sns/userinfo")
    Observable<WxUnionBean> getUnionID(@Query("access_token") String accessToken, @Query("openid") String openid);

    @POST("app/charge/record/info/del")
    Observable<BaseResponse<JsonNull>> getUserRecordDel(@Query("recordType") int recordType, @Query("delId") String delId);

    /**
     * Paged by page and size; recordType is also sent by getUserRecordDel on the matching del
     * path.
     */
    @POST("app/charge/record/info/list")
    Observable<BaseResponse<List<UserRecordBean>>> getUserRecord(@Query("dataYear") String dataYear, @Query("recordType") int recordType, @Query("page") int page, @Query("size") int size);

    @POST("app/config/v1/version")
    Observable<BaseResponse<UpdateAppBean>> update(@Query("packageType") int packageType);

    /**
     * The part comes first here, unlike in uploadFile; Retrofit matches parameters by annotation,
     * not position, so the order has no effect on the request.
     */
    @POST("game/user/v1/socket/settleImage")
    @Multipart
    Observable<BaseResponse<String>> uploadGameFile(@Part MultipartBody.Part part, @Query("seat") int seat, @Query("gameMac") String gameMac, @Query("imageType") int imageType);

    /**
     * This call and feedbackGame post to the same path; feedbackGame sends mac, gameType, userSeat
     * and gameName instead of picText and phone, so the server sees them apart only by which
     * parameters appear.
     */
    @POST("app/config/v1/question")
    Observable<BaseResponse<JsonNull>> feedback(@Query("type") int type, @Query("title") String title, @Query("picText") String picText, @Query("phone") String phone);

    @POST("app/config/v1/question")
    Observable<BaseResponse<JsonNull>> feedbackGame(@Query("type") int type, @Query("mac") String mac, @Query("gameType") int gameType, @Query("userSeat") int userSeat, @Query("gameName") String gameName, @Query("title") String title);
}
