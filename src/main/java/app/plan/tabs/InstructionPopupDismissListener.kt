package app.plan.tabs

import co.garnobex.aion.R
import com.skydoves.powermenu.OnDismissedListener
import kotlin.jvm.internal.Ref

/**
 * When an instruction's menu closes, the menu flag is cleared and the row loses its highlight,
 * unless a move (clearSelectionLater clears it) or a delete (the row is gone) was picked.
 */
class InstructionPopupDismissListener(
    private val fragment: InstructionsFragment,
    private val isContextActioned: Ref.BooleanRef,
    private val contextSelect: Ref.ObjectRef<String>,
    private val selectedPosition: Ref.IntRef
) : OnDismissedListener {
    override fun onDismissed() {
        fragment.viewModel.isNew = false
        if (!isContextActioned.element && contextSelect.element != fragment.getString(R.string.delete)) {
            fragment.viewModel.instructionList.getOrNull(selectedPosition.element)?.let {
                it.selected = false
                fragment.adapter.notifyItemChanged(selectedPosition.element)
            }
        }
    }
}
