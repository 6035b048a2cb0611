package co.garnobex.aion;

/**
 * String resource identifiers held as int constants, ascending in name order from add (2131951643)
 * to your_full_name (2131952098), with gaps. Each value names a string entry, not its text; the
 * text comes from a resource lookup. Entries of every use share one alphabetical sequence, so
 * related strings can lie far apart.
 */
public final class R$string {
  public static final int add = 2131951643;

  /**
   * add_aion_sound_desc (2131951644) and add_aion_sound_dialog_desc (2131951645) are separate
   * entries, as are add_plan_desc and add_workout_desc just after them.
   */
  public static final int add_aion_sound_desc = 2131951644;

  public static final int add_aion_sound_dialog_desc = 2131951645;

  public static final int add_new_list_above = 2131951646;

  public static final int add_plan_desc = 2131951647;

  public static final int add_workout_desc = 2131951648;

  public static final int added_files_before = 2131951649;

  public static final int aion_assistant = 2131951650;

  public static final int airplane_mode = 2131951651;

  public static final int allow = 2131951652;

  public static final int app_google_play_link = 2131951654;

  public static final int app_name = 2131951655;

  public static final int app_settings_extra_desc = 2131951656;

  public static final int auto_numbering = 2131951658;

  public static final int auto_start = 2131951659;

  public static final int back_up_failure = 2131951660;

  public static final int back_up_imported_successfull = 2131951661;

  public static final int back_up_successful = 2131951662;

  /**
   * A string entry at 2131951663, distinct from attr superBottomSheet_backgroundColor (2130904189)
   * and from R$id.crd_background_color (2131296444).
   */
  public static final int background_color = 2131951663;

  public static final int cancel = 2131951670;

  public static final int caution = 2131951671;

  public static final int checked_update_in_current_session = 2131951675;

  public static final int com_google_firebase_crashlytics_mapping_file_id = 2131951677;

  /**
   * 19 above the entry before it, so neighbouring names need not have neighbouring values.
   */
  public static final int contact_us = 2131951696;

  /**
   * A string id at 2131951697. The drawable ic_cooldown (2131165435) lives in a separate table,
   * and the two names differ by an underscore.
   */
  public static final int cool_down = 2131951697;

  public static final int create = 2131951699;

  public static final int default_web_client_id = 2131951708;

  public static final int delete = 2131951709;

  public static final int delete_category_messaeg = 2131951710;

  public static final int delete_dialog_message = 2131951711;

  public static final int deny = 2131951712;

  public static final int deny_screen_lock_permission = 2131951713;

  public static final int description = 2131951714;

  public static final int device_tts_settings = 2131951715;

  public static final int did_you_hear_the_test_voice = 2131951716;

  public static final int discard = 2131951717;

  /**
   * discard, discard_changes and discard_changes_desc are consecutive (2131951717 to 2131951719);
   * each name is a longer form of the one before.
   */
  public static final int discard_changes = 2131951718;

  public static final int discard_changes_desc = 2131951719;

  public static final int dismiss = 2131951720;

  public static final int display = 2131951721;

  public static final int dnd_mode = 2131951722;

  public static final int dnd_permission_description = 2131951723;

  /**
   * dnd_mode (2131951722) and do_not_disturb (2131951724) are different entries, with
   * dnd_permission_description between them.
   */
  public static final int do_not_disturb = 2131951724;

  public static final int done = 2131951725;

  public static final int dont_show_anymore = 2131951726;

  public static final int download_more_tts_language_data = 2131951727;

  public static final int download_tts_engine = 2131951728;

  public static final int duplicate = 2131951729;

  /**
   * Has the same name as attr duration (2130903490) but a different table and value.
   */
  public static final int duration = 2131951730;

  public static final int edit = 2131951731;

  public static final int error_occurred = 2131951734;

  public static final int exc_announcement = 2131951735;

  public static final int exercise = 2131951736;

  public static final int exercises = 2131951737;

  public static final int exercises_add_item_desc = 2131951738;

  public static final int exercises_desc = 2131951739;

  public static final int exercises_issue_desc = 2131951740;

  public static final int feedback = 2131951748;

  public static final int file_size_error = 2131951749;

  public static final int file_size_error_desc = 2131951750;

  /**
   * finish_alert (2131951751) and finishing_alert (2131951752) are adjacent and easily swapped,
   * since an int parameter accepts either.
   */
  public static final int finish_alert = 2131951751;

  public static final int finishing_alert = 2131951752;

  public static final int fix_it = 2131951753;

  /**
   * full_name (2131951754) and full_name_min_char (2131951755) are adjacent. insert_full_name
   * (2131951771) and your_full_name (2131952098) sit far away because ordering goes by the first
   * letters.
   */
  public static final int full_name = 2131951754;

