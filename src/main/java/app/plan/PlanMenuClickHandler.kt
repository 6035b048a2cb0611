/*
 * Handles a PowerMenu item click by position after dismissing the menu: position 0 asks for a new
 * plan name in an input dialog, position 1 opens the input screen, and any other position does
 * nothing further.
 */
package app.plan

import android.os.Bundle
import app.dialog.DialogFactory
import androidx.navigation.fragment.findNavController
import app.ui.menu.MenuItemModel
import co.garnobex.aion.R
import co.garnobex.aion.ui.fragment.plan.PlanContainerFragment
import com.skydoves.powermenu.PowerMenu

class PlanMenuClickHandler (private val fragment: PlanContainerFragment) : (Int, MenuItemModel, PowerMenu?) -> Unit{
    override fun invoke(position: Int, item: MenuItemModel, menu: PowerMenu?) {
        // The menu may be null, in which case nothing is dismissed.
        menu?.dismiss()
        when(position) {
            0 -> {
                // Input is capped at 35 characters; ADD stores the text in nameLiveData, DISCARD
                // only closes the dialog, and the dialog is bound to the fragment's lifecycle.
                val alertDialog = DialogFactory.createInputDialog(
                    fragment.requireActivity(),
                    "Title",
                    hintRes = R.string.new_plan_hint,
                    maxLength = 35,
                    positiveText = "ADD",
                    negativeText =  "DISCARD",
                    positiveCallback = { dialog, input ->
                        dialog.dismiss()
                        fragment.viewModel.nameLiveData.value = input
                    },
                    negativeCallback = { dialog, s -> dialog.dismiss() },
                    lifecycle = fragment.lifecycle,
                )
                alertDialog.show()
            }
            1 -> {
                val eventBus = fragment.findNavController()
                val bundle =  Bundle().apply {
                    putInt("maxChar", 1000)
                    putString("input", "")
                }
                eventBus.navigate(R.id.showInputFragment, bundle)
            }
        }

    }

}
