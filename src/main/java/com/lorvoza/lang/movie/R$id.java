/*
 * Gives every view-id name used by the app a fixed int, so Java code can name an id through a
 * field instead of writing the raw number. Each field is a public static int marked with androidx
 * @IdRes, and the class has only a private constructor, so callers read values as R$id.name and
 * never hold an instance. No method computes anything; a caller reads a field and hands the int to
 * an API that takes an id resource. The fields are not final, so they are shared mutable state: a
 * write from any class changes what every later reader sees.
 */
package com.lorvoza.lang.movie;

import androidx.annotation.IdRes;

/**
 * Final with a private constructor, so it cannot be extended or instantiated and works only as a
 * holder for static fields. The dollar sign is a legal character in a Java class name, so
 * references must spell the class exactly as R$id.
 */
public final class R$id {

    /**
     * Because the field is not final it is not a compile-time constant, so javac does not copy
     * 2131296343 into callers. Each read fetches the current value at run time. The field also
     * cannot be a case label in a switch statement, which requires a constant expression, so id
     * dispatch has to use if/else comparisons.
     */
    @IdRes
    public static int address = 2131296343;

    @IdRes
    public static int banner = 2131296373;

    /**
     * The benefit_ fields run without a gap from 2131296378 here up to benefit_top_total_bonus at
     * 2131296483, which is 106 consecutive values. The order follows the field names, not any
     * layout or display order.
     */
    @IdRes
    public static int benefit_bonus_body_bg = 2131296378;

    /**
     * Fields are in ASCII order of their names, and the values rise with them. That order does not
     * give related groups a fixed stride: benefit_bonus_task1_bg is 2131296379, task2_bg is
     * 2131296385 (a step of 6), and task3_bg is 2131296390 (a step of 5). A loop over the task
     * numbers therefore needs an explicit array of these fields, not arithmetic on a base value.
     */
    @IdRes
    public static int benefit_bonus_task1_bg = 2131296379;

    /**
     * Within one task the suffixes bg, bonus, coins, desc and unit take consecutive values in that
     * alphabetical order. For task1 that is 2131296379 through 2131296383, so task1_unit equals
     * task1_bg plus 4. This holds only because no other name sorts between them.
     */
    @IdRes
    public static int benefit_bonus_task1_bonus = 2131296380;

    @IdRes
    public static int benefit_bonus_task1_coins = 2131296381;

    @IdRes
    public static int benefit_bonus_task1_desc = 2131296382;

    @IdRes
    public static int benefit_bonus_task1_unit = 2131296383;

    /**
     * benefit_bonus_task2_3 sits at 2131296384, between task1_unit (2131296383) and task2_bg
     * (2131296385). The character '3' sorts before 'b', so this name comes ahead of every task2_
     * field with a letter suffix, and that extra entry is what stretches the task1-to-task2 gap to
     * 6.
     */
    @IdRes
    public static int benefit_bonus_task2_3 = 2131296384;

    @IdRes
    public static int benefit_bonus_task2_bg = 2131296385;

    @IdRes
    public static int benefit_bonus_task2_bonus = 2131296386;

    @IdRes
    public static int benefit_bonus_task2_coins = 2131296387;

    @IdRes
    public static int benefit_bonus_task2_desc = 2131296388;

    @IdRes
    public static int benefit_bonus_task2_unit = 2131296389;

    @IdRes
    public static int benefit_bonus_task3_bg = 2131296390;

    @IdRes
    public static int benefit_bonus_task3_bonus = 2131296391;

    @IdRes
    public static int benefit_bonus_task3_coins = 2131296392;

    @IdRes
    public static int benefit_bonus_task3_desc = 2131296393;

    @IdRes
    public static int benefit_bonus_task3_unit = 2131296394;

    /**
     * benefit_bonus_task4_5 at 2131296395 sits between task3_unit (2131296394) and task4_bg
     * (2131296396) for the same reason as task2_3. This is why task3_bg to task4_bg is again a
     * step of 6 (2131296390 to 2131296396), while task4_bg to task5_bg is 5 (2131296396 to
     * 2131296401).
     */
    @IdRes
    public static int benefit_bonus_task4_5 = 2131296395;

    @IdRes
    public static int benefit_bonus_task4_bg = 2131296396;

    @IdRes
    public static int benefit_bonus_task4_bonus = 2131296397;

    @IdRes
    public static int benefit_bonus_task4_coins = 2131296398;

    @IdRes
    public static int benefit_bonus_task4_desc = 2131296399;

    @IdRes
    public static int benefit_bonus_task4_unit = 2131296400;

    @IdRes
    public static int benefit_bonus_task5_bg = 2131296401;

    @IdRes
    public static int benefit_bonus_task5_bonus = 2131296402;

    @IdRes
    public static int benefit_bonus_task5_coins = 2131296403;

    @IdRes
    public static int benefit_bonus_task5_desc = 2131296404;

    @IdRes
    public static int benefit_bonus_task5_unit = 2131296405;

    /**
     * benefit_bonus_title at 2131296406 follows task5_unit (2131296405) because "title" sorts
     * after "task5_unit" at the fourth letter, 'i' against 's'. Renaming a field moves it to
     * another position in the order, so neighbouring ids are not stable across changes to names.
     */
    @IdRes
    public static int benefit_bonus_title = 2131296406;

    @IdRes
    public static int benefit_btn_hand = 2131296407;

    /**
     * benefit_bubble_group, _text and _triangle are 2131296408, 2131296409 and 2131296410. Each is
     * distinct from the similarly suffixed home_bubble_* fields at 2131297039 and up, and equal
     * names in different prefixes never share a value here.
     */
    @IdRes
    public static int benefit_bubble_group = 2131296408;

    @IdRes
    public static int benefit_bubble_text = 2131296409;

    @IdRes
    public static int benefit_bubble_triangle = 2131296410;

    @IdRes
    public static int benefit_flip_container = 2131296411;

    @IdRes
    public static int benefit_head_bg = 2131296412;

    /**
     * The five benefit_invite_code_* fields take 2131296413 to 2131296417 in the order bg, copy,
     * split, text, title. benefit_invite_rule_btn follows at 2131296418 because "code" sorts
     * before "rule".
     */
    @IdRes
    public static int benefit_invite_code_bg = 2131296413;

    @IdRes
    public static int benefit_invite_code_copy = 2131296414;

    @IdRes
    public static int benefit_invite_code_split = 2131296415;

    @IdRes
    public static int benefit_invite_code_text = 2131296416;

    @IdRes
    public static int benefit_invite_code_title = 2131296417;

    @IdRes
    public static int benefit_invite_rule_btn = 2131296418;

    /**
     * The benefit_item_* fields run from 2131296419 to 2131296429, eleven values. The four
     * item_title_* names come last because "title" sorts after "rank_top1", so
     * benefit_item_title_friend is 2131296426, seven above benefit_item_bonus.
     */
    @IdRes
    public static int benefit_item_bonus = 2131296419;

    @IdRes
    public static int benefit_item_coins = 2131296420;

    @IdRes
    public static int benefit_item_friend = 2131296421;

    @IdRes
    public static int benefit_item_id = 2131296422;

    @IdRes
    public static int benefit_item_me = 2131296423;

    @IdRes
    public static int benefit_item_rank_index = 2131296424;

    @IdRes
    public static int benefit_item_rank_top1 = 2131296425;

    @IdRes
    public static int benefit_item_title_friend = 2131296426;

    @IdRes
    public static int benefit_item_title_rank = 2131296427;

    @IdRes
    public static int benefit_item_title_reward = 2131296428;

    @IdRes
    public static int benefit_item_title_user = 2131296429;

    @IdRes
    public static int benefit_rank_body = 2131296430;

    /**
     * benefit_rank_list_list is 2131296431 and the four benefit_rank_list_title_* fields follow at
     * 2131296432 to 2131296435. They use the same suffixes (friend, rank, reward, user) as
     * benefit_item_title_* at 2131296426 to 2131296429, so the two sets differ by exactly 6 per
     * suffix; this relation comes only from the current names.
     */
    @IdRes
    public static int benefit_rank_list_list = 2131296431;

    @IdRes
    public static int benefit_rank_list_title_friend = 2131296432;

    @IdRes
    public static int benefit_rank_list_title_rank = 2131296433;

    @IdRes
    public static int benefit_rank_list_title_reward = 2131296434;

    @IdRes
    public static int benefit_rank_list_title_user = 2131296435;

    /**
     * The seven benefit_rank_my_* fields span 2131296436 to 2131296442. bonus and bonus_icon are
     * adjacent (2131296437, 2131296438) because a name sorts directly before any longer name it is
     * a prefix of, unless another name falls between them.
     */
    @IdRes
    public static int benefit_rank_my_bg = 2131296436;

    @IdRes
    public static int benefit_rank_my_bonus = 2131296437;

    @IdRes
    public static int benefit_rank_my_bonus_icon = 2131296438;

    @IdRes
    public static int benefit_rank_my_count = 2131296439;

    @IdRes
    public static int benefit_rank_my_group = 2131296440;

    @IdRes
    public static int benefit_rank_my_id = 2131296441;

    @IdRes
    public static int benefit_rank_my_index = 2131296442;

    @IdRes
    public static int benefit_rank_title = 2131296443;

    @IdRes
    public static int benefit_share_body = 2131296444;

    /**
     * The share button fields come in icon/text pairs, with icon one below text: copy
     * 2131296445/2131296446, fb 2131296447/2131296448, more 2131296449/2131296450, wa
     * 2131296451/2131296452. Code that pairs them should still reference both fields by name.
     */
    @IdRes
    public static int benefit_share_btn_copy_icon = 2131296445;

    @IdRes
    public static int benefit_share_btn_copy_text = 2131296446;

    @IdRes
    public static int benefit_share_btn_fb_icon = 2131296447;

    @IdRes
    public static int benefit_share_btn_fb_text = 2131296448;

    @IdRes
    public static int benefit_share_btn_more_icon = 2131296449;

    @IdRes
    public static int benefit_share_btn_more_text = 2131296450;

    @IdRes
    public static int benefit_share_btn_wa_icon = 2131296451;

    @IdRes
    public static int benefit_share_btn_wa_text = 2131296452;

    @IdRes
    public static int benefit_share_tip = 2131296453;

    @IdRes
    public static int benefit_share_tip_triangle = 2131296454;

    @IdRes
    public static int benefit_share_title = 2131296455;

    /**
     * The sixteen benefit_step_* fields form a grid of 4 step numbers by 4 suffixes (bottom,
     * content, icon, title). For step n and suffix offset k, the value is 2131296456 + 4×(n−1) +
     * k. For example, step 3 with icon (k = 2) gives 2131296456 + 8 + 2 = 2131296466, which
     * matches benefit_step_3_icon.
     */
    @IdRes
    public static int benefit_step_1_bottom = 2131296456;

    @IdRes
    public static int benefit_step_1_content = 2131296457;

    @IdRes
    public static int benefit_step_1_icon = 2131296458;

    @IdRes
    public static int benefit_step_1_title = 2131296459;

    @IdRes
    public static int benefit_step_2_bottom = 2131296460;

    @IdRes
    public static int benefit_step_2_content = 2131296461;

    @IdRes
    public static int benefit_step_2_icon = 2131296462;

    @IdRes
    public static int benefit_step_2_title = 2131296463;

    @IdRes
    public static int benefit_step_3_bottom = 2131296464;

    @IdRes
    public static int benefit_step_3_content = 2131296465;

    @IdRes
    public static int benefit_step_3_icon = 2131296466;

    @IdRes
    public static int benefit_step_3_title = 2131296467;

    @IdRes
    public static int benefit_step_4_bottom = 2131296468;

    @IdRes
    public static int benefit_step_4_content = 2131296469;

    @IdRes
    public static int benefit_step_4_icon = 2131296470;

    @IdRes
    public static int benefit_step_4_title = 2131296471;

    /**
     * benefit_step_body (2131296472) and benefit_step_title (2131296473) come after
     * benefit_step_4_title because the letters 'b' and 't' sort after the digits 1 to 4.
     */
    @IdRes
    public static int benefit_step_body = 2131296472;

    @IdRes
    public static int benefit_step_title = 2131296473;

    /**
     * The ten benefit_top_* fields fill 2131296474 to 2131296483. benefit_top_total_bonus is the
     * last benefit_ value; the next field, bgImage, is 2131296485, so 2131296484 has no name in
     * this class.
     */
    @IdRes
    public static int benefit_top_bg = 2131296474;

    @IdRes
    public static int benefit_top_bonus_unit = 2131296475;

    @IdRes
    public static int benefit_top_btn_bg = 2131296476;

    @IdRes
    public static int benefit_top_btn_text = 2131296477;

    @IdRes
    public static int benefit_top_line = 2131296478;

    @IdRes
    public static int benefit_top_max_bubble = 2131296479;

    /**
     * benefit_top_right_barrier is 2131296480, an ordinary int like the others; nothing in this
     * class records what kind of view or helper it names.
     */
    @IdRes
    public static int benefit_top_right_barrier = 2131296480;

    @IdRes
    public static int benefit_top_rules_btn = 2131296481;

    @IdRes
    public static int benefit_top_title = 2131296482;

    @IdRes
    public static int benefit_top_total_bonus = 2131296483;

    /**
     * bgImage (2131296485) and bgTab (2131296486) follow the benefit_ block because 'g' sorts
     * after 'e'. The lower-case "bg" prefix also keeps them apart from fields such as ivBg and
     * viewBg that contain "Bg".
     */
    @IdRes
    public static int bgImage = 2131296485;

    @IdRes
    public static int bgTab = 2131296486;

    /**
     * bl_tr is 2131296487, while its mirrored names sit far away: br_tl 2131296512, tl_br
     * 2131298461 and tr_bl 2131298481. Ordering by name scatters such pairs, so any pairing must
     * be written out by field name.
     */
    @IdRes
    public static int bl_tr = 2131296487;