  public static final int full_name_min_char = 2131951755;

  public static final int gcm_defaultSenderId = 2131951756;

  public static final int go_premium = 2131951757;

  public static final int go_to_settings = 2131951758;

  public static final int google_api_key = 2131951759;

  public static final int google_app_id = 2131951760;

  public static final int google_crash_reporting_api_key = 2131951761;

  public static final int google_storage_bucket = 2131951762;

  public static final int got_it = 2131951763;

  public static final int has_been_imported_successfully = 2131951764;

  public static final int ignore_first_transition_in_the_loop = 2131951767;

  public static final int important_settings = 2131951768;

  public static final int importt = 2131951769;

  public static final int input_description_extra_desc = 2131951770;

  public static final int insert_full_name = 2131951771;

  public static final int interval_settings_extra_desc = 2131951772;

  public static final int intervals = 2131951773;

  public static final int intro_seen = 2131951774;

  public static final int is_first_open = 2131951775;

  public static final int is_later_show_sound_dialog = 2131951776;

  public static final int is_never_show_sound_dialog = 2131951777;

  public static final int iterations = 2131951779;

  public static final int keyword = 2131951780;

  public static final int knowledge_base = 2131951781;

  public static final int knowledge_base_url = 2131951782;

  /**
   * last_interval_color, last_interval_id, last_rating, last_time_show_sound_dialog and
   * last_workout_id are the consecutive values 2131951783 to 2131951787.
   */
  public static final int last_interval_color = 2131951783;

  public static final int last_interval_id = 2131951784;

  public static final int last_rating = 2131951785;

  public static final int last_time_show_sound_dialog = 2131951786;

  public static final int last_workout_id = 2131951787;

  public static final int later = 2131951788;

  public static final int level = 2131951789;

  public static final int library = 2131951790;

  public static final int loop = 2131951795;

  public static final int make_current = 2131951811;

  public static final int max_exc_num_reached_desc = 2131951834;

  public static final int menu_showcase = 2131951835;

  public static final int mid_session_alert = 2131951836;

  public static final int move_down = 2131951837;

  public static final int move_to_bottom = 2131951838;

  public static final int move_to_top = 2131951839;

  public static final int move_up = 2131951840;

  /**
   * 63 above move_up (2131951840), a step far wider than most in this class.
   */
  public static final int mute = 2131951903;

  public static final int name = 2131951904;

  public static final int never = 2131951907;

  public static final int new_plan = 2131951908;

  public static final int new_workout = 2131951909;

  public static final int no_executable_interval_to_display = 2131951910;

  public static final int notice = 2131951911;

  public static final int notification_permission_asked_before = 2131951912;

  public static final int notification_permission_denied_message = 2131951913;

  /**
   * number_picker_formatter (2131951916) and numbering_keyword (2131951917) are adjacent because
   * the underscore sorts before lowercase letters.
   */
  public static final int number_picker_formatter = 2131951916;

  public static final int numbering_keyword = 2131951917;

  public static final int okay = 2131951918;

  public static final int pause = 2131951924;

  public static final int pay_privecy = 2131951925;

  public static final int periodic_alert_interval = 2131951926;

  public static final int periodic_notification_sound = 2131951927;

  public static final int permission = 2131951928;

  public static final int permission_dnied = 2131951929;

  public static final int permission_granted = 2131951930;

  /**
   * permission through permission_needed are consecutive, 2131951928 to 2131951931, after which
   * plan_description jumps to 2131951941.
   */
  public static final int permission_needed = 2131951931;

  public static final int plan_description = 2131951941;

  public static final int plan_extra_desc = 2131951942;

  public static final int plan_settings_extra_desc = 2131951943;

  public static final int play = 2131951944;

  public static final int please_add_some_executable_intervals = 2131951945;

  public static final int preparation = 2131951946;

  public static final int preparation_alert = 2131951947;

  public static final int prevent_screen_lock = 2131951948;

  public static final int preview = 2131951949;

  public static final int preview_extra_desc = 2131951950;

  public static final int privacy_policy = 2131951951;

  public static final int privacy_policy_url = 2131951952;

  public static final int profile_image = 2131951953;

  public static final int project_id = 2131951954;

  public static final int rate_aion = 2131951955;

  public static final int rating = 2131951956;

  public static final int rating_title = 2131951957;

  public static final int reminder = 2131951958;

  public static final int reminder_setting = 2131951959;

  public static final int rename = 2131951960;

  public static final int reorder = 2131951961;

  public static final int repeat = 2131951962;

  public static final int reps = 2131951963;

  public static final int reps_alert = 2131951964;

  public static final int rest = 2131951965;

