/*
 * Id resource identifiers held as int constants, ascending by name in ASCII order from
 * TTSSettingsFragment (2131296273) to wrap_content (2131297251). ASCII puts uppercase letters
 * before the underscore and the underscore before lowercase letters, which fixes where mixed-case
 * names fall. These are static final int constants, so their values are copied into every class
 * compiled against them. A changed value reaches a caller only after that caller is recompiled.
 * The compiler accepts any int where an id is expected.
 */
package co.garnobex.aion;

public final class R$id {
  public static final int TTSSettingsFragment = 2131296273;

  /**
   * The only action_ id in this class. Its value, 2131296322, bears no numeric relation to
   * exerciseFragment (2131296541) or workoutFragment (2131297248), the two names it joins.
   */
  public static final int action_exerciseFragment_to_workoutFragment = 2131296322;

  /**
   * appBarLayout (2131296345) and appbar (2131296347) are different ids with nearly the same name.
   * appSettingFragment sorts between them because uppercase B and S both precede lowercase b.
   */
  public static final int appBarLayout = 2131296345;

  public static final int appSettingFragment = 2131296346;

  public static final int appbar = 2131296347;

  public static final int bg_drawable = 2131296361;

  /**
   * bottomSheet, bottomSheetHalfOpen, bottomSheetHidden and bottomSheetOpenFullScreen are the
   * consecutive values 2131296366 to 2131296369.
   */
  public static final int bottomSheet = 2131296366;

  public static final int bottomSheetHalfOpen = 2131296367;

  public static final int bottomSheetHidden = 2131296368;

  public static final int bottomSheetOpenFullScreen = 2131296369;

  public static final int btn_back = 2131296379;

  public static final int btn_flip_horizontal = 2131296380;

  public static final int btn_flip_vertical = 2131296381;

  public static final int btn_rotate = 2131296382;

  public static final int btn_save = 2131296383;

  public static final int btn_submit = 2131296384;

  public static final int button_container = 2131296386;

  public static final int card = 2131296391;

  public static final int card_error_state = 2131296392;

  public static final int card_line = 2131296393;

  public static final int card_order = 2131296394;

  public static final int centralView = 2131296401;

  /**
   * The weekday checkboxes sort alphabetically, not by calendar: friday 2131296405, monday
   * 2131296406, saturday 2131296407, sunday 2131296408, thursday 2131296409, tuesday 2131296410,
   * wednesday 2131296411. Adding a day index to one of them lands on the wrong day; for example,
   * chb_monday + 1 is chb_saturday.
   */
  public static final int chb_friday = 2131296405;

  public static final int chb_monday = 2131296406;

  public static final int chb_saturday = 2131296407;

  public static final int chb_sunday = 2131296408;

  public static final int chb_thursday = 2131296409;

  public static final int chb_tuesday = 2131296410;

  public static final int chb_wednesday = 2131296411;

  public static final int circleImageView = 2131296415;

  public static final int cl_center = 2131296417;

  public static final int cl_main = 2131296418;

  public static final int collapsing_toolbar = 2131296425;

  public static final int constraintLayout = 2131296429;

  /**
   * container (2131296430), crd_container (2131296446), frm_container (2131296567), main_container
   * (2131296703) and preview_container (2131296847) are distinct values. A view lookup with one of
   * them does not find a view registered under another.
   */
  public static final int container = 2131296430;

  public static final int container_checkbox = 2131296431;

  public static final int coordinator = 2131296436;

  /**
   * The crd_ ids span 2131296440 to 2131296481 in name order. Many of these settings also have a
   * swch_ id and a txt_ label id, which gives three unrelated numbers per setting; airplane mode,
   * for example, uses 2131296441, 2131296988 and 2131297083.
   */
  public static final int crd_add_photo = 2131296440;

  public static final int crd_airplane_mode = 2131296441;

  public static final int crd_auto_numbering = 2131296442;

  public static final int crd_auto_start = 2131296443;

