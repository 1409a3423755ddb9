package com.sydarix.miwanland;

// Generated resource class R. The nested Id class maps view resource names to their
// integer identifiers.
public final class R {

  public static final class Id {
    public static int head_t2_name = 2131231548;

    public static int head_t2_state = 2131231549;

    public static int head_t3 = 2131231550;

    public static int head_t3_card = 2131231551;

    public static int head_t3_iv = 2131231552;

    public static int head_t3_msg = 2131231553;

    public static int head_t3_msg_aw = 2131231554;

    public static int head_t3_msg_bg = 2131231555;

    public static int head_t3_msg_head = 2131231556;

    public static int head_t3_msg_name = 2131231557;

    public static int head_t3_msg_tip = 2131231558;

    public static int head_t3_name = 2131231559;

    public static int head_t3_state = 2131231560;

    public static int head_t4 = 2131231561;

    public static int head_t4_card = 2131231562;

    public static int head_t4_iv = 2131231563;

    public static int head_t4_msg = 2131231564;

    public static int head_t4_msg_aw = 2131231565;

    public static int head_t4_msg_bg = 2131231566;

    public static int head_t4_msg_head = 2131231567;

    public static int head_t4_msg_name = 2131231568;

    public static int head_t4_msg_tip = 2131231569;

    public static int head_t4_name = 2131231570;

    public static int head_t4_state = 2131231571;

    public static int head_t5 = 2131231572;

    public static int head_t5_card = 2131231573;

    public static int head_t5_iv = 2131231574;

    public static int head_t5_msg = 2131231575;

    public static int head_t5_msg_aw = 2131231576;

    public static int head_t5_msg_bg = 2131231577;

    public static int head_t5_msg_head = 2131231578;

    public static int head_t5_msg_name = 2131231579;

    public static int head_t5_msg_tip = 2131231580;

    public static int head_t5_name = 2131231581;

    public static int head_t5_state = 2131231582;

    public static int hide_display = 2131231584;

    public static int hide_hide = 2131231585;

    public static int hide_root = 2131231586;

    public static int home_bg = 2131231590;

    public static int home_gx_root = 2131231591;

    public static int home_hot_iv = 2131231592;

    public static int home_hot_user_rv = 2131231593;

    public static int home_msg_iv = 2131231594;

    public static int home_msg_tv = 2131231595;

    public static int home_rv = 2131231596;

    public static int home_smtRefresh = 2131231597;

    public static int home_statement = 2131231598;

    public static int horizontal = 2131231600;

    public static int hot_play_root = 2131231602;

    public static int hour_12_has_second = 2131231603;

    public static int hour_12_no_second = 2131231604;

    public static int hour_24_has_second = 2131231605;

    public static int hour_24_no_second = 2131231606;

    public static int indicator = 2131231623;

    public static int invisible = 2131231625;

    public static int item_appBar = 2131231629;

    public static int item_claim = 2131231630;

    public static int item_game_rv = 2131231631;

    public static int item_name_tv = 2131231632;

    public static int item_num_tv = 2131231633;

    public static int item_rank_rv = 2131231634;

    public static int item_score_iv = 2131231635;

    public static int item_score_tip = 2131231636;

    public static int item_score_tv = 2131231637;

    public static int item_tab_rv = 2131231638;

    public static int item_tbj_lbxy_tag = 2131231639;

    public static int item_tbj_mflj_tag = 2131231640;

    public static int item_tbj_rb_lbxy = 2131231641;

    public static int item_tbj_rb_mflj = 2131231642;

    public static int item_tbj_rb_xgxy = 2131231643;

    public static int item_tbj_rg = 2131231644;

    public static int item_tbj_root = 2131231645;

    public static int item_tbj_xgxy_tag = 2131231646;

    public static int iv_add = 2131231648;

    public static int iv_add_coin = 2131231649;

    public static int iv_anim = 2131231650;

    public static int iv_auto = 2131231651;

    public static int iv_aw = 2131231652;

    public static int iv_back = 2131231653;

    public static int iv_back1 = 2131231654;

    public static int iv_bg = 2131231655;

    public static int iv_border = 2131231656;

    public static int iv_bottom = 2131231657;

    public static int iv_box = 2131231658;

    public static int iv_btn = 2131231659;

    public static int iv_card = 2131231660;

    public static int iv_cb = 2131231661;

    public static int iv_cd_image = 2131231662;

