package com.sydarix.miwanland;

public final class R {
  public static final class Id {
    public static int coin_cb = 2131230991;

    public static int coin_extra_iv = 2131230992;

    public static int coin_extra_root = 2131230993;

    public static int coin_extra_tip_tv = 2131230994;

    public static int coin_extra_tv = 2131230995;

    public static int coin_iv = 2131230996;

    public static int coin_main_root = 2131230997;

    public static int coin_name = 2131230998;

    public static int coin_root = 2131230999;

    public static int coin_star_aw = 2131231000;

    public static int coin_star_current_root = 2131231001;

    public static int coin_star_current_tv = 2131231002;

    public static int coin_star_iv = 2131231003;

    public static int coin_star_main_root = 2131231004;

    public static int coin_star_root = 2131231005;

    public static int coin_star_tv = 2131231006;

    public static int coin_tip = 2131231007;

    public static int coin_tip_tv = 2131231008;

    public static int coin_tv = 2131231009;

    public static int coin_zw1 = 2131231010;

    public static int coin_zw2 = 2131231011;

    public static int coin_zw3 = 2131231012;

    public static int color = 2131231014;

    public static int confirm_agreement = 2131231016;

    public static int confirm_agreement_iv = 2131231017;

    public static int confirm_cancel = 2131231019;

    public static int confirm_confirm = 2131231020;

    public static int confirm_image = 2131231021;

    public static int confirm_root = 2131231022;

    public static int content_root = 2131231027;

    public static int crystal_iv = 2131231034;

    public static int crystal_name_tv = 2131231035;

    public static int crystal_num_tv = 2131231036;

    public static int dStar_reward = 2131231041;

    public static int dStar_tip = 2131231042;

    public static int dStar_view = 2131231043;

    public static int daily_image = 2131231044;

    public static int daily_rv = 2131231045;

    public static int dan_bg = 2131231046;

    public static int dan_challenge_card = 2131231047;

    public static int dan_challenge_root = 2131231048;

    public static int dan_coin_bg = 2131231049;

    public static int dan_coin_iv = 2131231050;

    public static int dan_coin_time = 2131231051;

    public static int dan_coin_tv = 2131231052;

    public static int dan_dt_head = 2131231053;

    public static int dan_dt_iv = 2131231054;

    public static int dan_dt_level_iv = 2131231055;

    public static int dan_dt_level_tv = 2131231056;

    public static int dan_dt_name = 2131231057;

    public static int dan_dt_record = 2131231058;

    public static int dan_dt_season_time = 2131231059;

    public static int dan_kick_card = 2131231060;

    public static int dan_kick_root = 2131231061;

    public static int dan_level_0 = 2131231062;

    public static int dan_level_1 = 2131231063;

    public static int dan_level_2 = 2131231064;

    public static int dan_level_3 = 2131231065;

    public static int dan_level_4 = 2131231066;

    public static int dan_level_iv = 2131231067;

    public static int dan_level_num = 2131231068;

    public static int dan_level_tv = 2131231069;

    public static int dan_rank_day = 2131231070;

    public static int dan_rank_day_root = 2131231071;

    public static int dan_rank_season = 2131231072;

    public static int dan_rank_season_root = 2131231073;

    public static int dan_star_num = 2131231074;

    public static int dan_star_root = 2131231075;

    public static int dash = 2131231076;

    public static int date_one = 2131231078;

    public static int date_one_line = 2131231079;

    public static int date_one_tv = 2131231080;

    public static int date_two = 2131231082;

    public static int date_two_line = 2131231083;

    public static int date_two_tv = 2131231084;

    public static int day_progress = 2131231085;

    public static int day_progress_tv = 2131231086;

    public static int delete_root = 2131231091;

    public static int deposit_back = 2131231094;

    public static int deposit_bg = 2131231095;

    public static int deposit_card_claim = 2131231096;

    public static int deposit_card_root = 2131231097;

    public static int deposit_close = 2131231098;

    public static int deposit_coin_root = 2131231099;

    public static int deposit_coin_star_iv = 2131231100;

    public static int deposit_coin_star_tv = 2131231101;

    public static int deposit_coin_tv = 2131231102;

    public static int deposit_rv = 2131231103;

    public static int deposit_tab = 2131231104;

    public static int deposit_tip = 2131231105;

    public static int deposit_title = 2131231106;