  public static final int crd_background_color = 2131296444;

  public static final int crd_backup = 2131296445;

  public static final int crd_container = 2131296446;

  public static final int crd_create = 2131296447;

  public static final int crd_display = 2131296448;

  public static final int crd_do_not_disturb = 2131296449;

  public static final int crd_duration = 2131296450;

  public static final int crd_finish_alert = 2131296451;

  public static final int crd_finishing_alert = 2131296452;

  public static final int crd_ignore_first = 2131296453;

  public static final int crd_ignore_last = 2131296454;

  public static final int crd_import = 2131296455;

  public static final int crd_keyword = 2131296456;

  public static final int crd_level = 2131296457;

  public static final int crd_manage_subscription = 2131296458;

  /**
   * Matches swch_mid_session_alert and txt_mid_session_alert by name, but its icon is
   * iv_mid_session_sound (2131296659), whose name lacks the alert part. Swapping the prefix alone
   * therefore does not find it.
   */
  public static final int crd_mid_session_alert = 2131296459;

  public static final int crd_mute = 2131296460;

  public static final int crd_name = 2131296461;

  public static final int crd_periodic_alert_interval = 2131296462;

  public static final int crd_prevent_screen_lock = 2131296463;

  public static final int crd_reminder = 2131296464;

  public static final int crd_repeat = 2131296465;

  public static final int crd_reps_alert = 2131296466;

  public static final int crd_restore = 2131296467;

  public static final int crd_ringtone = 2131296468;

  public static final int crd_root = 2131296469;

  public static final int crd_short_desc = 2131296470;

  public static final int crd_start_alert = 2131296471;

  /**
   * Its switch is swch_ten_seconds_remained (2131297004) and its icon is
   * iv_ten_seconds_remained_sound (2131296672); both names drop the alert part used here.
   */
  public static final int crd_ten_seconds_remained_alert = 2131296472;

  public static final int crd_test_voice = 2131296473;

  public static final int crd_time = 2131296474;

  public static final int crd_tts_app_version = 2131296475;

  public static final int crd_tts_engine = 2131296476;

  public static final int crd_tts_lang_data = 2131296477;

  public static final int crd_tts_language = 2131296478;

  public static final int crd_tts_settings = 2131296479;

  public static final int crd_vibration = 2131296480;

  public static final int crd_volume = 2131296481;

  public static final int cropImageView = 2131296482;

  public static final int drawer_layout = 2131296525;

  public static final int et_input = 2131296540;

  public static final int exerciseFragment = 2131296541;

  public static final int fab_start_plan = 2131296545;

  public static final int fab_start_workout = 2131296546;

  public static final int fill = 2131296548;

  public static final int fillRipple = 2131296549;

  public static final int fragmentEntityOptions = 2131296562;

  public static final int fragmentPlaceholder = 2131296563;

  public static final int frame_checked = 2131296565;

  public static final int frm_bottom_sheet_child = 2131296566;

  public static final int frm_container = 2131296567;

  public static final int frm_drag_handler = 2131296568;

  public static final int frm_profile = 2131296569;

  /**
   * global_to_timer_fragment (2131296579), showTimerFragment (2131296942) and timerFragment
   * (2131297045) are three distinct values. Passing one where another is expected refers to a
   * different entry.
   */
  public static final int global_to_timer_fragment = 2131296579;

  public static final int guideline = 2131296586;

  public static final int il_center = 2131296600;

  /**
   * imageView through imageView5 are consecutive, 2131296602 to 2131296606, and the unsuffixed
   * name takes the first slot.
   */
  public static final int imageView = 2131296602;

  public static final int imageView2 = 2131296603;

  public static final int imageView3 = 2131296604;

  public static final int imageView4 = 2131296605;

  public static final int imageView5 = 2131296606;

  public static final int imgAddItem = 2131296607;

  public static final int img_add = 2131296608;

  public static final int img_add_exercise = 2131296609;

  public static final int img_add_workout = 2131296610;