    public static int iv_clear = 2131231663;

    public static int iv_close = 2131231664;

    public static int iv_close1 = 2131231665;

    public static int iv_coin = 2131231666;

    public static int iv_consume = 2131231667;

    public static int iv_content = 2131231668;

    public static int iv_dan = 2131231669;

    public static int iv_dan1 = 2131231670;

    public static int iv_del = 2131231671;

    public static int iv_discount = 2131231672;

    public static int iv_duelCard = 2131231673;

    public static int iv_freeze = 2131231674;

    public static int iv_freeze_num = 2131231675;

    public static int iv_gold = 2131231676;

    public static int iv_head = 2131231677;

    public static int iv_hot = 2131231678;

    public static int iv_icon = 2131231679;

    public static int iv_image = 2131231680;

    public static int iv_image1 = 2131231681;

    public static int iv_image2 = 2131231682;

    public static int iv_image3 = 2131231683;

    public static int iv_kickCard = 2131231684;

    public static int iv_level1 = 2131231685;

    public static int iv_level2 = 2131231686;

    public static int iv_light = 2131231687;

    public static int iv_line = 2131231688;

    public static int iv_msg = 2131231689;

    public static int iv_name = 2131231690;

    public static int iv_num = 2131231691;

    public static int iv_pointer = 2131231692;

    public static int iv_price = 2131231693;

    public static int iv_rank = 2131231694;

    public static int iv_reward = 2131231695;

    public static int iv_rival = 2131231696;

    public static int iv_rival_level = 2131231697;

    public static int iv_score = 2131231698;

    public static int iv_setting = 2131231699;

    public static int iv_star = 2131231700;

    public static int iv_start = 2131231701;

    public static int iv_tab_icon = 2131231702;

    public static int iv_task_icon = 2131231703;

    public static int iv_title = 2131231704;

    public static int iv_type = 2131231705;

    public static int iv_win = 2131231706;

    public static int iv_win_num = 2131231707;

    public static int jp1_name = 2131231717;

    public static int jp1_root = 2131231718;

    public static int jp2_name = 2131231719;

    public static int jp2_root = 2131231720;

    public static int jp3_name = 2131231721;

    public static int jp3_root = 2131231722;

    public static int jv_rocker = 2131231725;

    public static int kick_no = 2131231726;

    public static int kick_room = 2131231727;

    public static int kick_room_et = 2131231728;

    public static int kick_room_root = 2131231729;

    public static int kick_user = 2131231730;

    public static int kick_user_no = 2131231731;

    public static int kick_user_root = 2131231732;

    public static int la_deposit = 2131231733;

    public static int la_rank = 2131231734;

    public static int la_repair = 2131231735;

    public static int la_rg = 2131231736;

    public static int la_setting = 2131231737;

    public static int la_task = 2131231738;

    public static int la_view_pager = 2131231739;

    public static int launcher_agreement = 2131231741;

    public static int launcher_app = 2131231742;

    public static int launcher_bg = 2131231743;

    public static int launcher_cadpa = 2131231744;

    public static int launcher_cb = 2131231745;

    public static int launcher_coin_iv = 2131231746;

    public static int launcher_coin_tv = 2131231747;

    public static int launcher_hello = 2131231748;

    public static int launcher_kf = 2131231749;

    public static int launcher_logon = 2131231750;

    public static int launcher_logon_phone = 2131231751;

    public static int launcher_logon_root = 2131231752;

    public static int launcher_notice = 2131231753;

    public static int left = 2131231755;

    public static int level_deposit = 2131231758;

    public static int level_deposit_gift = 2131231759;

    public static int level_deposit_tip = 2131231760;

    public static int level_experience = 2131231761;

    public static int level_head = 2131231762;

    public static int level_iv = 2131231763;

    public static int level_lv_num = 2131231764;

    public static int level_lv_root = 2131231765;

    public static int level_name_tv = 2131231766;

    public static int level_num = 2131231767;

    public static int level_num_root = 2131231768;

    public static int level_price = 2131231769;

    public static int level_rate = 2131231770;

    public static int level_root = 2131231771;

    public static int level_title = 2131231772;

    public static int level_tv = 2131231773;

    public static int level_vip_iv = 2131231774;

    public static int level_vip_tv = 2131231775;

    public static int line_original = 2131231778;

    public static int ll_back = 2131231782;

    public static int ll_coin = 2131231783;

