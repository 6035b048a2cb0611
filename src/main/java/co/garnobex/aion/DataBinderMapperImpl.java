/*
 * Turns an inflated root view into its binding object in two steps: it translates a layout
 * resource id through lookup tables, then checks the root view's tag. A static SparseIntArray maps
 * each R.layout value to a gap-free local id from 1 to 62. getDataBinder splits those ids into
 * groups, switches on the id, and builds the binding only when the view's tag is exactly that
 * layout's "layout/<name>_0" string. getLayoutId goes the other way, from that tag text back to
 * the R.layout value, and convertBrIdToString maps BR values to names. Two nested holder classes
 * keep those reverse tables apart so each is filled only on first use, and collectDependencies
 * hands back one further mapper instance.
 */
package co.garnobex.aion;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.AvatarCardBinding;
import app.databinding.BottomSheetBinding;
import app.databinding.CardItemBinding;
import app.databinding.CardItemBinding2;
import app.databinding.CardListBinding;
import app.databinding.CardListItemBinding;
import app.databinding.CardRowBinding;
import app.databinding.CardTextBinding2;
import app.databinding.CheckBoxBinding;
import app.databinding.CheckBoxItemBinding;
import app.databinding.CollapsingPagerBinding;
import app.databinding.ConstraintTextBinding;
import app.databinding.CropEditorBinding;
import app.databinding.DetailContentBinding;
import app.databinding.DetailScreenBinding2;
import app.databinding.DetailScreenBinding3;
import app.databinding.DrawerBinding;
import app.databinding.DualImageBinding;
import app.databinding.EllipsizedImageBinding;
import app.databinding.FilePickerBinding;
import app.databinding.FrameTextBinding;
import app.databinding.FrameTitleBinding;
import app.databinding.HomeLayoutBinding;
import app.databinding.ImageListBinding;
import app.databinding.ImagePairBinding;
import app.databinding.ItemImageTextBinding;
import app.databinding.LabelPanelBinding;
import app.databinding.LimitedEditBinding;
import app.databinding.LiquidPagerBinding;
import app.databinding.ListItemBinding;
import app.databinding.ListScreenBinding;
import app.databinding.MenuGridBinding;
import app.databinding.NumberPickerBinding;
import app.databinding.PickerCardBinding;
import app.databinding.PickerSettingsBinding;
import app.databinding.ProfileDetailBinding;
import app.databinding.ProfileScreenBinding;
import app.databinding.ProgressListBinding;
import app.databinding.RadioItemBinding;
import app.databinding.RadioItemBinding2;
import app.databinding.RadioOptionBinding;
import app.databinding.RatingCardBinding;
import app.databinding.RecyclerBinding;
import app.databinding.RecyclerBinding2;
import app.databinding.RecyclerCardBinding;
import app.databinding.RecyclerListBinding2;
import app.databinding.RecyclerScreenBinding;
import app.databinding.RecyclerWithImageBinding;
import app.databinding.SearchFormBinding;
import app.databinding.SeekBarItemBinding;
import app.databinding.SettingsBinding2;
import app.databinding.SettingsScreenBinding;
import app.databinding.SettingsScreenBinding2;
import app.databinding.SingleTextItemBinding;
import app.databinding.SocialIconsBinding;
import app.databinding.TabbedPagerBinding;
import app.databinding.TextCardBinding;
import app.databinding.TextCardBinding2;
import app.databinding.TitleBinding2;
import app.databinding.TitleOnlyBinding;
import app.databinding.ToolbarBinding;
import app.databinding.WebContainerBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every override answers from static tables and the class has no instance fields, so all instances
 * return identical results for identical arguments.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 rather than 0 because SparseIntArray.get returns 0 for a missing key;
   * getDataBinder reads 0 as "not a layout of this module" and any value above 0 as a hit, so no
   * layout may be given 0.
   */
  private static final int LAYOUT_ACTIVITYIMAGECROPPER = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_ACTIVITYPAY = 3;

  private static final int LAYOUT_ACTIVITYREMINDER = 4;

  private static final int LAYOUT_FILEPICKER = 5;

  private static final int LAYOUT_FRAGMENTAPPSETTINGS = 6;

  private static final int LAYOUT_FRAGMENTENTITYOPTIONS = 7;

  private static final int LAYOUT_FRAGMENTEXERCISE = 8;

  private static final int LAYOUT_FRAGMENTINPUTDESCRIPTION = 9;

  private static final int LAYOUT_FRAGMENTINSTRUCTIONS = 10;

  /**
   * The constants run from 1 to 62 with no gaps and no repeats. That is what lets the group
   * arithmetic in getDataBinder place ids 1 to 50 in the first switch and 51 onward in the second.
   */
  private static final int LAYOUT_FRAGMENTINTERVALSETTING = 11;

  private static final int LAYOUT_FRAGMENTINTRO = 12;

  private static final int LAYOUT_FRAGMENTMAIN = 13;

  private static final int LAYOUT_FRAGMENTPLANCONTAINER = 14;

  private static final int LAYOUT_FRAGMENTPLANSETTING = 15;

  private static final int LAYOUT_FRAGMENTPLANTAB = 16;

  private static final int LAYOUT_FRAGMENTPREVIEWBOTTOMSHEET = 17;

  private static final int LAYOUT_FRAGMENTREMINDER = 18;

  private static final int LAYOUT_FRAGMENTRINGTONELIST = 19;

  private static final int LAYOUT_FRAGMENTSPLASH = 20;

  private static final int LAYOUT_FRAGMENTTIMER = 21;

  private static final int LAYOUT_FRAGMENTTIMERDETAILS = 22;

  private static final int LAYOUT_FRAGMENTTTSSETTINGS = 23;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 24;

  private static final int LAYOUT_FRAGMENTWORKOUT = 25;

  private static final int LAYOUT_FRAGMENTWORKOUTSETTING = 26;

  private static final int LAYOUT_FRAGMENTWORKOUTTAB = 27;

  private static final int LAYOUT_ITEMADDWORKOUT = 28;

  private static final int LAYOUT_ITEMCATEGORY = 29;

  private static final int LAYOUT_ITEMCOLOR = 30;

  private static final int LAYOUT_ITEMEXERCISE = 31;

  private static final int LAYOUT_ITEMINSTRUCTIONDESCRIPTION = 32;

  private static final int LAYOUT_ITEMINSTRUCTIONSTITLE = 33;

  private static final int LAYOUT_ITEMINTERVAL = 34;

  private static final int LAYOUT_ITEMINTERVALPREVIEW = 35;

  private static final int LAYOUT_ITEMLAYOUT = 36;

  private static final int LAYOUT_ITEMPAY = 37;

  private static final int LAYOUT_ITEMPERMISSION = 38;

  private static final int LAYOUT_ITEMPLAN = 39;

  private static final int LAYOUT_ITEMPREVIEWBOTTOMSHEET = 40;

  private static final int LAYOUT_ITEMWORKOUT = 41;

  private static final int LAYOUT_LAYOUTCHECKBOXDIALOG = 42;

  private static final int LAYOUT_LAYOUTCOLORPICKERDIALOG = 43;

  private static final int LAYOUT_LAYOUTCONFIRMDIALOG = 44;

  private static final int LAYOUT_LAYOUTDIALOGDAYTIME = 45;

  private static final int LAYOUT_LAYOUTDIALOGNUMBERPICKER = 46;

  private static final int LAYOUT_LAYOUTDIALOGTIMEPICKER = 47;

  private static final int LAYOUT_LAYOUTEXERCISETOP = 48;

  private static final int LAYOUT_LAYOUTEXTRADESCRIPTION = 49;

  /**
   * Value 50 is the last id that group 0 can hold: (50 - 1) / 50 is 0. Renumbering past this value
   * moves a case across the group boundary, and a case left in the other switch is then never
   * reached.
   */
  private static final int LAYOUT_LAYOUTINPUTDIALOG = 50;

  /**
   * Value 51 opens group 1: (51 - 1) / 50 is 1, so this id and every id after it must be matched
   * in the second switch of getDataBinder, not the first.
   */
  private static final int LAYOUT_LAYOUTNAVIGATIONDRAWER = 51;

  private static final int LAYOUT_LAYOUTPAYDIALOG = 52;

  private static final int LAYOUT_LAYOUTPERMISSIONLISTDIALOG = 53;

  private static final int LAYOUT_LAYOUTPROGRESSDIALOG = 54;

  private static final int LAYOUT_LAYOUTRADIOBUTTONDIALOG = 55;

  private static final int LAYOUT_LAYOUTRATINGDIALOG = 56;

  private static final int LAYOUT_LAYOUTWORKOUTBOTTOMHEADER = 57;

  private static final int LAYOUT_LAYOUTWORKOUTTOPHEADER = 58;

  private static final int LAYOUT_LAYOUTWORKOUTTOTALDURATION = 59;

  private static final int LAYOUT_SIMPLECHECKBOX = 60;

  private static final int LAYOUT_SIMPLERADIOBUTTON = 61;

  /**
   * The highest local id; the capacity of 62 given to both lookup tables equals this count.
   */
  private static final int LAYOUT_SUPERBOTTOMSHEETDIALOG = 62;

  /**
   * Keyed by R.layout value and valued by local id. A layout id that was never put here reads back
   * as 0, which getDataBinder turns into a null result. The capacity of 62 matches the number of
   * put calls in the static block below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(62);

  static {
    // Each put pairs one layout with the constant its switch case tests. If two R.layout values
    // were equal, the later put would replace the earlier one, and the first layout would resolve
    // to the other's case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_cropper, LAYOUT_ACTIVITYIMAGECROPPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay, LAYOUT_ACTIVITYPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reminder, LAYOUT_ACTIVITYREMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.file_picker, LAYOUT_FILEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_app_settings, LAYOUT_FRAGMENTAPPSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_entity_options, LAYOUT_FRAGMENTENTITYOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exercise, LAYOUT_FRAGMENTEXERCISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_input_description, LAYOUT_FRAGMENTINPUTDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_instructions, LAYOUT_FRAGMENTINSTRUCTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_interval_setting, LAYOUT_FRAGMENTINTERVALSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_intro, LAYOUT_FRAGMENTINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_plan_container, LAYOUT_FRAGMENTPLANCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_plan_setting, LAYOUT_FRAGMENTPLANSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_plan_tab, LAYOUT_FRAGMENTPLANTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_preview_bottom_sheet, LAYOUT_FRAGMENTPREVIEWBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reminder, LAYOUT_FRAGMENTREMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ringtone_list, LAYOUT_FRAGMENTRINGTONELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_timer, LAYOUT_FRAGMENTTIMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_timer_details, LAYOUT_FRAGMENTTIMERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tts_settings, LAYOUT_FRAGMENTTTSSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web_view, LAYOUT_FRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_workout, LAYOUT_FRAGMENTWORKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_workout_setting, LAYOUT_FRAGMENTWORKOUTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_workout_tab, LAYOUT_FRAGMENTWORKOUTTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_workout, LAYOUT_ITEMADDWORKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category, LAYOUT_ITEMCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_color, LAYOUT_ITEMCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exercise, LAYOUT_ITEMEXERCISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_instruction_description, LAYOUT_ITEMINSTRUCTIONDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_instructions_title, LAYOUT_ITEMINSTRUCTIONSTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_interval, LAYOUT_ITEMINTERVAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_interval_preview, LAYOUT_ITEMINTERVALPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout, LAYOUT_ITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pay, LAYOUT_ITEMPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_permission, LAYOUT_ITEMPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_plan, LAYOUT_ITEMPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_preview_bottom_sheet, LAYOUT_ITEMPREVIEWBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_workout, LAYOUT_ITEMWORKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_check_box_dialog, LAYOUT_LAYOUTCHECKBOXDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_color_picker_dialog, LAYOUT_LAYOUTCOLORPICKERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_confirm_dialog, LAYOUT_LAYOUTCONFIRMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dialog_day_time, LAYOUT_LAYOUTDIALOGDAYTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dialog_number_picker, LAYOUT_LAYOUTDIALOGNUMBERPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dialog_time_picker, LAYOUT_LAYOUTDIALOGTIMEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_exercise_top, LAYOUT_LAYOUTEXERCISETOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_extra_description, LAYOUT_LAYOUTEXTRADESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_input_dialog, LAYOUT_LAYOUTINPUTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_navigation_drawer, LAYOUT_LAYOUTNAVIGATIONDRAWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pay_dialog, LAYOUT_LAYOUTPAYDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_permission_list_dialog, LAYOUT_LAYOUTPERMISSIONLISTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_progress_dialog, LAYOUT_LAYOUTPROGRESSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_radio_button_dialog, LAYOUT_LAYOUTRADIOBUTTONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_rating_dialog, LAYOUT_LAYOUTRATINGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_workout_bottom_header, LAYOUT_LAYOUTWORKOUTBOTTOMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_workout_top_header, LAYOUT_LAYOUTWORKOUTTOPHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_workout_total_duration, LAYOUT_LAYOUTWORKOUTTOTALDURATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.simple_check_box, LAYOUT_SIMPLECHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.simple_radio_button, LAYOUT_SIMPLERADIOBUTTON);
    // The last entry gives local id 62, the top of the ids handled in group 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.super_bottom_sheet_dialog, LAYOUT_SUPERBOTTOMSHEETDIALOG);
  }

  /**
   * Builds a new single-element list on every call, holding a fresh instance of the baseAdapters
   * mapper from the androidx.databinding library; no list or mapper is reused between calls.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added next.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves in three steps: layout id to local id, local id to group, then a tag check inside
   * that group's switch. It returns null for a layout this table does not know. A known layout
   * whose root has no tag throws RuntimeException, and a known layout whose tag differs from its
   * "_0" string throws IllegalArgumentException.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unregistered layoutId reads back as 0, which skips the whole block below and ends at the
    // final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive values are registered, so this test separates real hits from the 0 that a
    // missing key yields.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so a view inflated from an unrelated
      // layout is never required to carry a tag.
      final Object tag = view.getTag();
      // A missing tag fails here for every known layout, before the group or any switch case is
      // examined.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are dispatched in groups of 50.
      final int group = (localizedLayoutId - 1) / 50;
      // Worked example: activity_image_cropper has local id 1, and (1 - 1) / 50 = 0, so it takes
      // this branch. layout_navigation_drawer has local id 51, and (51 - 1) / 50 = 1, so it skips
      // to the next branch.
      if(group == 0) {
        // The switch keys on the full local id, not on an offset within the group, so the case
        // labels are the LAYOUT_ constants unchanged.
        switch(localizedLayoutId) {
          // Full trace: a root from activity_image_cropper tagged
          // "layout/activity_image_cropper_0" resolves to local id 1, group 0, this case, and a
          // new CropEditorBinding built from the given component and view.
          case  LAYOUT_ACTIVITYIMAGECROPPER: {
            // The string literal is the receiver of equals, so the comparison accepts a tag of any
            // type. A tag that is not a String with exactly this text, such as one ending in "_1",
            // falls through to the throw.
            if ("layout/activity_image_cropper_0".equals(tag)) {
              return new CropEditorBinding(component, view);
            }
            // The message appends the received tag through string concatenation, so the rejected
            // value appears in the exception text.
            throw new IllegalArgumentException("The tag for activity_image_cropper is invalid. Received: " + tag);
          }
          // Every case in both switches either returns a binding or throws, so no case falls
          // through into the next one and no break statements are needed.
          case  LAYOUT_ACTIVITYMAIN: {
            if ("layout/activity_main_0".equals(tag)) {
              return new DrawerBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYPAY: {
            if ("layout/activity_pay_0".equals(tag)) {
              return new ToolbarBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_pay is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYREMINDER: {
            if ("layout/activity_reminder_0".equals(tag)) {
              return new ProfileDetailBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_reminder is invalid. Received: " + tag);
          }
          case  LAYOUT_FILEPICKER: {
            if ("layout/file_picker_0".equals(tag)) {
              return new ProgressListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for file_picker is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTAPPSETTINGS: {
            if ("layout/fragment_app_settings_0".equals(tag)) {
              return new DetailContentBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_app_settings is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTENTITYOPTIONS: {
            if ("layout/fragment_entity_options_0".equals(tag)) {
              return new CardTextBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_entity_options is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTEXERCISE: {
            if ("layout/fragment_exercise_0".equals(tag)) {
              return new ListScreenBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_exercise is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTINPUTDESCRIPTION: {
            if ("layout/fragment_input_description_0".equals(tag)) {
              return new SearchFormBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_input_description is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTINSTRUCTIONS: {
            if ("layout/fragment_instructions_0".equals(tag)) {
              return new RecyclerListBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_instructions is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTINTERVALSETTING: {
            if ("layout/fragment_interval_setting_0".equals(tag)) {
              return new SettingsScreenBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_interval_setting is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTINTRO: {
            if ("layout/fragment_intro_0".equals(tag)) {
              return new LiquidPagerBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_intro is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTMAIN: {
            if ("layout/fragment_main_0".equals(tag)) {
              return new CollapsingPagerBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTPLANCONTAINER: {
            if ("layout/fragment_plan_container_0".equals(tag)) {
              return new TabbedPagerBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_plan_container is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTPLANSETTING: {
            if ("layout/fragment_plan_setting_0".equals(tag)) {
              return new SettingsBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_plan_setting is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTPLANTAB: {
            if ("layout/fragment_plan_tab_0".equals(tag)) {
              return new RecyclerBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_plan_tab is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTPREVIEWBOTTOMSHEET: {
            if ("layout/fragment_preview_bottom_sheet_0".equals(tag)) {
              return new ImageListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_preview_bottom_sheet is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTREMINDER: {
            if ("layout/fragment_reminder_0".equals(tag)) {
              return new SettingsScreenBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_reminder is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTRINGTONELIST: {
            if ("layout/fragment_ringtone_list_0".equals(tag)) {
              return new RadioOptionBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_ringtone_list is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSPLASH: {
            if ("layout/fragment_splash_0".equals(tag)) {
              return new ImagePairBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTTIMER: {
            if ("layout/fragment_timer_0".equals(tag)) {
              return new HomeLayoutBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_timer is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTTIMERDETAILS: {
            if ("layout/fragment_timer_details_0".equals(tag)) {
              return new DetailScreenBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_timer_details is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTTTSSETTINGS: {
            if ("layout/fragment_tts_settings_0".equals(tag)) {
              return new ProfileScreenBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_tts_settings is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTWEBVIEW: {
            if ("layout/fragment_web_view_0".equals(tag)) {
              return new WebContainerBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_web_view is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTWORKOUT: {
            if ("layout/fragment_workout_0".equals(tag)) {
              return new RecyclerScreenBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_workout is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTWORKOUTSETTING: {
            if ("layout/fragment_workout_setting_0".equals(tag)) {
              return new DetailScreenBinding3(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_workout_setting is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTWORKOUTTAB: {
            if ("layout/fragment_workout_tab_0".equals(tag)) {
              return new RecyclerBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_workout_tab is invalid. Received: " + tag);
          }
          // These cases keep the same pattern: the accepted tag is the layout name with "layout/"
          // in front and "_0" after. That is the same text InnerLayoutIdLookup uses as its key,
          // which keeps getLayoutId and this method in agreement.
          case  LAYOUT_ITEMADDWORKOUT: {
            if ("layout/item_add_workout_0".equals(tag)) {
              return new CardItemBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for item_add_workout is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMCATEGORY: {
            if ("layout/item_category_0".equals(tag)) {
              return new RecyclerWithImageBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_category is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMCOLOR: {
            if ("layout/item_color_0".equals(tag)) {
              return new DualImageBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_color is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMEXERCISE: {
            if ("layout/item_exercise_0".equals(tag)) {
              return new EllipsizedImageBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_exercise is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMINSTRUCTIONDESCRIPTION: {
            if ("layout/item_instruction_description_0".equals(tag)) {
              return new FrameTextBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_instruction_description is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMINSTRUCTIONSTITLE: {
            if ("layout/item_instructions_title_0".equals(tag)) {
              return new FrameTitleBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_instructions_title is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMINTERVAL: {
            if ("layout/item_interval_0".equals(tag)) {
              return new MenuGridBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_interval is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMINTERVALPREVIEW: {
            if ("layout/item_interval_preview_0".equals(tag)) {
              return new ListItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_interval_preview is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMLAYOUT: {
            if ("layout/item_layout_0".equals(tag)) {
              return new FilePickerBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMPAY: {
            if ("layout/item_pay_0".equals(tag)) {
              return new LabelPanelBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_pay is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMPERMISSION: {
            if ("layout/item_permission_0".equals(tag)) {
              return new TitleBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for item_permission is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMPLAN: {
            if ("layout/item_plan_0".equals(tag)) {
              return new CardListItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_plan is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMPREVIEWBOTTOMSHEET: {
            if ("layout/item_preview_bottom_sheet_0".equals(tag)) {
              return new CardItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_preview_bottom_sheet is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMWORKOUT: {
            if ("layout/item_workout_0".equals(tag)) {
              return new SocialIconsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_workout is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTCHECKBOXDIALOG: {
            if ("layout/layout_check_box_dialog_0".equals(tag)) {
              return new CheckBoxItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_check_box_dialog is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTCOLORPICKERDIALOG: {
            if ("layout/layout_color_picker_dialog_0".equals(tag)) {
              return new RecyclerCardBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_color_picker_dialog is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTCONFIRMDIALOG: {
            if ("layout/layout_confirm_dialog_0".equals(tag)) {
              return new TextCardBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_confirm_dialog is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTDIALOGDAYTIME: {
            if ("layout/layout_dialog_day_time_0".equals(tag)) {
              return new NumberPickerBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_dialog_day_time is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTDIALOGNUMBERPICKER: {
            if ("layout/layout_dialog_number_picker_0".equals(tag)) {
              return new PickerCardBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_dialog_number_picker is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTDIALOGTIMEPICKER: {
            if ("layout/layout_dialog_time_picker_0".equals(tag)) {
              return new PickerSettingsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_dialog_time_picker is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTEXERCISETOP: {
            if ("layout/layout_exercise_top_0".equals(tag)) {
              return new CardRowBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_exercise_top is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTEXTRADESCRIPTION: {
            if ("layout/layout_extra_description_0".equals(tag)) {
              return new TitleOnlyBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_extra_description is invalid. Received: " + tag);
          }
          // Local id 50, the last case this switch holds; any further layout must be handled in
          // the group 1 switch below.
          case  LAYOUT_LAYOUTINPUTDIALOG: {
            if ("layout/layout_input_dialog_0".equals(tag)) {
              return new LimitedEditBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_input_dialog is invalid. Received: " + tag);
          }
        }
        // Reached only when the local id computes to group 0 but matches no case; it yields null,
        // as for an unknown layout.
        return null;
      }
      // Group 1 spans local ids 51 to 100, but only 51 to 62 are assigned. A group of 2 or more
      // would pass both branches and end at the final return null.
      if(group == 1) {
        switch(localizedLayoutId) {
          // layout_navigation_drawer, local id 51, is the first id handled here; with the tag
          // "layout/layout_navigation_drawer_0" it yields an AvatarCardBinding, and with any other
          // tag it throws.
          case  LAYOUT_LAYOUTNAVIGATIONDRAWER: {
            if ("layout/layout_navigation_drawer_0".equals(tag)) {
              return new AvatarCardBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_navigation_drawer is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTPAYDIALOG: {
            if ("layout/layout_pay_dialog_0".equals(tag)) {
              return new TextCardBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_pay_dialog is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTPERMISSIONLISTDIALOG: {
            if ("layout/layout_permission_list_dialog_0".equals(tag)) {
              return new CardListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_permission_list_dialog is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTPROGRESSDIALOG: {
            if ("layout/layout_progress_dialog_0".equals(tag)) {
              return new SeekBarItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_progress_dialog is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTRADIOBUTTONDIALOG: {
            if ("layout/layout_radio_button_dialog_0".equals(tag)) {
              return new RadioItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_radio_button_dialog is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTRATINGDIALOG: {
            if ("layout/layout_rating_dialog_0".equals(tag)) {
              return new RatingCardBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_rating_dialog is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTWORKOUTBOTTOMHEADER: {
            if ("layout/layout_workout_bottom_header_0".equals(tag)) {
              return new ConstraintTextBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_workout_bottom_header is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTWORKOUTTOPHEADER: {
            if ("layout/layout_workout_top_header_0".equals(tag)) {
              return new ItemImageTextBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_workout_top_header is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTWORKOUTTOTALDURATION: {
            if ("layout/layout_workout_total_duration_0".equals(tag)) {
              return new SingleTextItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_workout_total_duration is invalid. Received: " + tag);
          }
          case  LAYOUT_SIMPLECHECKBOX: {
            if ("layout/simple_check_box_0".equals(tag)) {
              return new CheckBoxBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for simple_check_box is invalid. Received: " + tag);
          }
          case  LAYOUT_SIMPLERADIOBUTTON: {
            if ("layout/simple_radio_button_0".equals(tag)) {
              return new RadioItemBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for simple_radio_button is invalid. Received: " + tag);
          }
          // Local id 62, the highest one assigned, and the last case either switch holds.
          case  LAYOUT_SUPERBOTTOMSHEETDIALOG: {
            if ("layout/super_bottom_sheet_dialog_0".equals(tag)) {
              return new BottomSheetBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for super_bottom_sheet_dialog is invalid. Received: " + tag);
          }
        }
        // Gives the same null result as the first group's fallback, for a group 1 id that has no
        // case.
        return null;
      }
    }
    // Reached for layout ids absent from the table, where the lookup returned 0, and for any group
    // beyond 1.
    return null;
  }

  /**
   * Overload taking an array of root views instead of a single view. It checks for an empty array,
   * then for a tag on the first view when the layout is known, and every path that does not throw
   * ends in null; no binding object is created here.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array returns null before any lookup, so views[0] below is never read out of
    // bounds; a null array throws NullPointerException at the length read.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; the tags of any other views in the array are not
      // read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view overload, a known layout whose first view has no tag throws
        // RuntimeException.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every non-throwing path ends here with null, including known layouts whose first view
    // carries a valid tag.
    return null;
  }

  /**
   * Looks the BR value up in InnerBrLookup. SparseArray.get returns null for a key it lacks, so
   * any value other than the two registered ones yields null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // This read is the first use of InnerBrLookup, which runs its static block and fills the table
    // before the lookup proceeds.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * The layout a root view was inflated from, by the tag it carries ("layout/<name>_0"); 0 for a
   * tag that names none of this module's layouts.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before InnerLayoutIdLookup is touched, so that table is not initialised
    // just to answer a null tag.
    if (tag == null) {
      return 0;
    }
    // The value is kept as an Integer so that a missing key stays visible as null instead of being
    // unboxed straight away.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a missing key is mapped to 0
    // first. For "layout/fragment_main_0" the result is the fragment_main R.layout value; for
    // "layout/fragment_main_1" it is 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * The JVM initialises a nested class only on its first active use, so this table is built on the
   * first convertBrIdToString call rather than when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 2 matches the two entries put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Each stored name is the same text as the BR field it is keyed by, so, for example,
      // convertBrIdToString returns "maxLength" for BR.maxLength.
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.maxLength, "maxLength");
    }
  }

  /**
   * Holds the reverse of getDataBinder's tag check: each key is the exact tag string getDataBinder
   * accepts for a layout, and each value is that layout's R.layout value. Like InnerBrLookup, it
   * is filled on first use, which here is the first getLayoutId call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested 62 up to a table of 64 slots, which holds 48 entries at the
     * default 0.75 load factor before growing, so the 62 puts below grow it once to 128 slots.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(62);

    static {
      // A layout added to the outer lookup table also needs an entry here, with the same tag text
      // as its case in getDataBinder. Without it, getLayoutId returns 0 for a tag that
      // getDataBinder accepts.
      sKeys.put("layout/activity_image_cropper_0", R.layout.activity_image_cropper);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_pay_0", R.layout.activity_pay);
      sKeys.put("layout/activity_reminder_0", R.layout.activity_reminder);
      sKeys.put("layout/file_picker_0", R.layout.file_picker);
      sKeys.put("layout/fragment_app_settings_0", R.layout.fragment_app_settings);
      sKeys.put("layout/fragment_entity_options_0", R.layout.fragment_entity_options);
      sKeys.put("layout/fragment_exercise_0", R.layout.fragment_exercise);
      sKeys.put("layout/fragment_input_description_0", R.layout.fragment_input_description);
      sKeys.put("layout/fragment_instructions_0", R.layout.fragment_instructions);
      sKeys.put("layout/fragment_interval_setting_0", R.layout.fragment_interval_setting);
      sKeys.put("layout/fragment_intro_0", R.layout.fragment_intro);
      sKeys.put("layout/fragment_main_0", R.layout.fragment_main);
      sKeys.put("layout/fragment_plan_container_0", R.layout.fragment_plan_container);
      sKeys.put("layout/fragment_plan_setting_0", R.layout.fragment_plan_setting);
      sKeys.put("layout/fragment_plan_tab_0", R.layout.fragment_plan_tab);
      sKeys.put("layout/fragment_preview_bottom_sheet_0", R.layout.fragment_preview_bottom_sheet);
      sKeys.put("layout/fragment_reminder_0", R.layout.fragment_reminder);
      sKeys.put("layout/fragment_ringtone_list_0", R.layout.fragment_ringtone_list);
      sKeys.put("layout/fragment_splash_0", R.layout.fragment_splash);
      sKeys.put("layout/fragment_timer_0", R.layout.fragment_timer);
      sKeys.put("layout/fragment_timer_details_0", R.layout.fragment_timer_details);
      sKeys.put("layout/fragment_tts_settings_0", R.layout.fragment_tts_settings);
      sKeys.put("layout/fragment_web_view_0", R.layout.fragment_web_view);
      sKeys.put("layout/fragment_workout_0", R.layout.fragment_workout);
      sKeys.put("layout/fragment_workout_setting_0", R.layout.fragment_workout_setting);
      sKeys.put("layout/fragment_workout_tab_0", R.layout.fragment_workout_tab);
      sKeys.put("layout/item_add_workout_0", R.layout.item_add_workout);
      sKeys.put("layout/item_category_0", R.layout.item_category);
      sKeys.put("layout/item_color_0", R.layout.item_color);
      sKeys.put("layout/item_exercise_0", R.layout.item_exercise);
      sKeys.put("layout/item_instruction_description_0", R.layout.item_instruction_description);
      sKeys.put("layout/item_instructions_title_0", R.layout.item_instructions_title);
      sKeys.put("layout/item_interval_0", R.layout.item_interval);
      sKeys.put("layout/item_interval_preview_0", R.layout.item_interval_preview);
      sKeys.put("layout/item_layout_0", R.layout.item_layout);
      sKeys.put("layout/item_pay_0", R.layout.item_pay);
      sKeys.put("layout/item_permission_0", R.layout.item_permission);
      sKeys.put("layout/item_plan_0", R.layout.item_plan);
      sKeys.put("layout/item_preview_bottom_sheet_0", R.layout.item_preview_bottom_sheet);
      sKeys.put("layout/item_workout_0", R.layout.item_workout);
      sKeys.put("layout/layout_check_box_dialog_0", R.layout.layout_check_box_dialog);
      sKeys.put("layout/layout_color_picker_dialog_0", R.layout.layout_color_picker_dialog);
      sKeys.put("layout/layout_confirm_dialog_0", R.layout.layout_confirm_dialog);
      sKeys.put("layout/layout_dialog_day_time_0", R.layout.layout_dialog_day_time);
      sKeys.put("layout/layout_dialog_number_picker_0", R.layout.layout_dialog_number_picker);
      sKeys.put("layout/layout_dialog_time_picker_0", R.layout.layout_dialog_time_picker);
      sKeys.put("layout/layout_exercise_top_0", R.layout.layout_exercise_top);
      sKeys.put("layout/layout_extra_description_0", R.layout.layout_extra_description);
      sKeys.put("layout/layout_input_dialog_0", R.layout.layout_input_dialog);
      sKeys.put("layout/layout_navigation_drawer_0", R.layout.layout_navigation_drawer);
      sKeys.put("layout/layout_pay_dialog_0", R.layout.layout_pay_dialog);
      sKeys.put("layout/layout_permission_list_dialog_0", R.layout.layout_permission_list_dialog);
      sKeys.put("layout/layout_progress_dialog_0", R.layout.layout_progress_dialog);
      sKeys.put("layout/layout_radio_button_dialog_0", R.layout.layout_radio_button_dialog);
      sKeys.put("layout/layout_rating_dialog_0", R.layout.layout_rating_dialog);
      sKeys.put("layout/layout_workout_bottom_header_0", R.layout.layout_workout_bottom_header);
      sKeys.put("layout/layout_workout_top_header_0", R.layout.layout_workout_top_header);
      sKeys.put("layout/layout_workout_total_duration_0", R.layout.layout_workout_total_duration);
      sKeys.put("layout/simple_check_box_0", R.layout.simple_check_box);
      sKeys.put("layout/simple_radio_button_0", R.layout.simple_radio_button);
      // Final key; the map then holds 62 entries, one for each local id in the outer table.
      sKeys.put("layout/super_bottom_sheet_dialog_0", R.layout.super_bottom_sheet_dialog);
    }
  }
}