    @IdRes
    public static int bonusAmount = 2131296491;

    /**
     * bottom is 2131296492 and bottom_iv1 is 2131296498, leaving 2131296493 to 2131296497 unnamed
     * here. bottom_iv1 to bottom_iv4 then run consecutively to 2131296501.
     */
    @IdRes
    public static int bottom = 2131296492;

    @IdRes
    public static int bottom_iv1 = 2131296498;

    @IdRes
    public static int bottom_iv2 = 2131296499;

    @IdRes
    public static int bottom_iv3 = 2131296500;

    @IdRes
    public static int bottom_iv4 = 2131296501;

    /**
     * bottom_navigation (2131296503) skips 2131296502 after bottom_iv4. bottom_top at 2131296506
     * also skips 2131296505, so consecutive names do not mean consecutive values.
     */
    @IdRes
    public static int bottom_navigation = 2131296503;

    @IdRes
    public static int bottom_placeholder = 2131296504;

    @IdRes
    public static int bottom_top = 2131296506;

    @IdRes
    public static int br_tl = 2131296512;

    /**
     * The camel-case btn fields btnCancel to btnScore fill 2131296518 to 2131296525, and
     * btn_clear_all follows at 2131296526. Upper-case letters (for example 'C', 0x43) sort before
     * '_' (0x5F), so all btnX names come ahead of all btn_x names.
     */
    @IdRes
    public static int btnCancel = 2131296518;

    @IdRes
    public static int btnCheck = 2131296519;

    @IdRes
    public static int btnClose = 2131296520;

    @IdRes
    public static int btnCollect = 2131296521;

    @IdRes
    public static int btnLogin = 2131296522;

    @IdRes
    public static int btnMyFeed = 2131296523;

    @IdRes
    public static int btnPlay = 2131296524;

    @IdRes
    public static int btnScore = 2131296525;

    @IdRes
    public static int btn_clear_all = 2131296526;

    @IdRes
    public static int btn_commit = 2131296527;

    /**
     * btn_commit2 (2131296528) comes directly after btn_commit (2131296527) because a name that
     * extends another by one character sorts right after it. btn_open then jumps to 2131296531.
     */
    @IdRes
    public static int btn_commit2 = 2131296528;

    @IdRes
    public static int btn_open = 2131296531;

    @IdRes
    public static int btn_unlock = 2131296533;

    /**
     * card (2131296545) and cardView (2131296546) are separate fields with separate values even
     * though one name starts with the other.
     */
    @IdRes
    public static int card = 2131296545;

    @IdRes
    public static int cardView = 2131296546;

    @IdRes
    public static int center_line_vertical = 2131296552;

    @IdRes
    public static int checkin_back = 2131296559;

    @IdRes
    public static int circle = 2131296561;

    /**
     * cl is 2131296563 and cl2 is 2131296564.
     */
    @IdRes
    public static int cl = 2131296563;

    @IdRes
    public static int cl2 = 2131296564;

    /**
     * clBackground, clItemBg and clSubsManager (2131296565 to 2131296567) come before
     * cl_clear_cache (2131296568), because upper-case letters sort before the underscore.
     */
    @IdRes
    public static int clBackground = 2131296565;

    @IdRes
    public static int clItemBg = 2131296566;

    @IdRes
    public static int clSubsManager = 2131296567;

    @IdRes
    public static int cl_clear_cache = 2131296568;

    /**
     * cl_container is 2131296569, a value distinct from fl_container (2131296999) and from the
     * other container-suffixed fields; a shared suffix never implies a shared value.
     */
    @IdRes
    public static int cl_container = 2131296569;

    @IdRes
    public static int cl_dev = 2131296570;

    @IdRes
    public static int cl_loginout = 2131296571;

    @IdRes
    public static int cl_off_container = 2131296572;

    @IdRes
    public static int cl_privacy_agreement = 2131296573;

    @IdRes
    public static int cl_user_agreement = 2131296574;

    @IdRes
    public static int cl_user_checkupdate = 2131296575;

    @IdRes
    public static int closeDialog = 2131296580;

    @IdRes
    public static int coin = 2131296583;

    /**
     * collec_d_top_* (2131296585 to 2131296589) and collect_d_* (2131296591, 2131296592) are
     * separate name prefixes. '_' sorts before 't', so the shorter prefix comes first and
     * collectCount (2131296590) falls between the two groups. A search for either prefix finds
     * only its own fields.
     */
    @IdRes
    public static int collec_d_top_desc = 2131296585;

    @IdRes
    public static int collec_d_top_go = 2131296586;

    @IdRes
    public static int collec_d_top_off = 2131296587;

    @IdRes
    public static int collec_d_top_title = 2131296588;

    @IdRes
    public static int collec_d_top_vip_icon = 2131296589;

    @IdRes
    public static int collectCount = 2131296590;

    @IdRes
    public static int collect_d_body = 2131296591;

    @IdRes
    public static int collect_d_top = 2131296592;

    /**
     * The compilation_detail_* fields run without a gap from 2131296601 to 2131296637, 37 values.
     * Within the group, names that share a stem stay together only while no other name sorts
     * between them.
     */
    @IdRes
    public static int compilation_detail_back = 2131296601;

    @IdRes
    public static int compilation_detail_background = 2131296602;

    @IdRes
    public static int compilation_detail_body = 2131296603;

    @IdRes
    public static int compilation_detail_calendar_content = 2131296604;

    @IdRes
    public static int compilation_detail_calendar_icon = 2131296605;

    @IdRes
    public static int compilation_detail_calendar_title = 2131296606;

    @IdRes
    public static int compilation_detail_cover = 2131296607;

    @IdRes
    public static int compilation_detail_group_normal = 2131296608;

    @IdRes
    public static int compilation_detail_group_reserve = 2131296609;

    /**
     * list_btn, reserve_btn and watch_btn each have four consecutive fields in the order base,
     * group, icon, text: 2131296610 to 2131296613, 2131296619 to 2131296622, and 2131296634 to
     * 2131296637. In each set, text is the base value plus 3.
     */
    @IdRes
    public static int compilation_detail_list_btn = 2131296610;

    @IdRes
    public static int compilation_detail_list_btn_group = 2131296611;

    @IdRes
    public static int compilation_detail_list_btn_icon = 2131296612;

    @IdRes
    public static int compilation_detail_list_btn_text = 2131296613;

    @IdRes
    public static int compilation_detail_overview_content = 2131296614;

    @IdRes
    public static int compilation_detail_overview_title = 2131296615;

    @IdRes
    public static int compilation_detail_recommend_group = 2131296616;

    @IdRes
    public static int compilation_detail_recommend_list = 2131296617;

    @IdRes
    public static int compilation_detail_recommend_title = 2131296618;

    @IdRes
    public static int compilation_detail_reserve_btn = 2131296619;

    @IdRes
    public static int compilation_detail_reserve_btn_group = 2131296620;

    @IdRes
    public static int compilation_detail_reserve_btn_icon = 2131296621;

    @IdRes
    public static int compilation_detail_reserve_btn_text = 2131296622;

    @IdRes
    public static int compilation_detail_scroll = 2131296623;

    @IdRes
    public static int compilation_detail_series_content = 2131296624;

    @IdRes
    public static int compilation_detail_series_group = 2131296625;

    @IdRes
    public static int compilation_detail_series_tab = 2131296626;

    @IdRes
    public static int compilation_detail_series_title = 2131296627;

    @IdRes
    public static int compilation_detail_series_total = 2131296628;

    /**
     * compilation_detail_tag1 and tag2 are 2131296629 and 2131296630. compilation_detail_title
     * (2131296631) and title_top (2131296632) follow, because 't','a' sorts before 't','i'.
     */
    @IdRes
    public static int compilation_detail_tag1 = 2131296629;

    @IdRes
    public static int compilation_detail_tag2 = 2131296630;

    @IdRes
    public static int compilation_detail_title = 2131296631;

    @IdRes
    public static int compilation_detail_title_top = 2131296632;

    @IdRes
    public static int compilation_detail_views = 2131296633;

    @IdRes
    public static int compilation_detail_watch_btn = 2131296634;

    @IdRes
    public static int compilation_detail_watch_btn_group = 2131296635;

    @IdRes
    public static int compilation_detail_watch_btn_icon = 2131296636;

    @IdRes
    public static int compilation_detail_watch_btn_text = 2131296637;

    @IdRes
    public static int confirm_group = 2131296641;

    @IdRes
    public static int constraint = 2131296643;

    @IdRes
    public static int container = 2131296645;

    @IdRes
    public static int content = 2131296647;

    /**
     * contorlLayout (2131296651) is referenced only by this exact spelling. Java identifiers must
     * match character for character, so no other spelling reaches this value.
     */
    @IdRes
    public static int contorlLayout = 2131296651;

    @IdRes
    public static int coverImg = 2131296655;

    @IdRes
    public static int currTime = 2131296658;

    /**
     * The d_ fields run without a gap from d_back at 2131296663 up to d_video_more_title at
     * 2131296856, which is 194 consecutive values. The next field, day1, is 2131296861.
     */
    @IdRes
    public static int d_back = 2131296663;

    @IdRes
    public static int d_coupon_guide_body = 2131296664;

    @IdRes
    public static int d_coupon_guide_btn = 2131296665;

    @IdRes
    public static int d_coupon_guide_center = 2131296666;

    @IdRes
    public static int d_coupon_guide_close = 2131296667;

    /**
     * The coupon and recharge sub-groups of d_coupon_guide_* do not line up by a fixed offset.
     * coupon_bonus is 2131296668 and recharge_bonus is 2131296679 (11 apart), while coupon_title
     * is 2131296674 and recharge_title is 2131296684 (10 apart). The difference comes from
     * coupon_check_desc, which has no recharge counterpart, and from desc and price sorting
     * between the two sub-groups.
     */
    @IdRes
    public static int d_coupon_guide_coupon_bonus = 2131296668;

    @IdRes
    public static int d_coupon_guide_coupon_check = 2131296669;

    @IdRes
    public static int d_coupon_guide_coupon_check_desc = 2131296670;

    @IdRes
    public static int d_coupon_guide_coupon_coins = 2131296671;

    @IdRes
    public static int d_coupon_guide_coupon_container = 2131296672;

    @IdRes
    public static int d_coupon_guide_coupon_select = 2131296673;

    @IdRes
    public static int d_coupon_guide_coupon_title = 2131296674;

    @IdRes
    public static int d_coupon_guide_coupon_total = 2131296675;

    @IdRes
    public static int d_coupon_guide_coupon_total_title = 2131296676;

    @IdRes
    public static int d_coupon_guide_desc = 2131296677;

    @IdRes
    public static int d_coupon_guide_price = 2131296678;

    @IdRes
    public static int d_coupon_guide_recharge_bonus = 2131296679;

    @IdRes
    public static int d_coupon_guide_recharge_check = 2131296680;

    @IdRes
    public static int d_coupon_guide_recharge_coins = 2131296681;

    @IdRes
    public static int d_coupon_guide_recharge_container = 2131296682;

    @IdRes
    public static int d_coupon_guide_recharge_select = 2131296683;

    @IdRes
    public static int d_coupon_guide_recharge_title = 2131296684;

    @IdRes
    public static int d_coupon_guide_recharge_total = 2131296685;

    @IdRes
    public static int d_coupon_guide_recharge_total_title = 2131296686;

    /**
     * d_coupon_guide_sub_price (2131296687) and d_coupon_guide_title (2131296688) close the coupon
     * guide group; d_feedback_btn follows at 2131296689 with no gap.
     */
    @IdRes
    public static int d_coupon_guide_sub_price = 2131296687;

    @IdRes
    public static int d_coupon_guide_title = 2131296688;

    @IdRes
    public static int d_feedback_btn = 2131296689;

    @IdRes
    public static int d_feedback_btn_container = 2131296690;

    @IdRes
    public static int d_feedback_close = 2131296691;

    @IdRes
    public static int d_feedback_desc = 2131296692;

    /**
     * d_feedback_sumbit is 2131296693. Code that reads it must use this exact spelling; no field
     * with another spelling of that suffix exists in this class.
     */
    @IdRes
    public static int d_feedback_sumbit = 2131296693;

    @IdRes
    public static int d_feedback_title = 2131296694;

    @IdRes
    public static int d_free_subs_body = 2131296695;

    @IdRes
    public static int d_free_subs_btn = 2131296696;

    @IdRes
    public static int d_free_subs_btn_text = 2131296697;

    @IdRes
    public static int d_free_subs_close = 2131296698;

    @IdRes
    public static int d_free_subs_desc = 2131296699;

    @IdRes
    public static int d_free_subs_img = 2131296700;

    @IdRes
    public static int d_free_subs_later = 2131296701;

    /**
     * d_free_subs_limit1 to limit3 are 2131296702 to 2131296704, and d_free_subs_limit_container
     * follows at 2131296705. Digits sort before '_', so the numbered names come before the
     * underscore-suffixed one.
     */
    @IdRes
    public static int d_free_subs_limit1 = 2131296702;

    @IdRes
    public static int d_free_subs_limit2 = 2131296703;

    @IdRes
    public static int d_free_subs_limit3 = 2131296704;

    @IdRes
    public static int d_free_subs_limit_container = 2131296705;

    @IdRes
    public static int d_free_subs_title = 2131296706;

    @IdRes
    public static int d_free_subs_top_img = 2131296707;

    @IdRes
    public static int d_invite_body_bottom = 2131296708;

    @IdRes
    public static int d_invite_coupon_container = 2131296709;

    @IdRes
    public static int d_invite_coupon_desc = 2131296710;

    /**
     * d_invite_coupon_first_number (2131296711) and second_number (2131296713) are not adjacent,
     * because d_invite_coupon_icon (2131296712) sorts between "first" and "second".
     */
    @IdRes
    public static int d_invite_coupon_first_number = 2131296711;