  /**
   * Each _app_bar variant sits one above its base: img_add_workout is 2131296610 and this one
   * 2131296611; likewise img_workout_settings is 2131296626 and its variant 2131296627.
   */
  public static final int img_add_workout_app_bar = 2131296611;

  public static final int img_back = 2131296612;

  public static final int img_background_color = 2131296613;

  public static final int img_close_drawer = 2131296614;

  public static final int img_color = 2131296615;

  public static final int img_logo = 2131296616;

  public static final int img_menu = 2131296617;

  public static final int img_more = 2131296618;

  public static final int img_pause = 2131296619;

  public static final int img_plan_settings = 2131296620;

  public static final int img_play = 2131296621;

  public static final int img_profile = 2131296622;

  public static final int img_resume = 2131296623;

  public static final int img_selected = 2131296624;

  public static final int img_stop = 2131296625;

  public static final int img_workout_settings = 2131296626;

  public static final int img_workout_settings_app_bar = 2131296627;

  public static final int inputDescriptionFragment = 2131296632;

  public static final int intervalSettingFragment = 2131296633;

  public static final int introFragment = 2131296634;

  public static final int iv_add_photo = 2131296642;

  public static final int iv_check = 2131296643;

  public static final int iv_checked = 2131296644;

  public static final int iv_clock = 2131296645;

  public static final int iv_comp_extra = 2131296646;

  public static final int iv_control_vibrate = 2131296647;

  public static final int iv_control_volume = 2131296648;

  /**
   * A view id; the drawable R$drawable.ic_drag_handle is 2131165439, a different table and number.
   * iv_drag_handle_static follows directly at 2131296650.
   */
  public static final int iv_drag_handle = 2131296649;

  public static final int iv_drag_handle_static = 2131296650;

  public static final int iv_error_icon = 2131296651;

  public static final int iv_extra_action = 2131296652;

  public static final int iv_finish_alert_sound = 2131296653;

  /**
   * iv_finish_alert_sound (2131296653) and iv_finishing_alert_sound (2131296654) are adjacent and
   * differ by only a few letters. Both are valid ints, so the compiler cannot catch a slip between
   * them.
   */
  public static final int iv_finishing_alert_sound = 2131296654;

  public static final int iv_image = 2131296655;

  public static final int iv_interval = 2131296656;

  public static final int iv_item_image = 2131296657;

  public static final int iv_media_icon = 2131296658;

  public static final int iv_mid_session_sound = 2131296659;

  public static final int iv_next = 2131296660;

  public static final int iv_periodic_alert_sound = 2131296661;

  public static final int iv_photo = 2131296662;

  public static final int iv_power_advanced = 2131296663;

  /**
   * The power icons sort advanced 2131296663, beginner 2131296664, intermediate 2131296665, so id
   * order is not level order.
   */
  public static final int iv_power_beginner = 2131296664;

  public static final int iv_power_intermediate = 2131296665;

  public static final int iv_previous = 2131296666;

  public static final int iv_reorder = 2131296667;

  public static final int iv_reps = 2131296668;

  public static final int iv_reps_alert_sound = 2131296669;

  public static final int iv_setting = 2131296670;

  public static final int iv_start_alert_sound = 2131296671;

  public static final int iv_ten_seconds_remained_sound = 2131296672;

  public static final int iv_workout = 2131296673;

  public static final int linear = 2131296684;

  public static final int linearLayoutCompat = 2131296685;

  public static final int ll_detail = 2131296688;

  public static final int ll_detail2 = 2131296689;

  public static final int ll_exercise = 2131296690;

  public static final int ll_interval_name = 2131296691;

  public static final int ll_plan_name = 2131296692;

  public static final int ll_plans = 2131296693;

  public static final int ll_setting_container = 2131296694;

  public static final int ll_top = 2131296695;

  public static final int lyt_card = 2131296698;

  public static final int lyt_nav_drawer = 2131296699;

  public static final int lyt_root = 2131296700;

  public static final int mainFragment = 2131296702;

