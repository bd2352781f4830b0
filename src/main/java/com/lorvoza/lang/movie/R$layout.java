/*
 * Holds an integer identifier for each layout name, one public static field per name, listed
 * alphabetically with values that strictly increase down the list, so no two fields share a value.
 * The class has no behaviour: code reads a field by name and uses the number wherever a layout
 * identifier is expected. The fields depend on nothing else and need no call order. Because they
 * are static and not final, they are not compile-time constants, so they cannot serve as switch
 * case labels, and each read fetches the current field value.
 */
package com.lorvoza.lang.movie;

public final class R$layout {
  /**
   * The private constructor, together with the final class, blocks both instances and subclasses,
   * so the fields can only be reached statically.
   */
  private R$layout() {}

  /**
   * The activity_ names form one unbroken run: 31 fields from 2131492892 here to 2131492922 at
   * activity_web_view, exactly 31 consecutive values with no gaps.
   */
  public static int activity_compilation_detail = 2131492892;

  public static int activity_details = 2131492893;

  public static int activity_download_compilation_detail = 2131492894;

  public static int activity_download_compilations = 2131492895;

  public static int activity_download_task = 2131492896;

  public static int activity_feedback = 2131492897;

  public static int activity_feedback_detail = 2131492898;

  public static int activity_feedback_list = 2131492899;

  public static int activity_full_screen_image = 2131492900;

  public static int activity_inbox = 2131492901;

  public static int activity_inbox_detail = 2131492902;

  public static int activity_like = 2131492903;

  public static int activity_main = 2131492904;

  public static int activity_my_list = 2131492905;

  public static int activity_recharge_footer_tips = 2131492906;

  public static int activity_recharge_inapp_and_subscribe = 2131492907;

  public static int activity_recharge_record = 2131492908;

  public static int activity_reward = 2131492909;

  public static int activity_search = 2131492910;

  public static int activity_setting = 2131492911;

  public static int activity_start = 2131492912;

  public static int activity_tab_more = 2131492913;

  public static int activity_third_login = 2131492914;

  public static int activity_third_login_half = 2131492915;

  public static int activity_transaction_record = 2131492916;

  public static int activity_video_detail = 2131492917;

  public static int activity_video_detail3 = 2131492918;

  public static int activity_vip_detail = 2131492919;

  public static int activity_vip_recharge = 2131492920;

  public static int activity_wallet = 2131492921;

  public static int activity_web_view = 2131492922;

  /**
   * Numbering skips here, from 2131492922 to 2131492925, so consecutive fields need not hold
   * consecutive values. Code should compare against the named field and never compute one
   * identifier by adding an offset to another.
   */
  public static int banner_item = 2131492925;

  public static int base_detail_recommend_banner = 2131492926;

  public static int base_dialog_center = 2131492927;

  public static int big_inbox_item = 2131492929;

  /**
   * Another gap follows: 2131492929, then 2131492939, then 2131492956 at dev_activity, so the
   * distance between two fields says nothing about how many names lie between them.
   */
  public static int corner_tag_view = 2131492939;

  public static int dev_activity = 2131492956;

  /**
   * The dialog_ names run unbroken: 43 fields from 2131492957 here to 2131492999 at
   * dialog_widget_reminder, which is 43 consecutive values.
   */
  public static int dialog_add_to_mylist = 2131492957;

  public static int dialog_app_scoring = 2131492958;

  public static int dialog_benefit_rules = 2131492959;

  public static int dialog_bind_email = 2131492960;

  public static int dialog_cancel_reserve = 2131492961;

  public static int dialog_confirm = 2131492962;

  /**
   * The name is kept exactly as spelled; other code refers to this layout by this field name, so
   * changing its spelling breaks those references.
   */
  public static int dialog_conifrm_reminder = 2131492963;

  public static int dialog_conifrm_reminder_long_btn = 2131492964;

  public static int dialog_coupon_guide = 2131492965;

  public static int dialog_delete_confirm = 2131492966;

  public static int dialog_download_select = 2131492967;

  public static int dialog_enter_reward = 2131492968;

  public static int dialog_feedback = 2131492969;

  public static int dialog_free_subs = 2131492970;

  public static int dialog_h5_failed = 2131492971;

  public static int dialog_input = 2131492972;

  public static int dialog_login_imformation = 2131492973;

  public static int dialog_package_discounts_vip = 2131492974;

  public static int dialog_pay_coupon = 2131492975;

  public static int dialog_pay_recharge = 2131492976;

  public static int dialog_pay_subs = 2131492977;