    @IdRes
    public static int d_invite_coupon_icon = 2131296712;

    @IdRes
    public static int d_invite_coupon_second_number = 2131296713;

    @IdRes
    public static int d_invite_coupon_tag = 2131296714;

    @IdRes
    public static int d_invite_coupon_tag_text = 2131296715;

    @IdRes
    public static int d_invite_member_container = 2131296716;

    @IdRes
    public static int d_invite_top = 2131296717;

    @IdRes
    public static int d_pay_coupon_bg = 2131296718;

    @IdRes
    public static int d_pay_coupon_bonus_count = 2131296719;

    @IdRes
    public static int d_pay_coupon_btn_bg = 2131296720;

    @IdRes
    public static int d_pay_coupon_center_container = 2131296721;

    @IdRes
    public static int d_pay_coupon_close = 2131296722;

    @IdRes
    public static int d_pay_coupon_coin_icon = 2131296723;

    @IdRes
    public static int d_pay_coupon_coins_count = 2131296724;

    /**
     * Four groups repeat the same seven-name limit layout: colon_1, colon_2, count_1, count_2,
     * count_3, group, title. Their starting values are d_pay_coupon 2131296725, d_pay_recharge
     * 2131296751, d_pay_subs 2131296765 and d_retain 2131296794. In each group count_3 is colon_1
     * plus 4; for d_pay_subs that is 2131296765 + 4 = 2131296769.
     */
    @IdRes
    public static int d_pay_coupon_limit_colon_1 = 2131296725;

    @IdRes
    public static int d_pay_coupon_limit_colon_2 = 2131296726;

    @IdRes
    public static int d_pay_coupon_limit_count_1 = 2131296727;

    @IdRes
    public static int d_pay_coupon_limit_count_2 = 2131296728;

    @IdRes
    public static int d_pay_coupon_limit_count_3 = 2131296729;

    @IdRes
    public static int d_pay_coupon_limit_group = 2131296730;

    @IdRes
    public static int d_pay_coupon_limit_title = 2131296731;

    /**
     * d_pay_coupon_percent (2131296732) and d_pay_coupon_price_unit (2131296733) follow the limit
     * block, because 'p' sorts after 'l'.
     */
    @IdRes
    public static int d_pay_coupon_percent = 2131296732;

    @IdRes
    public static int d_pay_coupon_price_unit = 2131296733;

    @IdRes
    public static int d_pay_coupon_real_price = 2131296734;

    @IdRes
    public static int d_pay_coupon_tips = 2131296735;

    @IdRes
    public static int d_pay_coupon_title = 2131296736;

    @IdRes
    public static int d_pay_coupon_total_content = 2131296737;

    @IdRes
    public static int d_pay_coupon_total_tip = 2131296738;

    /**
     * The d_pay_recharge_* fields fill 2131296739 to 2131296760, 22 values, the largest of the
     * three d_pay_ groups. d_pay_coupon has 21 (2131296718 to 2131296738) and d_pay_subs has 15
     * (2131296761 to 2131296775).
     */
    @IdRes
    public static int d_pay_recharge_bg = 2131296739;

    @IdRes
    public static int d_pay_recharge_bonus_count = 2131296740;

    @IdRes
    public static int d_pay_recharge_bonus_icon = 2131296741;

    @IdRes
    public static int d_pay_recharge_bonus_title = 2131296742;

    @IdRes
    public static int d_pay_recharge_btn_bg = 2131296743;

    @IdRes
    public static int d_pay_recharge_close = 2131296744;

    @IdRes
    public static int d_pay_recharge_coins_count = 2131296745;

    @IdRes
    public static int d_pay_recharge_coins_icon = 2131296746;

    @IdRes
    public static int d_pay_recharge_coins_title = 2131296747;

    @IdRes
    public static int d_pay_recharge_extra_bg = 2131296748;

    /**
     * d_pay_recharge_extra_extra (2131296749) is a separate name from d_pay_recharge_extra_bg
     * (2131296748) and extra_percent (2131296750); all three are read by their full names.
     */
    @IdRes
    public static int d_pay_recharge_extra_extra = 2131296749;

    @IdRes
    public static int d_pay_recharge_extra_percent = 2131296750;

    @IdRes
    public static int d_pay_recharge_limit_colon_1 = 2131296751;

    @IdRes
    public static int d_pay_recharge_limit_colon_2 = 2131296752;

    @IdRes
    public static int d_pay_recharge_limit_count_1 = 2131296753;

    @IdRes
    public static int d_pay_recharge_limit_count_2 = 2131296754;

    @IdRes
    public static int d_pay_recharge_limit_count_3 = 2131296755;

    @IdRes
    public static int d_pay_recharge_limit_group = 2131296756;

    @IdRes
    public static int d_pay_recharge_limit_title = 2131296757;

    /**
     * origin_price and real_price are adjacent in both groups that have them: d_pay_recharge
     * 2131296758 and 2131296759, d_pay_subs 2131296772 and 2131296773. "origin" sorts after
     * "limit_" and before "real".
     */
    @IdRes
    public static int d_pay_recharge_origin_price = 2131296758;

    @IdRes
    public static int d_pay_recharge_real_price = 2131296759;

    @IdRes
    public static int d_pay_recharge_title = 2131296760;

    @IdRes
    public static int d_pay_subs_bg = 2131296761;

    @IdRes
    public static int d_pay_subs_btn_bg = 2131296762;

    @IdRes
    public static int d_pay_subs_close = 2131296763;

    @IdRes
    public static int d_pay_subs_desc = 2131296764;

    @IdRes
    public static int d_pay_subs_limit_colon_1 = 2131296765;

    @IdRes
    public static int d_pay_subs_limit_colon_2 = 2131296766;

    @IdRes
    public static int d_pay_subs_limit_count_1 = 2131296767;

    @IdRes
    public static int d_pay_subs_limit_count_2 = 2131296768;

    @IdRes
    public static int d_pay_subs_limit_count_3 = 2131296769;

    @IdRes
    public static int d_pay_subs_limit_group = 2131296770;

    @IdRes
    public static int d_pay_subs_limit_title = 2131296771;

    @IdRes
    public static int d_pay_subs_origin_price = 2131296772;

    @IdRes
    public static int d_pay_subs_real_price = 2131296773;

    @IdRes
    public static int d_pay_subs_title = 2131296774;

    /**
     * d_pay_subs_type (2131296775) is the last d_pay_ value; d_recommedn_bottom follows at
     * 2131296776.
     */
    @IdRes
    public static int d_pay_subs_type = 2131296775;

    /**
     * d_recommedn_* (2131296776 to 2131296780) and d_recommend_* (2131296781 to 2131296783) are
     * different prefixes. They differ at the ninth letter ('d' against 'n'), so every d_recommedn_
     * field sorts first. Code has to reference each field by its exact name.
     */
    @IdRes
    public static int d_recommedn_bottom = 2131296776;

    @IdRes
    public static int d_recommedn_watch_btn = 2131296777;

    @IdRes
    public static int d_recommedn_watch_btn_group = 2131296778;

    @IdRes
    public static int d_recommedn_watch_icon = 2131296779;

    @IdRes
    public static int d_recommedn_watch_text = 2131296780;

    @IdRes
    public static int d_recommend_bottom_gradient = 2131296781;

    @IdRes
    public static int d_recommend_btn = 2131296782;

    @IdRes
    public static int d_recommend_title = 2131296783;

    /**
     * The five d_reminder_* fields take 2131296784 to 2131296788; d_reminder_btn_split_line comes
     * first because 'b' is the lowest of their leading letters.
     */
    @IdRes
    public static int d_reminder_btn_split_line = 2131296784;

    @IdRes
    public static int d_reminder_cancel = 2131296785;

    @IdRes
    public static int d_reminder_confirm = 2131296786;

    @IdRes
    public static int d_reminder_content = 2131296787;

    @IdRes
    public static int d_reminder_title = 2131296788;

    /**
     * The three d_retain_body_barrier_* fields are 2131296789 (bottom), 2131296790 (end) and
     * 2131296791 (start); alphabetical order decides their sequence, not any position they might
     * describe.
     */
    @IdRes
    public static int d_retain_body_barrier_bottom = 2131296789;

    @IdRes
    public static int d_retain_body_barrier_end = 2131296790;

    @IdRes
    public static int d_retain_body_barrier_start = 2131296791;

    @IdRes
    public static int d_retain_close = 2131296792;

    @IdRes
    public static int d_retain_coupon_body = 2131296793;

    @IdRes
    public static int d_retain_limit_colon_1 = 2131296794;

    @IdRes
    public static int d_retain_limit_colon_2 = 2131296795;

    @IdRes
    public static int d_retain_limit_count_1 = 2131296796;

    @IdRes
    public static int d_retain_limit_count_2 = 2131296797;

    @IdRes
    public static int d_retain_limit_count_3 = 2131296798;

    @IdRes
    public static int d_retain_limit_group = 2131296799;

    @IdRes
    public static int d_retain_limit_title = 2131296800;

    /**
     * d_retain_pay_type_container and _scroller are 2131296801 and 2131296802. The same suffix
     * pair appears as recharge_pay_type_* (2131297817, 2131297818) and vip_pay_method_*
     * (2131298733, 2131298734), with container always one below scroller in these three pairs.
     */
    @IdRes
    public static int d_retain_pay_type_container = 2131296801;

    @IdRes
    public static int d_retain_pay_type_scroller = 2131296802;

    @IdRes
    public static int d_retain_recharge_body = 2131296803;

    @IdRes
    public static int d_retain_subs_body = 2131296804;

    @IdRes
    public static int d_rules_body = 2131296805;

    @IdRes
    public static int d_rules_close = 2131296806;

    @IdRes
    public static int d_rules_content = 2131296807;

    /**
     * The d_rules_tip_icon_* fields (2131296808 to 2131296810) precede the d_rules_tip_text_*
     * fields (2131296811, 2131296812), so home and search do not appear as icon/text pairs in
     * value order.
     */
    @IdRes
    public static int d_rules_tip_icon_arrow = 2131296808;

    @IdRes
    public static int d_rules_tip_icon_home = 2131296809;

    @IdRes
    public static int d_rules_tip_icon_search = 2131296810;

    @IdRes
    public static int d_rules_tip_text_home = 2131296811;

    @IdRes
    public static int d_rules_tip_text_search = 2131296812;

    @IdRes
    public static int d_rules_title = 2131296813;

    /**
     * d_score_bg, desc, stars and title take 2131296814 to 2131296817, four consecutive values in
     * name order.
     */
    @IdRes
    public static int d_score_bg = 2131296814;

    @IdRes
    public static int d_score_desc = 2131296815;

    @IdRes
    public static int d_score_stars = 2131296816;

    @IdRes
    public static int d_score_title = 2131296817;

    @IdRes
    public static int d_share_body = 2131296818;

    @IdRes
    public static int d_share_close = 2131296819;

    /**
     * d_share_fb_img, link_img and more_img are 2131296820 to 2131296822, while d_share_wa_img is
     * 2131296826. d_share_top, top_bg and top_content sort between "more" and "wa", so the four
     * _img fields are not a contiguous run.
     */
    @IdRes
    public static int d_share_fb_img = 2131296820;

    @IdRes
    public static int d_share_link_img = 2131296821;

    @IdRes
    public static int d_share_more_img = 2131296822;

    @IdRes
    public static int d_share_top = 2131296823;

    @IdRes
    public static int d_share_top_bg = 2131296824;

    @IdRes
    public static int d_share_top_content = 2131296825;

    @IdRes
    public static int d_share_wa_img = 2131296826;

    @IdRes
    public static int d_title = 2131296827;

    @IdRes
    public static int d_top_img = 2131296828;

    /**
     * The d_unlock_video_ad_* fields fill 2131296829 to 2131296834 and the d_unlock_video_wa_*
     * fields fill 2131296835 to 2131296839. ad_btn, ad_btn_count and ad_btn_title come first
     * because "btn" sorts before "close".
     */
    @IdRes
    public static int d_unlock_video_ad_btn = 2131296829;

    @IdRes
    public static int d_unlock_video_ad_btn_count = 2131296830;

    @IdRes
    public static int d_unlock_video_ad_btn_title = 2131296831;

    @IdRes
    public static int d_unlock_video_ad_close = 2131296832;

    @IdRes
    public static int d_unlock_video_ad_cover = 2131296833;

    @IdRes
    public static int d_unlock_video_ad_times = 2131296834;

    @IdRes
    public static int d_unlock_video_wa_btn = 2131296835;

    @IdRes
    public static int d_unlock_video_wa_group = 2131296836;

    @IdRes
    public static int d_unlock_video_wa_icon = 2131296837;

    @IdRes
    public static int d_unlock_video_wa_text = 2131296838;

    @IdRes
    public static int d_unlock_video_wa_tips = 2131296839;

    /**
     * The d_video_more_* fields run from 2131296840 to 2131296856. Download has seven fields
     * (2131296841 to 2131296847), feedback three (2131296848 to 2131296850) and speed five
     * (2131296851 to 2131296855).
     */
    @IdRes
    public static int d_video_more_close = 2131296840;

    @IdRes
    public static int d_video_more_download = 2131296841;

    @IdRes
    public static int d_video_more_download_arrow = 2131296842;

    @IdRes
    public static int d_video_more_download_btn = 2131296843;

    @IdRes
    public static int d_video_more_download_group = 2131296844;

    @IdRes
    public static int d_video_more_download_icon = 2131296845;

    @IdRes
    public static int d_video_more_download_line = 2131296846;

    @IdRes
    public static int d_video_more_download_vip = 2131296847;

    @IdRes
    public static int d_video_more_feedback = 2131296848;

    @IdRes
    public static int d_video_more_feedback_group = 2131296849;

    @IdRes
    public static int d_video_more_feedback_icon = 2131296850;