    public static int deposit_view_pager = 2131231107;

    public static int deposit_zw = 2131231108;

    public static int dialog_view = 2131231115;

    public static int duel1_iv = 2131231133;

    public static int duel1_tv = 2131231134;

    public static int duel2_iv = 2131231135;

    public static int duel2_tv = 2131231136;

    public static int duel3_iv = 2131231137;

    public static int duel3_tv = 2131231138;

    public static int duel4_iv = 2131231139;

    public static int duel4_tv = 2131231140;

    public static int duel5_iv = 2131231141;

    public static int duel5_tv = 2131231142;

    public static int duel6_iv = 2131231143;

    public static int duel6_tv = 2131231144;

    public static int duel7_iv = 2131231145;

    public static int duel7_tv = 2131231146;

    public static int duel8_iv = 2131231147;

    public static int duel8_tv = 2131231148;

    public static int duel_bg = 2131231149;

    public static int duel_coin = 2131231150;

    public static int duel_collapsed_aw = 2131231151;

    public static int duel_collapsed_head1 = 2131231152;

    public static int duel_collapsed_head2 = 2131231153;

    public static int duel_collapsed_root = 2131231154;

    public static int duel_collapsed_state = 2131231155;

    public static int duel_collapsed_time = 2131231156;

    public static int duel_collapsed_vs = 2131231157;

    public static int duel_cp_head1 = 2131231158;

    public static int duel_cp_head2 = 2131231159;

    public static int duel_cp_root = 2131231160;

    public static int duel_cp_time = 2131231161;

    public static int duel_cp_time_tip = 2131231162;

    public static int duel_cp_vs1 = 2131231163;

    public static int duel_ex_head1 = 2131231164;

    public static int duel_ex_head2 = 2131231165;

    public static int duel_ex_iv1 = 2131231166;

    public static int duel_ex_iv2 = 2131231167;

    public static int duel_ex_name1 = 2131231168;

    public static int duel_ex_name2 = 2131231169;

    public static int duel_ex_num1 = 2131231170;

    public static int duel_ex_num2 = 2131231171;

    public static int duel_ex_pb1 = 2131231172;

    public static int duel_ex_pb2 = 2131231173;

    public static int duel_ex_root = 2131231174;

    public static int duel_ex_time = 2131231175;

    public static int duel_ex_total1 = 2131231176;

    public static int duel_ex_total2 = 2131231177;

    public static int duel_expanded_aw = 2131231178;

    public static int duel_expanded_btn1 = 2131231179;

    public static int duel_expanded_btn2 = 2131231180;

    public static int duel_expanded_del = 2131231181;

    public static int duel_expanded_game1 = 2131231182;

    public static int duel_expanded_head1 = 2131231183;

    public static int duel_expanded_head2 = 2131231184;

    public static int duel_expanded_head2_seat = 2131231185;

    public static int duel_expanded_level1 = 2131231186;

    public static int duel_expanded_level2 = 2131231187;

    public static int duel_expanded_name1 = 2131231188;

    public static int duel_expanded_name2 = 2131231189;

    public static int duel_expanded_root = 2131231190;

    public static int duel_expanded_star = 2131231191;

    public static int duel_expanded_star_iv = 2131231192;

    public static int duel_expanded_state = 2131231193;

    public static int duel_expanded_team = 2131231194;

    public static int duel_expanded_team_time = 2131231195;

    public static int duel_expanded_view = 2131231196;

    public static int duel_factory = 2131231197;

    public static int duel_image = 2131231198;

    public static int duel_level_iv = 2131231199;

    public static int duel_level_iv2 = 2131231200;

    public static int duel_line_head1 = 2131231201;

    public static int duel_line_head2 = 2131231202;

    public static int duel_line_name1 = 2131231203;

    public static int duel_line_name2 = 2131231204;

    public static int duel_line_num1 = 2131231205;

    public static int duel_line_num2 = 2131231206;

    public static int duel_line_root = 2131231207;

    public static int duel_line_time = 2131231208;

    public static int duel_line_total = 2131231209;

    public static int duel_remain_coin = 2131231210;

    public static int duel_remain_root = 2131231211;

    public static int duel_root = 2131231212;

    public static int duel_tip = 2131231213;

    public static int duel_vs_bg = 2131231214;

    public static int duel_vs_head1 = 2131231215;

    public static int duel_vs_head2 = 2131231216;

