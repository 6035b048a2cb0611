package inputdescription

import android.view.View
import androidx.navigation.fragment.findNavController
import co.garnobex.aion.model.args.InputDescriptionArgs
import co.garnobex.aion.ui.fragment.description.InputDescriptionFragment

/**
 * Save: hands the text back to the previous screen under "INPUT_DESCRIPTION" and closes the
 * editor. A text opened for editing comes back in edit mode, a new one to be added.
 */
class DetailClickListener(private val fragment: InputDescriptionFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        val text = fragment.binding.searchInput.text.toString()
        fragment.findNavController().previousBackStackEntry?.savedStateHandle
            ?.set("INPUT_DESCRIPTION", InputDescriptionArgs(text, fragment.hasDescription))
        fragment.findNavController().popBackStack()
    }
}