    @IdRes
    public static int d_video_more_speed = 2131296851;

    @IdRes
    public static int d_video_more_speed_cur = 2131296852;

    @IdRes
    public static int d_video_more_speed_icon = 2131296853;

    @IdRes
    public static int d_video_more_speed_line = 2131296854;

    /**
     * d_video_more_speed_radio_group is 2131296855 and d_video_more_title is 2131296856.
     */
    @IdRes
    public static int d_video_more_speed_radio_group = 2131296855;

    @IdRes
    public static int d_video_more_title = 2131296856;

    /**
     * day1 to day7 hold seven consecutive values, 2131296861 to 2131296867. Because the fields are
     * independent and not final, index them through an explicit array of day1..day7 rather than by
     * adding an offset to day1.
     */
    @IdRes
    public static int day1 = 2131296861;

    @IdRes
    public static int day2 = 2131296862;

    @IdRes
    public static int day3 = 2131296863;

    @IdRes
    public static int day4 = 2131296864;

    @IdRes
    public static int day5 = 2131296865;

    @IdRes
    public static int day6 = 2131296866;

    @IdRes
    public static int day7 = 2131296867;

    /**
     * design_bottom_sheet is 2131296874, seven above day7, so 2131296868 to 2131296873 have no
     * name here.
     */
    @IdRes
    public static int design_bottom_sheet = 2131296874;

    @IdRes
    public static int details_fragment = 2131296879;

    /**
     * dialogCancel, dialogContent, dialogOk and dialogRoot fill 2131296880 to 2131296883.
     * dialog_recommend_body_bottom skips 2131296884 and is 2131296885. These are distinct from
     * tvDialogCancel (2131298516) and tvDialogOk (2131298517).
     */
    @IdRes
    public static int dialogCancel = 2131296880;

    @IdRes
    public static int dialogContent = 2131296881;

    @IdRes
    public static int dialogOk = 2131296882;

    @IdRes
    public static int dialogRoot = 2131296883;

    @IdRes
    public static int dialog_recommend_body_bottom = 2131296885;

    @IdRes
    public static int dialog_recommend_drama_banner = 2131296886;

    @IdRes
    public static int dialog_recommend_single_drama = 2131296887;

    @IdRes
    public static int dialog_recommend_single_drama_container = 2131296888;

    @IdRes
    public static int dialog_success_confirm_btn = 2131296889;

    @IdRes
    public static int dotsLayout = 2131296898;

    /**
     * The download_btn_* fields fill 2131296899 to 2131296913. download_btn_pasue_all_text
     * (2131296904) sorts before download_btn_pause_all (2131296905) because 's' comes before 'u',
     * so it is not next to download_btn_pause_all_icon (2131296906). The start_all trio, by
     * contrast, runs 2131296909, 2131296910, 2131296911.
     */
    @IdRes
    public static int download_btn_cancel = 2131296899;

    @IdRes
    public static int download_btn_delete = 2131296900;

    @IdRes
    public static int download_btn_more = 2131296901;

    @IdRes
    public static int download_btn_more_icon = 2131296902;

    @IdRes
    public static int download_btn_more_text = 2131296903;

    @IdRes
    public static int download_btn_pasue_all_text = 2131296904;

    @IdRes
    public static int download_btn_pause_all = 2131296905;

    @IdRes
    public static int download_btn_pause_all_icon = 2131296906;

    @IdRes
    public static int download_btn_select_all = 2131296907;

    @IdRes
    public static int download_btn_start = 2131296908;

    @IdRes
    public static int download_btn_start_all = 2131296909;

    @IdRes
    public static int download_btn_start_all_icon = 2131296910;

    @IdRes
    public static int download_btn_start_all_text = 2131296911;

    @IdRes
    public static int download_btn_to_manager = 2131296912;

    @IdRes
    public static int download_btn_to_manager_count = 2131296913;

    /**
     * download_compilation_list (2131296914) precedes the download_compilations_* fields
     * (2131296915 to 2131296918), because '_' sorts before 's'.
     */
    @IdRes
    public static int download_compilation_list = 2131296914;

    @IdRes
    public static int download_compilations_back = 2131296915;

    @IdRes
    public static int download_compilations_cancel = 2131296916;

    @IdRes
    public static int download_compilations_edit = 2131296917;

    @IdRes
    public static int download_compilations_title = 2131296918;

    /**
     * download_edit_gorup is 2131296919 and is reached only under that spelling;
     * download_normal_group follows at 2131296921.
     */
    @IdRes
    public static int download_edit_gorup = 2131296919;

    @IdRes
    public static int download_list = 2131296920;

    @IdRes
    public static int download_normal_group = 2131296921;

    @IdRes
    public static int download_select_back = 2131296922;

    @IdRes
    public static int download_select_body = 2131296923;

    @IdRes
    public static int download_select_close = 2131296924;

    @IdRes
    public static int download_select_title = 2131296925;

    /**
     * download_status_* (2131296926 to 2131296931) and download_storage_* (2131296932 to
     * 2131296935) are adjacent groups: "sta" sorts before "sto".
     */
    @IdRes
    public static int download_status_arrow = 2131296926;

    @IdRes
    public static int download_status_container = 2131296927;

    @IdRes
    public static int download_status_loading_anim = 2131296928;

    @IdRes
    public static int download_status_loading_btn = 2131296929;

    @IdRes
    public static int download_status_loading_desc = 2131296930;

    @IdRes
    public static int download_status_title = 2131296931;

    @IdRes
    public static int download_storage_free = 2131296932;

    @IdRes
    public static int download_storage_split = 2131296933;

    @IdRes
    public static int download_storage_total = 2131296934;

    @IdRes
    public static int download_storage_used = 2131296935;

    /**
     * editText is 2131296950, fifteen above download_storage_used (2131296935), with nothing named
     * here between them.
     */
    @IdRes
    public static int editText = 2131296950;

    @IdRes
    public static int empty_container = 2131296955;

    @IdRes
    public static int entrance_btn = 2131296964;

    @IdRes
    public static int entrance_container = 2131296965;

    /**
     * error_btn, error_img and error_text (2131296966 to 2131296968) are followed directly by
     * etEmail, etInput and etSearch (2131296969 to 2131296971), because "er" sorts before "et".
     */
    @IdRes
    public static int error_btn = 2131296966;

    @IdRes
    public static int error_img = 2131296967;

    @IdRes
    public static int error_text = 2131296968;

    @IdRes
    public static int etEmail = 2131296969;

    @IdRes
    public static int etInput = 2131296970;

    @IdRes
    public static int etSearch = 2131296971;

    @IdRes
    public static int feedLinear = 2131296976;

    /**
     * find_watch_btn (2131296982) is followed by find_watch_btn_after (2131296983) and
     * find_watch_btn_anim (2131296984): each extends the base name, and "after" sorts before
     * "anim".
     */
    @IdRes
    public static int find_arrow = 2131296981;

    @IdRes
    public static int find_watch_btn = 2131296982;

    @IdRes
    public static int find_watch_btn_after = 2131296983;

    @IdRes
    public static int find_watch_btn_anim = 2131296984;

    /**
     * first is 2131296985, second is 2131297895 and third is 2131298453. Their values follow the
     * spelling of the words, not their order, so code must not compare these ints to rank them.
     */
    @IdRes
    public static int first = 2131296985;

    /**
     * fl1 is 2131296992 and flBuffer is 2131296993.
     */
    @IdRes
    public static int fl1 = 2131296992;

    @IdRes
    public static int flBuffer = 2131296993;

    @IdRes
    public static int flContainer = 2131296994;

    @IdRes
    public static int flEmpty = 2131296995;

    @IdRes
    public static int flGestureGuide = 2131296996;

    @IdRes
    public static int flInBox = 2131296997;

    @IdRes
    public static int flRecommend = 2131296998;

    /**
     * fl_container (2131296999) and flContainer (2131296994) are separate fields five apart; the
     * underscore and the capital letter make different identifiers. fl_content then reaches
     * 2131297000.
     */
    @IdRes
    public static int fl_container = 2131296999;

    @IdRes
    public static int fl_content = 2131297000;

    /**
     * flview (2131297005) sorts after fl_content because lower-case 'v' is above '_'. It is
     * separate from fl_content and from the other fl fields.
     */
    @IdRes
    public static int flview = 2131297005;

    @IdRes
    public static int fragment_container = 2131297007;

    @IdRes
    public static int fullScreenImageView = 2131297012;

    @IdRes
    public static int group = 2131297020;

    @IdRes
    public static int group_countdown = 2131297021;

    /**
     * The four h5_d_* fields take 2131297025 to 2131297028; the digit in "h5" sorts before 'e', so
     * they come ahead of height (2131297032).
     */
    @IdRes
    public static int h5_d_bonus = 2131297025;

    @IdRes
    public static int h5_d_btn_go = 2131297026;

    @IdRes
    public static int h5_d_close = 2131297027;

    @IdRes
    public static int h5_d_content = 2131297028;

    /**
     * height is 2131297032 and width is 2131298802, far apart because they sort by name. Code must
     * not expect the two values to be related.
     */
    @IdRes
    public static int height = 2131297032;

    @IdRes
    public static int home_benefit_entrance = 2131297038;

    /**
     * home_bubble_container, icon, text, triangle and vip fill 2131297039 to 2131297043.
     * home_icon_container (2131297044) and home_vip_entrance (2131297045) follow.
     */
    @IdRes
    public static int home_bubble_container = 2131297039;

    @IdRes
    public static int home_bubble_icon = 2131297040;

    @IdRes
    public static int home_bubble_text = 2131297041;

    @IdRes
    public static int home_bubble_triangle = 2131297042;

    @IdRes
    public static int home_bubble_vip = 2131297043;

    @IdRes
    public static int home_icon_container = 2131297044;

    @IdRes
    public static int home_vip_entrance = 2131297045;

    /**
     * icCollect is 2131297089, 44 above home_vip_entrance. The camel-case ic fields take
     * 2131297089 to 2131297093 before the ic_ fields.
     */
    @IdRes
    public static int icCollect = 2131297089;

    @IdRes
    public static int icLike = 2131297090;

    @IdRes
    public static int icPlay = 2131297091;

    @IdRes
    public static int icShare = 2131297092;

    @IdRes
    public static int icSubsManager = 2131297093;

    @IdRes
    public static int ic_next = 2131297094;

    /**
     * ic_play (2131297095) and icPlay (2131297091) are different fields with different values, so
     * swapping one for the other changes the id.
     */
    @IdRes
    public static int ic_play = 2131297095;

    @IdRes
    public static int ic_unlock = 2131297096;

    /**
     * ic_unlock_unable (2131297097) directly follows ic_unlock (2131297096). icon_coins skips to
     * 2131297099 and icon_task_top_h5 to 2131297103.
     */
    @IdRes
    public static int ic_unlock_unable = 2131297097;

    @IdRes
    public static int icon_coins = 2131297099;

    @IdRes
    public static int icon_task_top_h5 = 2131297103;

    /**
     * image is 2131297109 and image1 to image7 are 2131297110 to 2131297116, so imageN equals
     * image plus N within this range. As with day1..day7, use the named fields instead of that
     * arithmetic.
     */
    @IdRes
    public static int image = 2131297109;

    @IdRes
    public static int image1 = 2131297110;

    @IdRes
    public static int image2 = 2131297111;

    @IdRes
    public static int image3 = 2131297112;

    @IdRes
    public static int image4 = 2131297113;

    @IdRes
    public static int image5 = 2131297114;

    @IdRes
    public static int image6 = 2131297115;

    @IdRes
    public static int image7 = 2131297116;

    @IdRes
    public static int inboxRedPoint = 2131297122;

    /**
     * itemImg, itemTitle and itemView (2131297136 to 2131297138) precede every item_ field because
     * upper-case letters sort before '_'.
     */
    @IdRes
    public static int itemImg = 2131297136;

    @IdRes
    public static int itemTitle = 2131297137;

    @IdRes
    public static int itemView = 2131297138;

    @IdRes
    public static int item_benefit_flip_headimg = 2131297139;

    @IdRes
    public static int item_benefit_flip_text = 2131297140;

    @IdRes
    public static int item_bg = 2131297141;

    @IdRes
    public static int item_compilation_series_name = 2131297142;

    /**
     * item_content, item_content1 and item_content2 are 2131297143 to 2131297145. The unnumbered
     * base name comes first because it is a prefix of the other two; item_date, item_date1 and
     * item_date2 follow the same pattern at 2131297146 to 2131297148.
     */
    @IdRes
    public static int item_content = 2131297143;

    @IdRes
    public static int item_content1 = 2131297144;

    @IdRes
    public static int item_content2 = 2131297145;

    @IdRes
    public static int item_date = 2131297146;

    @IdRes
    public static int item_date1 = 2131297147;

    @IdRes
    public static int item_date2 = 2131297148;

    @IdRes
    public static int item_del = 2131297149;

    @IdRes
    public static int item_desc = 2131297150;

    @IdRes
    public static int item_dev_arrow = 2131297151;

    @IdRes
    public static int item_dev_switch = 2131297152;

    @IdRes
    public static int item_dev_title = 2131297153;

    /**
     * The six item_download_* fields fill 2131297154 to 2131297159, with checkbox lowest and title
     * highest in alphabetical order.
     */
    @IdRes
    public static int item_download_checkbox = 2131297154;

    @IdRes
    public static int item_download_cover = 2131297155;

    @IdRes
    public static int item_download_ep_count = 2131297156;

    @IdRes
    public static int item_download_storage_used = 2131297157;

    @IdRes
    public static int item_download_tip_icon = 2131297158;

    @IdRes
    public static int item_download_title = 2131297159;

    @IdRes
    public static int item_img = 2131297160;

    @IdRes
    public static int item_iv = 2131297161;

    @IdRes
    public static int item_iv1 = 2131297162;

    @IdRes
    public static int item_iv2 = 2131297163;