    public static int duel_vs_name1 = 2131231217;

    public static int duel_vs_name2 = 2131231218;

    public static int duel_vs_num = 2131231219;

    public static int duel_vs_num_root = 2131231220;

    public static int duel_vs_view = 2131231221;

    public static int duel_vs_zw = 2131231222;

    public static int duel_zw = 2131231223;

    public static int eag_view = 2131231224;

    public static int ef_freeze_tv = 2131231231;

    public static int ef_revoke_iv = 2131231232;

    public static int ef_revoke_tip_tv = 2131231233;

    public static int ef_revoke_tv = 2131231234;

    public static int ef_root = 2131231235;

    public static int empty_tv = 2131231239;

    public static int end = 2131231241;

    public static int energy_tip = 2131231243;

    public static int enter_cancel = 2131231246;

    public static int enter_card = 2131231247;

    public static int enter_image = 2131231248;

    public static int enter_name = 2131231249;

    public static int enter_root = 2131231250;

    public static int enter_submit = 2131231251;

    public static int enter_tip = 2131231252;

    public static int et_code = 2131231253;

    public static int et_coin = 2131231254;

    public static int et_coin_iv = 2131231255;

    public static int et_content = 2131231256;

    public static int et_name = 2131231257;

    public static int et_phone = 2131231258;

    public static int et_pwd = 2131231259;

    public static int et_root = 2131231260;

    public static int et_tip_tv = 2131231261;

    public static int ex_btn = 2131231262;

    public static int ex_coin = 2131231263;

    public static int ex_coin_iv = 2131231264;

    public static int ex_image = 2131231265;

    public static int ex_rate = 2131231266;

    public static int ex_star = 2131231267;

    public static int ex_star_iv = 2131231268;

    public static int ex_title = 2131231269;

    public static int exit_coin = 2131231271;

    public static int exit_coin_tip = 2131231272;

    public static int exit_root = 2131231273;

    public static int exit_task_coin = 2131231274;

    public static int exit_task_coin_root = 2131231275;

    public static int exit_task_tip = 2131231276;

    public static int exit_time = 2131231277;

    public static int exit_time_iv = 2131231278;

    public static int exit_tip = 2131231279;

    public static int fb_add = 2131231283;

    public static int fb_back = 2131231284;

    public static int fb_bg = 2131231285;

    public static int fb_rv = 2131231286;

    public static int fb_submit = 2131231287;

    public static int fb_zw = 2131231288;

    public static int finger_iv1 = 2131231293;

    public static int finger_iv2 = 2131231294;

    public static int finger_tv1 = 2131231295;

    public static int finger_tv2 = 2131231296;

    public static int first_user_day = 2131231297;

    public static int first_user_rv = 2131231298;

    public static int fl_icon = 2131231305;

    public static int fl_pwd = 2131231306;

    public static int floating_content = 2131231309;

    public static int fly_view = 2131231310;

    public static int four1_card = 2131231312;

    public static int four1_duel_iv = 2131231313;

    public static int four1_duel_tv = 2131231314;

    public static int four1_head = 2131231315;

    public static int four1_head_root = 2131231316;

    public static int four1_name = 2131231317;

    public static int four1_pb = 2131231318;

    public static int four1_seat_root = 2131231319;

    public static int four1_seat_tv = 2131231320;

    public static int four1_state = 2131231321;

    public static int four2_card = 2131231322;

    public static int four2_duel_iv = 2131231323;

    public static int four2_duel_tv = 2131231324;

    public static int four2_head = 2131231325;

    public static int four2_head_root = 2131231326;

    public static int four2_name = 2131231327;

    public static int four2_pb = 2131231328;

    public static int four2_seat_tv = 2131231329;

    public static int four2_state = 2131231330;

    public static int four3_card = 2131231331;

    public static int four3_duel_iv = 2131231332;

    public static int four3_duel_tv = 2131231333;

    public static int four3_head = 2131231334;

    public static int four3_head_root = 2131231335;

    public static int four3_name = 2131231336;

    public static int four3_pb = 2131231337;

    public static int four3_seat_tv = 2131231338;

    public static int four3_state = 2131231339;

    public static int four4_card = 2131231340;

    public static int four4_duel_iv = 2131231341;

    public static int four4_duel_tv = 2131231342;

    public static int four4_head = 2131231343;

    public static int four4_head_root = 2131231344;