  public static final int main_container = 2131296703;

  public static final int main_content = 2131296704;

  /**
   * An id entry, unrelated to the layout size constant MATCH_PARENT (-1). Used as a width, it
   * would be read as 2131296708 pixels.
   */
  public static final int match_parent = 2131296708;

  public static final int msg = 2131296743;

  public static final int nav_camera = 2131296768;

  public static final int nav_gallery = 2131296770;

  /**
   * Shares its name with R$navigation.nav_graph, whose value is 2131755008. This id entry is
   * 2131296771, so the two cannot stand in for each other.
   */
  public static final int nav_graph = 2131296771;

  public static final int nav_host_fragment = 2131296772;

  public static final int nav_manage = 2131296774;

  public static final int nav_send = 2131296775;

  public static final int nav_share = 2131296776;

  public static final int nav_slideshow = 2131296777;

  public static final int nav_view = 2131296778;

  /**
   * np_hour, np_minute, np_second and np_time_format are 2131296800 to 2131296803; here
   * alphabetical order happens to match hours, minutes, seconds.
   */
  public static final int np_hour = 2131296800;

  public static final int np_minute = 2131296801;

  public static final int np_second = 2131296802;

  public static final int np_time_format = 2131296803;

  /**
   * numberPicker (2131296804) and number_picker (2131296805) are separate ids. Uppercase P sorts
   * before the underscore, which fixes their order.
   */
  public static final int numberPicker = 2131296804;

  public static final int number_picker = 2131296805;

  public static final int pager = 2131296822;

  public static final int planContainerFragment = 2131296837;

  public static final int planSettingFragment = 2131296838;

  public static final int preview_container = 2131296847;

  public static final int progress = 2131296848;

  public static final int progressbar = 2131296851;

  public static final int radio_group = 2131296853;

  public static final int ratingBar = 2131296854;

  public static final int rc_plans = 2131296856;

  public static final int reminderFragment = 2131296859;

  public static final int ringtoneListFragment = 2131296865;

  public static final int rip_workout = 2131296866;

  public static final int rl_root = 2131296867;

  /**
   * root (2131296868) differs from crd_root (2131296469), lyt_root (2131296700) and rl_root
   * (2131296867). rl_root sorts just before it because l precedes o.
   */
  public static final int root = 2131296868;

  /**
   * rv through rv_preview fill ten consecutive values, 2131296872 to 2131296881.
   */
  public static final int rv = 2131296872;

  public static final int rv_category = 2131296873;

  public static final int rv_colors = 2131296874;

  public static final int rv_exercises = 2131296875;

  public static final int rv_files = 2131296876;

  public static final int rv_instruction = 2131296877;

  public static final int rv_intervals = 2131296878;

  public static final int rv_list = 2131296879;

  public static final int rv_plan_list = 2131296880;

  public static final int rv_preview = 2131296881;

  public static final int scroll_view = 2131296891;

  /**
   * seek_bar (2131296917) and seekbar (2131296918) are separate ids. The underscore form sorts
   * first because the underscore precedes lowercase letters.
   */
  public static final int seek_bar = 2131296917;

  public static final int seekbar = 2131296918;

  /**
   * The show ids run from 2131296928 to 2131296946 with gaps, and each differs from the fragment
   * id with a similar name: showAppSettingsFragment is 2131296928, while appSettingFragment is
   * 2131296346.
   */
  public static final int showAppSettingsFragment = 2131296928;

  public static final int showExerciseFragment = 2131296930;

  public static final int showFragmentEntityOption = 2131296931;

  public static final int showInputFragment = 2131296933;

  public static final int showIntervalSettingFragment = 2131296934;

  public static final int showIntroFragment = 2131296935;

  public static final int showMainFragment = 2131296936;

  public static final int showPlanContainerFragment = 2131296937;

  public static final int showPlanSettingFragment = 2131296938;

  public static final int showReminderFragment = 2131296939;

  public static final int showRingtoneListFragment = 2131296940;

