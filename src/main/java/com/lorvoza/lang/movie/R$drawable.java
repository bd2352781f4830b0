/*
 * Holds integer ids for drawable resources, one public static int field per name, for passing to
 * code that takes a drawable id. The fields share no state with each other and need no call order.
 * Each id is larger than the one above it, and the ids follow the names in character order, so
 * `custom_cursor` comes before `customcursor` because '_' sorts before 'c'.
 */
package com.lorvoza.lang.movie;

/**
 * Declared final and given only a private constructor, so it is neither subclassed nor
 * instantiated, and every use goes through the static fields.
 */
public final class R$drawable {

  /**
   * The fields are static but not final, so they are not compile-time constants. Each read fetches
   * the current value at run time, and none of them can serve as a `case` label in a `switch`,
   * which needs constant expressions. Compare ids with `if`/`else` instead.
   */
  public static int app_icon_your_company = 0x7f08007b;

  public static int auto_lock_left = 0x7f08007c;

  /**
   * The ids are not contiguous. The field above holds 0x7f08007c and this one holds 0x7f08007f, a
   * jump of 3, so no id may be derived by adding an offset to another.
   */
  public static int back_vip_recharge_item = 0x7f08007f;

  public static int banner_bottom = 0x7f080080;

  public static int banner_right_bottom = 0x7f080081;

  public static int banner_top = 0x7f080082;

  public static int bg_08ffffff_radius_4dp = 0x7f080083;

  public static int bg_0c0f17_top_radius_20dp = 0x7f080084;

  public static int bg_14ffffff_radius_4 = 0x7f080085;

  public static int bg_222935_radius_23dp = 0x7f080086;

  public static int bg_222935_radius_4dp = 0x7f080087;

  public static int bg_222935_radius_4dp_stroke_4e6ef2_0_5dp = 0x7f080088;

  public static int bg_33ffffff_radius_4dp = 0x7f080089;

  public static int bg_3c3c3c_radius_4dp = 0x7f08008a;

  public static int bg_565656_radius_4dp = 0x7f08008b;

  public static int bg_bind_email = 0x7f08008c;

  /**
   * Another gap: `bg_bind_email` is 0x7f08008c and this field is 0x7f080090, so the step from one
   * field to the next is not always 1.
   */
  public static int bg_dialog_playbtn = 0x7f080090;

  public static int bg_home_bottom_bottom = 0x7f080091;

  public static int bg_home_search = 0x7f080092;

  public static int bg_home_top_jb = 0x7f080093;

  public static int bg_launch_background = 0x7f080094;

  /**
   * This is a separate id from `bg_launch_background` (0x7f080094 versus 0x7f080095), and the two
   * are not interchangeable despite the shared stem.
   */
  public static int bg_launch_background1 = 0x7f080095;

  public static int bg_login = 0x7f080096;

  public static int bg_radius_16_color_14 = 0x7f080097;

  public static int bg_rank_top = 0x7f080098;

  public static int bg_recall_vip_tip = 0x7f080099;

  public static int bg_search = 0x7f08009b;

  public static int bg_search_history_item = 0x7f08009c;

  public static int bg_sign_success = 0x7f08009d;

  public static int bg_task_bottom_rewards = 0x7f08009e;

  public static int bg_task_rewards = 0x7f08009f;

  public static int bg_task_rewards_btn = 0x7f0800a0;

  public static int bg_task_rewards_btn_finished = 0x7f0800a1;

  public static int bg_task_rewards_btn_go = 0x7f0800a2;

  public static int bg_task_sgin = 0x7f0800a3;

  public static int bg_text_normal = 0x7f0800a4;

  public static int bg_text_selcet = 0x7f0800a5;

  public static int bg_vip_monthly = 0x7f0800a6;

  public static int bg_vip_monthly_l = 0x7f0800a7;

  public static int bg_vip_montly_title = 0x7f0800a8;

  public static int bg_vip_week = 0x7f0800a9;

  public static int bg_vip_week_l = 0x7f0800aa;

  public static int bg_vip_week_title = 0x7f0800ab;

  public static int bg_vip_year = 0x7f0800ac;

