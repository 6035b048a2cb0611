/*
 * Binds one instruction row of a RecyclerView list and gives it an edit action and a long-press
 * context menu. invoke styles the row by its selection state and type. It then sets a click that
 * opens the edit dialog and a long press that marks the row selected, builds a menu of edit,
 * delete and move actions, and shows it near the touch point. Menu choices change the view model's
 * instructionList in place, refresh the adapter, and either save the new order or launch a
 * background delete. Three Ref holders carry the chosen title, whether a move happened and the
 * row's final index from the menu callback to the dismiss listener.
 */
package app.plan.tabs

import android.graphics.Point
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import app.databinding.FrameTextBinding2 as FrameTextLayoutBinding
import app.plan.DeleteInstructionCoroutine
import app.ui.PopupConstants
import app.adapter.BindingViewHolder
import app.ui.menu.MenuItemModel
import app.ui.ViewUtils as AppUtils
import app.util.BitmapUtils
import co.garnobex.aion.R
import co.garnobex.aion.model.PowerMenuModel
import co.garnobex.aion.model.databaseEntity.Instruction
import co.garnobex.aion.model.enums.InstructionType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Collections
import kotlin.jvm.internal.Ref

/**
 * Binder for RecyclerView items in the instructions list.
 * Binds each instruction item to a ViewHolder, handling click and long-click events.
 *
 * @param fragment The parent InstructionsFragment
 */
