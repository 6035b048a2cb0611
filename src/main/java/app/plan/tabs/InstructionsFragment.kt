/*
 * Shows and edits a plan's instructions, titles and descriptions, in a RecyclerView backed by the
 * view model it shares with the parent fragment. Changes go into the view model's instructionList
 * first and reach the screen only through refreshAdapter, so each edit needs a refresh afterwards.
 * showEditDialog opens an input dialog for a title and an editor screen for anything else.
 * launchContextMenu maps row 0 to adding a title, the last row to adding a description and other
 * rows to a popup menu. Observers set up in onViewCreated refresh or extend the list when live
 * data in the view model changes.
 */
package app.plan.tabs

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import co.garnobex.aion.R
import co.garnobex.aion.model.databaseEntity.Instruction
import co.garnobex.aion.model.enums.InstructionType
import co.garnobex.aion.ui.fragment.plan.PlaneContainerViewModel
import app.adapter.WorkoutListAdapter
import app.databinding.FrameTextBinding2
import app.databinding.RecyclerBinding3
import app.dialog.DialogFactory
import app.plan.LiveDataObserver
import app.ui.ViewUtils
import app.ui.AlarmHelper
import app.ui.core.CoreFragment
import app.ui.ViewUtils.disableChangeAnimations
import app.ui.maintabs.WorkoutListObserver
import com.skydoves.powermenu.PowerMenu
import java.util.UUID
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class InstructionsFragment : HiltInstructionsFragment<RecyclerBinding3>() {

    // The view model is shared with the parent plan container fragment
    val viewModel: PlaneContainerViewModel by viewModels(ownerProducer = { parentFragment as Fragment })
    /**
     * Created in onViewCreated, so the companion helpers and refreshAdapter must not run before
     * the view exists.
     */
    lateinit var adapter: WorkoutListAdapter<Instruction, FrameTextBinding2>

    /**
     * Position of the description opened in the editor, set by showEditDialog; -1 until one is
     * opened.
     */
    var editIndex = -1
    /**
     * Popup kept for later dismissal, by launchContextMenu before it opens a menu and by
     * onDestroyView.
     */
    var popupMenu: PowerMenu? = null
    /**
     * Position of the title opened in the input dialog, set by showEditDialog; -1 until one is
     * opened.
     */
    @JvmField
     var titleIndex = -1
    /**
     * Must be assigned before onViewCreated, which passes it to the adapter.
     */
    lateinit var appExecutors: AlarmHelper

    companion object {
        const val INITIAL_STATE = 0

        fun showEditDialog(
                fragment: InstructionsFragment,
                instruction: Instruction, position: Int) {
            // For a title, a confirm passes the text to TextInputHandler, and
            // DismissDialogCallback handles discard.
            if (instruction.type == InstructionType.TYPE_TITLE.type) {
                fragment.titleIndex = position
                val title = instruction.text
                val textHandler = TextInputHandler(fragment)
                DialogFactory.createInputDialog(fragment.requireActivity(), "Title", title,
                        null, R.string.title, 35,
                        "ADD", "DISCARD", TitleInputDialogCallback(textHandler),
                        DismissDialogCallback, INITIAL_STATE,
                        fragment.lifecycle).show()
            } else {
                fragment.editIndex = position
                val navController = fragment.findNavController()
                val data = instruction.text
                val bundle = Bundle()
                bundle.putInt("maxChar", 1000)
                bundle.putString("input", data)
                // The destination is given by its raw id; the bundle carries the current text and
                // a limit of 1000.
                navController.navigate(2131296933, bundle)
            }

        }

        /**
         * After a move the moved row, at its new position, keeps its highlight for a moment and
         * then loses it.
         */
        fun clearSelectionLater(fragment: InstructionsFragment, position: Int) {
            fragment.lifecycleScope.launch {
                contextMenuSelectionCoroutine(Ref.BooleanRef().apply { element = true },
                        Ref.ObjectRef<String>().apply { element = "" }, fragment,
                        Ref.IntRef().apply { element = position })
            }
        }

        /**
         * Everything runs in one lifecycle coroutine: the position picks the action, the popup's
         * answer picks it for middle rows, and contextMenuSelectionCoroutine ends every path
         * except a dismissed popup.
         */
        fun launchContextMenu(fragment: InstructionsFragment,
                              position: Int) {

            fragment.lifecycleScope.launch {

                // Only row 0 gets the 1500 ms pause before its highlight is cleared.
                val showDelayFlag = Ref.BooleanRef().apply { element = position == 0 }
                val selectedTitle = Ref.ObjectRef<String>()
                if (position == 0) {
                    selectedTitle.element = fragment.getString(R.string.add)
                } else if (position == fragment.adapter.itemCount - 1) {
                    selectedTitle.element = fragment.getString(R.string.delete)
                } else {
                    val menu = fragment.popupMenu
                    if (menu != null) {
                        menu.dismiss()
                        fragment.popupMenu = null
                    }
                    // The row stays highlighted while the menu is open; the null branch or the
                    // final step clears it.
                    fragment.viewModel.instructionList[position].selected = true
                    fragment.adapter.notifyItemChanged(position)
                    // The returned title is compared with string resources below. A null result
                    // clears the highlight and returns from the coroutine, skipping every action
                    // below.
                    selectedTitle.element = ViewUtils.showPopupMenu(
                            fragment.requireActivity(),
                            R.menu.sets_context_menu,
                            (fragment.binding as RecyclerBinding3).rvInstruction.layoutManager!!.findViewByPosition(
                                    position))
                            ?: run {
                                fragment.viewModel.instructionList[position].selected = false
                                fragment.adapter.notifyItemChanged(position)
                                return@launch
                            }
                }
                // Row 0 appends a title, waits a second, refreshes, and then resets the title
                // before the checks below.
                if (position == 0) {
                    fragment.addInstruction("", InstructionType.TYPE_TITLE.type)
                    delay(1000L)
                    fragment.refreshAdapter()
                    selectedTitle.element = ""
                }
                // itemCount is read again after any row 0 insertion. The last row appends a
                // description, and because its title is the delete string, the final step skips
                // it.
                if (position == fragment.adapter.itemCount - 1) {
                    fragment.addInstruction("", InstructionType.TYPE_DESCRIPTION.type)
                    (fragment.binding as RecyclerBinding3).rvInstruction.smoothScrollToPosition(fragment.adapter.itemCount - 1)
                    fragment.refreshAdapter()
                } else if (selectedTitle.element == fragment.getString(
                                R.string.add)) {
                    fragment.addInstruction("", InstructionType.TYPE_TITLE.type)
                    if (showDelayFlag.element) {
                        (fragment.binding as RecyclerBinding3).rvInstruction.smoothScrollToPosition(position + 1)
                    } else {
                        fragment.refreshAdapter()
                        (fragment.binding as RecyclerBinding3).rvInstruction.smoothScrollToPosition(position + 1)
                    }
                } else if (selectedTitle.element == fragment.getString(
                                R.string.subtitle)) {
                    fragment.addInstruction("", InstructionType.TYPE_DESCRIPTION.type)
                    if (showDelayFlag.element) {
                        (fragment.binding as RecyclerBinding3).rvInstruction.smoothScrollToPosition(position + 1)
                    } else {
                        fragment.refreshAdapter()
                        (fragment.binding as RecyclerBinding3).rvInstruction.smoothScrollToPosition(position + 1)
                    }
                } else if (selectedTitle.element == fragment.getString(
                                R.string.delete)) {
                    // Because the title remains the delete string, the final step leaves the row
                    // that has moved up into this position alone.
                    fragment.viewModel.instructionList.removeAt(
                            position)
                    fragment.refreshAdapter()
                    fragment.viewModel.savePlan()
                    (fragment.binding as RecyclerBinding3).rvInstruction.smoothScrollToPosition(position - 1)
                }
                contextMenuSelectionCoroutine(
                        showDelayFlag, selectedTitle, fragment,
                        Ref.IntRef().apply { element = position })
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_instructions
    }

    override fun getScreenName(): String {
        return "Instructions"
    }



    /**
     * Dismisses a popup that is still open, so it does not outlive the view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (popupMenu !=  null) {
            popupMenu!!.dismiss()
        }
    }

    fun updateInstructionText(text: String, position: Int) {
        // Replaces the entry with an edited copy; refreshAdapter copies only the list, so an
        // in-place edit would also change the object the adapter already holds.
        val instruction = viewModel.instructionList[position].copy()
        instruction.text = text
        viewModel.instructionList[position] = instruction
        viewModel.saveInstruction(instruction)
    }

    override fun onDetach() {
        super.onDetach()

    }

    override fun onViewCreated(view: View) {
        // isSaving refreshes the list; each text nameLiveData emits is appended as a new title.
        viewModel.isLoading.observe(viewLifecycleOwner, LiveDataObserver(this, 1))
        viewModel.isSaving.observe(viewLifecycleOwner) { refreshAdapter() }
        viewModel.inputArgs.observe(viewLifecycleOwner, WorkoutListObserver(this, 1))
        viewModel.nameLiveData.observe(viewLifecycleOwner) { addInstruction(it, InstructionType.TYPE_TITLE.type); refreshAdapter() }
        binding.rvInstruction.layoutManager = LinearLayoutManager(requireActivity())
        disableChangeAnimations(binding.rvInstruction)
        adapter = WorkoutListAdapter<Instruction, FrameTextBinding2>(
                appExecutors, requireActivity(), intArrayOf(R.layout.item_instructions_title),
                InstructionBinder(this), InstructionDiffCallback())
        binding.rvInstruction.adapter = adapter

        refreshAdapter()

        // isDirty lives in the shared view model, so this block runs once per view model, not once
        // per view.
        if (!viewModel.isDirty) {
            for (instruction in viewModel.instructionList) {
                refreshAdapter()
            }
            viewModel.isDirty = true
        }
    }

    fun refreshAdapter() {
        // A fresh list copy is submitted each time, so the adapter never holds the view model's
        // own list.
        adapter.submitList(viewModel.instructionList.toMutableList())
    }

    /**
     * Shows the list again once the note editor has handed its text back.
     */
    fun hideInput() {
        refreshAdapter()
    }



    fun addInstruction(text: String?, type: Int) {
        // A null text becomes empty; the instruction is saved and then the plan.
        val instruction = Instruction(UUID.randomUUID().toString(), text ?: "", type, viewModel.plan!!.id)
        viewModel.instructionList.add(instruction)
        viewModel.saveInstruction(instruction)
        viewModel.savePlan()
    }

}
