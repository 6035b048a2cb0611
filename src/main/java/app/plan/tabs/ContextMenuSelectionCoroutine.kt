/*
 * Clears one instruction row's highlight, after a 1500 ms pause when the flag is set, unless the
 * chosen title is the delete string, since deletion has already removed that row.
 */
package app.plan.tabs

import co.garnobex.aion.R
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

suspend fun contextMenuSelectionCoroutine(
        showDelayFlag: Ref.BooleanRef,
        selectedTitle: Ref.ObjectRef<String>,
        fragment: InstructionsFragment,
        position: Ref.IntRef) {
    if (showDelayFlag.element) {
        delay(1500)
    }
    if (selectedTitle.element != fragment.getString(R.string.delete)) {
        fragment.viewModel.instructionList[position.element].selected = false
        fragment.adapter.notifyItemChanged(position.element)
    }
}