  public static int bg_vip_year_l = 0x7f0800ad;

  public static int bg_vip_year_title = 0x7f0800ae;

  public static int bind_email_email_icon = 0x7f0800af;

  public static int bottom_bg = 0x7f0800b0;

  public static int bottom_text_selected = 0x7f0800b1;

  /**
   * The value jumps from 0x7f0800b1 to 0x7f0800b6 here, and again to 0x7f0800bb on the next field,
   * which shows again that position in this list does not predict the number.
   */
  public static int btn_feed_back_bg = 0x7f0800b6;

  public static int cardview_border = 0x7f0800bb;

  public static int checkbox_checked_ic = 0x7f0800bc;

  public static int checkbox_disable_ic = 0x7f0800bd;

  public static int checkbox_selector = 0x7f0800be;

  public static int checkor_border_w_y_radius_10 = 0x7f0800bf;

  public static int checkor_speed_back = 0x7f0800c0;

  public static int checkor_speed_icon = 0x7f0800c1;

  public static int checkor_video_edit = 0x7f0800c2;

  public static int checkor_video_select = 0x7f0800c3;

  public static int circle_progress = 0x7f0800c4;

  public static int custom_cursor = 0x7f0800e5;

  /**
   * This differs from `custom_cursor` only by the underscore and holds its own id, 0x7f0800e6
   * against 0x7f0800e5. A lookup that drops or adds the underscore gets a different resource.
   */
  public static int customcursor = 0x7f0800e6;

  public static int dash_vertical = 0x7f0800e7;

  public static int default_background = 0x7f0800e8;

  public static int dialog_add_my_list_bg = 0x7f0800ee;

  public static int dialog_notification_check = 0x7f0800ef;

  public static int dialog_notification_check_off = 0x7f0800f0;

  public static int dialog_notification_check_on = 0x7f0800f1;

  public static int dialog_recharge_bottom = 0x7f0800f2;

  public static int dialog_recharge_end_money = 0x7f0800f3;

  public static int dialog_recharge_seconds_times_end = 0x7f0800f4;

  public static int dialog_recharge_start_money = 0x7f0800f5;

  /**
   * The double underscore in this name is part of the identifier as declared. Any code that builds
   * the field name as a string must reproduce it exactly.
   */
  public static int dialog_seconds__coins_icon = 0x7f0800f6;

  public static int dialog_seconds_count_down = 0x7f0800f7;

  public static int dialog_seconds_times_close = 0x7f0800f8;

  public static int dialog_seconds_times_recharge_bottom = 0x7f0800f9;

  public static int dialog_seconds_times_recharge_start = 0x7f0800fa;

  public static int dot_selector = 0x7f0800fb;

  public static int enable_btn_bg = 0x7f0800fc;

  public static int feedback_btn_bg = 0x7f0800fd;

  public static int feedback_item_bg = 0x7f0800fe;

  public static int feedback_top_bg = 0x7f0800ff;

  public static int find_progress = 0x7f080100;

  public static int find_progress2 = 0x7f080101;

  public static int find_seek_pressed = 0x7f080102;

  public static int find_seek_pressed_thumb = 0x7f080103;

  public static int find_seek_pressed_thumb2 = 0x7f080104;

  public static int find_seekbar_thumb = 0x7f080105;

  public static int fins_seek_thumb = 0x7f080106;

  public static int fins_seek_thumb2 = 0x7f080107;

  public static int fins_seek_thumb3 = 0x7f080108;

  public static int fund_ic_close = 0x7f080109;

  public static int gradient_progress = 0x7f08010c;

  public static int home_9_12_placeholder = 0x7f08010d;

  public static int home_9_16_placeholder = 0x7f08010e;

  public static int home_auto_play_bottom_bg = 0x7f08010f;

  public static int home_auto_play_muteoff = 0x7f080110;

  public static int home_auto_play_muteon = 0x7f080111;

  public static int home_banner_placeholder = 0x7f080112;

  public static int home_bottom_shadow = 0x7f080113;

  public static int home_fast_or_back = 0x7f080114;

  public static int home_gift_selector = 0x7f080115;

  public static int home_grid_bg = 0x7f080116;

