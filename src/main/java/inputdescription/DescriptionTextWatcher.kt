package inputdescription

import android.text.Editable
import android.text.TextWatcher
import co.garnobex.aion.ui.fragment.description.InputDescriptionFragment

/**
 * Keeps the character counter in step with the text, out of the box's 255 characters.
 */
class DescriptionTextWatcher(private val fragment: InputDescriptionFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        fragment.binding.counterText.text = "${s?.length ?: 0}/255 characters"
    }
}