  public static final int showTTSSettingsFragment = 2131296941;

  public static final int showTimerFragment = 2131296942;

  public static final int showWebViewFragment = 2131296944;

  public static final int showWorkoutFragment = 2131296945;

  public static final int showWorkoutSettingFragment = 2131296946;

  public static final int splashFragment = 2131296961;

  public static final int stroke = 2131296982;

  public static final int strokeRipple = 2131296983;

  /**
   * A view id at 2131296986, distinct from the layout R$layout.super_bottom_sheet_dialog
   * (2131493063) and the style R$style.superBottomSheetDialog (2132018299).
   */
  public static final int super_bottom_sheet = 2131296986;

  /**
   * The swch_ ids fill 2131296988 to 2131297005 with no gaps: eighteen switches in name order.
   */
  public static final int swch_airplane_mode = 2131296988;

  public static final int swch_auto_numbering = 2131296989;

  public static final int swch_auto_start = 2131296990;

  public static final int swch_do_not_disturb = 2131296991;

  public static final int swch_finish_alert = 2131296992;

  public static final int swch_finishing_alert = 2131296993;

  public static final int swch_ignore_first = 2131296994;

  public static final int swch_ignore_last = 2131296995;

  public static final int swch_mid_session_alert = 2131296996;

  public static final int swch_mute = 2131296997;

  public static final int swch_periodic_alert_interval = 2131296998;

  public static final int swch_prevent_screen_lock = 2131296999;

  public static final int swch_reminder = 2131297000;

  public static final int swch_repeat = 2131297001;

  public static final int swch_reps_alert = 2131297002;

  public static final int swch_start_alert = 2131297003;

  public static final int swch_ten_seconds_remained = 2131297004;

  public static final int swch_vibration = 2131297005;

  public static final int tbl_main = 2131297020;

  public static final int textView = 2131297031;

  public static final int textView2 = 2131297032;

  public static final int textView3 = 2131297033;

  public static final int timerFragment = 2131297045;

  public static final int toolbar = 2131297050;

  public static final int touch_outside = 2131297055;

  public static final int transition1 = 2131297056;

  public static final int transition2 = 2131297057;

  /**
   * tv_1, tv_2, tv_file_size, tv_order, tv_path and tv_title are 2131297066 to 2131297071, since
   * digits sort before letters.
   */
  public static final int tv_1 = 2131297066;

  public static final int tv_2 = 2131297067;

  public static final int tv_file_size = 2131297068;

  public static final int tv_order = 2131297069;

  public static final int tv_path = 2131297070;

  public static final int tv_title = 2131297071;

  /**
   * The numbered txt_ ids sort as strings, so txt_10, txt_11 and txt_12 (2131297073 to 2131297075)
   * fall between txt_1 (2131297072) and txt_2 (2131297076). txt_2 is therefore txt_1 + 4, and a
   * label number cannot be turned into an id by adding it to txt_1.
   */
  public static final int txt_1 = 2131297072;

  public static final int txt_10 = 2131297073;

  public static final int txt_11 = 2131297074;

  public static final int txt_12 = 2131297075;

  public static final int txt_2 = 2131297076;

  public static final int txt_3 = 2131297077;

  public static final int txt_5 = 2131297078;

  public static final int txt_6 = 2131297079;

  public static final int txt_7 = 2131297080;

  public static final int txt_8 = 2131297081;

  public static final int txt_9 = 2131297082;

  public static final int txt_airplane_mode_title = 2131297083;

  public static final int txt_app_bar = 2131297084;

  public static final int txt_app_name = 2131297085;

  /**
   * txt_app_version and txt_app_version_title are 2131297086 and 2131297087. Many _title ids sit
   * one above their plain twin in this way, but not every pair does.
   */
  public static final int txt_app_version = 2131297086;

  public static final int txt_app_version_title = 2131297087;

  public static final int txt_auto_numbering = 2131297088;

  public static final int txt_auto_numbering_title = 2131297089;