  public static int home_history_play_bg = 0x7f080117;

  public static int home_home_selector = 0x7f080118;

  public static int home_like_selector = 0x7f080119;

  public static int home_list_play_white_icon = 0x7f08011a;

  public static int home_list_right_icon_gray = 0x7f08011b;

  public static int home_mine_selector = 0x7f08011c;

  public static int home_progressbar_quick_tip = 0x7f08011d;

  public static int home_round_2_corner = 0x7f08011e;

  public static int home_round_list_play = 0x7f08011f;

  public static int home_stagger_item_bg = 0x7f080120;

  public static int home_stagger_item_tag_bg = 0x7f080121;

  public static int home_tab_discounts_off_num = 0x7f080122;

  public static int home_tab_discounts_topbg = 0x7f080123;

  public static int home_task_selector = 0x7f080124;

  public static int home_top_picks_bottom_bg = 0x7f080125;

  public static int hottest_item_play_bg = 0x7f080126;

  /**
   * This field jumps from 0x7f080126 to 0x7f080144, a step of 0x1e (30). Code that walks the ids
   * numerically would pass through values that no field here holds.
   */
  public static int ic_add_image = 0x7f080144;

  public static int ic_btn_changr = 0x7f080146;

  public static int ic_coin = 0x7f08014f;

  public static int ic_collect_on = 0x7f080150;

  public static int ic_collection_off = 0x7f080151;

  public static int ic_current_play = 0x7f080152;

  public static int ic_dashboard_black_24dp = 0x7f080153;

  public static int ic_delete_image = 0x7f080154;

  public static int ic_dialog_close = 0x7f080155;

  public static int ic_empey_data = 0x7f080156;

  public static int ic_empey_no_content = 0x7f080157;

  public static int ic_error_net_work = 0x7f080158;

  public static int ic_gift_check_off = 0x7f080159;

  public static int ic_gift_check_on = 0x7f08015a;

  public static int ic_home_black_24dp = 0x7f08015b;

  public static int ic_home_check_off = 0x7f08015c;

  public static int ic_home_check_on = 0x7f08015d;

  public static int ic_home_gift = 0x7f08015e;

  public static int ic_home_hostory = 0x7f08015f;

  public static int ic_home_item_play = 0x7f080160;

  public static int ic_home_item_play_button = 0x7f080161;

  public static int ic_home_logo = 0x7f080162;

  public static int ic_home_nav_gift = 0x7f080163;

  public static int ic_home_play = 0x7f080164;

  public static int ic_home_search = 0x7f080165;

  public static int ic_home_tab_indicator = 0x7f080166;

  public static int ic_home_tab_more = 0x7f080167;

  public static int ic_image_delect = 0x7f080168;

  public static int ic_inbox_clear_all = 0x7f080169;

  public static int ic_inbox_list_right = 0x7f08016a;

  public static int ic_inbox_right = 0x7f08016b;

  public static int ic_language_check = 0x7f08016d;

  public static int ic_language_no_check = 0x7f08016e;

  public static int ic_launcher_angel = 0x7f08016f;

  public static int ic_launcher_background = 0x7f080170;

  public static int ic_launcher_bottom = 0x7f080171;

  public static int ic_launcher_foreground = 0x7f080172;

  public static int ic_like_check_off = 0x7f080173;

  public static int ic_like_check_on = 0x7f080174;

  public static int ic_like_off = 0x7f080175;

  public static int ic_like_on = 0x7f080176;

  public static int ic_lock = 0x7f080177;

  public static int ic_logo = 0x7f080178;

  public static int ic_main_gift = 0x7f08017c;

  public static int ic_main_home = 0x7f08017d;

  public static int ic_main_like = 0x7f08017e;

  public static int ic_main_mine = 0x7f08017f;

  public static int ic_mine_check_off = 0x7f080180;

  public static int ic_mine_check_on = 0x7f080181;

  public static int ic_mine_feedback = 0x7f080182;

  public static int ic_mine_language = 0x7f080183;

  public static int ic_mine_next = 0x7f080184;

  public static int ic_mine_setting = 0x7f080185;

  public static int ic_mylist_check_off = 0x7f08018a;