    /**
     * item_like_count, cover, ep and title are 2131297164 to 2131297167. They are separate from
     * likeCount (2131297275) and like_list (2131297278).
     */
    @IdRes
    public static int item_like_count = 2131297164;

    @IdRes
    public static int item_like_cover = 2131297165;

    @IdRes
    public static int item_like_ep = 2131297166;

    @IdRes
    public static int item_like_title = 2131297167;

    @IdRes
    public static int item_look = 2131297168;

    @IdRes
    public static int item_pay_type_img = 2131297169;

    @IdRes
    public static int item_pay_type_tag = 2131297170;

    @IdRes
    public static int item_play = 2131297171;

    @IdRes
    public static int item_rv = 2131297172;

    @IdRes
    public static int item_size = 2131297173;

    @IdRes
    public static int item_sub = 2131297174;

    /**
     * item_tab1 to item_tab4 take 2131297175 to 2131297178, and item_tag1 and item_tag2 follow at
     * 2131297179 and 2131297180, because "tab" sorts before "tag".
     */
    @IdRes
    public static int item_tab1 = 2131297175;

    @IdRes
    public static int item_tab2 = 2131297176;

    @IdRes
    public static int item_tab3 = 2131297177;

    @IdRes
    public static int item_tab4 = 2131297178;

    @IdRes
    public static int item_tag1 = 2131297179;

    @IdRes
    public static int item_tag2 = 2131297180;

    @IdRes
    public static int item_title = 2131297181;

    /**
     * item_vip_recharge_origin_price is 2131297183, two above item_title (2131297181), so
     * 2131297182 is unnamed here.
     */
    @IdRes
    public static int item_vip_recharge_origin_price = 2131297183;

    @IdRes
    public static int item_vip_recharge_real_price = 2131297184;

    @IdRes
    public static int item_vip_recharge_title = 2131297185;

    @IdRes
    public static int item_widget_hot_cover = 2131297186;

    @IdRes
    public static int item_widget_hot_title = 2131297187;

    /**
     * iv1 to iv4 are 2131297188 to 2131297191.
     */
    @IdRes
    public static int iv1 = 2131297188;

    @IdRes
    public static int iv2 = 2131297189;

    @IdRes
    public static int iv3 = 2131297190;

    @IdRes
    public static int iv4 = 2131297191;

    /**
     * ivArrow (2131297192) and iv_arrow (2131297231) are distinct fields; every camel-case iv name
     * sorts before every iv_ name.
     */
    @IdRes
    public static int ivArrow = 2131297192;

    @IdRes
    public static int ivBack = 2131297193;

    @IdRes
    public static int ivBg = 2131297194;

    @IdRes
    public static int ivBgTop = 2131297195;

    @IdRes
    public static int ivBgView = 2131297196;

    @IdRes
    public static int ivBottom = 2131297197;

    @IdRes
    public static int ivBoxCover = 2131297198;

    @IdRes
    public static int ivCheck = 2131297199;

    @IdRes
    public static int ivClearHistory = 2131297200;

    @IdRes
    public static int ivClose = 2131297201;

    @IdRes
    public static int ivClose1 = 2131297202;

    @IdRes
    public static int ivCloseRecommend = 2131297203;

    @IdRes
    public static int ivCode = 2131297204;

    @IdRes
    public static int ivCoin = 2131297205;

    @IdRes
    public static int ivCover = 2131297206;

    @IdRes
    public static int ivDate = 2131297207;

    @IdRes
    public static int ivDelete = 2131297208;

    @IdRes
    public static int ivDiscountsCircle = 2131297209;

    @IdRes
    public static int ivHistory = 2131297210;

    @IdRes
    public static int ivHistoryImg = 2131297211;

    @IdRes
    public static int ivIcon = 2131297212;

    @IdRes
    public static int ivImage = 2131297213;

    @IdRes
    public static int ivImg = 2131297214;

    @IdRes
    public static int ivImgAct = 2131297215;

    @IdRes
    public static int ivInbox = 2131297216;

    @IdRes
    public static int ivLine = 2131297217;

    @IdRes
    public static int ivList = 2131297218;

    @IdRes
    public static int ivMoreIcon = 2131297219;

    @IdRes
    public static int ivMuteSwitch = 2131297220;

    @IdRes
    public static int ivReceive = 2131297221;

    @IdRes
    public static int ivRecommend = 2131297222;

    @IdRes
    public static int ivRemind = 2131297223;

    /**
     * ivReserve (2131297224) and ivReserve_watch (2131297225) are adjacent. tvReserve and
     * tvReserve_watch (2131298560, 2131298561) and llReserve and llReserve_watch (2131297307,
     * 2131297308) follow the same pattern.
     */
    @IdRes
    public static int ivReserve = 2131297224;

    @IdRes
    public static int ivReserve_watch = 2131297225;

    @IdRes
    public static int ivRewardWatchEpIcon = 2131297226;

    @IdRes
    public static int ivRewardsIcon = 2131297227;

    @IdRes
    public static int ivSearch = 2131297228;

    @IdRes
    public static int ivSecond = 2131297229;

    @IdRes
    public static int ivTip = 2131297230;

    @IdRes
    public static int iv_arrow = 2131297231;

    @IdRes
    public static int iv_back_left = 2131297232;

    @IdRes
    public static int iv_cover_img = 2131297233;

    @IdRes
    public static int iv_download = 2131297234;

    @IdRes
    public static int iv_entrance = 2131297235;

    @IdRes
    public static int iv_feedback = 2131297236;

    @IdRes
    public static int iv_head_img = 2131297237;

    @IdRes
    public static int iv_home_navigation_icon = 2131297238;

    @IdRes
    public static int iv_language = 2131297239;

    @IdRes
    public static int iv_my_like = 2131297240;

    @IdRes
    public static int iv_mylist = 2131297241;

    @IdRes
    public static int iv_player = 2131297242;

    @IdRes
    public static int iv_setting = 2131297243;

    @IdRes
    public static int iv_third_icon = 2131297244;

    @IdRes
    public static int iv_top = 2131297245;

    @IdRes
    public static int iv_unlock = 2131297246;

    /**
     * ivbgImg (2131297247) comes after iv_unlock (2131297246) because lower-case 'b' sorts above
     * '_'. It is separate from ivBg (2131297194).
     */
    @IdRes
    public static int ivbgImg = 2131297247;

    /**
     * layout is 2131297258 and layout1 to layout7 are 2131297259 to 2131297265, the same shape as
     * image and image1..image7.
     */
    @IdRes
    public static int layout = 2131297258;

    @IdRes
    public static int layout1 = 2131297259;

    @IdRes
    public static int layout2 = 2131297260;

    @IdRes
    public static int layout3 = 2131297261;

    @IdRes
    public static int layout4 = 2131297262;

    @IdRes
    public static int layout5 = 2131297263;

    @IdRes
    public static int layout6 = 2131297264;

    @IdRes
    public static int layout7 = 2131297265;

    /**
     * left is 2131297269 and left_right is 2131297271. right is 2131297842 and right_left is
     * 2131297845. These mirrored names have no numeric relation to each other.
     */
    @IdRes
    public static int left = 2131297269;

    @IdRes
    public static int left_right = 2131297271;

    @IdRes
    public static int likeCount = 2131297275;

    @IdRes
    public static int like_empty_img = 2131297276;

    @IdRes
    public static int like_empty_tip = 2131297277;

    @IdRes
    public static int like_list = 2131297278;

    /**
     * line1 and line2 (2131297280, 2131297281) and linear1 to linear4 (2131297284 to 2131297287)
     * are separate fields, each with its own value.
     */
    @IdRes
    public static int line1 = 2131297280;

    @IdRes
    public static int line2 = 2131297281;

    @IdRes
    public static int linear1 = 2131297284;

    @IdRes
    public static int linear2 = 2131297285;

    @IdRes
    public static int linear3 = 2131297286;

    @IdRes
    public static int linear4 = 2131297287;

    /**
     * ll is 2131297290 and ll1 is 2131297291.
     */
    @IdRes
    public static int ll = 2131297290;

    @IdRes
    public static int ll1 = 2131297291;

    /**
     * The camel-case ll fields run from llBalanceAndOff (2131297292) to llWatchHistory
     * (2131297317), 26 values. ll_center follows at 2131297318 because upper-case letters sort
     * before '_'.
     */
    @IdRes
    public static int llBalanceAndOff = 2131297292;

    @IdRes
    public static int llBindSuccess = 2131297293;

    @IdRes
    public static int llBottom = 2131297294;

    @IdRes
    public static int llCenter = 2131297295;

    @IdRes
    public static int llContent = 2131297296;

    @IdRes
    public static int llData = 2131297297;

    @IdRes
    public static int llDiscounts = 2131297298;

    @IdRes
    public static int llHistory = 2131297299;

    @IdRes
    public static int llList = 2131297300;

    @IdRes
    public static int llMore = 2131297301;

    @IdRes
    public static int llNavBar = 2131297302;

    @IdRes
    public static int llNoData = 2131297303;

    @IdRes
    public static int llPlay = 2131297304;

    @IdRes
    public static int llRemind = 2131297305;

    @IdRes
    public static int llReminder = 2131297306;

    @IdRes
    public static int llReserve = 2131297307;

    @IdRes
    public static int llReserve_watch = 2131297308;

    @IdRes
    public static int llRightDialog = 2131297309;

    @IdRes
    public static int llTag = 2131297310;

    @IdRes
    public static int llTime = 2131297311;

    @IdRes
    public static int llTimeLeft = 2131297312;

    @IdRes
    public static int llTimeZone = 2131297313;

    @IdRes
    public static int llTip = 2131297314;

    @IdRes
    public static int llTitle = 2131297315;

    @IdRes
    public static int llTop = 2131297316;

    @IdRes
    public static int llWatchHistory = 2131297317;

    @IdRes
    public static int ll_center = 2131297318;

    @IdRes
    public static int ll_code_content = 2131297319;

    @IdRes
    public static int ll_content = 2131297320;

    /**
     * The fifteen ll_cz_* fields fill 2131297321 to 2131297335. ll_cz_container (2131297326) sits
     * among them because "container" sorts between "ad_btn_title" and "cz_btn".
     */
    @IdRes
    public static int ll_cz = 2131297321;

    @IdRes
    public static int ll_cz_ad_btn = 2131297322;

    @IdRes
    public static int ll_cz_ad_btn_count = 2131297323;

    @IdRes
    public static int ll_cz_ad_btn_times = 2131297324;

    @IdRes
    public static int ll_cz_ad_btn_title = 2131297325;

    @IdRes
    public static int ll_cz_container = 2131297326;

    @IdRes
    public static int ll_cz_cz_btn = 2131297327;

    @IdRes
    public static int ll_cz_vip_btn = 2131297328;

    @IdRes
    public static int ll_cz_vip_group = 2131297329;

    @IdRes
    public static int ll_cz_vip_tip = 2131297330;

    @IdRes
    public static int ll_cz_wa_force_hand = 2131297331;

    @IdRes
    public static int ll_cz_wa_weak_btn = 2131297332;

    @IdRes
    public static int ll_cz_wa_weak_group = 2131297333;

    @IdRes
    public static int ll_cz_wa_weak_hand = 2131297334;

    @IdRes
    public static int ll_cz_wa_weak_tips = 2131297335;

    @IdRes
    public static int ll_download = 2131297336;

    @IdRes
    public static int ll_facebookLogin = 2131297337;

    @IdRes
    public static int ll_feedback = 2131297338;

    @IdRes
    public static int ll_googleLogin = 2131297339;

    /**
     * ll_ip_unable is 2131297341, two above the field before it, leaving 2131297340 without a name
     * here.
     */
    @IdRes
    public static int ll_ip_unable = 2131297341;

    @IdRes
    public static int ll_language = 2131297342;

    @IdRes
    public static int ll_logo = 2131297343;

    @IdRes
    public static int ll_my_like = 2131297344;

    @IdRes
    public static int ll_mylist = 2131297345;

    @IdRes
    public static int ll_notifier = 2131297346;

    /**
     * ll_rechargeAmount (2131297347) and rechargeAmount (2131297808) are separate fields with
     * separate values.
     */
    @IdRes
    public static int ll_rechargeAmount = 2131297347;

    @IdRes
    public static int ll_reward_btn = 2131297348;

    @IdRes
    public static int ll_select_player = 2131297349;

    @IdRes
    public static int ll_setting = 2131297350;

    @IdRes
    public static int ll_unlock = 2131297351;

    /**
     * The ll_wa_force_* fields run 2131297352 to 2131297361. headimg_1 to headimg_3 are 2131297357
     * to 2131297359.
     */
    @IdRes
    public static int ll_wa_force_btn = 2131297352;

    @IdRes
    public static int ll_wa_force_btn_count = 2131297353;

    @IdRes
    public static int ll_wa_force_btn_tips = 2131297354;

    @IdRes
    public static int ll_wa_force_container = 2131297355;

    @IdRes
    public static int ll_wa_force_cover = 2131297356;

    @IdRes
    public static int ll_wa_force_headimg_1 = 2131297357;

    @IdRes
    public static int ll_wa_force_headimg_2 = 2131297358;

    @IdRes
    public static int ll_wa_force_headimg_3 = 2131297359;

    @IdRes
    public static int ll_wa_force_hot_value = 2131297360;

    @IdRes
    public static int ll_wa_force_text = 2131297361;

    /**
     * lock is 2131297368, and the login_* fields fill 2131297369 to 2131297374.
     */
    @IdRes
    public static int lock = 2131297368;

    @IdRes
    public static int login_bg = 2131297369;

    @IdRes
    public static int login_body = 2131297370;

    @IdRes
    public static int login_fb_rewards_tips = 2131297371;

    @IdRes
    public static int login_rewards_tip = 2131297372;

    @IdRes
    public static int login_rewards_tips_cl = 2131297373;