    public static int four4_name = 2131231345;

    public static int four4_pb = 2131231346;

    public static int four4_seat_root = 2131231347;

    public static int four4_seat_tv = 2131231348;

    public static int four4_state = 2131231349;

    public static int four_coin_iv = 2131231350;

    public static int four_coin_name = 2131231351;

    public static int four_coin_root = 2131231352;

    public static int four_coin_tv = 2131231353;

    public static int four_day = 2131231354;

    public static int four_day_tip = 2131231355;

    public static int four_image = 2131231356;

    public static int four_root = 2131231357;

    public static int four_time = 2131231358;

    public static int game_btn_aw = 2131231363;

    public static int game_btn_root = 2131231364;

    public static int game_bx_iv = 2131231365;

    public static int game_bx_num = 2131231366;

    public static int game_bx_root = 2131231367;

    public static int game_bx_tv = 2131231368;

    public static int game_cb = 2131231369;

    public static int game_dc_iv = 2131231370;

    public static int game_dc_num = 2131231371;

    public static int game_dc_root = 2131231372;

    public static int game_dc_tv = 2131231373;

    public static int game_repair = 2131231374;

    public static int game_repair_root = 2131231375;

    public static int game_restart = 2131231376;

    public static int game_restart_root = 2131231377;

    public static int game_root = 2131231378;

    public static int game_rv = 2131231379;

    public static int gitt_id_time = 2131231383;

    public static int giveUp_cancel = 2131231384;

    public static int giveUp_confirm = 2131231385;

    public static int giveUp_image = 2131231386;

    public static int giveUp_root = 2131231387;

    public static int gl_cb_iv = 2131231388;

    public static int gl_cb_tv = 2131231389;

    public static int gl_rv = 2131231390;

    public static int gl_tip = 2131231391;

    public static int gl_title = 2131231392;

    public static int gone = 2131231394;

    public static int good_luck_anim = 2131231395;

    public static int good_luck_btn = 2131231396;

    public static int good_luck_close = 2131231397;

    public static int good_luck_head = 2131231398;

    public static int good_luck_iv = 2131231399;

    public static int good_luck_name = 2131231400;

    public static int good_luck_tz = 2131231401;

    public static int gx_head = 2131231407;

    public static int gx_root = 2131231408;

    public static int gx_time = 2131231409;

    public static int gx_tip = 2131231410;

    public static int gxh_coin_remain = 2131231411;

    public static int gxh_coin_remain_tip = 2131231412;

    public static int gxh_coin_reward = 2131231413;

    public static int gxh_coin_reward_tip = 2131231414;

    public static int gxh_root = 2131231415;

    public static int gxh_score = 2131231416;

    public static int gxv_coin_remain = 2131231417;

    public static int gxv_coin_remain_tip = 2131231418;

    public static int gxv_coin_reward = 2131231419;

    public static int gxv_coin_reward_tip = 2131231420;

    public static int gxv_root = 2131231421;

    public static int gxv_score = 2131231422;

    public static int head1_card = 2131231424;

    public static int head1_head = 2131231425;

    public static int head1_name = 2131231426;

    public static int head1_name_zw = 2131231427;

    public static int head1_pb = 2131231428;

    public static int head1_root = 2131231429;

    public static int head1_state = 2131231430;

    public static int head2_card = 2131231431;

    public static int head2_head = 2131231432;

    public static int head2_name = 2131231433;

    public static int head2_pb = 2131231434;

    public static int head2_root = 2131231435;

    public static int head2_state = 2131231436;

    public static int head3_card = 2131231437;

    public static int head3_head = 2131231438;

    public static int head3_name = 2131231439;

    public static int head3_pb = 2131231440;

    public static int head3_root = 2131231441;

    public static int head3_state = 2131231442;

    public static int head4_card = 2131231443;

    public static int head4_head = 2131231444;

    public static int head4_name = 2131231445;

    public static int head4_pb = 2131231446;

    public static int head4_root = 2131231447;

    public static int head4_state = 2131231448;

    public static int head5_card = 2131231449;

    public static int head5_head = 2131231450;

    public static int head5_name = 2131231451;

    public static int head5_pb = 2131231452;

    public static int head5_root = 2131231453;

    public static int head5_state = 2131231454;

    public static int head6_card = 2131231455;

    public static int head6_head = 2131231456;

    public static int head6_name = 2131231457;