  public static int ic_mylist_check_on = 0x7f08018b;

  public static int ic_notification_bg = 0x7f08018c;

  public static int ic_notification_top = 0x7f08018d;

  public static int ic_notifications_black_24dp = 0x7f08018e;

  public static int ic_red_point = 0x7f080192;

  public static int ic_rewards_gift = 0x7f080193;

  public static int ic_rewards_top_left = 0x7f080194;

  public static int ic_series = 0x7f080196;

  public static int ic_share = 0x7f080197;

  /**
   * The `_check` and `_checked` fields come in adjacent pairs with consecutive ids, 0x7f080198 and
   * 0x7f080199 here. That adjacency comes from name order alone and is not a rule the class
   * enforces.
   */
  public static int ic_svg_home_1_check = 0x7f080198;

  public static int ic_svg_home_1_checked = 0x7f080199;

  public static int ic_svg_home_2_check = 0x7f08019a;

  public static int ic_svg_home_2_checked = 0x7f08019b;

  public static int ic_svg_home_3_check = 0x7f08019c;

  public static int ic_svg_home_3_checked = 0x7f08019d;

  public static int ic_tab_foryou_off = 0x7f08019e;

  public static int ic_tab_foryou_on = 0x7f08019f;

  public static int ic_video_add_tomylist = 0x7f0801a0;

  public static int ic_video_detail_btn_cz = 0x7f0801a1;

  public static int ic_white_back = 0x7f0801a2;

  public static int ic_white_next = 0x7f0801a3;

  public static int icon_back_white = 0x7f0801a4;

  public static int icon_bind_email_close = 0x7f0801a5;

  public static int icon_collect = 0x7f0801a6;

  public static int icon_home_rank_head = 0x7f0801a7;

  public static int icon_login_close = 0x7f0801a8;

  public static int icon_login_facebook = 0x7f0801a9;

  public static int icon_login_google = 0x7f0801aa;

  public static int icon_login_logo = 0x7f0801ab;

  public static int icon_myfeed = 0x7f0801ac;

  public static int icon_rank_four = 0x7f0801ad;

  public static int icon_rank_one = 0x7f0801ae;

  public static int icon_rank_three = 0x7f0801af;

  public static int icon_rank_two = 0x7f0801b0;

  public static int icon_reserve = 0x7f0801b1;

  public static int icon_rewards_tip_coin = 0x7f0801b2;

  public static int icon_tab_task = 0x7f0801b3;

  public static int icon_tab_task_selected = 0x7f0801b4;

  public static int icon_task_ad = 0x7f0801b5;

  public static int icon_task_coin = 0x7f0801b6;

  public static int icon_task_email = 0x7f0801b7;

  public static int icon_task_fb_follow = 0x7f0801b8;

  public static int icon_task_fb_group = 0x7f0801b9;

  public static int icon_task_msg = 0x7f0801ba;

  public static int icon_task_no_sign = 0x7f0801bb;

  public static int icon_task_recharge = 0x7f0801bc;

  public static int icon_task_rule = 0x7f0801bd;

  public static int icon_task_sign = 0x7f0801be;

  public static int icon_task_sign_gift = 0x7f0801bf;

  public static int icon_task_tt_follow = 0x7f0801c0;

  public static int icon_task_watch = 0x7f0801c1;

  public static int icon_task_watch_receive = 0x7f0801c2;

  public static int icon_task_watch_received = 0x7f0801c3;

  public static int icon_task_watch_time = 0x7f0801c4;

  public static int icon_task_watch_unreceive = 0x7f0801c5;

  public static int icon_task_whatsapp = 0x7f0801c6;

  public static int icon_task_yt_follow = 0x7f0801c7;

  public static int icon_triangle_rewards_tip = 0x7f0801c8;

  public static int item_home_tag = 0x7f0801d5;

  public static int login_round_ff5a00_google = 0x7f0801d6;

  public static int logo_facebook_sign = 0x7f0801d7;

  public static int logo_google_sign = 0x7f0801d8;

  public static int main_find_selector = 0x7f0801e5;

