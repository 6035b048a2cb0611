package inputdescription

import android.view.View
import androidx.navigation.fragment.findNavController
import co.garnobex.aion.ui.fragment.description.InputDescriptionFragment

/**
 * Back: leaves the editor without handing any text back.
 */
class ClearClickListener(private val fragment: InputDescriptionFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.findNavController().popBackStack()
    }
}
