/*
 * Opens a workout's popup menu on a long touch, unless reordering is on or the parent container
 * reports the same plan running. It builds the item models from localized strings and shifts the
 * anchor on the right half of the screen. It then creates the menu through BitmapUtils, with
 * WorkoutMenuClickHandler handling picks. The menu is stored on the fragment, and
 * PlanSettingResultListener is attached for dismissal.
 */
package app.plan.tabs

import android.graphics.Point
import android.view.View
import app.ui.menu.MenuItemModel
import app.util.BitmapUtils
import app.ui.PopupConstants
import app.ui.base.PlanSettingResultListener
import co.garnobex.aion.R
import co.garnobex.aion.model.PowerMenuModel
import co.garnobex.aion.model.databaseEntity.Workout
import co.garnobex.aion.ui.fragment.plan.PlanContainerFragment
import co.garnobex.aion.ui.fragment.plan.PlaneContainerViewModel

/**
 * Long-press handler for a workout card. It opens a four-item popup (make current, delete, reorder, duplicate)
 * anchored at the touch point.
 */
class WorkoutLongPressMenu(private val fragment: PlanTabFragment, private val workout: Workout) :
    (View, Point) -> Unit {
    override operator fun invoke(view: View, point: Point) {
        // Returning early leaves the fragment's existing powerMenu and the view model untouched.
        // The cast requires the parent to be a PlanContainerFragment.
        if (fragment.reordering || (fragment.getParentFragment() as PlanContainerFragment).isSamePlanRunning(true)) {
            return
        }
        // The parameter is copied into a var so the anchor can be moved below.
        var point = point
        val viewModel: PlaneContainerViewModel = fragment.viewModel
        val planSettingsModelArrayList: ArrayList<MenuItemModel> = ArrayList<MenuItemModel>()
        val str = viewModel.dataRepo.context.getString(R.string.make_current)
        // Items are added in display order, and the same list is passed into the PowerMenuModel.
        planSettingsModelArrayList.add(
            MenuItemModel(
                str,
                R.drawable.ic_check_circle,
                true
            )
        )
        val str2 = viewModel.dataRepo.context.getString(R.string.delete)
        planSettingsModelArrayList.add(
            MenuItemModel(
                str2,
                R.drawable.ic_delete
            )
        )
        val str3 = viewModel.dataRepo.context.getString(R.string.reorder)
        planSettingsModelArrayList.add(
            MenuItemModel(
                str3,
                R.drawable.ic_reorder,
                true,
                true
            )
        )
        val str4 = viewModel.dataRepo.context.getString(R.string.duplicate)
        planSettingsModelArrayList.add(
            MenuItemModel(
                str4,
                R.drawable.ic_duplicate
            )
        )
        // On the right half of the screen the menu opens to the left of the touch point
        if (point.x > fragment.getResources().getDisplayMetrics().widthPixels / 2) {
            // For example, on a 1080-pixel-wide screen the half is 540. A touch at x=800 moves the
            // anchor to 800 minus popupWidth, while x=540 stays because the test is strict.
            point = Point(point.x - PopupConstants.popupWidth, point.y)
        }
        fragment.powerMenu =
            BitmapUtils.createPowerMenu(
                fragment.requireActivity(),
                0.25f,
                PowerMenuModel(
                    planSettingsModelArrayList,
                    20.0f,
                    fragment.getResources()
                        .getColor(R.color.colorPopupBackground),
                    2.0f,
                    fragment.getResources().getColor(R.color.colorCardBackground),
                    24,
                    view,
                    point,
                    fragment.getViewLifecycleOwner()
                ),
                WorkoutMenuClickHandler(
                    fragment,
                    workout
                )
            )
        // The view model's isNew flag is set each time the menu opens, after the menu object is
        // created.
        fragment.viewModel.isNew = true
        val powerMenu = fragment.powerMenu
        // The field is read back into a local because it is nullable. The dismissal listener is
        // attached only after the menu is stored on the fragment.
        powerMenu?.setOnDismissedListener(PlanSettingResultListener(fragment))
    }
}