  public static int dialog_qb_sign_success_view = 2131492978;

  public static int dialog_recall = 2131492979;

  public static int dialog_recall_success = 2131492980;

  public static int dialog_recharge_list_item = 2131492981;

  public static int dialog_recharge_lock_ep = 2131492982;

  public static int dialog_recharge_second_times_recharge = 2131492983;

  public static int dialog_recommend_act = 2131492984;

  public static int dialog_recommend_drama = 2131492985;

  public static int dialog_reserve_detail = 2131492986;

  public static int dialog_retain = 2131492987;

  public static int dialog_share = 2131492988;

  public static int dialog_sign_success_view = 2131492989;

  public static int dialog_social_batch_reward = 2131492990;

  public static int dialog_speed = 2131492991;

  public static int dialog_task_success = 2131492992;

  public static int dialog_update = 2131492993;

  public static int dialog_video_ad_unlock = 2131492994;

  public static int dialog_video_detail_recommend = 2131492995;

  public static int dialog_video_finish_recommend = 2131492996;

  public static int dialog_video_more = 2131492997;

  public static int dialog_webview = 2131492998;

  public static int dialog_widget_reminder = 2131492999;

  /**
   * The value crosses from 2131492999 to 2131493000 here. The order still follows the names
   * alphabetically, as discounts_ sorts after dialog_.
   */
  public static int discounts_off_count_down = 2131493000;

  public static int feedback_list_item = 2131493002;

  /**
   * The fragment_ names run consecutively: 13 fields from 2131493003 to 2131493015 at
   * fragment_transaction_record.
   */
  public static int fragment_benefit = 2131493003;

  public static int fragment_faxian = 2131493004;

  public static int fragment_follow_record = 2131493005;

  public static int fragment_for_you = 2131493006;

  public static int fragment_history_record = 2131493007;

  public static int fragment_home = 2131493008;

  public static int fragment_home_rewards = 2131493009;

  public static int fragment_home_tab = 2131493010;

  public static int fragment_mine = 2131493011;

  public static int fragment_my_list = 2131493012;

  public static int fragment_rewards = 2131493013;

  public static int fragment_rewards_emptyview = 2131493014;

  public static int fragment_transaction_record = 2131493015;

  public static int fund_dialog_reseted = 2131493016;

  public static int fund_view_tab = 2131493017;

  /**
   * The home_ names form the longest unbroken run: 29 fields from 2131493018 here to 2131493046 at
   * home_view_tab, matching 29 consecutive values.
   */
  public static int home_discounts_item = 2131493018;

  public static int home_grid_item = 2131493019;

  public static int home_grid_tab_item = 2131493020;

  public static int home_hottest_item = 2131493021;

  public static int home_layout_find_controller = 2131493022;

  public static int home_navigation_item = 2131493023;

  public static int home_rank_fragment = 2131493024;

  public static int home_rank_head_view = 2131493025;

  public static int home_rank_item = 2131493026;

  public static int home_rank_pages = 2131493027;

  public static int home_reserve_item = 2131493028;

  public static int home_search_recommend_item = 2131493029;

  public static int home_shouye_auto_play_item = 2131493030;

  public static int home_shouye_grid_six_in_item = 2131493031;

  public static int home_shouye_staggered_in_item = 2131493032;

  public static int home_shouye_staggered_in_item_relative = 2131493033;

  public static int home_shouye_top_picks_item = 2131493034;

  public static int home_slide_item = 2131493035;

  public static int home_tab_auto_play = 2131493036;

  public static int home_tab_discounts = 2131493037;

  public static int home_tab_grid_six_item = 2131493038;

  public static int home_tab_item = 2131493039;

  public static int home_tab_other = 2131493040;

  public static int home_tab_reserve_play = 2131493041;

  public static int home_tab_stagger_grid = 2131493042;

  public static int home_tab_title_only = 2131493043;

  public static int home_tab_top_picks = 2131493044;

  public static int home_type_banner = 2131493045;

  public static int home_view_tab = 2131493046;

  /**
   * The values jump from 2131493046 to 2131493059 here, leaving twelve numbers between the two
   * fields unused by this class.
   */
  public static int image_select_item = 2131493059;

  /**
   * The item_ names run consecutively: 27 fields from 2131493066 here to 2131493092 at
   * item_widget_hot.
   */
  public static int item_benefit_flip = 2131493066;

  public static int item_benefit_rank = 2131493067;

  public static int item_compilation_detail_recommend = 2131493068;

  public static int item_compilation_series = 2131493069;

  public static int item_compilation_tab = 2131493070;