  /**
   * The value jumps from 0x7f0801e5 to 0x7f08028a, a step of 0xa5 (165), so ids from this point on
   * sit far from the earlier block.
   */
  public static int mine_bonus_icon = 0x7f08028a;

  public static int mine_code = 0x7f08028b;

  public static int mine_coin_icon = 0x7f08028c;

  public static int mine_fragment_qbvip_bg = 0x7f08028d;

  public static int mine_fragment_vip_bg = 0x7f08028e;

  public static int mine_history_icon = 0x7f08028f;

  public static int mine_history_list_more = 0x7f080290;

  public static int mine_history_more_bg = 0x7f080291;

  public static int mine_history_more_icon = 0x7f080292;

  public static int mine_inbox_icon = 0x7f080293;

  public static int mine_login_shape = 0x7f080294;

  public static int mine_setting_icon = 0x7f080295;

  public static int mine_top_bg = 0x7f080296;

  /**
   * This field has the shortest name in the class. It resolves to 0x7f080297 like any other entry
   * and carries no special role in the shown code.
   */
  public static int movie = 0x7f080297;

  public static int notification_permission_dialog_bg = 0x7f0802c7;

  public static int recharge_bonus_icon = 0x7f0802d0;

  public static int recharge_color_first_head = 0x7f0802d1;

  public static int recharge_dialog_boarder_1c1c1c = 0x7f0802d2;

  public static int recharge_dialog_top_bg = 0x7f0802d3;

  public static int recharge_inapp_tag = 0x7f0802d4;

  public static int recharge_item_top_tag = 0x7f0802d5;

  public static int recharge_kcoin = 0x7f0802d6;

  public static int recharge_kcoin_bonus = 0x7f0802d7;

  public static int recharge_tag_bg = 0x7f0802d8;

  public static int recharge_top_20_corner = 0x7f0802d9;

  public static int recharge_vip_bg_selected = 0x7f0802da;

  public static int rewards_center_bg = 0x7f0802db;

  public static int rewards_empty = 0x7f0802dc;

  public static int rewards_tip_back = 0x7f0802dd;

  public static int rewards_top_bg = 0x7f0802de;

  public static int rewards_top_status_bg = 0x7f0802df;

  public static int round_gray_16ffffff = 0x7f0802ea;

  public static int round_gray_bind_email_15 = 0x7f0802eb;

  public static int round_line_26ffffff = 0x7f0802ec;

  public static int round_line_b2b2b2 = 0x7f0802ed;

  public static int round_line_f1a922 = 0x7f0802ee;

  public static int round_play_detail_play_button = 0x7f0802ef;

  public static int round_recommend_recharge = 0x7f0802f0;

  public static int round_red_point = 0x7f0802f1;

  public static int round_trans4d_15dp = 0x7f0802f2;

  public static int round_white_15dp = 0x7f0802f3;

  public static int seekbar_progress = 0x7f0802f5;

  public static int selected_recharge_coupon_plus_bg = 0x7f0802f6;

  public static int selected_recharge_retain_plus_bg = 0x7f0802f7;

  public static int selector_arrow_d_up = 0x7f0802f8;

  public static int selector_checkin_back = 0x7f0802f9;

  public static int selector_checkin_icon = 0x7f0802fa;

  public static int selector_download_status_back = 0x7f0802fb;

  public static int selector_download_task_btn = 0x7f0802fc;

  public static int selector_icon_my_vip = 0x7f0802fd;

  public static int selector_pay_type_btn_bg = 0x7f0802fe;

  public static int selector_pay_type_btn_bg2 = 0x7f0802ff;

  public static int selector_play_pause = 0x7f080300;

  public static int selector_rank_tab_back = 0x7f080301;

  public static int selector_recall_dialog_bg = 0x7f080302;

  public static int selector_recall_success_dialog_img = 0x7f080303;

  public static int selector_recharge_recharge_bg = 0x7f080304;

  public static int selector_recharge_vip_bg = 0x7f080305;

  public static int selector_recharge_vip_img = 0x7f080306;

  public static int selector_recharge_vip_tag_bg = 0x7f080307;

  public static int selector_video_edit = 0x7f080308;

  public static int selector_vip_recharge_tag = 0x7f080309;