    @IdRes
    public static int login_rewards_triangle = 2131297374;

    /**
     * logo1 to logo4 take 2131297375 to 2131297378. ll_logo (2131297343) is a different field.
     */
    @IdRes
    public static int logo1 = 2131297375;

    @IdRes
    public static int logo2 = 2131297376;

    @IdRes
    public static int logo3 = 2131297377;

    @IdRes
    public static int logo4 = 2131297378;

    /**
     * mask is 2131297383 and the next field, mediaSeekBar, is 2131297595, so there are 212 ints
     * between them that this class does not name.
     */
    @IdRes
    public static int mask = 2131297383;

    /**
     * mediaSeekBar (2131297595) and seekBar (2131297897) are separate fields. media_duration
     * (2131297598) and media_progress (2131297599) follow after the camel-case name.
     */
    @IdRes
    public static int mediaSeekBar = 2131297595;

    @IdRes
    public static int media_duration = 2131297598;

    @IdRes
    public static int media_progress = 2131297599;

    @IdRes
    public static int mine_bubble_vip = 2131297602;

    @IdRes
    public static int mine_login_reward_tips = 2131297603;

    @IdRes
    public static int mine_vip_arrow = 2131297604;

    @IdRes
    public static int mine_vip_bg = 2131297605;

    @IdRes
    public static int mine_vip_entrance_bg = 2131297606;

    @IdRes
    public static int mine_vip_entrance_btn = 2131297607;

    @IdRes
    public static int mine_vip_entrance_desc = 2131297608;

    @IdRes
    public static int mine_vip_entrance_group = 2131297609;

    /**
     * The four mine_vip_entrance_icon_* fields (2131297610 to 2131297613) and the four
     * mine_vip_entrance_welfare_* fields (2131297616 to 2131297619) share the suffixes allep,
     * download, noad and premium. Each welfare field is its icon field plus 6; for example
     * icon_noad 2131297612 + 6 = 2131297618.
     */
    @IdRes
    public static int mine_vip_entrance_icon_allep = 2131297610;

    @IdRes
    public static int mine_vip_entrance_icon_download = 2131297611;

    @IdRes
    public static int mine_vip_entrance_icon_noad = 2131297612;

    @IdRes
    public static int mine_vip_entrance_icon_premium = 2131297613;

    @IdRes
    public static int mine_vip_entrance_title = 2131297614;

    @IdRes
    public static int mine_vip_entrance_title_icon = 2131297615;

    @IdRes
    public static int mine_vip_entrance_welfare_allep = 2131297616;

    @IdRes
    public static int mine_vip_entrance_welfare_download = 2131297617;

    @IdRes
    public static int mine_vip_entrance_welfare_noad = 2131297618;

    @IdRes
    public static int mine_vip_entrance_welfare_premium = 2131297619;

    /**
     * mine_vip_expire, group, icon and title take 2131297620 to 2131297623. The vip_my_vip_*
     * fields (2131298725 to 2131298730) use similar suffixes but hold different values.
     */
    @IdRes
    public static int mine_vip_expire = 2131297620;

    @IdRes
    public static int mine_vip_group = 2131297621;

    @IdRes
    public static int mine_vip_icon = 2131297622;

    @IdRes
    public static int mine_vip_title = 2131297623;

    @IdRes
    public static int more_icon = 2131297631;

    /**
     * my_qbvip_part_title is 2131297661 and my_ssvip_part_title is 2131297662.
     */
    @IdRes
    public static int my_qbvip_part_title = 2131297661;

    @IdRes
    public static int my_ssvip_part_title = 2131297662;

    /**
     * The eleven my_vip_* fields fill 2131297663 to 2131297673; my_vip_empty_group, img and tip
     * sit together at 2131297666 to 2131297668.
     */
    @IdRes
    public static int my_vip_body = 2131297663;

    @IdRes
    public static int my_vip_cancel = 2131297664;

    @IdRes
    public static int my_vip_container = 2131297665;

    @IdRes
    public static int my_vip_empty_group = 2131297666;

    @IdRes
    public static int my_vip_empty_img = 2131297667;

    @IdRes
    public static int my_vip_empty_tip = 2131297668;

    @IdRes
    public static int my_vip_expired = 2131297669;

    @IdRes
    public static int my_vip_icon = 2131297670;

    @IdRes
    public static int my_vip_img = 2131297671;

    @IdRes
    public static int my_vip_list = 2131297672;

    @IdRes
    public static int my_vip_title = 2131297673;

    @IdRes
    public static int normal_recharge_title = 2131297689;

    /**
     * numberCode is 2131297695, player is 2131297734 and point is 2131297735; wide gaps separate
     * these single names.
     */
    @IdRes
    public static int numberCode = 2131297695;

    @IdRes
    public static int player = 2131297734;

    @IdRes
    public static int point = 2131297735;

    @IdRes
    public static int privileges_include = 2131297740;

    /**
     * The qb_check_* fields fill 2131297746 to 2131297758. The qb_check_d_* names (2131297749 to
     * 2131297754) fall between qb_check_bonus_* and qb_check_img_center because 'd' sorts between
     * 'b' and 'i'.
     */
    @IdRes
    public static int qb_check_bonus_back = 2131297746;

    @IdRes
    public static int qb_check_bonus_icon = 2131297747;

    @IdRes
    public static int qb_check_bonus_num = 2131297748;

    @IdRes
    public static int qb_check_d_anim = 2131297749;

    @IdRes
    public static int qb_check_d_anim_back = 2131297750;

    @IdRes
    public static int qb_check_d_body = 2131297751;

    @IdRes
    public static int qb_check_d_close = 2131297752;

    @IdRes
    public static int qb_check_d_title = 2131297753;

    @IdRes
    public static int qb_check_d_total = 2131297754;

    @IdRes
    public static int qb_check_img_center = 2131297755;

    @IdRes
    public static int qb_check_normal_back = 2131297756;

    @IdRes
    public static int qb_check_normal_icon = 2131297757;

    @IdRes
    public static int qb_check_normal_num = 2131297758;

    /**
     * The qb_vip_* fields fill 2131297759 to 2131297767. qbvip_container (2131297768) comes after
     * them because lower-case 'v' sorts above '_'.
     */
    @IdRes
    public static int qb_vip_bonus_num = 2131297759;

    @IdRes
    public static int qb_vip_check_bonus = 2131297760;

    @IdRes
    public static int qb_vip_coin_icon = 2131297761;

    @IdRes
    public static int qb_vip_coin_num = 2131297762;

    @IdRes
    public static int qb_vip_expire = 2131297763;

    @IdRes
    public static int qb_vip_percent = 2131297764;

    @IdRes
    public static int qb_vip_percent_back = 2131297765;

    @IdRes
    public static int qb_vip_price = 2131297766;

    @IdRes
    public static int qb_vip_price_unit = 2131297767;

    @IdRes
    public static int qbvip_container = 2131297768;

    /**
     * rTitle is 2131297769. rank_item_hot_group, icon and text follow at 2131297783 to 2131297785.
     */
    @IdRes
    public static int rTitle = 2131297769;

    @IdRes
    public static int rank_item_hot_group = 2131297783;

    @IdRes
    public static int rank_item_hot_icon = 2131297784;

    @IdRes
    public static int rank_item_hot_text = 2131297785;

    /**
     * rcAdList, rcBuffer, rcBufferBg and rcList take 2131297787 to 2131297790. rcList_container
     * (2131297791) follows rcList because '_' is the next character after the shared prefix.
     */
    @IdRes
    public static int rcAdList = 2131297787;

    @IdRes
    public static int rcBuffer = 2131297788;

    @IdRes
    public static int rcBufferBg = 2131297789;

    @IdRes
    public static int rcList = 2131297790;

    @IdRes
    public static int rcList_container = 2131297791;

    /**
     * The sixteen recall_* fields run from 2131297792 to 2131297807. recall_success_* (2131297802
     * to 2131297805) sort between recall_loading and recall_tip.
     */
    @IdRes
    public static int recall_back = 2131297792;

    @IdRes
    public static int recall_bonus_group = 2131297793;

    @IdRes
    public static int recall_bonus_img = 2131297794;

    @IdRes
    public static int recall_bonus_text = 2131297795;

    @IdRes
    public static int recall_btn = 2131297796;

    @IdRes
    public static int recall_close = 2131297797;

    @IdRes
    public static int recall_free_vip_group = 2131297798;

    @IdRes
    public static int recall_free_vip_img = 2131297799;

    @IdRes
    public static int recall_free_vip_text = 2131297800;

    @IdRes
    public static int recall_loading = 2131297801;

    @IdRes
    public static int recall_success_back = 2131297802;

    @IdRes
    public static int recall_success_img = 2131297803;

    @IdRes
    public static int recall_success_tip = 2131297804;

    @IdRes
    public static int recall_success_title = 2131297805;

    @IdRes
    public static int recall_tip = 2131297806;

    @IdRes
    public static int recall_title = 2131297807;

    /**
     * rechargeAmount (2131297808) precedes every recharge_ field because 'A' sorts before '_'. The
     * recharge_ fields then run without a gap to recharge_vip_topbar at 2131297831.
     */
    @IdRes
    public static int rechargeAmount = 2131297808;

    @IdRes
    public static int recharge_coin_icon = 2131297809;

    @IdRes
    public static int recharge_container = 2131297810;

    @IdRes
    public static int recharge_coupon_img = 2131297811;

    @IdRes
    public static int recharge_dialog_price = 2131297812;

    @IdRes
    public static int recharge_dialog_price_coins = 2131297813;

    @IdRes
    public static int recharge_dialog_price_icon = 2131297814;

    @IdRes
    public static int recharge_item_plus_icon = 2131297815;

    @IdRes
    public static int recharge_item_tag_container = 2131297816;

    @IdRes
    public static int recharge_pay_type_container = 2131297817;

    @IdRes
    public static int recharge_pay_type_scroller = 2131297818;

    @IdRes
    public static int recharge_section_title = 2131297819;

    @IdRes
    public static int recharge_selected_border = 2131297820;

    @IdRes
    public static int recharge_top = 2131297821;

    /**
     * The six recharge_top_item_* fields fill 2131297822 to 2131297827. recharge_top itself
     * (2131297821) comes just before them as a prefix of their names.
     */
    @IdRes
    public static int recharge_top_item_bonus = 2131297822;

    @IdRes
    public static int recharge_top_item_bubble_bg = 2131297823;

    @IdRes
    public static int recharge_top_item_coins = 2131297824;

    @IdRes
    public static int recharge_top_item_icon = 2131297825;

    @IdRes
    public static int recharge_top_item_percent = 2131297826;

    @IdRes
    public static int recharge_top_item_price = 2131297827;

    @IdRes
    public static int recharge_vip_back_icon = 2131297828;

    @IdRes
    public static int recharge_vip_bg = 2131297829;

    @IdRes
    public static int recharge_vip_img = 2131297830;

    @IdRes
    public static int recharge_vip_topbar = 2131297831;

    @IdRes
    public static int recommend_mask = 2131297832;

    @IdRes
    public static int rect = 2131297833;

    /**
     * recyclerView is 2131297836, three above rect (2131297833), so 2131297834 and 2131297835 are
     * unnamed here.
     */
    @IdRes
    public static int recyclerView = 2131297836;

    @IdRes
    public static int reward_back = 2131297841;

    @IdRes
    public static int right = 2131297842;

    @IdRes
    public static int right_left = 2131297845;

    /**
     * rl1 is 2131297849, and rlCode, rlDelete and rlSearch follow at 2131297850 to 2131297852.
     */
    @IdRes
    public static int rl1 = 2131297849;

    @IdRes
    public static int rlCode = 2131297850;

    @IdRes
    public static int rlDelete = 2131297851;

    @IdRes
    public static int rlSearch = 2131297852;

    @IdRes
    public static int ruler = 2131297862;

    /**
     * The camel-case rv fields fill 2131297863 to 2131297872. rv_content (2131297873) and rv_tab
     * (2131297874) follow them. rvList (2131297868) and rcList (2131297790) differ by one letter
     * and have different values.
     */
    @IdRes
    public static int rvDiscounts = 2131297863;

    @IdRes
    public static int rvDramaResult = 2131297864;

    @IdRes
    public static int rvGrid = 2131297865;

    @IdRes
    public static int rvHistory = 2131297866;

    @IdRes
    public static int rvLanguage = 2131297867;

    @IdRes
    public static int rvList = 2131297868;

    @IdRes
    public static int rvRecommend = 2131297869;

    @IdRes
    public static int rvTitleResult = 2131297870;

    @IdRes
    public static int rvWatchEp = 2131297871;

    @IdRes
    public static int rvWaterfall = 2131297872;

    @IdRes
    public static int rv_content = 2131297873;

    @IdRes
    public static int rv_tab = 2131297874;

    /**
     * second is 2131297895, lower than third (2131298453) but higher than first (2131296985); see
     * the note at first.
     */
    @IdRes
    public static int second = 2131297895;

    @IdRes
    public static int seekBar = 2131297897;

    @IdRes
    public static int selected = 2131297899;

    @IdRes
    public static int series_info = 2131297901;

    @IdRes
    public static int series_title = 2131297902;

    @IdRes
    public static int shareCount = 2131297903;

    /**
     * sign_base_coins, sign_d_btn and sign_extra_coins are 2131297910 to 2131297912. widget_sign_*
     * is a separate group from 2131298796.
     */
    @IdRes
    public static int sign_base_coins = 2131297910;

    @IdRes
    public static int sign_d_btn = 2131297911;

    @IdRes
    public static int sign_extra_coins = 2131297912;

    /**
     * slView is 2131297920. smartRefresh (2131297922) and smart_refresh_layout (2131297923) are
     * two fields with adjacent but distinct values.
     */
    @IdRes
    public static int slView = 2131297920;

    @IdRes
    public static int smartRefresh = 2131297922;