  public static int item_dev_func = 2131493071;

  public static int item_dialog_select_play = 2131493072;

  public static int item_dialog_select_play_tab = 2131493073;

  public static int item_download_compilations = 2131493074;

  public static int item_download_select = 2131493075;

  public static int item_download_task = 2131493076;

  public static int item_download_tip = 2131493077;

  public static int item_download_video_select = 2131493078;

  public static int item_feedback_btn = 2131493079;

  public static int item_follow = 2131493080;

  public static int item_for_you = 2131493081;

  public static int item_full_screen_image = 2131493082;

  public static int item_history = 2131493083;

  public static int item_like = 2131493084;

  public static int item_my_vip_bonus = 2131493085;

  public static int item_my_vip_time = 2131493086;

  public static int item_recharge_record = 2131493087;

  public static int item_recharge_section = 2131493088;

  public static int item_recommend_drama_d = 2131493089;

  public static int item_video_detail = 2131493090;

  public static int item_vip_recharge = 2131493091;

  public static int item_widget_hot = 2131493092;

  public static int language_activity = 2131493094;

  public static int language_item = 2131493095;

  public static int layout_empty = 2131493096;

  public static int layout_find_video = 2131493097;

  public static int layout_short_video = 2131493098;

  /**
   * A wide gap comes before this field: layout_short_video holds 2131493098 and this one
   * 2131493167, a difference of 69 with no field between them.
   */
  public static int mine_history_item = 2131493167;

  public static int more_item = 2131493168;

  /**
   * The values jump from 2131493168 to 2131493201 between the two adjacent names.
   */
  public static int my_feedback_item = 2131493201;

  public static int no_inbox_item = 2131493202;

  public static int notification_permission_dialog = 2131493207;

  public static int recharge_dialog_inapp_header = 2131493221;

  public static int recharge_discounts_off_count_down = 2131493222;

  public static int retain_item = 2131493223;

  public static int search_history_item = 2131493224;

  public static int search_result_item = 2131493225;

  public static int search_title_item = 2131493226;

  public static int small_inbox_item = 2131493230;

  /**
   * The task_ names run consecutively: 10 fields from 2131493234 here to 2131493243 at
   * task_top_h5.
   */
  public static int task_banner_view = 2131493234;

  public static int task_default_view = 2131493235;

  public static int task_h5_ad = 2131493236;

  public static int task_h5_ad_view = 2131493237;

  public static int task_head_sign_view = 2131493238;

  public static int task_head_view = 2131493239;

  public static int task_more_view = 2131493240;

  public static int task_rewards_ep_item = 2131493241;

  public static int task_schedule_rewards_view = 2131493242;

  public static int task_top_h5 = 2131493243;

  /**
   * The largest gap in the list sits here: from 2131493243 at task_top_h5 to 2131493407, a
   * difference of 164.
   */
  public static int transaction_record_item = 2131493407;

  public static int unlock_dialog = 2131493408;

  public static int upcoming_item = 2131493409;

  public static int verifation_code_item = 2131493411;

  public static int verification_code = 2131493412;

  /**
   * Like every field, this name is used exactly as it stands; only the number assigned to it
   * matters to the code that reads it.
   */
  public static int vevod_media_player_seekbar = 2131493413;

  public static int video_list_bottom_dialog = 2131493415;

  public static int video_list_center_item = 2131493416;

  public static int video_list_top_item = 2131493417;

  /**
   * From here to vip_slide_item the values run unbroken from 2131493418 to 2131493429, twelve
   * fields in all.
   */
  public static int view_home_bubble_bottom = 2131493418;

  public static int view_login_rewards_tips = 2131493419;

  public static int view_my_vip = 2131493420;

  public static int view_pay_type = 2131493421;

  public static int view_pay_type_2 = 2131493422;

  public static int view_retain_float_entrance = 2131493423;

  public static int view_tab_follow = 2131493424;

  public static int view_tab_rank = 2131493425;

  public static int view_video_more_popup = 2131493426;

  public static int view_vip_privileges = 2131493427;

  public static int vip_item = 2131493428;

  public static int vip_slide_item = 2131493429;

  /**
   * The widget_ names close the list with six consecutive values, 2131493430 to 2131493435. The
   * last of these is the largest identifier in the class.
   */
  public static int widget_history = 2131493430;

  public static int widget_history_reminder = 2131493431;

  public static int widget_hot = 2131493432;

  public static int widget_hot_reminder = 2131493433;

  public static int widget_sign = 2131493434;

  public static int widget_sign_reminder = 2131493435;
}