    public static int ll_content = 2131231784;

    public static int ll_image = 2131231785;

    public static int ll_num = 2131231786;

    public static int ll_root = 2131231787;

    public static int ll_save = 2131231788;

    public static int ll_tap = 2131231789;

    public static int loadTip_load_root = 2131231790;

    public static int loadTip_tip_btn = 2131231791;

    public static int loadTip_tip_finger_iv1 = 2131231792;

    public static int loadTip_tip_finger_iv2 = 2131231793;

    public static int loadTip_tip_finger_tv1 = 2131231794;

    public static int loadTip_tip_finger_tv2 = 2131231795;

    public static int loadTip_tip_root = 2131231796;

    public static int loadTip_tip_view = 2131231797;

    public static int load_view = 2131231802;

    public static int loadingTip_view = 2131231803;

    public static int main_duel = 2131231808;

    public static int main_duel_iv = 2131231809;

    public static int main_duel_tv = 2131231810;

    public static int main_fragment_container = 2131231811;

    public static int main_home = 2131231812;

    public static int main_home_iv = 2131231813;

    public static int main_home_tv = 2131231814;

    public static int main_root = 2131231815;

    public static int main_root_nav = 2131231816;

    public static int main_task = 2131231817;

    public static int main_task_iv = 2131231818;

    public static int main_task_tv = 2131231819;

    public static int main_user = 2131231820;

    public static int main_user_iv = 2131231821;

    public static int main_user_tv = 2131231822;

    public static int mgpv_player_view = 2131231849;

    public static int mirror = 2131231852;

    public static int module_rv = 2131231853;

    public static int month_day = 2131231854;

    public static int msg_back = 2131231862;

    public static int msg_bg = 2131231863;

    public static int msg_line = 2131231864;

    public static int msg_tab = 2131231865;

    public static int msg_view_pager = 2131231866;

    public static int msg_zw = 2131231867;

    public static int multi_page = 2131231891;

    public static int multi_page_overlap = 2131231892;

    public static int multi_page_scale = 2131231893;

    public static int nUser_coin_tv = 2131231895;

    public static int nUser_copy = 2131231896;

    public static int nUser_iv = 2131231897;

    public static int nUser_root = 2131231898;

    public static int nUser_tip = 2131231899;

    public static int nUser_tip_iv = 2131231900;

    public static int nav_duel = 2131231901;

    public static int nav_duel_tv = 2131231902;

    public static int nav_kf = 2131231903;

    public static int nav_lottery = 2131231904;

    public static int nav_lottery_tv = 2131231905;

    public static int nav_refresh = 2131231906;

    public static int nav_seat = 2131231907;

    public static int nav_user_iv = 2131231908;

    public static int niv_wifi = 2131231919;

    public static int none = 2131231922;

    public static int normal = 2131231923;

    public static int notice_marquess = 2131231925;

    public static int notice_root = 2131231926;

    public static int one_click_no = 2131231933;

    public static int one_click_open = 2131231934;

    public static int one_click_root = 2131231935;

    public static int one_coin_iv = 2131231936;

    public static int one_coin_root = 2131231937;

    public static int one_coin_tv = 2131231938;

    public static int one_day = 2131231939;

    public static int one_day_tip = 2131231940;

    public static int one_image = 2131231941;

    public static int one_image1 = 2131231942;

    public static int one_image2 = 2131231943;

    public static int one_image_root = 2131231944;

    public static int one_time = 2131231945;

    public static int online_all = 2131231946;

    public static int online_all_score = 2131231947;

    public static int online_anim = 2131231948;

    public static int online_jp1 = 2131231949;

    public static int online_jp1_score = 2131231950;

    public static int online_jp2 = 2131231951;

    public static int online_jp2_score = 2131231952;

    public static int online_jp3 = 2131231953;

    public static int online_jp3_score = 2131231954;

    public static int online_root = 2131231955;

    public static int other_root = 2131231970;

    public static int pager_banner = 2131231976;

    public static int pay_btn = 2131231985;

    public static int pay_price = 2131231986;

    public static int pay_type_rv = 2131231987;

    public static int pb_coin = 2131231988;

    public static int pb_coin_num = 2131231989;

    public static int player1_bg = 2131231993;

    public static int player1_head = 2131231994;

    public static int player1_root = 2131231995;

    public static int player1_tag = 2131231996;

    public static int player1_tag_iv = 2131231997;