    @IdRes
    public static int smart_refresh_layout = 2131297923;

    /**
     * The eleven social_batch_reward_* fields fill 2131297929 to 2131297939. The bonus_ trio
     * (2131297930 to 2131297932) and the vip_ fields (2131297936 to 2131297939) are kept apart by
     * btn, close and title.
     */
    @IdRes
    public static int social_batch_reward_bg = 2131297929;

    @IdRes
    public static int social_batch_reward_bonus_content = 2131297930;

    @IdRes
    public static int social_batch_reward_bonus_group = 2131297931;

    @IdRes
    public static int social_batch_reward_bonus_icon = 2131297932;

    @IdRes
    public static int social_batch_reward_btn = 2131297933;

    @IdRes
    public static int social_batch_reward_close = 2131297934;

    @IdRes
    public static int social_batch_reward_title = 2131297935;

    @IdRes
    public static int social_batch_reward_vip_bg = 2131297936;

    @IdRes
    public static int social_batch_reward_vip_count = 2131297937;

    @IdRes
    public static int social_batch_reward_vip_group = 2131297938;

    @IdRes
    public static int social_batch_reward_vip_unit = 2131297939;

    /**
     * splash_ad_container is 2131297947 and ssvip_container is 2131297964. ssvip_container and
     * qbvip_container (2131297768) are separate fields.
     */
    @IdRes
    public static int splash_ad_container = 2131297947;

    @IdRes
    public static int ssvip_container = 2131297964;

    @IdRes
    public static int subTitle = 2131297977;

    @IdRes
    public static int surfaceView = 2131297981;

    /**
     * tabColumn and tabLayout (2131297983, 2131297984) precede tab_more_bg (2131297986) because
     * upper-case letters sort before '_'.
     */
    @IdRes
    public static int tabColumn = 2131297983;

    @IdRes
    public static int tabLayout = 2131297984;

    @IdRes
    public static int tab_more_bg = 2131297986;

    @IdRes
    public static int tag_img = 2131297991;

    @IdRes
    public static int tag_title = 2131297997;

    /**
     * task_btn starts the task_ fields at 2131298002, and task_status ends them at 2131298009 with
     * no gap. task_head_total_coin_content (2131298003) precedes task_head_total_coin_icon and
     * task_head_total_coins_container because '_' sorts below 's'.
     */
    @IdRes
    public static int task_btn = 2131298002;

    @IdRes
    public static int task_head_total_coin_content = 2131298003;

    @IdRes
    public static int task_head_total_coin_icon = 2131298004;

    @IdRes
    public static int task_head_total_coins_container = 2131298005;

    @IdRes
    public static int task_item_banner_container = 2131298006;

    @IdRes
    public static int task_percent = 2131298007;

    @IdRes
    public static int task_progress = 2131298008;

    @IdRes
    public static int task_status = 2131298009;

    /**
     * text is 2131298020 and text1 to text7 are 2131298021 to 2131298027. text_coin (2131298033)
     * and text_more (2131298037) come after the digits because '_' sorts above them.
     */
    @IdRes
    public static int text = 2131298020;

    @IdRes
    public static int text1 = 2131298021;

    @IdRes
    public static int text2 = 2131298022;

    @IdRes
    public static int text3 = 2131298023;

    @IdRes
    public static int text4 = 2131298024;

    @IdRes
    public static int text5 = 2131298025;

    @IdRes
    public static int text6 = 2131298026;

    @IdRes
    public static int text7 = 2131298027;

    @IdRes
    public static int text_coin = 2131298033;

    @IdRes
    public static int text_more = 2131298037;

    /**
     * third is 2131298453, 416 above text_more (2131298037), so the ints between them have no name
     * in this class.
     */
    @IdRes
    public static int third = 2131298453;

    @IdRes
    public static int timeLeft = 2131298455;

    /**
     * title (2131298456), titleBar (2131298457) and title_bar (2131298459) are three distinct
     * fields. Case and underscore both count, so titleBar and title_bar cannot stand in for each
     * other.
     */
    @IdRes
    public static int title = 2131298456;

    @IdRes
    public static int titleBar = 2131298457;

    @IdRes
    public static int title_bar = 2131298459;

    @IdRes
    public static int tl_br = 2131298461;

    @IdRes
    public static int top = 2131298465;

    @IdRes
    public static int top_bottom = 2131298472;

    /**
     * top_iv1 to top_iv4 are 2131298473 to 2131298476, and bottom_iv1 to bottom_iv4 are 2131296498
     * to 2131296501. Matching suffixes share no offset across these two groups.
     */
    @IdRes
    public static int top_iv1 = 2131298473;

    @IdRes
    public static int top_iv2 = 2131298474;

    @IdRes
    public static int top_iv3 = 2131298475;

    @IdRes
    public static int top_iv4 = 2131298476;

    @IdRes
    public static int top_split_line = 2131298477;

    @IdRes
    public static int totalTime = 2131298479;

    @IdRes
    public static int tr_bl = 2131298481;

    /**
     * The camel-case tv fields run from tvActual (2131298490) to tvWebpDescribe (2131298591), 102
     * values. The tv_ fields start right after, at 2131298592.
     */
    @IdRes
    public static int tvActual = 2131298490;

    @IdRes
    public static int tvActualMoney = 2131298491;

    @IdRes
    public static int tvAddList = 2131298492;

    @IdRes
    public static int tvAmount = 2131298493;

    @IdRes
    public static int tvAmount1 = 2131298494;

    @IdRes
    public static int tvBindError = 2131298495;

    @IdRes
    public static int tvBindSuccess = 2131298496;

    @IdRes
    public static int tvBindTitle = 2131298497;

    @IdRes
    public static int tvBlock = 2131298498;

    @IdRes
    public static int tvBonus = 2131298499;

    @IdRes
    public static int tvBonusNum = 2131298500;

    @IdRes
    public static int tvBonusNumber = 2131298501;

    @IdRes
    public static int tvBonusTip = 2131298502;

    @IdRes
    public static int tvButton = 2131298503;

    @IdRes
    public static int tvCancel = 2131298504;

    @IdRes
    public static int tvCoin = 2131298505;

    @IdRes
    public static int tvCoinNumber = 2131298506;

    @IdRes
    public static int tvContent = 2131298507;

    @IdRes
    public static int tvCoverTag = 2131298508;

    @IdRes
    public static int tvDailyWatchEp = 2131298509;

    @IdRes
    public static int tvDailyWatchEpButton = 2131298510;

    @IdRes
    public static int tvDailyWatchEpDesc = 2131298511;

    @IdRes
    public static int tvDate = 2131298512;

    @IdRes
    public static int tvDelete = 2131298513;

    @IdRes
    public static int tvDesc = 2131298514;

    @IdRes
    public static int tvDescribe = 2131298515;

    @IdRes
    public static int tvDialogCancel = 2131298516;

    @IdRes
    public static int tvDialogOk = 2131298517;

    @IdRes
    public static int tvDiscount = 2131298518;

    @IdRes
    public static int tvDiscountsMore = 2131298519;

    @IdRes
    public static int tvDiscountsOff = 2131298520;

    @IdRes
    public static int tvDiscountsTitle = 2131298521;

    @IdRes
    public static int tvDot1 = 2131298522;

    @IdRes
    public static int tvDot2 = 2131298523;

    @IdRes
    public static int tvDramaTitle = 2131298524;

    /**
     * tvEP (2131298525) and tvEp (2131298528) are different fields three apart. tvEdit and tvEnds
     * fall between them because 'P' sorts before 'd' and 'n', while 'p' sorts after them.
     */
    @IdRes
    public static int tvEP = 2131298525;

    @IdRes
    public static int tvEdit = 2131298526;

    @IdRes
    public static int tvEnds = 2131298527;

    @IdRes
    public static int tvEp = 2131298528;

    @IdRes
    public static int tvEpisode = 2131298529;

    @IdRes
    public static int tvErrorTip = 2131298530;

    @IdRes
    public static int tvExpire = 2131298531;

    @IdRes
    public static int tvExtra = 2131298532;

    @IdRes
    public static int tvExtraBonus = 2131298533;

    @IdRes
    public static int tvFeedback = 2131298534;

    @IdRes
    public static int tvGetCode = 2131298535;

    @IdRes
    public static int tvGiveCoin = 2131298536;

    @IdRes
    public static int tvHistory = 2131298537;

    @IdRes
    public static int tvIgnore = 2131298538;

    @IdRes
    public static int tvIntro = 2131298539;

    @IdRes
    public static int tvKcoin = 2131298540;

    @IdRes
    public static int tvLeftTopTag = 2131298541;

    @IdRes
    public static int tvList = 2131298542;

    @IdRes
    public static int tvMillSeconds = 2131298543;

    @IdRes
    public static int tvMinute = 2131298544;

    @IdRes
    public static int tvMoney = 2131298545;

    @IdRes
    public static int tvMore = 2131298546;

    @IdRes
    public static int tvName = 2131298547;

    /**
     * tvOK (2131298548) and tvOk (2131298549) differ only in the case of one letter. Java treats
     * them as two fields with two values, so the exact case must be used.
     */
    @IdRes
    public static int tvOK = 2131298548;

    @IdRes
    public static int tvOk = 2131298549;

    @IdRes
    public static int tvPlay = 2131298550;

    @IdRes
    public static int tvPrivacy = 2131298551;

    @IdRes
    public static int tvProgress = 2131298552;

    @IdRes
    public static int tvReGetCode = 2131298553;

    /**
     * tvRealMoney (2131298554), tvRealMoneyPerDay (2131298555) and tvRealmoney (2131298556) are
     * three fields. The longer camel-case name sits between the two because the shared prefix
     * tvRealMoney sorts first and lower-case 'm' sorts after 'M'.
     */
    @IdRes
    public static int tvRealMoney = 2131298554;

    @IdRes
    public static int tvRealMoneyPerDay = 2131298555;

    @IdRes
    public static int tvRealmoney = 2131298556;

    @IdRes
    public static int tvRechargeRecord = 2131298557;

    @IdRes
    public static int tvRefresh = 2131298558;

    @IdRes
    public static int tvRemind = 2131298559;

    @IdRes
    public static int tvReserve = 2131298560;

    @IdRes
    public static int tvReserve_watch = 2131298561;

    @IdRes
    public static int tvRewardsBonus = 2131298562;

    @IdRes
    public static int tvRewardsButton = 2131298563;

    @IdRes
    public static int tvRewardsNewDesc = 2131298564;

    @IdRes
    public static int tvRewardsTitleAndBonus = 2131298565;

    @IdRes
    public static int tvRightTopTag = 2131298566;

    @IdRes
    public static int tvSearch = 2131298567;

    @IdRes
    public static int tvSeconds = 2131298568;

    @IdRes
    public static int tvSelectAll = 2131298569;

    @IdRes
    public static int tvSkip = 2131298570;

    @IdRes
    public static int tvSubTitle = 2131298571;

    @IdRes
    public static int tvTabTitle = 2131298572;

    @IdRes
    public static int tvTag = 2131298573;

    @IdRes
    public static int tvTag1 = 2131298574;

    @IdRes
    public static int tvTag2 = 2131298575;

    @IdRes
    public static int tvTaskAdMore = 2131298576;

    @IdRes
    public static int tvTime = 2131298577;

    @IdRes
    public static int tvTimeContainer = 2131298578;

    @IdRes
    public static int tvTimeHeader = 2131298579;

    @IdRes
    public static int tvTip = 2131298580;

    @IdRes
    public static int tvTips = 2131298581;

    @IdRes
    public static int tvTitle = 2131298582;

    /**
     * tvTopUp (2131298583) and tv_topUp (2131298618) are separate fields 35 apart.
     */
    @IdRes
    public static int tvTopUp = 2131298583;

    @IdRes
    public static int tvTotal = 2131298584;

    @IdRes
    public static int tvTransaction = 2131298585;

    @IdRes
    public static int tvType = 2131298586;

    @IdRes
    public static int tvVIP = 2131298587;

    @IdRes
    public static int tvVipTitle = 2131298588;

    @IdRes
    public static int tvWatch = 2131298589;

    @IdRes
    public static int tvWatchNum = 2131298590;

    @IdRes
    public static int tvWebpDescribe = 2131298591;

    /**
     * The tv_ fields fill 2131298592 to 2131298625 with gaps: tv_index is 2131298601 and
     * tv_mill_seconds is 2131298603, and tv_time_split_2 (2131298614) is followed by tv_title at
     * 2131298616.
     */
    @IdRes
    public static int tv_cache_size = 2131298592;

    @IdRes
    public static int tv_cancel = 2131298593;

    @IdRes
    public static int tv_code = 2131298594;

    @IdRes
    public static int tv_continue = 2131298595;

    @IdRes
    public static int tv_count_down = 2131298596;

    @IdRes
    public static int tv_desc = 2131298597;

    @IdRes
    public static int tv_download = 2131298598;

    @IdRes
    public static int tv_feedback = 2131298599;

    @IdRes
    public static int tv_home_navigation_title = 2131298600;

    @IdRes
    public static int tv_index = 2131298601;

    /**
     * tv_mill_seconds (2131298603) and tvMillSeconds (2131298543) are different fields, as are
     * tv_seconds (2131298609) and tvSeconds (2131298568).
     */
    @IdRes
    public static int tv_mill_seconds = 2131298603;

    @IdRes
    public static int tv_mins = 2131298604;

    @IdRes
    public static int tv_off = 2131298605;

    @IdRes
    public static int tv_off_percent = 2131298606;

    @IdRes
    public static int tv_origin_price = 2131298607;

    @IdRes
    public static int tv_price = 2131298608;

    @IdRes
    public static int tv_seconds = 2131298609;

    @IdRes
    public static int tv_sign_in = 2131298610;

    @IdRes
    public static int tv_sub_btn = 2131298611;

    @IdRes
    public static int tv_tab_name = 2131298612;

