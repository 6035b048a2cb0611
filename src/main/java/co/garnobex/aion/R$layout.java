/*
 * Layout resource identifiers held as int constants, ascending by name from activity_image_cropper
 * (2131492892) to super_bottom_sheet_dialog (2131493063), with gaps. Each value selects a layout
 * to inflate. The Java compiler accepts any int in its place, including an id from R$id.
 */
package co.garnobex.aion;

public final class R$layout {
  public static final int activity_image_cropper = 2131492892;

  public static final int activity_main = 2131492893;

  public static final int activity_pay = 2131492894;

  public static final int activity_reminder = 2131492895;

  /**
   * file_picker is 2131492917, a step of 22 above activity_reminder.
   */
  public static final int file_picker = 2131492917;

  /**
   * The 22 fragment_ layouts take the consecutive values 2131492918 to 2131492939, in name order.
   */
  public static final int fragment_app_settings = 2131492918;

  public static final int fragment_entity_options = 2131492919;

  public static final int fragment_exercise = 2131492920;

  public static final int fragment_input_description = 2131492921;

  public static final int fragment_instructions = 2131492922;

  public static final int fragment_interval_setting = 2131492923;

  public static final int fragment_intro = 2131492924;

  public static final int fragment_main = 2131492925;

  public static final int fragment_plan_container = 2131492926;

  public static final int fragment_plan_setting = 2131492927;

  public static final int fragment_plan_tab = 2131492928;

  public static final int fragment_preview_bottom_sheet = 2131492929;

  public static final int fragment_reminder = 2131492930;

  public static final int fragment_ringtone_list = 2131492931;

  public static final int fragment_splash = 2131492932;

  public static final int fragment_timer = 2131492933;

  public static final int fragment_timer_details = 2131492934;

  public static final int fragment_tts_settings = 2131492935;

  public static final int fragment_web_view = 2131492936;

  public static final int fragment_workout = 2131492937;

  public static final int fragment_workout_setting = 2131492938;

  public static final int fragment_workout_tab = 2131492939;

  public static final int item_add_workout = 2131492940;

  public static final int item_category = 2131492941;

  public static final int item_color = 2131492942;

  public static final int item_exercise = 2131492943;

  public static final int item_instruction_description = 2131492944;

  public static final int item_instructions_title = 2131492945;

  public static final int item_interval = 2131492946;

  public static final int item_interval_preview = 2131492947;

  public static final int item_layout = 2131492948;

  public static final int item_pay = 2131492949;

  public static final int item_permission = 2131492950;

  public static final int item_plan = 2131492951;

  /**
   * Three layouts carry preview_bottom_sheet in their names: fragment_preview_bottom_sheet
   * (2131492929), item_preview_bottom_sheet (2131492953) and preview_bottom_sheet (2131493055).
   * They are separate entries.
   */
  public static final int item_preview_bottom_sheet = 2131492953;

  public static final int item_workout = 2131492954;

  public static final int layout_check_box_dialog = 2131492955;

  public static final int layout_color_picker_dialog = 2131492956;

  public static final int layout_confirm_dialog = 2131492957;

  public static final int layout_dialog_day_time = 2131492958;

  public static final int layout_dialog_number_picker = 2131492959;

  public static final int layout_dialog_time_picker = 2131492960;

  public static final int layout_exercise_top = 2131492961;

  public static final int layout_extra_description = 2131492962;

  public static final int layout_input_dialog = 2131492963;

  /**
   * The intro pages sort four, one, three, two: one is 2131492965, two 2131492967, three
   * 2131492966 and four 2131492964. Adding a page number to one of these ids gives the wrong page.
   */
  public static final int layout_intro_page_four = 2131492964;

  public static final int layout_intro_page_one = 2131492965;

  public static final int layout_intro_page_three = 2131492966;

  public static final int layout_intro_page_two = 2131492967;

  public static final int layout_navigation_drawer = 2131492969;

  public static final int layout_pay_dialog = 2131492970;

  public static final int layout_permission_list_dialog = 2131492971;

  public static final int layout_progress_dialog = 2131492974;

  public static final int layout_radio_button_dialog = 2131492975;

  public static final int layout_rating_dialog = 2131492976;

  public static final int layout_reminder_notification = 2131492977;

  /**
   * layout_timer_big_notification (2131492978) precedes layout_timer_notification (2131492979)
   * because b sorts before n.
   */
  public static final int layout_timer_big_notification = 2131492978;

  public static final int layout_timer_notification = 2131492979;

  public static final int layout_workout_bottom_header = 2131492980;

  public static final int layout_workout_top_header = 2131492981;

  public static final int layout_workout_total_duration = 2131492982;

  public static final int lyt_toast = 2131492983;

  /**
   * nav_header_main (2131493035) follows lyt_toast (2131492983), a jump of 52.
   */
  public static final int nav_header_main = 2131493035;

  public static final int preview_bottom_sheet = 2131493055;

  public static final int simple_check_box = 2131493060;

  public static final int simple_radio_button = 2131493061;

  /**
   * The largest value in this class. Its name differs from R$style.superBottomSheetDialog only in
   * case and underscores, yet the two numbers are unrelated.
   */
  public static final int super_bottom_sheet_dialog = 2131493063;
}
