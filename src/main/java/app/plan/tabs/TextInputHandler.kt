package app.plan.tabs

/**
 * Handler for text input in the instructions list.
 * Updates the instruction text and refreshes the adapter.
 */
class TextInputHandler(
    private val fragment: InstructionsFragment
) : Function1<String, Unit> {

    /**
     * titleIndex is read when the text arrives, not when this handler was created.
     */
    override fun invoke(input: String) {
        // Update instruction text at the fragment's current index
        fragment.updateInstructionText(input, fragment.titleIndex)
        // Refresh the adapter to show changes
        fragment.refreshAdapter()
    }
}