  public static int setting_auto_lock_off = 0x7f08030a;

  public static int setting_auto_lock_on = 0x7f08030b;

  public static int shape_rewards_btn_not_sign = 0x7f08030c;

  public static int shape_rewards_btn_sign = 0x7f08030d;

  public static int shape_rewards_sgin = 0x7f08030e;

  public static int shape_rewards_sgin_defalt = 0x7f08030f;

  public static int shape_rewards_sgined = 0x7f080310;

  public static int shape_today_rewards_sgined = 0x7f080311;

  public static int sign_close = 0x7f080313;

  public static int speed_btn_back = 0x7f080315;

  public static int splash_bg = 0x7f080316;

  public static int tab_my_list = 0x7f080317;

  public static int task_progress_back = 0x7f080318;

  /**
   * The value jumps from 0x7f080318 to 0x7f08032f, and the next field jumps on to 0x7f08041e.
   * Numeric distance between neighbouring fields varies widely.
   */
  public static int text_ffd327_c700 = 0x7f08032f;

  public static int third_login_bg = 0x7f08041e;

  public static int top_on_round_line = 0x7f080421;

  /**
   * The `top_tag_` ids follow character order, not numeric order. `top_tag_1` is 0x7f080422 and
   * `top_tag_10` is 0x7f080423, so `top_tag_2` lands on 0x7f080424. Mapping a rank n to `top_tag_1
   * + (n - 1)` would return `top_tag_10` for n = 2. Pick the field by name, for example through an
   * explicit array in rank order.
   */
  public static int top_tag_1 = 0x7f080422;

  public static int top_tag_10 = 0x7f080423;

  public static int top_tag_2 = 0x7f080424;

  public static int top_tag_3 = 0x7f080425;

  public static int top_tag_4 = 0x7f080426;

  public static int top_tag_5 = 0x7f080427;

  public static int top_tag_6 = 0x7f080428;

  public static int top_tag_7 = 0x7f080429;

  public static int top_tag_8 = 0x7f08042a;

  /**
   * `top_tag_9` holds the highest id of the series, 0x7f08042b, although `top_tag_10` names the
   * higher rank. Sorting these ids numerically does not give rank order.
   */
  public static int top_tag_9 = 0x7f08042b;

  public static int trans_to_cc000000 = 0x7f08042c;

  /**
   * The value jumps from 0x7f08042c to 0x7f080484, a step of 0x58 (88).
   */
  public static int user_button_normal = 0x7f080484;

  public static int user_button_select = 0x7f080485;

  public static int user_ic_ad = 0x7f080486;

  public static int user_input_failure = 0x7f080487;

  public static int user_input_normal = 0x7f080488;

  public static int user_round_recharge_dialog_1c1c1c = 0x7f080489;

  public static int user_round_white_10_left = 0x7f08048a;

  public static int video_center_item_bg = 0x7f08048c;

  public static int video_click_pause_selector = 0x7f08048d;

  public static int video_click_play_selector = 0x7f08048e;

  public static int video_detail_auto_unlock_coin = 0x7f08048f;

  public static int video_detail_auto_unlok_bg = 0x7f080490;

  public static int video_list_dialog_bg = 0x7f080491;

  public static int video_list_dialog_bg_20 = 0x7f080492;

  public static int video_list_dialog_btn_bg = 0x7f080493;

  public static int vip_animate = 0x7f080494;

  public static int vip_annual_round_price_19dp = 0x7f080495;

  public static int vip_month_round_price_19dp = 0x7f080496;

  public static int vip_round_price_15dp = 0x7f080497;

  public static int vip_week_round_price_19dp = 0x7f080498;

  public static int widget_bg_large = 0x7f080499;

  public static int widget_cover_bg = 0x7f08049a;

  /**
   * This field is 0x7f08049c, two above `widget_cover_bg` at 0x7f08049a, and it is the largest id
   * in the class. No field holds 0x7f08049b.
   */
  public static int widget_history_btn_bg = 0x7f08049c;

  /**
   * Private, so no code outside this class can create an instance. The class body never calls it,
   * so it exists only to block instantiation.
   */
  private R$drawable() {}
}