  /**
   * restore, restore_caution_desc and restore_warning_desc are 2131951966 to 2131951968: two
   * description entries that follow one name.
   */
  public static final int restore = 2131951966;

  public static final int restore_caution_desc = 2131951967;

  public static final int restore_warning_desc = 2131951968;

  public static final int resume = 2131951969;

  public static final int ringtone = 2131951970;

  public static final int round = 2131951971;

  public static final int save = 2131951972;

  /**
   * save and save_upper_case (2131951972 and 2131951973) are separate entries, each resolved on
   * its own.
   */
  public static final int save_upper_case = 2131951973;

  /**
   * Shares words with deny_screen_lock_permission (2131951713), but the two sort by their first
   * letters and sit 261 apart.
   */
  public static final int screen_lock_permission_description = 2131951974;

  public static final int selected_tts_engine = 2131951979;

  public static final int sequential = 2131951980;

  public static final int set = 2131951981;

  /**
   * set_as_current follows at 2131951982, while make_current, a different entry, is 2131951811.
   */
  public static final int set_as_current = 2131951982;

  public static final int settings = 2131951983;

  public static final int share = 2131951984;

  /**
   * share_text_first and share_text_second are 2131951985 and 2131951986, so here id order matches
   * name order.
   */
  public static final int share_text_first = 2131951985;

  public static final int share_text_second = 2131951986;

  public static final int share_with_friends = 2131951987;

  public static final int short_description = 2131951988;

  public static final int show_add_app_sound = 2131951989;

  /**
   * The showcase_ block fills 2131951990 to 2131952060 with no gaps. ASCII order puts capitalised
   * names such as showcase_Congratulations and showcase_Switchbetween ahead of every lowercase
   * one, so showcase_activate (2131952000) comes after showcase_Switchbetween_desc (2131951999).
   */
  public static final int showcase_Congratulations = 2131951990;

  public static final int showcase_Congratulations_desc = 2131951991;

  public static final int showcase_Previewsection = 2131951992;

  public static final int showcase_Previewsection_desc = 2131951993;

  public static final int showcase_Starttimer_desc = 2131951994;

  public static final int showcase_Starttimer_desc_without_permission = 2131951995;

  public static final int showcase_Starttimer_with_out_permission = 2131951996;

  public static final int showcase_Starttimer_with_permission = 2131951997;

  public static final int showcase_Switchbetween = 2131951998;

  public static final int showcase_Switchbetween_desc = 2131951999;

  public static final int showcase_activate = 2131952000;

  public static final int showcase_activate_desc = 2131952001;

  /**
   * showcase_add_workout (2131952002) and showcase_addworkout (2131952020) are different entries;
   * the underscore version sorts first because the underscore precedes lowercase letters.
   */
  public static final int showcase_add_workout = 2131952002;

  public static final int showcase_add_workout_desc = 2131952003;

  public static final int showcase_addcoldown = 2131952004;

  public static final int showcase_addcoldown_desc = 2131952005;

  public static final int showcase_addexercise = 2131952006;

  public static final int showcase_addexercise_desc = 2131952007;

  /**
   * A name and its _desc are often one apart, but here digits intervene: showcase_addloop is
   * 2131952008, showcase_addloop1 2131952009, showcase_addloop1_desc 2131952010 and
   * showcase_addloop_desc 2131952011, because the digit 1 sorts before the underscore. Looking up
   * a description as name id + 1 would return showcase_addloop1 for showcase_addloop.
   */
  public static final int showcase_addloop = 2131952008;

  public static final int showcase_addloop1 = 2131952009;

  public static final int showcase_addloop1_desc = 2131952010;

  public static final int showcase_addloop_desc = 2131952011;

  public static final int showcase_addorremove = 2131952012;

  public static final int showcase_addorremove_desc = 2131952013;

  public static final int showcase_addrest = 2131952014;

  public static final int showcase_addrest_desc = 2131952015;

  public static final int showcase_addwarmup = 2131952016;

  public static final int showcase_addwarmup_desc = 2131952017;

  public static final int showcase_addwork = 2131952018;

  public static final int showcase_addwork_desc = 2131952019;

  public static final int showcase_addworkout = 2131952020;

  public static final int showcase_addworkout_desc = 2131952021;

  /**
   * Two _desc-suffixed entries follow this name: showcase_addworkoutplan_again_desc (2131952023)
   * and showcase_addworkoutplan_desc (2131952024). The plain _desc is therefore two above the
   * name.
   */
  public static final int showcase_addworkoutplan = 2131952022;

  public static final int showcase_addworkoutplan_again_desc = 2131952023;

  public static final int showcase_addworkoutplan_desc = 2131952024;