class InstructionBinder(
    private val fragment: InstructionsFragment
) : Function2<Instruction, BindingViewHolder<Instruction, FrameTextLayoutBinding>, Unit> {

    /**
     * This runs on every bind, so each branch sets every visual property again. A recycled holder
     * that last showed a title row must have its visibility, size, margin and typeface reset when
     * it shows a body row, and the other way round.
     */
    override fun invoke(instruction: Instruction, holder: BindingViewHolder<Instruction, FrameTextLayoutBinding>) {
        // Apply selection background
        if (instruction.selected) {
            // Selected rows, such as the one under an open context menu, get a border. Resource 0
            // in the other branch removes any border left from an earlier bind.
            holder.binder.frameContainer.setBackgroundResource(R.drawable.light_border)
        } else {
            holder.binder.frameContainer.setBackgroundResource(0)
        }

        // Format instruction based on type (title vs body)
        if (instruction.type == InstructionType.TYPE_TITLE.type) {
            // Title instruction: bold, larger text
            holder.binder.txtTitle.visibility = View.VISIBLE
            holder.binder.txtDesc.visibility = View.GONE
            holder.binder.txtTitle.text = instruction.text
            holder.binder.txtTitle.textSize = 19f

            // A title gets a 12 dp top margin and a body line gets 8 dp. The params object is
            // assigned back so the new margin is applied.
            val params = holder.binder.frameContainer.layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(0, AppUtils.dpToPx(12), 0, 0)
            holder.binder.frameContainer.layoutParams = params
            holder.binder.txtTitle.setTypeface(holder.binder.txtTitle.getTypeface(), android.graphics.Typeface.BOLD)
        } else {
            // Body instruction: regular text, smaller
            holder.binder.txtTitle.visibility = View.GONE
            holder.binder.txtDesc.visibility = View.VISIBLE
            holder.binder.txtDesc.text = instruction.text
            holder.binder.txtDesc.textSize = 13f

            val params = holder.binder.frameContainer.layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(0, AppUtils.dpToPx(8), 0, 0)
            holder.binder.frameContainer.layoutParams = params
            holder.binder.txtDesc.setTypeface(holder.binder.txtDesc.getTypeface(), android.graphics.Typeface.NORMAL)
        }

        // Set up click listener
        holder.binder.root.setOnClickListener { InstructionsFragment.showEditDialog(fragment, instruction, holder.bindingAdapterPosition) }

        // Set up long-click listener for context menu
        AppUtils.setOnTouchLongClickListener(holder.binder.root, { view, point ->
            val itemPosition = holder.bindingAdapterPosition
            // Both positions are read when the long press fires, not at bind time, so they reflect
            // any moves made since the row was bound.
            val list_store = fragment.viewModel
            val currentPosition = holder.bindingAdapterPosition
            val popupItems = ArrayList<MenuItemModel>()
            // Edit option
            val edit_name = list_store.dataRepo.context.getString(R.string.edit)
            popupItems.add(MenuItemModel(edit_name, R.drawable.ic_edit_black))
            // Delete option
            val delete_name = list_store.dataRepo.context.getString(R.string.delete)
            popupItems.add(MenuItemModel(delete_name, R.drawable.ic_delete_black, true))
            // Move to top option
            val move_to_top_name = list_store.dataRepo.context.getString(R.string.move_to_top)
            // The four move entries get false as their flag when the list has one item or the row
            // is already at that edge. For a three-item list pressed at index 0, move to top and
            // move up get false, while move down and move to bottom get true.
            popupItems.add(MenuItemModel(move_to_top_name, R.drawable.ic_arrow_upward, list_store.instructionList.size > 1 && currentPosition != 0))
            // Move up option
            val move_up_name = list_store.dataRepo.context.getString(R.string.move_up)
            popupItems.add(MenuItemModel(move_up_name, R.drawable.ic_keyboard_arrow_up, list_store.instructionList.size > 1 && currentPosition != 0))
            // Move down option
            val move_down_name = list_store.dataRepo.context.getString(R.string.move_down)
            popupItems.add(MenuItemModel(move_down_name, R.drawable.ic_keyboard_arrow_down, list_store.instructionList.size > 1 && currentPosition != list_store.instructionList.lastIndex))
            // Move to bottom option
            val move_to_bottom_name = list_store.dataRepo.context.getString(R.string.move_to_bottom)
            popupItems.add(MenuItemModel(move_to_bottom_name, R.drawable.ic_arrow_downward, list_store.instructionList.size > 1 && currentPosition != list_store.instructionList.lastIndex))
            // Adjust X offset if on right half of screen
            val displayMetrics = fragment.resources.displayMetrics
            val screenWidth = displayMetrics.widthPixels
            val screenWidth_int = screenWidth / 2
            val xVal = point.x
            // Touches on the right half shift the anchor left by POPUP_X_OFFSET. With a 1080 px
            // wide screen the threshold is 540, so a press at x 800 anchors at 800 minus the
            // offset, while a press at x 300 is used as is.
            val xOffset = if (xVal > screenWidth_int)
                point.x - PopupConstants.POPUP_X_OFFSET
            else
                point.x
            val yOffset = point.y
            val adjustedPoint = Point(xOffset, yOffset)

            // These Ref cells are shared by the menu callback and the dismiss listener created
            // below. The callback writes them, and the listener receives them when the menu
            // closes.
            val is_context_actioned = Ref.BooleanRef()
            val selected_position = Ref.IntRef()
            selected_position.element = itemPosition
            // The pressed row is flagged selected and redrawn so its border shows while the menu
            // is open. The flag is not cleared in this method.
            val selectedInstruction = list_store.instructionList[itemPosition]
            selectedInstruction.selected = true
            list_store.instructionList.set(itemPosition, selectedInstruction)
            fragment.adapter.notifyItemChanged(selected_position.element)
            list_store.isNew = true

            val context_select = Ref.ObjectRef<String>()
            // The title stays empty unless a menu item is chosen. A null item model stores the
            // text "null".
            context_select.element = ""
            val requireActivity = fragment.requireActivity()
            val topBack = fragment.resources.getColor(R.color.solid_red)
            val color2 = fragment.resources.getColor(R.color.colorAccent)
            // The returned menu is stored on the fragment so the dismiss listener can be attached
            // to it after it is shown.
            fragment.popupMenu = BitmapUtils.showPowerMenu(
                requireActivity,
                0.25f,
                PowerMenuModel(popupItems, 20.0f, topBack, 2.0f, color2, 24, view, adjustedPoint, fragment.viewLifecycleOwner),
                { selectedView, itemModel, powerMenu ->
                    // Handle context menu actions
                    val workout = instruction
                    context_select.element = itemModel?.title.toString()
                    // Each branch compares the tapped title with a localized string, so these
                    // strings must match the ones used to build the items above.
                    if (itemModel?.title == fragment.getString(R.string.edit)) {
                        // This uses the index captured at the long press rather than reading the
                        // holder again.
                        InstructionsFragment.showEditDialog(fragment, workout, itemPosition)
                    } else {
                        if (itemModel?.title == fragment.getString(R.string.delete)) {
                            // The row is removed from memory and the adapter refreshed first; the
                            // database delete then runs on the IO dispatcher. Delete neither sets
                            // is_context_actioned nor saves the list order.
                            fragment.viewModel.instructionList.removeAt(itemPosition)
                            fragment.refreshAdapter()
                            val p = fragment.viewModel
                            p.viewModelScope.launch(Dispatchers.IO, block = DeleteInstructionCoroutine(p, workout, null))
                        } else {
                            if (itemModel?.title == fragment.getString(R.string.move_to_top)) {
                                is_context_actioned.element = true
                                // selected_position follows the moved item, so clearSelectionLater
                                // and the dismiss listener get its new index.
                                selected_position.element = 0
                                // Removing the row and inserting it at 0 shifts every earlier row
                                // down by one: pressing C in A, B, C gives C, A, B.
                                val item = fragment.viewModel.instructionList[itemPosition]
                                fragment.viewModel.instructionList.removeAt(itemPosition)
                                fragment.viewModel.instructionList.add(0, item)
                                fragment.refreshAdapter()
                                // clearSelectionLater gets the moved row's new index, and
                                // saveInstructionList then saves the new order. All four move
                                // branches follow this order of calls.
                                InstructionsFragment.clearSelectionLater(fragment, selected_position.element)
                                fragment.viewModel.saveInstructionList()
                            } else {
                                if (itemModel?.title == fragment.getString(R.string.move_up)) {
                                    is_context_actioned.element = true
                                    selected_position.element = itemPosition - 1
                                    // Swapping with the previous index moves only these two rows:
                                    // pressing index 2 in A, B, C gives A, C, B.
                                    Collections.swap(fragment.viewModel.instructionList, itemPosition, itemPosition - 1)
                                    fragment.refreshAdapter()
                                    InstructionsFragment.clearSelectionLater(fragment, selected_position.element)
                                    fragment.viewModel.saveInstructionList()
                                } else {
                                    if (itemModel?.title == fragment.getString(R.string.move_down)) {
                                        is_context_actioned.element = true
                                        selected_position.element = itemPosition + 1
                                        // Pressing index 0 in A, B, C gives B, A, C.
                                        Collections.swap(fragment.viewModel.instructionList, itemPosition, itemPosition + 1)
                                        fragment.refreshAdapter()
                                        InstructionsFragment.clearSelectionLater(fragment, selected_position.element)
                                        fragment.viewModel.saveInstructionList()
                                    } else {
                                        if (itemModel?.title == fragment.getString(R.string.move_to_bottom)) {
                                            is_context_actioned.element = true
                                            // lastIndex is read before the removal. The row is
                                            // added back, so the size is unchanged and this is
                                            // also the row's final index.
                                            selected_position.element = fragment.viewModel.instructionList.lastIndex
                                            val item = fragment.viewModel.instructionList[itemPosition]
                                            fragment.viewModel.instructionList.removeAt(itemPosition)
                                            // After the removal, lastIndex + 1 equals the
                                            // shortened size, so the item is appended: pressing A
                                            // in A, B, C gives B, C, A, with selected_position 2.
                                            fragment.viewModel.instructionList.add(fragment.viewModel.instructionList.lastIndex + 1, item)
                                            fragment.refreshAdapter()
                                            InstructionsFragment.clearSelectionLater(fragment, selected_position.element)
                                            fragment.viewModel.saveInstructionList()
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // The menu is closed after every choice, including a title that matches no
                    // branch, and the listener registered below receives the Refs as set here.
                    powerMenu?.dismiss()
                }
            )

            // Set the menu's dismiss listener
            fragment.popupMenu?.setOnDismissedListener(InstructionPopupDismissListener(fragment, is_context_actioned, context_select, selected_position))
            return@setOnTouchLongClickListener
        })

        return
    }
}