  public static final int txt_auto_start_title = 2131297090;

  public static final int txt_background_color_title = 2131297091;

  public static final int txt_backup = 2131297092;

  public static final int txt_backup_title = 2131297093;

  public static final int txt_category_name = 2131297094;

  public static final int txt_comp_extra = 2131297095;

  public static final int txt_comp_name = 2131297096;

  public static final int txt_count = 2131297097;

  public static final int txt_create_entity = 2131297098;

  public static final int txt_desc = 2131297099;

  public static final int txt_desc_add = 2131297100;

  public static final int txt_desc_appbar = 2131297101;

  public static final int txt_description = 2131297102;

  public static final int txt_discard = 2131297103;

  public static final int txt_display = 2131297104;

  public static final int txt_display_title = 2131297105;

  public static final int txt_do_not_disturb = 2131297106;

  public static final int txt_done = 2131297107;

  public static final int txt_done_reorder = 2131297108;

  public static final int txt_duration = 2131297109;

  public static final int txt_duration_title = 2131297110;

  public static final int txt_elapsed_time = 2131297111;

  public static final int txt_empty_list = 2131297112;

  public static final int txt_exercise = 2131297113;

  public static final int txt_exercise_appbar = 2131297114;

  public static final int txt_exercise_counter = 2131297115;

  public static final int txt_exercise_name = 2131297116;

  public static final int txt_exit_reorder = 2131297117;

  public static final int txt_feedback = 2131297118;

  public static final int txt_finish_alert = 2131297119;

  public static final int txt_finish_alert_title = 2131297120;

  public static final int txt_finishing_alert = 2131297121;

  public static final int txt_finishing_alert_title = 2131297122;

  public static final int txt_first_name = 2131297123;

  public static final int txt_go = 2131297124;

  public static final int txt_go_premium = 2131297125;

  public static final int txt_help = 2131297126;

  public static final int txt_ignore = 2131297127;

  public static final int txt_ignore_first_title = 2131297128;

  public static final int txt_ignore_last_title = 2131297129;

  public static final int txt_interval = 2131297130;

  public static final int txt_interval_name = 2131297131;

  public static final int txt_keyword = 2131297132;

  public static final int txt_keyword_title = 2131297133;

  public static final int txt_laps = 2131297134;

  public static final int txt_last_name = 2131297135;

  public static final int txt_level = 2131297136;

  public static final int txt_level_title = 2131297137;

  public static final int txt_lib = 2131297138;

  public static final int txt_manage_subscription = 2131297139;

  public static final int txt_manage_subscription_title = 2131297140;

  public static final int txt_mid_session_alert = 2131297141;

  public static final int txt_mid_session_alert_title = 2131297142;

  public static final int txt_middle = 2131297143;

  public static final int txt_mute_title = 2131297144;

  public static final int txt_name = 2131297145;

  public static final int txt_name_title = 2131297146;

  /**
   * txt_negative is 2131297147 and txt_positive is 2131297156; they are not adjacent, because
   * other names from n to p sort between them.
   */
  public static final int txt_negative = 2131297147;

  public static final int txt_next_interval = 2131297148;

  public static final int txt_percent = 2131297149;

  public static final int txt_period = 2131297150;

  public static final int txt_periodic_alert_interval = 2131297151;

  public static final int txt_periodic_alert_interval_title = 2131297152;

  public static final int txt_permission_grant = 2131297153;

  public static final int txt_permission_title = 2131297154;

  public static final int txt_plan_name = 2131297155;

  public static final int txt_positive = 2131297156;

  public static final int txt_prevent_screen_lock_title = 2131297157;

  public static final int txt_preview = 2131297158;

  public static final int txt_preview_empty = 2131297159;

  public static final int txt_price = 2131297160;

  public static final int txt_privacy_policy = 2131297161;

  public static final int txt_rate = 2131297162;

  public static final int txt_reminder = 2131297163;

  public static final int txt_reminder_title = 2131297164;

