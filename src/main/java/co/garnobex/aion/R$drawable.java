/*
 * Drawable resource identifiers held as int constants, ascending in alphabetical order of name
 * from add_blue (2131165321) to top_left (2131165617). Because the order comes from string
 * comparison, state variants of one picture often sit next to each other. Numbered or ranked
 * variants, however, can fall out of their natural order. Values skip numbers in places, so the
 * difference between two ids does not count entries.
 */
package co.garnobex.aion;

public final class R$drawable {
  public static final int add_blue = 2131165321;

  public static final int add_option = 2131165322;

  public static final int aion_logo = 2131165323;

  public static final int aion_logo_default_splash = 2131165324;

  public static final int bg_activity_oval = 2131165327;

  public static final int bg_add_workout = 2131165328;

  public static final int bg_blue_circle = 2131165329;

  public static final int bg_break_oval = 2131165330;

  public static final int bg_checkbox = 2131165331;

  public static final int bg_circle_blue = 2131165332;

  public static final int bg_circle_dark_transparent = 2131165333;

  public static final int bg_circle_transparent = 2131165334;

  public static final int bg_circle_white = 2131165335;

  public static final int bg_cooldown_oval = 2131165336;

  public static final int bg_full_alarm = 2131165337;

  public static final int bg_interval = 2131165338;

  public static final int bg_intro_one = 2131165339;

  public static final int bg_item_workout = 2131165340;

  public static final int bg_loop_oval = 2131165341;

  public static final int bg_main_purple = 2131165342;

  /**
   * bg_page_1 to bg_page_4 run from 2131165343 to 2131165346 in page order. By contrast, the
   * layout_intro_page_ layouts in R$layout sort as four, one, three, two.
   */
  public static final int bg_page_1 = 2131165343;

  public static final int bg_page_2 = 2131165344;

  public static final int bg_page_3 = 2131165345;

  public static final int bg_page_4 = 2131165346;

  /**
   * bg_pay, bg_payment, bg_save_pay, bg_selected_pay and bg_selected_save_pay are five separate
   * entries. The two selected ones (2131165357 and 2131165358) sit next to each other, but not
   * next to their plain forms (2131165347 and 2131165355).
   */
  public static final int bg_pay = 2131165347;

  public static final int bg_payment = 2131165348;

  public static final int bg_preview = 2131165349;

  public static final int bg_preview_rounded = 2131165350;

  public static final int bg_profile_border = 2131165351;

  public static final int bg_ripple = 2131165352;

  public static final int bg_rounded_12 = 2131165353;

  public static final int bg_rounded_20 = 2131165354;

  public static final int bg_save_pay = 2131165355;

  public static final int bg_selected_blue = 2131165356;

  public static final int bg_selected_pay = 2131165357;

  public static final int bg_selected_save_pay = 2131165358;

  public static final int bg_timer_button = 2131165359;

  public static final int bg_transition_oval = 2131165360;

  public static final int bg_warmup_oval = 2131165361;

  public static final int bg_work_oval_preview = 2131165362;

  /**
   * The next value after bottom_right (2131165363) is dark_edge at 2131165396, a gap of 33.
   */
  public static final int bottom_right = 2131165363;

  public static final int dark_edge = 2131165396;

  public static final int ic__2 = 2131165404;

  /**
   * The dark variant is one above its base here, and also for ic_share, ic_pause and ic_stop.
   * However, the suffix varies between _dark and _dark_mode, and ic_activity_disable takes the
   * slot after ic_activity_dark (2131165407). A variant cannot be found by adding a fixed offset
   * to its base.
   */
  public static final int ic_activity = 2131165405;

  public static final int ic_activity_dark = 2131165406;

  public static final int ic_activity_disable = 2131165407;

  public static final int ic_add = 2131165408;

  public static final int ic_add_grey = 2131165409;

  public static final int ic_add_photo = 2131165410;

  public static final int ic_arrow_bakc = 2131165412;

  public static final int ic_arrow_left_disable = 2131165413;

  public static final int ic_arrow_right = 2131165414;

  public static final int ic_asd = 2131165415;

  public static final int ic_audiotrack = 2131165416;

  public static final int ic_back = 2131165417;

  public static final int ic_baseline_arrow_back_ios_24 = 2131165418;

  public static final int ic_baseline_keyboard_arrow_left_24 = 2131165419;

  public static final int ic_baseline_menu_24 = 2131165420;

  public static final int ic_break = 2131165421;

  public static final int ic_break_white = 2131165422;

  /**
   * ic_check, ic_check_circle, ic_check_circle_solid and ic_checked are four separate entries,
   * 2131165424 to 2131165427; ic_checked is an entry of its own.
   */
  public static final int ic_check = 2131165424;

  public static final int ic_check_circle = 2131165425;

  public static final int ic_check_circle_solid = 2131165426;

  public static final int ic_checked = 2131165427;

  /**
   * ic_clock is two above ic_checked. This is one of several places where neighbouring names do
   * not have neighbouring values.
   */
  public static final int ic_clock = 2131165429;

  public static final int ic_close_control_menue = 2131165431;

  public static final int ic_close_drawer = 2131165432;

  public static final int ic_contact_us = 2131165433;

  public static final int ic_control_menu = 2131165434;

  public static final int ic_cooldown = 2131165435;

  public static final int ic_copy_right = 2131165436;

  public static final int ic_default_workout_background = 2131165437;

  public static final int ic_delete = 2131165438;

  public static final int ic_drag_handle = 2131165439;

  public static final int ic_dumbell = 2131165440;

  public static final int ic_duplicate = 2131165441;

  public static final int ic_edit = 2131165442;