    public static int player2_bg = 2131231998;

    public static int player2_head = 2131231999;

    public static int player2_root = 2131232000;

    public static int player2_tag = 2131232001;

    public static int player2_tag_iv = 2131232002;

    public static int player3_bg = 2131232003;

    public static int player3_head = 2131232004;

    public static int player3_root = 2131232005;

    public static int player3_tag = 2131232006;

    public static int player3_tag_iv = 2131232007;

    public static int player4_bg = 2131232008;

    public static int player4_head = 2131232009;

    public static int player4_root = 2131232010;

    public static int player4_tag = 2131232011;

    public static int player4_tag_iv = 2131232012;

    public static int price_iv = 2131232017;

    public static int price_tv = 2131232018;

    public static int privacy_dialog_agree = 2131232019;

    public static int privacy_dialog_refuse = 2131232020;

    public static int privacy_dialog_root = 2131232021;

    public static int privacy_dialog_tv = 2131232022;

    public static int progress = 2131232023;

    public static int progressbar = 2131232027;

    public static int rank_back = 2131232029;

    public static int rank_bg = 2131232030;

    public static int rank_close = 2131232031;

    public static int rank_rg = 2131232032;

    public static int rank_tab = 2131232033;

    public static int rank_tab_current = 2131232034;

    public static int rank_tab_last = 2131232035;

    public static int rank_title_iv = 2131232036;

    public static int rank_view_pager = 2131232037;

    public static int rank_zw = 2131232038;

    public static int rb_day = 2131232040;

    public static int rb_me_card = 2131232041;

    public static int rb_period_current = 2131232042;

    public static int rb_period_last = 2131232043;

    public static int rb_season = 2131232044;

    public static int rb_task = 2131232045;

    public static int rb_yesterday = 2131232046;

    public static int record_back = 2131232047;

    public static int record_bg = 2131232048;

    public static int record_line = 2131232049;

    public static int record_tab = 2131232050;

    public static int record_tab_tag = 2131232051;

    public static int record_view_pager = 2131232052;

    public static int record_zw = 2131232053;

    public static int red_root = 2131232056;

    public static int refresh_iv = 2131232057;

    public static int refresh_root = 2131232058;

    public static int repair_cancel = 2131232059;

    public static int repair_close = 2131232060;

    public static int repair_confirm = 2131232061;

    public static int repair_rv = 2131232062;

    public static int repeat = 2131232063;

    public static int rg = 2131232068;

    public static int rg_duel = 2131232069;

    public static int rg_period = 2131232070;

    public static int right = 2131232071;

    public static int rn_normal = 2131232075;

    public static int rn_repair = 2131232076;

    public static int rn_root = 2131232077;

    public static int room_back = 2131232078;

    public static int room_bg = 2131232079;

    public static int room_coin_add = 2131232080;

    public static int room_coin_iv = 2131232081;

    public static int room_coin_root = 2131232082;

    public static int room_coin_star_iv = 2131232083;

    public static int room_coin_star_tv = 2131232084;

    public static int room_coin_tip = 2131232085;

    public static int room_coin_tv = 2131232086;

    public static int room_iv = 2131232087;

    public static int room_msg_iv = 2131232088;

    public static int room_msg_tv = 2131232089;

    public static int room_name = 2131232090;

    public static int room_root = 2131232091;

    public static int room_tab = 2131232092;

    public static int room_tab_line = 2131232093;

    public static int room_top_zw = 2131232094;

    public static int room_viewPager = 2131232095;

    public static int root_coin = 2131232096;

    public static int root_main = 2131232097;

    public static int round_rect = 2131232098;

    public static int rtl = 2131232101;

    public static int rtv_msg_tip = 2131232102;

    public static int rule1 = 2131232103;

    public static int rule2 = 2131232104;

    public static int rule2_tv = 2131232105;

    public static int rule3 = 2131232106;

    public static int rule3_tv = 2131232107;

    public static int rv = 2131232108;

    public static int rv_enter_msg = 2131232109;

    public static int rv_game_btn = 2131232110;

    public static int rv_star = 2131232111;

    public static int rv_tab = 2131232112;

    public static int rv_tab_line = 2131232113;

    public static int rv_target = 2131232114;

    public static int scale = 2131232118;

    public static int score_iv = 2131232119;

    public static int score_root = 2131232120;

    public static int score_title_tv = 2131232121;

    public static int score_tv = 2131232122;