  public static final int txt_repeat = 2131297165;

  public static final int txt_repeat_title = 2131297166;

  public static final int txt_reps = 2131297167;

  public static final int txt_reps_alert = 2131297168;

  public static final int txt_reps_alert_title = 2131297169;

  public static final int txt_restore = 2131297170;

  public static final int txt_restore_title = 2131297171;

  public static final int txt_resume = 2131297172;

  public static final int txt_ringtone = 2131297173;

  public static final int txt_ringtone_title = 2131297174;

  public static final int txt_save = 2131297175;

  public static final int txt_secondary_time_title = 2131297176;

  public static final int txt_secondary_timer = 2131297177;

  public static final int txt_settings = 2131297178;

  public static final int txt_settings_appbar = 2131297179;

  public static final int txt_share = 2131297180;

  /**
   * txt_short_desc_secondary sorts between txt_short_desc (2131297181) and txt_short_desc_title
   * (2131297183), so here the title id is two above the plain one.
   */
  public static final int txt_short_desc = 2131297181;

  public static final int txt_short_desc_secondary = 2131297182;

  public static final int txt_short_desc_title = 2131297183;

  public static final int txt_skip = 2131297184;

  public static final int txt_start = 2131297185;

  public static final int txt_start_alert = 2131297186;

  public static final int txt_start_alert_title = 2131297187;

  public static final int txt_start_pause = 2131297188;

  public static final int txt_stop = 2131297189;

  public static final int txt_te = 2131297190;

  public static final int txt_ten_seconds_remained = 2131297191;

  public static final int txt_ten_seconds_remained_title = 2131297192;

  public static final int txt_test_voice = 2131297193;

  public static final int txt_test_voice_title = 2131297194;

  public static final int txt_time = 2131297195;

  public static final int txt_time_title = 2131297196;

  public static final int txt_timer = 2131297197;

  public static final int txt_title = 2131297198;

  public static final int txt_title1 = 2131297199;

  public static final int txt_title2 = 2131297200;

  public static final int txt_title_secondary = 2131297201;

  public static final int txt_total_duration = 2131297202;

  public static final int txt_total_time = 2131297203;

  /**
   * The four tts label groups each pair a value id with a _title id: engine 2131297204/2131297205,
   * lang_data 2131297206/2131297207, language 2131297208/2131297209, settings
   * 2131297210/2131297211.
   */
  public static final int txt_tts_engine = 2131297204;

  public static final int txt_tts_engine_title = 2131297205;

  public static final int txt_tts_lang_data = 2131297206;

  public static final int txt_tts_lang_data_title = 2131297207;

  public static final int txt_tts_language = 2131297208;

  public static final int txt_tts_language_title = 2131297209;

  public static final int txt_tts_settings = 2131297210;

  public static final int txt_tts_settings_title = 2131297211;

  public static final int txt_vibration_title = 2131297212;

  public static final int txt_volume = 2131297213;

  public static final int txt_volume_title = 2131297214;

  public static final int txt_workout = 2131297215;

  public static final int txt_workout_name = 2131297216;

  public static final int txt_workout_name2 = 2131297217;

  public static final int view = 2131297226;

  public static final int view_background = 2131297227;

  public static final int view_center = 2131297228;

  public static final int view_proxy = 2131297230;

  public static final int vp_main = 2131297238;

  public static final int vp_plan = 2131297239;

  public static final int vp_timer = 2131297240;

  /**
   * webViewFragment (2131297241) and web_view (2131297242) are separate ids; uppercase V sorts
   * before the underscore.
   */
  public static final int webViewFragment = 2131297241;

  public static final int web_view = 2131297242;

  public static final int workoutFragment = 2131297248;

  public static final int workoutSettingsFragment = 2131297249;

  /**
   * The largest value in this class. Like match_parent, it names an id and is not the size
   * constant WRAP_CONTENT (-2); used as a width, it would be read as 2131297251 pixels.
   */
  public static final int wrap_content = 2131297251;
}
