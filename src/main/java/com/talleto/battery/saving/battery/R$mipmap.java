/*
 * Holds one int constant per mipmap resource, for code to pass wherever the Android platform takes
 * a resource id, such as ImageView.setImageResource or Resources.getDrawable. Each id packs the
 * package byte 0x7f, the type byte 0x0c shared by every entry here, and a 16-bit entry index in
 * the low half. Entries are listed in ascending order of name, and their indices run from 0x0000
 * to 0x013c without gaps, so the class holds 317 ids. The class keeps no state and has no behavior
 * beyond these constants.
 */
package com.talleto.battery.saving.battery;

public final class R$mipmap {
    /**
     * Starting at entry index 0x0000, this constant equals the bare base 0x7f0c0000, and each line
     * below adds exactly one; so a constant's zero-based position in the list is its low 16 bits,
     * which is the quickest way to check a value by eye.
     */
    public static final int bg_shape_red = 0x7f0c0000;
    public static final int btn_back_black = 0x7f0c0001;
    /**
     * Each field is public static final with a constant initializer, so Java inlines the literal
     * into every class that reads it; if a value here changes, classes compiled against the old
     * value keep using it until they are recompiled.
     */
    public static final int close = 0x7f0c0002;
    /**
     * gjwal_a_iv_top_bgnew2 and gjwal_a_iv_top_bgnew_n sit at 0x03 and 0x04 because '2' sorts
     * before '_', so the digit-suffixed name comes first.
     */
    public static final int gjwal_a_iv_top_bgnew2 = 0x7f0c0003;
    public static final int gjwal_a_iv_top_bgnew_n = 0x7f0c0004;
    /**
     * The double underscore in gjwal_batt6__iv_top_bgnew_4 is part of the identifier; it sorts
     * ahead of gjwal_batt6_img_bar because '_' precedes 'i', which is why this entry holds 0x05
     * and that one 0x06.
     */
    public static final int gjwal_batt6__iv_top_bgnew_4 = 0x7f0c0005;
    public static final int gjwal_batt6_img_bar = 0x7f0c0006;
    /**
     * gjwal_batt6_iv_tab1 through gjwal_batt6_iv_tab6 occupy the unbroken run 0x7f0c0007 to
     * 0x7f0c000c, so tab1 plus k gives the id of tab k+1 for k from 0 to 5; that offset arithmetic
     * holds only while no other name sorts into the run.
     */
    public static final int gjwal_batt6_iv_tab1 = 0x7f0c0007;
    public static final int gjwal_batt6_iv_tab2 = 0x7f0c0008;
    public static final int gjwal_batt6_iv_tab3 = 0x7f0c0009;
    public static final int gjwal_batt6_iv_tab4 = 0x7f0c000a;
    public static final int gjwal_batt6_iv_tab5 = 0x7f0c000b;
    public static final int gjwal_batt6_iv_tab6 = 0x7f0c000c;
    public static final int gjwal_batt_icon_home11_a = 0x7f0c000d;
    public static final int gjwal_batt_icon_home12_a = 0x7f0c000e;
    public static final int gjwal_batt_icon_home13_a = 0x7f0c000f;
    public static final int gjwal_batt_icon_home14_a = 0x7f0c0010;
    public static final int gjwal_batt_icon_home16_a = 0x7f0c0011;
    /**
     * gjwal_batt_icon_home5_a comes after home16_a because names compare character by character,
     * not by number: at the first differing character '5' is greater than '1', so home5 gets 0x12
     * rather than a slot before home11.
     */
    public static final int gjwal_batt_icon_home5_a = 0x7f0c0012;
    public static final int gjwal_batt_icon_home_bg1_a = 0x7f0c0013;
    public static final int gjwal_batt_icon_sd1_a = 0x7f0c0014;
    public static final int gjwal_batt_icon_sleep_a = 0x7f0c0015;
    public static final int gjwal_batt_icon_warn_a = 0x7f0c0016;
    /**
     * Names that differ only in their last part, like _n and _red here, are still two separate
     * resources with ids 0x17 and 0x18; nothing in this class links them, so any pairing lives in
     * the code that picks between them.
     */
    public static final int gjwal_batt_iv_top_bgnew_n = 0x7f0c0017;
    public static final int gjwal_batt_iv_top_bgnew_red = 0x7f0c0018;
    public static final int gjwal_battery_blue = 0x7f0c0019;
    /**
     * The three gjwal_battery_home_4 tab pairs alternate _n then _select, because 'n' sorts before
     * 's'; for each tab the _select id is the _n id plus one, for example tab1 gives 0x1a and
     * 0x1b.
     */
    public static final int gjwal_battery_home_4_tab1_n = 0x7f0c001a;
    public static final int gjwal_battery_home_4_tab1_select = 0x7f0c001b;
    public static final int gjwal_battery_home_4_tab2_n = 0x7f0c001c;
    public static final int gjwal_battery_home_4_tab2_select = 0x7f0c001d;
    public static final int gjwal_battery_home_4_tab3_n = 0x7f0c001e;
    public static final int gjwal_battery_home_4_tab3_select = 0x7f0c001f;
    public static final int gjwal_battery_red_n = 0x7f0c0020;
    public static final int gjwal_battery_sd = 0x7f0c0021;
    public static final int gjwal_bg_finish_top = 0x7f0c0022;
    public static final int gjwal_bz_defa = 0x7f0c0023;
    public static final int gjwal_bz_top = 0x7f0c0024;
    public static final int gjwal_cct_bg_battery_power = 0x7f0c0025;
    public static final int gjwal_cct_pg_battery_power = 0x7f0c0026;
    public static final int gjwal_choice_grey = 0x7f0c0027;
    public static final int gjwal_choice_sure = 0x7f0c0028;
    public static final int gjwal_dialog_back = 0x7f0c0029;
    /**
     * The three gjwal_dialog_finish entries run 0x2a to 0x2c and sit between gjwal_dialog_back and
     * gjwal_dialog_two, because 'b' < 'f' < 't' at the character after gjwal_dialog_.
     */
    public static final int gjwal_dialog_finish_azql = 0x7f0c002a;
    public static final int gjwal_dialog_finish_dcjw = 0x7f0c002b;
    public static final int gjwal_dialog_finish_sjjs = 0x7f0c002c;
    public static final int gjwal_dialog_two = 0x7f0c002d;
    public static final int gjwal_eight_n = 0x7f0c002e;
    public static final int gjwal_eight_press = 0x7f0c002f;
    /**
     * The nine gjwal_finish entries fill 0x30 to 0x38 in suffix order; if the list keeps its
     * sorted, gapless layout, one more such name would move up every id after it, including those
     * of all later prefixes.
     */
    public static final int gjwal_finish_bdcs = 0x7f0c0030;
    public static final int gjwal_finish_cjsd = 0x7f0c0031;
    public static final int gjwal_finish_finish = 0x7f0c0032;
    public static final int gjwal_finish_sdql = 0x7f0c0033;
    public static final int gjwal_finish_sjjs = 0x7f0c0034;
    public static final int gjwal_finish_sjjw = 0x7f0c0035;
    public static final int gjwal_finish_tpzq = 0x7f0c0036;
    public static final int gjwal_finish_wljs = 0x7f0c0037;
    public static final int gjwal_finish_wxzq = 0x7f0c0038;
    public static final int gjwal_five_n = 0x7f0c0039;
    public static final int gjwal_five_press = 0x7f0c003a;
    public static final int gjwal_four_n = 0x7f0c003b;
    public static final int gjwal_four_press = 0x7f0c003c;
    /**
     * The six gjwal_guide entries run 0x3d to 0x42 in the order 11, 12, 21, 22, 31, 32; with
     * two-digit suffixes, string order and numeric order agree here.
     */
    public static final int gjwal_guide_11 = 0x7f0c003d;
    public static final int gjwal_guide_12 = 0x7f0c003e;
    public static final int gjwal_guide_21 = 0x7f0c003f;
    public static final int gjwal_guide_22 = 0x7f0c0040;
    public static final int gjwal_guide_31 = 0x7f0c0041;
    public static final int gjwal_guide_32 = 0x7f0c0042;
    public static final int gjwal_heng = 0x7f0c0043;
    /**
     * Every gjwal_ic_ name sorts before every gjwal_icon_ name, as '_' precedes 'o' after
     * gjwal_ic, so this block from 0x44 to 0x51 comes first even where the rest of a name looks
     * alike.
     */
    public static final int gjwal_ic_agree_select_mine = 0x7f0c0044;
    public static final int gjwal_ic_agree_unselect_mine = 0x7f0c0045;
    public static final int gjwal_ic_cloud_widget = 0x7f0c0046;
    public static final int gjwal_ic_dialog_float = 0x7f0c0047;
    public static final int gjwal_ic_exit = 0x7f0c0048;
    public static final int gjwal_ic_js = 0x7f0c0049;
    /**
     * gjwal_ic_launcher_n here, 0x7f0c004a, and ic_launcher_n further down, 0x7f0c012f, are
     * different constants with different ids; the shared tail of the names does not make them
     * interchangeable.
     */
    public static final int gjwal_ic_launcher_n = 0x7f0c004a;
    public static final int gjwal_ic_launcher_round = 0x7f0c004b;
    public static final int gjwal_ic_lock = 0x7f0c004c;
    public static final int gjwal_ic_per_one = 0x7f0c004d;
    public static final int gjwal_ic_per_two = 0x7f0c004e;
    public static final int gjwal_ic_ql = 0x7f0c004f;
    public static final int gjwal_ic_sd = 0x7f0c0050;
    public static final int gjwal_ic_widget = 0x7f0c0051;
    public static final int gjwal_icon_1 = 0x7f0c0052;
    public static final int gjwal_icon_2 = 0x7f0c0053;
    public static final int gjwal_icon_3 = 0x7f0c0054;
    public static final int gjwal_icon_4 = 0x7f0c0055;
    public static final int gjwal_icon_5 = 0x7f0c0056;
    public static final int gjwal_icon_about_us = 0x7f0c0057;
    public static final int gjwal_icon_apk = 0x7f0c0058;
    public static final int gjwal_icon_app = 0x7f0c0059;
    public static final int gjwal_icon_avertising_rubbish = 0x7f0c005a;
    public static final int gjwal_icon_back = 0x7f0c005b;
    public static final int gjwal_icon_bdc = 0x7f0c005c;
    public static final int gjwal_icon_bz = 0x7f0c005d;
    public static final int gjwal_icon_cache = 0x7f0c005e;
    public static final int gjwal_icon_charge = 0x7f0c005f;
    public static final int gjwal_icon_clear_last = 0x7f0c0060;
    public static final int gjwal_icon_deep_cache = 0x7f0c0061;
    public static final int gjwal_icon_expression_cache = 0x7f0c0062;
    public static final int gjwal_icon_feedback = 0x7f0c0063;
    public static final int gjwal_icon_file_cache = 0x7f0c0064;
    public static final int gjwal_icon_file_n = 0x7f0c0065;
    public static final int gjwal_icon_fock = 0x7f0c0066;
    public static final int gjwal_icon_game_speed = 0x7f0c0067;
    public static final int gjwal_icon_gaode = 0x7f0c0068;
    /**
     * gjwal_icon_home11_n through gjwal_icon_home16_n come ahead of gjwal_icon_home_bg_n because
     * every digit sorts before '_'; their numbers are not consecutive, so no id can be reached by
     * adding the home number to a base.
     */
    public static final int gjwal_icon_home11_n = 0x7f0c0069;
    public static final int gjwal_icon_home12_n = 0x7f0c006a;
    public static final int gjwal_icon_home14_n = 0x7f0c006b;
    public static final int gjwal_icon_home15_n = 0x7f0c006c;
    public static final int gjwal_icon_home16_n = 0x7f0c006d;
    public static final int gjwal_icon_home_bg_n = 0x7f0c006e;
    public static final int gjwal_icon_home_n = 0x7f0c006f;
    public static final int gjwal_icon_home_selected = 0x7f0c0070;
    public static final int gjwal_icon_home_warn = 0x7f0c0071;
    public static final int gjwal_icon_install_app = 0x7f0c0072;
    public static final int gjwal_icon_jifen = 0x7f0c0073;
    public static final int gjwal_icon_js = 0x7f0c0074;
    public static final int gjwal_icon_lock = 0x7f0c0075;
    /**
     * As a worked check, gjwal_icon_logo is 0x7f0c0076; the low half 0x76 is 118, so it is entry
     * 118 counting from zero, the 119th constant in the list.
     */
    public static final int gjwal_icon_logo = 0x7f0c0076;
    public static final int gjwal_icon_mail = 0x7f0c0077;
    public static final int gjwal_icon_main_bdcs = 0x7f0c0078;
    public static final int gjwal_icon_main_deep_clear = 0x7f0c0079;
    public static final int gjwal_icon_main_menu1 = 0x7f0c007a;
    public static final int gjwal_icon_main_menu_n = 0x7f0c007b;
    public static final int gjwal_icon_main_phone_cooling = 0x7f0c007c;
    public static final int gjwal_icon_main_phone_speed = 0x7f0c007d;
    public static final int gjwal_icon_main_super_battery = 0x7f0c007e;
    public static final int gjwal_icon_main_system_detail = 0x7f0c007f;
    public static final int gjwal_icon_main_wx = 0x7f0c0080;
    public static final int gjwal_icon_menu_about_us = 0x7f0c0081;
    public static final int gjwal_icon_menu_feedback = 0x7f0c0082;
    public static final int gjwal_icon_menu_privacy_agreement = 0x7f0c0083;
    public static final int gjwal_icon_menu_setting = 0x7f0c0084;
    public static final int gjwal_icon_menu_user_agreement = 0x7f0c0085;
    public static final int gjwal_icon_mine_about_us = 0x7f0c0086;
    public static final int gjwal_icon_mine_app = 0x7f0c0087;
    public static final int gjwal_icon_mine_feedback = 0x7f0c0088;
    public static final int gjwal_icon_mine_invite = 0x7f0c0089;
    public static final int gjwal_icon_mine_n = 0x7f0c008a;
    public static final int gjwal_icon_mine_pri = 0x7f0c008b;
    public static final int gjwal_icon_mine_push = 0x7f0c008c;
    public static final int gjwal_icon_mine_selected = 0x7f0c008d;
    public static final int gjwal_icon_mine_top = 0x7f0c008e;
    public static final int gjwal_icon_mine_updata = 0x7f0c008f;
    public static final int gjwal_icon_net_test = 0x7f0c0090;
    public static final int gjwal_icon_news_n = 0x7f0c0091;
    public static final int gjwal_icon_news_selected = 0x7f0c0092;
    public static final int gjwal_icon_notification = 0x7f0c0093;
    public static final int gjwal_icon_nouse_apk = 0x7f0c0094;
    public static final int gjwal_icon_oval = 0x7f0c0095;
    public static final int gjwal_icon_pc = 0x7f0c0096;
    public static final int gjwal_icon_phone_speed = 0x7f0c0097;
    public static final int gjwal_icon_pic_clear = 0x7f0c0098;
    public static final int gjwal_icon_pre_bh = 0x7f0c0099;
    public static final int gjwal_icon_pro_a = 0x7f0c009a;
    public static final int gjwal_icon_pro_b = 0x7f0c009b;
    public static final int gjwal_icon_pro_c = 0x7f0c009c;
    public static final int gjwal_icon_pro_d = 0x7f0c009d;
    public static final int gjwal_icon_pro_e = 0x7f0c009e;
    public static final int gjwal_icon_pro_opinion = 0x7f0c009f;
    public static final int gjwal_icon_pro_privacy = 0x7f0c00a0;
    public static final int gjwal_icon_pro_regards = 0x7f0c00a1;
    public static final int gjwal_icon_pro_user = 0x7f0c00a2;
    public static final int gjwal_icon_pus_js = 0x7f0c00a3;
    public static final int gjwal_icon_qq2 = 0x7f0c00a4;
    public static final int gjwal_icon_qq_n = 0x7f0c00a5;
    public static final int gjwal_icon_quan = 0x7f0c00a6;
    public static final int gjwal_icon_rj = 0x7f0c00a7;
    public static final int gjwal_icon_set_n = 0x7f0c00a8;
    public static final int gjwal_icon_setting = 0x7f0c00a9;
    public static final int gjwal_icon_shoe_comment_dimens_close = 0x7f0c00aa;
    public static final int gjwal_icon_shouzhi = 0x7f0c00ab;
    public static final int gjwal_icon_signed = 0x7f0c00ac;
    public static final int gjwal_icon_sleep_n = 0x7f0c00ad;
    /**
     * The five gjwal_icon_state kinds each take an _n id and then a _red id, ten ids from 0xae to
     * 0xb7; within each kind the _red id is the _n id plus one, and the kinds follow in name
     * order.
     */
    public static final int gjwal_icon_state_battery_n = 0x7f0c00ae;
    public static final int gjwal_icon_state_battery_red = 0x7f0c00af;
    public static final int gjwal_icon_state_clear_n = 0x7f0c00b0;
    public static final int gjwal_icon_state_clear_red = 0x7f0c00b1;
    public static final int gjwal_icon_state_kill_n = 0x7f0c00b2;
    public static final int gjwal_icon_state_kill_red = 0x7f0c00b3;
    public static final int gjwal_icon_state_speed_n = 0x7f0c00b4;
    public static final int gjwal_icon_state_speed_red = 0x7f0c00b5;
    public static final int gjwal_icon_state_tem_n = 0x7f0c00b6;
    public static final int gjwal_icon_state_tem_red = 0x7f0c00b7;
    public static final int gjwal_icon_temp = 0x7f0c00b8;
    public static final int gjwal_icon_unloa_residue = 0x7f0c00b9;
    public static final int gjwal_icon_unsigned = 0x7f0c00ba;
    public static final int gjwal_icon_user_agreement = 0x7f0c00bb;
    public static final int gjwal_icon_utils = 0x7f0c00bc;
    /**
     * gjwal_icon_v_n precedes gjwal_icon_video_n because '_' sorts before 'i', so the shorter name
     * takes 0xbd and the two video entries follow at 0xbe and 0xbf.
     */
    public static final int gjwal_icon_v_n = 0x7f0c00bd;
    public static final int gjwal_icon_video_n = 0x7f0c00be;
    public static final int gjwal_icon_video_selected = 0x7f0c00bf;
    public static final int gjwal_icon_virus_clear = 0x7f0c00c0;
    public static final int gjwal_icon_warn_n = 0x7f0c00c1;
    public static final int gjwal_icon_warn_red = 0x7f0c00c2;
    public static final int gjwal_icon_wechart = 0x7f0c00c3;
    public static final int gjwal_icon_wx = 0x7f0c00c4;
    public static final int gjwal_icon_xc = 0x7f0c00c5;
    public static final int gjwal_icon_ys = 0x7f0c00c6;
    /**
     * The gjwal_iv_ entries start at 0xc7, after every gjwal_icon_ entry, because 'c' < 'v' at the
     * character after gjwal_i.
     */
    public static final int gjwal_iv_arrow_right_n = 0x7f0c00c7;
    public static final int gjwal_iv_arrow_right_white = 0x7f0c00c8;
    public static final int gjwal_iv_back_white = 0x7f0c00c9;
    public static final int gjwal_iv_bg_lock = 0x7f0c00ca;
    public static final int gjwal_iv_black_fock = 0x7f0c00cb;
    public static final int gjwal_iv_btn_dialog_jf = 0x7f0c00cc;
    public static final int gjwal_iv_btn_selected = 0x7f0c00cd;
    public static final int gjwal_iv_btn_unselected = 0x7f0c00ce;
    public static final int gjwal_iv_clear_finish2 = 0x7f0c00cf;
    public static final int gjwal_iv_clear_finish_n = 0x7f0c00d0;
    public static final int gjwal_iv_cooling_finish = 0x7f0c00d1;
    public static final int gjwal_iv_deep_clear_finish = 0x7f0c00d2;
    public static final int gjwal_iv_deep_clear_n = 0x7f0c00d3;
    public static final int gjwal_iv_dialog_a_class = 0x7f0c00d4;
    public static final int gjwal_iv_dialog_fock = 0x7f0c00d5;
    public static final int gjwal_iv_dialog_home_two = 0x7f0c00d6;
    public static final int gjwal_iv_downloa = 0x7f0c00d7;
    public static final int gjwal_iv_finish = 0x7f0c00d8;
    public static final int gjwal_iv_gif_js = 0x7f0c00d9;
    public static final int gjwal_iv_gif_sd = 0x7f0c00da;
    public static final int gjwal_iv_gif_zq = 0x7f0c00db;
    public static final int gjwal_iv_home_bg = 0x7f0c00dc;
    public static final int gjwal_iv_home_float = 0x7f0c00dd;
    public static final int gjwal_iv_jf = 0x7f0c00de;
    public static final int gjwal_iv_jifen = 0x7f0c00df;
    public static final int gjwal_iv_kill_virus = 0x7f0c00e0;
    public static final int gjwal_iv_logo = 0x7f0c00e1;
    public static final int gjwal_iv_main_circle_external = 0x7f0c00e2;
    public static final int gjwal_iv_main_circle_inside = 0x7f0c00e3;
    public static final int gjwal_iv_main_lock = 0x7f0c00e4;
    public static final int gjwal_iv_may_need = 0x7f0c00e5;
    public static final int gjwal_iv_mine_top = 0x7f0c00e6;
    public static final int gjwal_iv_paql = 0x7f0c00e7;
    public static final int gjwal_iv_phone = 0x7f0c00e8;
    public static final int gjwal_iv_photo = 0x7f0c00e9;
    public static final int gjwal_iv_qq_clear_finish = 0x7f0c00ea;
    public static final int gjwal_iv_sign_in = 0x7f0c00eb;
    public static final int gjwal_iv_splash_bottom = 0x7f0c00ec;
    public static final int gjwal_iv_splash_close = 0x7f0c00ed;
    public static final int gjwal_iv_splash_n = 0x7f0c00ee;
    public static final int gjwal_iv_tem = 0x7f0c00ef;
    public static final int gjwal_iv_title_right = 0x7f0c00f0;
    public static final int gjwal_iv_trophy = 0x7f0c00f1;
    /**
     * The gjwal_iv_unlock entries repeat the _n then _red pattern for four kinds, eight ids from
     * 0xf2 to 0xf9, with each _red id one above its _n id.
     */
    public static final int gjwal_iv_unlock_battery_n = 0x7f0c00f2;
    public static final int gjwal_iv_unlock_battery_red = 0x7f0c00f3;
    public static final int gjwal_iv_unlock_clear_n = 0x7f0c00f4;
    public static final int gjwal_iv_unlock_clear_red = 0x7f0c00f5;
    public static final int gjwal_iv_unlock_speed_n = 0x7f0c00f6;
    public static final int gjwal_iv_unlock_speed_red = 0x7f0c00f7;
    public static final int gjwal_iv_unlock_tem_n = 0x7f0c00f8;
    public static final int gjwal_iv_unlock_tem_red = 0x7f0c00f9;
    public static final int gjwal_iv_video_clear_finish = 0x7f0c00fa;
    public static final int gjwal_iv_virus_finish = 0x7f0c00fb;
    public static final int gjwal_iv_wechat_clear = 0x7f0c00fc;
    public static final int gjwal_iv_wechat_finish = 0x7f0c00fd;
    public static final int gjwal_jpush_antivirus = 0x7f0c00fe;
    public static final int gjwal_jpush_desspscan = 0x7f0c00ff;
    public static final int gjwal_jpush_phonecool = 0x7f0c0100;
    public static final int gjwal_jpush_speed = 0x7f0c0101;
    public static final int gjwal_last_bottom_bg = 0x7f0c0102;
    public static final int gjwal_mui = 0x7f0c0103;
    /**
     * All gjwal_n_ names precede the gjwal_nine_ and gjwal_notification_ names because '_' sorts
     * before 'i' and 'o', placing this group at 0x104 to 0x10a.
     */
    public static final int gjwal_n_bg_battery_power_n = 0x7f0c0104;
    public static final int gjwal_n_dislike_icon = 0x7f0c0105;
    public static final int gjwal_n_icon_home_bg1 = 0x7f0c0106;
    public static final int gjwal_n_icon_home_bg2 = 0x7f0c0107;
    public static final int gjwal_n_icon_sd1 = 0x7f0c0108;
    public static final int gjwal_n_icon_sd2 = 0x7f0c0109;
    public static final int gjwal_n_pg_battery_power = 0x7f0c010a;
    public static final int gjwal_nine_n = 0x7f0c010b;
    public static final int gjwal_nine_press = 0x7f0c010c;
    public static final int gjwal_notification_common_icon_speed_n = 0x7f0c010d;
    public static final int gjwal_notification_common_icon_speed_yun = 0x7f0c010e;
    public static final int gjwal_one_n = 0x7f0c010f;
    public static final int gjwal_one_press = 0x7f0c0110;
    /**
     * gjwal_p_1_n through gjwal_p_6_n are an unbroken run from 0x111 to 0x116, so each differs
     * from gjwal_p_1_n by its number minus one, as long as no name sorts between them.
     */
    public static final int gjwal_p_1_n = 0x7f0c0111;
    public static final int gjwal_p_2_n = 0x7f0c0112;
    public static final int gjwal_p_3_n = 0x7f0c0113;
    public static final int gjwal_p_4_n = 0x7f0c0114;
    public static final int gjwal_p_5_n = 0x7f0c0115;
    public static final int gjwal_p_6_n = 0x7f0c0116;
    public static final int gjwal_rb_choose = 0x7f0c0117;
    public static final int gjwal_rb_no_choose = 0x7f0c0118;
    public static final int gjwal_reason_dcjw = 0x7f0c0119;
    public static final int gjwal_reason_sjjs = 0x7f0c011a;
    public static final int gjwal_reason_xzaz = 0x7f0c011b;
    public static final int gjwal_record_close = 0x7f0c011c;
    public static final int gjwal_seven_n = 0x7f0c011d;
    public static final int gjwal_seven_press = 0x7f0c011e;
    public static final int gjwal_six_n = 0x7f0c011f;
    public static final int gjwal_six_press = 0x7f0c0120;
    public static final int gjwal_switch_close = 0x7f0c0121;
    public static final int gjwal_switch_open = 0x7f0c0122;
    public static final int gjwal_text_new_version = 0x7f0c0123;
    public static final int gjwal_three_n = 0x7f0c0124;
    public static final int gjwal_three_press = 0x7f0c0125;
    public static final int gjwal_trans_logo = 0x7f0c0126;
    public static final int gjwal_two_n = 0x7f0c0127;
    public static final int gjwal_two_press = 0x7f0c0128;
    public static final int gjwal_vip = 0x7f0c0129;
    public static final int gjwal_welfare = 0x7f0c012a;
    public static final int gjwal_xian = 0x7f0c012b;
    public static final int gjwal_yuan = 0x7f0c012c;
    /**
     * The number-word pairs are scattered through the list by name, so gjwal_zero_n is 0x7f0c012d
     * while gjwal_one_n is 0x7f0c010f; code that turns a number into one of these ids needs an
     * explicit table, not an offset.
     */
    public static final int gjwal_zero_n = 0x7f0c012d;
    public static final int gjwal_zero_press = 0x7f0c012e;
    /**
     * Entries without the gjwal_ prefix resume here at 0x12f, after every gjwal_ name, since 'g' <
     * 'i'; bg_shape_red, btn_back_black and close at the top sort before the gjwal_ names for the
     * same reason.
     */
    public static final int ic_launcher_n = 0x7f0c012f;
    public static final int ic_launcher_round = 0x7f0c0130;
    public static final int ic_sign_bg = 0x7f0c0131;
    public static final int ic_sign_but = 0x7f0c0132;
    /**
     * ic_tab1 and ic_tab2 alternate _normal then _select across 0x133 to 0x136, the same one-apart
     * spacing as the gjwal_battery_home_4 tab pairs.
     */
    public static final int ic_tab1_normal = 0x7f0c0133;
    public static final int ic_tab1_select = 0x7f0c0134;
    public static final int ic_tab2_normal = 0x7f0c0135;
    public static final int ic_tab2_select = 0x7f0c0136;
    public static final int icon_spe_redpa = 0x7f0c0137;
    public static final int img_publish_moment = 0x7f0c0138;
    public static final int redpack = 0x7f0c0139;
    public static final int t_l = 0x7f0c013a;
    public static final int y_close = 0x7f0c013b;
    /**
     * The last entry has index 0x13c, which is 316, so the class holds 317 ids; if the list keeps
     * its sorted, gapless layout, a name added before yb_otl raises every later value by one, and
     * one sorting after it would take 0x7f0c013d.
     */
    public static final int yb_otl = 0x7f0c013c;

    /**
     * The private constructor stops any instance from being made; the constants are only ever read
     * statically.
     */
    private R$mipmap() {
    }
}
