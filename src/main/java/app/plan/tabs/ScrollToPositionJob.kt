package app.plan.tabs

import app.databinding.RecyclerBinding3 as RecyclerBinding
import kotlinx.coroutines.delay

/**
 * run() suspends before scrolling, so cancelling its coroutine during the delay skips the scroll.
 */
class ScrollToPositionJob(
    private val fragment: InstructionsFragment,
    private val position: Int
) {
    /**
     * Scroll the RecyclerView to `position` with a 500 ms delay.
     */
    suspend fun run() {
        // Wait 500 ms before scrolling
        delay(500L)

        // Perform the scroll
        val binding = fragment.binding as RecyclerBinding

        binding.rvInstruction.smoothScrollToPosition(position)
    }
}
