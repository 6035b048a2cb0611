/*
 * Checks in a single Robolectric test that each data-bound layout listed in the map inflates into
 * its expected binding class. Layouts are inflated with the inflater of a created
 * FragmentActivity. Each layout's problems are collected instead of stopping at the first: an
 * inflate that throws, a binding of the wrong class, or a public view or included-binding field
 * left null. Included bindings are walked recursively, so a missing view deep inside an include is
 * reported with its full field path. The test passes only when the collected list is empty.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentFactory
import co.garnobex.aion.R
import java.lang.reflect.Modifier
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// Every data-bound layout inflates through DataBindingUtil into the binding the app's mapper names
// for it, and each view that binding keeps is found in the layout.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BindingsTest {

    /**
     * Maps each layout id to the binding class it must inflate into. A data-bound layout missing
     * from this map is not checked at all.
     */
    private val bindings = mapOf(
        R.layout.activity_image_cropper to CropEditorBinding::class.java,
        R.layout.activity_main to DrawerBinding::class.java,
        R.layout.activity_pay to ToolbarBinding::class.java,
        R.layout.activity_reminder to ProfileDetailBinding::class.java,
        R.layout.file_picker to ProgressListBinding::class.java,
        R.layout.fragment_app_settings to DetailContentBinding::class.java,
        R.layout.fragment_entity_options to CardTextBinding2::class.java,
        R.layout.fragment_exercise to ListScreenBinding::class.java,
        R.layout.fragment_input_description to SearchFormBinding::class.java,
        R.layout.fragment_instructions to RecyclerListBinding2::class.java,
        R.layout.fragment_interval_setting to SettingsScreenBinding2::class.java,
        R.layout.fragment_intro to LiquidPagerBinding::class.java,
        R.layout.fragment_main to CollapsingPagerBinding::class.java,
        R.layout.fragment_plan_container to TabbedPagerBinding::class.java,
        R.layout.fragment_plan_setting to SettingsBinding2::class.java,
        R.layout.fragment_plan_tab to RecyclerBinding2::class.java,
        R.layout.fragment_preview_bottom_sheet to ImageListBinding::class.java,
        R.layout.fragment_reminder to SettingsScreenBinding::class.java,
        R.layout.fragment_ringtone_list to RadioOptionBinding::class.java,
        R.layout.fragment_splash to ImagePairBinding::class.java,
        R.layout.fragment_timer to HomeLayoutBinding::class.java,
        R.layout.fragment_timer_details to DetailScreenBinding2::class.java,
        R.layout.fragment_tts_settings to ProfileScreenBinding::class.java,
        R.layout.fragment_web_view to WebContainerBinding::class.java,
        R.layout.fragment_workout to RecyclerScreenBinding::class.java,
        R.layout.fragment_workout_setting to DetailScreenBinding3::class.java,
        R.layout.fragment_workout_tab to RecyclerBinding::class.java,
        R.layout.item_add_workout to CardItemBinding2::class.java,
        R.layout.item_category to RecyclerWithImageBinding::class.java,
        R.layout.item_color to DualImageBinding::class.java,
        R.layout.item_exercise to EllipsizedImageBinding::class.java,
        R.layout.item_instruction_description to FrameTextBinding::class.java,
        R.layout.item_instructions_title to FrameTitleBinding::class.java,
        R.layout.item_interval to MenuGridBinding::class.java,
        R.layout.item_interval_preview to ListItemBinding::class.java,
        R.layout.item_layout to FilePickerBinding::class.java,
        R.layout.item_pay to LabelPanelBinding::class.java,
        R.layout.item_permission to TitleBinding2::class.java,
        R.layout.item_plan to CardListItemBinding::class.java,
        R.layout.item_preview_bottom_sheet to CardItemBinding::class.java,
        R.layout.item_workout to SocialIconsBinding::class.java,
        R.layout.layout_check_box_dialog to CheckBoxItemBinding::class.java,
        R.layout.layout_color_picker_dialog to RecyclerCardBinding::class.java,
        R.layout.layout_confirm_dialog to TextCardBinding::class.java,
        R.layout.layout_dialog_day_time to NumberPickerBinding::class.java,
        R.layout.layout_dialog_number_picker to PickerCardBinding::class.java,
        R.layout.layout_dialog_time_picker to PickerSettingsBinding::class.java,
        R.layout.layout_exercise_top to CardRowBinding::class.java,
        R.layout.layout_extra_description to TitleOnlyBinding::class.java,
        R.layout.layout_input_dialog to LimitedEditBinding::class.java,
        R.layout.layout_navigation_drawer to AvatarCardBinding::class.java,
        R.layout.layout_pay_dialog to TextCardBinding2::class.java,
        R.layout.layout_permission_list_dialog to CardListBinding::class.java,
        R.layout.layout_progress_dialog to SeekBarItemBinding::class.java,
        R.layout.layout_radio_button_dialog to RadioItemBinding::class.java,
        R.layout.layout_rating_dialog to RatingCardBinding::class.java,
        R.layout.layout_workout_bottom_header to ConstraintTextBinding::class.java,
        R.layout.layout_workout_top_header to ItemImageTextBinding::class.java,
        R.layout.layout_workout_total_duration to SingleTextItemBinding::class.java,
        R.layout.simple_check_box to CheckBoxBinding::class.java,
        R.layout.simple_radio_button to RadioItemBinding2::class.java,
        R.layout.super_bottom_sheet_dialog to BottomSheetBinding::class.java
    )

    @Test
    fun everyLayoutInflatesIntoItsBindingWithItsViews() {
        // One inflater serves every layout, and its context resolves the layout ids back to names
        // for the messages.
        val inflater = activityInflater()
        val context = inflater.context
        val problems = mutableListOf<String>()
        for ((layout, type) in bindings) {
            // The entry name, such as fragment_timer, prefixes each message for this layout.
            val name = context.resources.getResourceEntryName(layout)
            val binding = try {
                DataBindingUtil.inflate<ViewDataBinding>(inflater, layout, null, false)
            } catch (e: RuntimeException) {
                // An inflate that throws is recorded and the loop goes on, so one broken layout
                // does not hide problems in the others.
                problems += "$name: $e"
                continue
            }
            // A null binding, from a layout that is not data-bound, also ends up here and is
            // reported as "null instead of" the expected class.
            if (binding?.javaClass != type) {
                problems += "$name: ${binding?.javaClass?.simpleName} instead of ${type.simpleName}"
                continue
            }
            // Fields are checked only once the class matches, because the field walk relies on the
            // binding being of that class.
            problems += missingViews(name, binding)
        }
        // Comparing with an empty list makes a failure print every collected problem at once.
        assertEquals(emptyList<String>(), problems)
    }

    // activity_main holds the navigation host, which needs a FragmentActivity. What the host shows
    // is not bound by that layout's binding, so an empty fragment takes its place.
    private fun activityInflater(): LayoutInflater {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        val activity = controller.get()
        // The theme is set before create, so theme attributes used by the layouts can be resolved.
        activity.setTheme(R.style.Theme)
        // This factory is installed before any layout is inflated, so every fragment that a layout
        // asks for comes out as a plain Fragment.
        activity.supportFragmentManager.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment = Fragment()
        }
        controller.create()
        // The activity's own inflater is returned, because a fragment host in a layout needs to
        // find the FragmentActivity through it.
        return activity.layoutInflater
    }

    // The public view and included-binding fields that the binding (with its base) left null.
    private fun missingViews(where: String, binding: ViewDataBinding): List<String> {
        val missing = mutableListOf<String>()
        // Starts at the class that was actually returned and climbs to ViewDataBinding, so fields
        // declared at every level in between are checked.
        var type: Class<*> = binding.javaClass
        while (type != ViewDataBinding::class.java) {
            for (field in type.declaredFields) {
                // Only public instance fields count; private and static fields are skipped.
                if (!Modifier.isPublic(field.modifiers) || Modifier.isStatic(field.modifiers)) continue
                val value = field.get(binding)
                // Any View field left null means the binding did not find that view in the
                // inflated layout.
                if (View::class.java.isAssignableFrom(field.type) && value == null) missing += "$where.${field.name}"
                // An included layout's binding is checked recursively under an extended path, so a
                // miss shows as layout.include.view. A null include is reported by its own name.
                if (ViewDataBinding::class.java.isAssignableFrom(field.type)) {
                    if (value == null) missing += "$where.${field.name}"
                    else missing += missingViews("$where.${field.name}", value as ViewDataBinding)
                }
            }
            // ViewDataBinding itself ends the loop, and its own fields are never checked.
            type = type.superclass
        }
        return missing
    }
}