    public static int head6_pb = 2131231458;

    public static int head6_root = 2131231459;

    public static int head6_state = 2131231460;

    public static int head7_card = 2131231461;

    public static int head7_head = 2131231462;

    public static int head7_name = 2131231463;

    public static int head7_pb = 2131231464;

    public static int head7_root = 2131231465;

    public static int head7_state = 2131231466;

    public static int head8_card = 2131231467;

    public static int head8_head = 2131231468;

    public static int head8_name = 2131231469;

    public static int head8_pb = 2131231470;

    public static int head8_root = 2131231471;

    public static int head8_state = 2131231472;

    public static int head_b1 = 2131231473;

    public static int head_b1_card = 2131231474;

    public static int head_b1_iv = 2131231475;

    public static int head_b1_msg = 2131231476;

    public static int head_b1_msg_aw = 2131231477;

    public static int head_b1_msg_bg = 2131231478;

    public static int head_b1_msg_head = 2131231479;

    public static int head_b1_msg_name = 2131231480;

    public static int head_b1_msg_tip = 2131231481;

    public static int head_b1_name = 2131231482;

    public static int head_b1_state = 2131231483;

    public static int head_b2 = 2131231484;

    public static int head_b2_card = 2131231485;

    public static int head_b2_iv = 2131231486;

    public static int head_b2_msg = 2131231487;

    public static int head_b2_msg_aw = 2131231488;

    public static int head_b2_msg_bg = 2131231489;

    public static int head_b2_msg_head = 2131231490;

    public static int head_b2_msg_name = 2131231491;

    public static int head_b2_msg_tip = 2131231492;

    public static int head_b2_name = 2131231493;

    public static int head_b2_state = 2131231494;

    public static int head_b3 = 2131231495;

    public static int head_b3_card = 2131231496;

    public static int head_b3_iv = 2131231497;

    public static int head_b3_msg = 2131231498;

    public static int head_b3_msg_aw = 2131231499;

    public static int head_b3_msg_bg = 2131231500;

    public static int head_b3_msg_head = 2131231501;

    public static int head_b3_msg_name = 2131231502;

    public static int head_b3_msg_tip = 2131231503;

    public static int head_b3_name = 2131231504;

    public static int head_b3_state = 2131231505;

    public static int head_b4 = 2131231506;

    public static int head_b4_card = 2131231507;

    public static int head_b4_iv = 2131231508;

    public static int head_b4_msg = 2131231509;

    public static int head_b4_msg_aw = 2131231510;

    public static int head_b4_msg_bg = 2131231511;

    public static int head_b4_msg_head = 2131231512;

    public static int head_b4_msg_name = 2131231513;

    public static int head_b4_msg_tip = 2131231514;

    public static int head_b4_name = 2131231515;

    public static int head_b4_state = 2131231516;

    public static int head_b5 = 2131231517;

    public static int head_b5_card = 2131231518;

    public static int head_b5_iv = 2131231519;

    public static int head_b5_msg = 2131231520;

    public static int head_b5_msg_aw = 2131231521;

    public static int head_b5_msg_bg = 2131231522;

    public static int head_b5_msg_head = 2131231523;

    public static int head_b5_msg_name = 2131231524;

    public static int head_b5_msg_tip = 2131231525;

    public static int head_b5_name = 2131231526;

    public static int head_b5_state = 2131231527;

    public static int head_t1 = 2131231528;

    public static int head_t1_card = 2131231529;

    public static int head_t1_iv = 2131231530;

    public static int head_t1_msg = 2131231531;

    public static int head_t1_msg_aw = 2131231532;

    public static int head_t1_msg_bg = 2131231533;

    public static int head_t1_msg_head = 2131231534;

    public static int head_t1_msg_name = 2131231535;

    public static int head_t1_msg_tip = 2131231536;

    public static int head_t1_name = 2131231537;

    public static int head_t1_state = 2131231538;

    public static int head_t2 = 2131231539;

    public static int head_t2_card = 2131231540;

    public static int head_t2_iv = 2131231541;

    public static int head_t2_msg = 2131231542;

    public static int head_t2_msg_aw = 2131231543;

    public static int head_t2_msg_bg = 2131231544;

    public static int head_t2_msg_head = 2131231545;

    public static int head_t2_msg_name = 2131231546;

    public static int head_t2_msg_tip = 2131231547;
  }
}