  public static final int showcase_back = 2131952025;

  public static final int showcase_back_desc = 2131952026;

  public static final int showcase_customwork = 2131952027;

  public static final int showcase_customwork_desc = 2131952028;

  public static final int showcase_customworks = 2131952029;

  public static final int showcase_customworks_desc = 2131952030;

  public static final int showcase_empty = 2131952031;

  public static final int showcase_finishjob = 2131952032;

  public static final int showcase_finishjob_desc = 2131952033;

  public static final int showcase_first_added_item_plan = 2131952034;

  public static final int showcase_first_added_item_plan_desc = 2131952035;

  public static final int showcase_plan_settings = 2131952036;

  public static final int showcase_plan_settings_desc = 2131952037;

  public static final int showcase_premadeplans = 2131952038;

  public static final int showcase_premadeplans_desc = 2131952039;

  public static final int showcase_premades = 2131952040;

  public static final int showcase_premades_desc = 2131952041;

  public static final int showcase_premadeworkout = 2131952042;

  public static final int showcase_premadeworkout_desc = 2131952043;

  public static final int showcase_startw = 2131952044;

  public static final int showcase_startw_desc = 2131952045;

  public static final int showcase_startworkout = 2131952046;

  public static final int showcase_startworkout_desc = 2131952047;

  public static final int showcase_startworkoutplan = 2131952048;

  public static final int showcase_startworkoutplan_desc = 2131952049;

  /**
   * showcase_tapagain, showcase_tapagain2, showcase_tapagain2_desc and showcase_tapagain3 are
   * 2131952050 to 2131952053; tapagain2 is the one with a _desc next to it.
   */
  public static final int showcase_tapagain = 2131952050;

  public static final int showcase_tapagain2 = 2131952051;

  public static final int showcase_tapagain2_desc = 2131952052;

  public static final int showcase_tapagain3 = 2131952053;

  public static final int showcase_taphere = 2131952054;

  public static final int showcase_work_exercise = 2131952055;

  public static final int showcase_work_exercise_desc = 2131952056;

  public static final int showcase_work_setting = 2131952057;

  public static final int showcase_work_setting_desc = 2131952058;

  public static final int showcase_workout_setting = 2131952059;

  public static final int showcase_workout_setting_desc = 2131952060;

  public static final int skip = 2131952063;

  public static final int skip_the_last_one_in_the_loop = 2131952064;

  public static final int start = 2131952065;

  public static final int start_alert = 2131952066;

  public static final int stop = 2131952068;

  public static final int system = 2131952069;

  public static final int tap_to_download_more_tts_data = 2131952070;

  public static final int tap_to_open_device_tts_settings = 2131952071;

  public static final int tap_to_use_tts_engine_ofline = 2131952072;

  public static final int ten_seconds_to_finish_alert = 2131952073;

  public static final int test_voice = 2131952074;

  public static final int thanks_for_sharing = 2131952075;

  public static final int time = 2131952076;

  /**
   * time, time_elapsed and time_left are 2131952076 to 2131952078; R$id.txt_elapsed_time is
   * unrelated in value.
   */
  public static final int time_elapsed = 2131952077;

  public static final int time_left = 2131952078;

  /**
   * tts, tts_engine, tts_lang, tts_language and tts_settings_extra_desc run from 2131952079 to
   * 2131952083; tts_lang and tts_language are two separate entries one apart.
   */
  public static final int tts = 2131952079;

  public static final int tts_engine = 2131952080;

  public static final int tts_lang = 2131952081;

  public static final int tts_language = 2131952082;

  public static final int tts_settings_extra_desc = 2131952083;

  public static final int tts_test_failed_dialog_desc = 2131952084;

  public static final int type_here = 2131952085;

  /**
   * user_default_brightness and user_default_volume are the string ids 2131952086 and 2131952087.
   * Whatever they hold comes from a resource lookup, not from these ints.
   */
  public static final int user_default_brightness = 2131952086;

  public static final int user_default_volume = 2131952087;

  public static final int vibration = 2131952088;

  public static final int volume = 2131952089;

  public static final int warmup = 2131952090;

  public static final int warning = 2131952091;

  public static final int wikipedia_link = 2131952092;

  public static final int work = 2131952093;

  public static final int workout_settings_extra_desc = 2131952094;

  /**
   * you_cannot_delete_all_lists and you_cannot_delete_last_lists (2131952095 and 2131952096)
   * differ only in all against last, so the compiler cannot catch a swap.
   */
  public static final int you_cannot_delete_all_lists = 2131952095;

  public static final int you_cannot_delete_last_lists = 2131952096;

  public static final int you_have = 2131952097;

  public static final int your_full_name = 2131952098;
}