  public static final int ic_edit_stoke = 2131165443;

  public static final int ic_exercise = 2131165444;

  public static final int ic_eye = 2131165445;

  public static final int ic_feedback = 2131165446;

  public static final int ic_frame_17 = 2131165447;

  public static final int ic_icon_power = 2131165448;

  public static final int ic_image = 2131165449;

  public static final int ic_indicator = 2131165450;

  public static final int ic_indicator_text_view = 2131165451;

  public static final int ic_info = 2131165452;

  /**
   * Shares its name with R$mipmap.ic_launcher_background (2131689473); this drawable entry is
   * 2131165454. The same split holds for ic_launcher_foreground: 2131165455 here against
   * 2131689474 in R$mipmap.
   */
  public static final int ic_launcher_background = 2131165454;

  public static final int ic_launcher_foreground = 2131165455;

  public static final int ic_left_notif = 2131165456;

  public static final int ic_loop = 2131165457;

  public static final int ic_loop_grey = 2131165458;

  public static final int ic_loop_white = 2131165459;

  public static final int ic_more = 2131165463;

  /**
   * The four move icons sort as down, to_bottom, to_top, up (2131165464 to 2131165467), which is
   * not their on-screen direction order.
   */
  public static final int ic_move_down = 2131165464;

  public static final int ic_move_to_bottom = 2131165465;

  public static final int ic_move_to_top = 2131165466;

  public static final int ic_move_up = 2131165467;

  public static final int ic_music_blue = 2131165472;

  public static final int ic_music_gray = 2131165473;

  public static final int ic_notif_alarm = 2131165474;

  public static final int ic_open_control_menu = 2131165475;

  public static final int ic_outline = 2131165477;

  public static final int ic_paraghraph = 2131165478;

  public static final int ic_pause = 2131165479;

  public static final int ic_pause_dark_mode = 2131165480;

  public static final int ic_play = 2131165481;

  public static final int ic_play_circle_outline = 2131165482;

  public static final int ic_play_notif = 2131165483;

  public static final int ic_play_notif_dark_mode = 2131165484;

  public static final int ic_playlist_add = 2131165485;

  public static final int ic_power_white = 2131165486;

  public static final int ic_pro_version = 2131165487;

  public static final int ic_profile_place_holder = 2131165488;

  /**
   * The ic_progress_ names mix colors with states: blue is 2131165489, empty 2131165490, filled
   * 2131165491, then green, orange and red. Picking a color by offset from blue would land on
   * empty or filled.
   */
  public static final int ic_progress_blue = 2131165489;

  public static final int ic_progress_empty = 2131165490;

  public static final int ic_progress_filled = 2131165491;

  public static final int ic_progress_green = 2131165492;

  public static final int ic_progress_orange = 2131165493;

  public static final int ic_progress_red = 2131165494;

  public static final int ic_rate = 2131165495;

  public static final int ic_remain_progress = 2131165496;

  public static final int ic_reorder = 2131165497;

  public static final int ic_reorder_disabled = 2131165498;

  public static final int ic_resource_import = 2131165499;

  public static final int ic_right_notif = 2131165500;

  public static final int ic_setting = 2131165502;

  public static final int ic_setting_grey = 2131165503;

  public static final int ic_settings_blue = 2131165504;

  public static final int ic_settings_outline = 2131165505;

  public static final int ic_share = 2131165506;

  public static final int ic_share_dark = 2131165507;

  public static final int ic_stop = 2131165508;

  public static final int ic_stop_dark_mode = 2131165509;

  public static final int ic_swap_horiz = 2131165510;

  public static final int ic_swap_horiz_grey = 2131165511;

  public static final int ic_text_box = 2131165512;

  public static final int ic_timer = 2131165513;

  public static final int ic_title = 2131165514;

  /**
   * ic_type_activity through ic_type_warmup fill 2131165515 to 2131165519. ictype_loop, spelled
   * without the underscore, is 2131165529 and sorts after icn_statusbar__light_theme, so it lies
   * outside that run.
   */
  public static final int ic_type_activity = 2131165515;

  public static final int ic_type_activity_preview = 2131165516;

  public static final int ic_type_break = 2131165517;

  public static final int ic_type_cooldown = 2131165518;

  public static final int ic_type_warmup = 2131165519;

  /**
   * vibration_off sorts before vibration_on, giving off the value 2131165520 and on the value
   * 2131165521.
   */
  public static final int ic_vibration_off = 2131165520;

  public static final int ic_vibration_on = 2131165521;

  /**
   * String order puts 100 before 50: ic_volume_100 is 2131165522, ic_volume_50 is 2131165523 and
   * ic_volume_off is 2131165524. A higher id therefore says nothing about a higher or lower
   * volume.
   */
  public static final int ic_volume_100 = 2131165522;

  public static final int ic_volume_50 = 2131165523;

  public static final int ic_volume_off = 2131165524;

  public static final int ic_warmup = 2131165525;

  public static final int ic_warmup_preview = 2131165526;

  public static final int icn_statusbar__light_theme = 2131165527;

  public static final int ictype_loop = 2131165529;

  public static final int intro_logo = 2131165530;

  public static final int item_menu = 2131165531;

  public static final int light_edge = 2131165532;

  /**
   * seek_bar_thumb (2131165610) follows light_edge (2131165532), a jump of 78.
   */
  public static final int seek_bar_thumb = 2131165610;

  public static final int splash_logo = 2131165611;

  public static final int tab_indicator = 2131165612;

  public static final int text_box = 2131165614;

  /**
   * Holds the largest value in this class, while bottom_right is 2131165363; the two corner names
   * are not placed together.
   */
  public static final int top_left = 2131165617;
}