    /**
     * tv_time_split_1 and tv_time_split_2 are 2131298613 and 2131298614.
     */
    @IdRes
    public static int tv_time_split_1 = 2131298613;

    @IdRes
    public static int tv_time_split_2 = 2131298614;

    @IdRes
    public static int tv_title = 2131298616;

    @IdRes
    public static int tv_title_top = 2131298617;

    @IdRes
    public static int tv_topUp = 2131298618;

    @IdRes
    public static int tv_unlock_desc = 2131298619;

    @IdRes
    public static int tv_unlock_title = 2131298620;

    @IdRes
    public static int tv_unlock_unable_title = 2131298621;

    @IdRes
    public static int tv_user_id = 2131298622;

    @IdRes
    public static int tv_user_name = 2131298623;

    @IdRes
    public static int tv_video_name = 2131298624;

    @IdRes
    public static int tv_watch_ad = 2131298625;

    /**
     * unlock_cl (2131298630) and unlock_cl_unable (2131298631) are adjacent. The update_* fields
     * follow from 2131298633 to 2131298642.
     */
    @IdRes
    public static int unlock_cl = 2131298630;

    @IdRes
    public static int unlock_cl_unable = 2131298631;

    @IdRes
    public static int update_cur_version = 2131298633;

    @IdRes
    public static int update_d_bg_img = 2131298634;

    @IdRes
    public static int update_d_btn = 2131298635;

    @IdRes
    public static int update_d_close = 2131298636;

    @IdRes
    public static int update_d_content = 2131298637;

    @IdRes
    public static int update_d_scroll = 2131298638;

    @IdRes
    public static int update_d_tip = 2131298639;

    @IdRes
    public static int update_d_title = 2131298640;

    @IdRes
    public static int update_icon = 2131298641;

    @IdRes
    public static int update_times = 2131298642;

    /**
     * v1 is 2131298648. vBanner through vRecommend fill 2131298649 to 2131298652, and the v_
     * fields follow at 2131298653 to 2131298656.
     */
    @IdRes
    public static int v1 = 2131298648;

    @IdRes
    public static int vBanner = 2131298649;

    @IdRes
    public static int vEmpty = 2131298650;

    @IdRes
    public static int vLine = 2131298651;

    @IdRes
    public static int vRecommend = 2131298652;

    @IdRes
    public static int v_bg = 2131298653;

    @IdRes
    public static int v_count_back = 2131298654;

    @IdRes
    public static int v_placeholder = 2131298655;

    @IdRes
    public static int v_watch_ad_bg = 2131298656;

    /**
     * videoPlayView (2131298659), videoView (2131298660) and video_view (2131298699) are three
     * distinct fields; videoView and video_view are 39 apart.
     */
    @IdRes
    public static int videoPlayView = 2131298659;

    @IdRes
    public static int videoView = 2131298660;

    /**
     * video_banner is 2131298661. video_banner_container and video_banner_placeholder follow at
     * 2131298662 and 2131298663.
     */
    @IdRes
    public static int video_banner = 2131298661;

    @IdRes
    public static int video_banner_container = 2131298662;

    @IdRes
    public static int video_banner_placeholder = 2131298663;

    @IdRes
    public static int video_bottom = 2131298664;

    @IdRes
    public static int video_bottom_container = 2131298665;

    @IdRes
    public static int video_bottom_download = 2131298666;

    @IdRes
    public static int video_bottom_download_tip = 2131298667;

    @IdRes
    public static int video_bubble_vip = 2131298668;

    @IdRes
    public static int video_compilation_detail_container = 2131298669;

    @IdRes
    public static int video_cur_speed_icon = 2131298670;

    @IdRes
    public static int video_cur_speed_text = 2131298671;

    @IdRes
    public static int video_ep_content = 2131298672;

    @IdRes
    public static int video_list_state = 2131298673;

    @IdRes
    public static int video_loaded = 2131298674;

    @IdRes
    public static int video_loading_anim = 2131298675;

    /**
     * The nine video_mission_* fields run from 2131298676 to 2131298684. The three
     * video_mission_coin_* fields sit together at 2131298678 to 2131298680.
     */
    @IdRes
    public static int video_mission_anim = 2131298676;

    @IdRes
    public static int video_mission_bg = 2131298677;

    @IdRes
    public static int video_mission_coin_container = 2131298678;

    @IdRes
    public static int video_mission_coin_count = 2131298679;

    @IdRes
    public static int video_mission_coin_icon = 2131298680;

    @IdRes
    public static int video_mission_group = 2131298681;

    @IdRes
    public static int video_mission_hide_img = 2131298682;

    @IdRes
    public static int video_mission_img = 2131298683;

    @IdRes
    public static int video_mission_text = 2131298684;

    @IdRes
    public static int video_more_btn = 2131298685;

    @IdRes
    public static int video_more_feedback_btn = 2131298686;

    @IdRes
    public static int video_name = 2131298687;

    /**
     * video_pip_container, video_pip_cover and video_pip_surface take 2131298688 to 2131298690.
     */
    @IdRes
    public static int video_pip_container = 2131298688;

    @IdRes
    public static int video_pip_cover = 2131298689;

    @IdRes
    public static int video_pip_surface = 2131298690;

    @IdRes
    public static int video_recharge_list = 2131298691;

    @IdRes
    public static int video_seek_back_banner_layout = 2131298692;

    @IdRes
    public static int video_seek_back_normal = 2131298693;

    @IdRes
    public static int video_seek_container = 2131298694;

    @IdRes
    public static int video_select_state = 2131298695;

    @IdRes
    public static int video_speed_btn = 2131298696;

    @IdRes
    public static int video_subs_entrance_bottom = 2131298697;

    @IdRes
    public static int video_task_progress = 2131298698;

    @IdRes
    public static int video_view = 2131298699;

    @IdRes
    public static int video_vip = 2131298700;

    /**
     * The camel-case view fields run from viewBg (2131298701) to viewRedPoint (2131298712).
     * view_now follows at 2131298714, and viewfeedRedPoint sorts after it at 2131298722 because
     * lower-case letters sort above '_'.
     */
    @IdRes
    public static int viewBg = 2131298701;

    @IdRes
    public static int viewBottom = 2131298702;

    @IdRes
    public static int viewDailyWatchEp = 2131298703;

    @IdRes
    public static int viewDefault = 2131298704;

    /**
     * viewFeedbackRedPoint (2131298705), viewRedPoint (2131298712) and viewfeedRedPoint
     * (2131298722) are three separate fields.
     */
    @IdRes
    public static int viewFeedbackRedPoint = 2131298705;

    @IdRes
    public static int viewFlipper = 2131298706;

    @IdRes
    public static int viewLine = 2131298707;

    @IdRes
    public static int viewMask = 2131298708;

    @IdRes
    public static int viewNewBie = 2131298709;

    @IdRes
    public static int viewPager = 2131298710;

    @IdRes
    public static int viewPager2 = 2131298711;

    @IdRes
    public static int viewRedPoint = 2131298712;

    @IdRes
    public static int view_now = 2131298714;

    @IdRes
    public static int viewfeedRedPoint = 2131298722;

    @IdRes
    public static int viewlineRecharge = 2131298723;

    /**
     * The vip_ fields run from vip_bottom_top_barrier (2131298724) to vip_welfare_title
     * (2131298761) with no gap, 38 values.
     */
    @IdRes
    public static int vip_bottom_top_barrier = 2131298724;

    @IdRes
    public static int vip_my_vip_arrow = 2131298725;

    @IdRes
    public static int vip_my_vip_bg = 2131298726;

    @IdRes
    public static int vip_my_vip_expire = 2131298727;

    @IdRes
    public static int vip_my_vip_group = 2131298728;

    @IdRes
    public static int vip_my_vip_icon = 2131298729;

    @IdRes
    public static int vip_my_vip_title = 2131298730;

    @IdRes
    public static int vip_only_bg = 2131298731;

    @IdRes
    public static int vip_only_title = 2131298732;

    @IdRes
    public static int vip_pay_method_container = 2131298733;

    @IdRes
    public static int vip_pay_method_scroller = 2131298734;

    @IdRes
    public static int vip_premium_group = 2131298735;

    @IdRes
    public static int vip_premium_line_left = 2131298736;

    @IdRes
    public static int vip_premium_line_right = 2131298737;

    @IdRes
    public static int vip_premium_list = 2131298738;

    @IdRes
    public static int vip_premium_title = 2131298739;

    @IdRes
    public static int vip_privileges = 2131298740;

    @IdRes
    public static int vip_product_detail = 2131298741;

    @IdRes
    public static int vip_product_group = 2131298742;

    @IdRes
    public static int vip_product_list = 2131298743;

    @IdRes
    public static int vip_recharge_body = 2131298744;

    @IdRes
    public static int vip_rules = 2131298745;

    @IdRes
    public static int vip_subs_btn = 2131298746;

    /**
     * The vip_welfare_*_icon/_text pairs are adjacent, icon first: allep 2131298747/2131298748,
     * download 2131298751/2131298752, more 2131298755/2131298756, noad 2131298757/2131298758,
     * premium 2131298759/2131298760. Other names break the stride between pairs.
     */
    @IdRes
    public static int vip_welfare_allep_icon = 2131298747;

    @IdRes
    public static int vip_welfare_allep_text = 2131298748;

    @IdRes
    public static int vip_welfare_bg = 2131298749;

    @IdRes
    public static int vip_welfare_bottom = 2131298750;

    @IdRes
    public static int vip_welfare_download_icon = 2131298751;

    @IdRes
    public static int vip_welfare_download_text = 2131298752;

    @IdRes
    public static int vip_welfare_line_left = 2131298753;

    @IdRes
    public static int vip_welfare_line_right = 2131298754;

    @IdRes
    public static int vip_welfare_more_icon = 2131298755;

    @IdRes
    public static int vip_welfare_more_text = 2131298756;

    @IdRes
    public static int vip_welfare_noad_icon = 2131298757;

    @IdRes
    public static int vip_welfare_noad_text = 2131298758;

    @IdRes
    public static int vip_welfare_premium_icon = 2131298759;

    @IdRes
    public static int vip_welfare_premium_text = 2131298760;

    @IdRes
    public static int vip_welfare_title = 2131298761;

    /**
     * vvEpisode and vvTag are 2131298765 and 2131298766; watch_ad_group follows at 2131298767.
     */
    @IdRes
    public static int vvEpisode = 2131298765;

    @IdRes
    public static int vvTag = 2131298766;

    @IdRes
    public static int watch_ad_group = 2131298767;

    /**
     * webView (2131298768) and wv_view (2131298812) are separate fields. webpAnimation
     * (2131298769) sorts between webView and the widget_ fields because 'V' sorts before 'p'.
     */
    @IdRes
    public static int webView = 2131298768;

    @IdRes
    public static int webpAnimation = 2131298769;

    /**
     * The seven widget_history_* fields fill 2131298773 to 2131298779. widget_hot_body
     * (2131298780) follows with no gap.
     */
    @IdRes
    public static int widget_history_body = 2131298773;

    @IdRes
    public static int widget_history_btn = 2131298774;

    @IdRes
    public static int widget_history_default = 2131298775;

    @IdRes
    public static int widget_history_img = 2131298776;

    @IdRes
    public static int widget_history_info = 2131298777;

    @IdRes
    public static int widget_history_logo = 2131298778;

    @IdRes
    public static int widget_history_title = 2131298779;

    @IdRes
    public static int widget_hot_body = 2131298780;

    /**
     * widget_hot_img_1 to widget_hot_img_4 are 2131298781 to 2131298784. Unlike image1..image7,
     * they have no unnumbered base field just below them.
     */
    @IdRes
    public static int widget_hot_img_1 = 2131298781;

    @IdRes
    public static int widget_hot_img_2 = 2131298782;

    @IdRes
    public static int widget_hot_img_3 = 2131298783;

    @IdRes
    public static int widget_hot_img_4 = 2131298784;

    @IdRes
    public static int widget_hot_top = 2131298785;

    /**
     * The ten widget_reminder_* fields span 2131298786 to 2131298795. The four container names sit
     * together at 2131298789 to 2131298792, sign_container_card follows at 2131298793, and tip and
     * title come last.
     */
    @IdRes
    public static int widget_reminder_body = 2131298786;

    @IdRes
    public static int widget_reminder_btn = 2131298787;

    @IdRes
    public static int widget_reminder_close = 2131298788;

    @IdRes
    public static int widget_reminder_container_barrier = 2131298789;

    @IdRes
    public static int widget_reminder_history_container = 2131298790;

    @IdRes
    public static int widget_reminder_hot_container = 2131298791;

    @IdRes
    public static int widget_reminder_sign_container = 2131298792;

    @IdRes
    public static int widget_reminder_sign_container_card = 2131298793;

    @IdRes
    public static int widget_reminder_tip = 2131298794;

    @IdRes
    public static int widget_reminder_title = 2131298795;

    /**
     * The six widget_sign_* fields fill 2131298796 to 2131298801. width (2131298802) follows
     * directly after them.
     */
    @IdRes
    public static int widget_sign_arrow = 2131298796;

    @IdRes
    public static int widget_sign_bg = 2131298797;

    @IdRes
    public static int widget_sign_body = 2131298798;

    @IdRes
    public static int widget_sign_btn_check = 2131298799;

    @IdRes
    public static int widget_sign_btn_more = 2131298800;

    @IdRes
    public static int widget_sign_icon = 2131298801;

    @IdRes
    public static int width = 2131298802;

    @IdRes
    public static int wv_view = 2131298812;

    /**
     * zero is 2131298815, the highest value in the class, even though the word would rank lowest
     * as a number. Its position comes from its spelling.
     */
    @IdRes
    public static int zero = 2131298815;

    /**
     * Private, and the only constructor, so no code outside R$id can create an instance and Java
     * adds no default public constructor.
     */
    private R$id() {}
}