    public static int seat1_tv = 2131232139;

    public static int seat2_tv = 2131232140;

    public static int seat3_tv = 2131232141;

    public static int seat4_root = 2131232142;

    public static int seat4_tv = 2131232143;

    public static int seat5_tv = 2131232144;

    public static int seat6_tv = 2131232145;

    public static int seat7_tv = 2131232146;

    public static int seat8_root = 2131232147;

    public static int seat8_tv = 2131232148;

    public static int seat_root = 2131232149;

    public static int seat_rv = 2131232150;

    public static int seek_iv = 2131232151;

    public static int seek_tv = 2131232152;

    public static int setting_back = 2131232156;

    public static int setting_bg = 2131232157;

    public static int setting_coin_add = 2131232158;

    public static int setting_coin_root = 2131232159;

    public static int setting_coin_star_iv = 2131232160;

    public static int setting_coin_star_tv = 2131232161;

    public static int setting_coin_tv = 2131232162;

    public static int setting_deposit_iv = 2131232163;

    public static int setting_deposit_root = 2131232164;

    public static int setting_head = 2131232165;

    public static int setting_id = 2131232166;

    public static int setting_language_iv = 2131232167;

    public static int setting_language_root = 2131232168;

    public static int setting_language_tv = 2131232169;

    public static int setting_msg_iv = 2131232170;

    public static int setting_msg_tv = 2131232171;

    public static int setting_name = 2131232172;

    public static int setting_phone_iv = 2131232173;

    public static int setting_phone_root = 2131232174;

    public static int setting_phone_tv = 2131232175;

    public static int setting_sound_iv = 2131232176;

    public static int setting_sound_root = 2131232177;

    public static int setting_top_zw = 2131232178;

    public static int setting_vip_iv = 2131232179;

    public static int setting_vip_root = 2131232180;

    public static int setting_vip_tv = 2131232181;

    public static int sl_freeze_tv = 2131232191;

    public static int sl_revoke_iv = 2131232192;

    public static int sl_revoke_tip_tv = 2131232193;

    public static int sl_revoke_tv = 2131232194;

    public static int sl_reward_iv = 2131232195;

    public static int sl_reward_root = 2131232196;

    public static int sl_reward_tv = 2131232197;

    public static int sl_root = 2131232198;

    public static int smooth = 2131232200;

    public static int smtRefresh = 2131232201;

    public static int sound_all_cb = 2131232208;

    public static int sound_all_root = 2131232209;

    public static int sound_bg_cb = 2131232210;

    public static int sound_bg_root = 2131232211;

    public static int sound_btn_cb = 2131232212;

    public static int sound_btn_root = 2131232213;

    public static int sound_cancel = 2131232214;

    public static int sound_close = 2131232215;

    public static int sound_confirm = 2131232216;

    public static int sound_game_cb = 2131232217;

    public static int sound_game_root = 2131232218;

    public static int srl_classics_arrow = 2131232231;

    public static int srl_classics_center = 2131232232;

    public static int srl_classics_progress = 2131232233;

    public static int srl_classics_title = 2131232234;

    public static int srl_classics_update = 2131232235;

    public static int srl_tag = 2131232236;

    public static int star_root = 2131232238;

    public static int start = 2131232239;

    public static int state_room_normal = 2131232243;

    public static int state_room_repair = 2131232244;

    public static int state_room_root = 2131232245;

    public static int sum_iv = 2131232252;

    public static int sum_ren_iv = 2131232253;

    public static int sum_root = 2131232254;

    public static int sum_tv = 2131232255;

    public static int surfaceView = 2131232257;

    public static int tab = 2131232258;

    public static int target_score_tip = 2131232273;

    public static int target_score_tv = 2131232274;

    public static int task_bg = 2131232275;

    public static int task_center_iv = 2131232276;

    public static int task_close = 2131232277;

    public static int task_coin_iv = 2131232278;

    public static int task_coin_red = 2131232279;

    public static int task_coin_refresh = 2131232280;

    public static int task_coin_root = 2131232281;

    public static int task_coin_rv = 2131232282;

    public static int task_coin_tv = 2131232283;

    public static int task_main_bg = 2131232284;

    public static int task_main_root = 2131232285;

    public static int task_rg = 2131232286;

    public static int task_sign_rv = 2131232287;

    public static int task_tab = 2131232288;

    public static int task_tab_today = 2131232289;

  }
}
