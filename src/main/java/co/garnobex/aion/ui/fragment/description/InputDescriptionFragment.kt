/*
 * Sets up a description input screen from the navigation argument input. It records whether text
 * was passed and picks the character-counter label. It attaches a text watcher before prefilling
 * the field, then wires scroll, detail and clear listeners that each receive the fragment. The
 * public flags isUpdating and hasDescription sit on that fragment reference.
 */
package co.garnobex.aion.ui.fragment.description

import android.view.View
import androidx.navigation.fragment.navArgs
import co.garnobex.aion.R
import app.ui.core.CoreFragment
import app.databinding.SearchScreenBinding
import inputdescription.InputDescriptionArgs
import inputdescription.ClearClickListener
import inputdescription.DescriptionTextWatcher
import inputdescription.DetailClickListener
import inputdescription.ScrollChangeListener

class InputDescriptionFragment : CoreFragment<SearchScreenBinding>() {
    /**
     * Although named viewModel, this holds navigation arguments. Its input is read three times in
     * onViewCreated.
     */
    private val viewModel by navArgs<InputDescriptionArgs>()

    var isUpdating = false
    var hasDescription = false

    companion object {
        const val DEFAULT_FLAG = 0
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_input_description
    }

    override fun getScreenName(): String = "InputDescription"


    override fun onViewCreated(view: View) {
        // Null counts as no description: null → false, "" → false, "abc" → true.
        hasDescription = !viewModel.input.isNullOrEmpty()

        // Null or empty text selects the 0/255 label; non-empty text selects 255/255.
        binding.counterText.text = getString(
            if (viewModel.input.isNullOrEmpty())
                R.string._0_255_characters
            else
                R.string._255_255_characters
        )
        // Attached before setText, so prefilling with the argument text also passes through the
        // watcher.
        binding.searchInput.addTextChangedListener(DescriptionTextWatcher(this))

        // Skipped for null or empty input, leaving the field as inflated.
        if (!viewModel.input.isNullOrEmpty()) {
            binding.searchInput.setText(viewModel.input)
        }

        binding.scrollView.setOnScrollChangeListener(ScrollChangeListener(this))
        binding.detailText.setOnClickListener(DetailClickListener(this))
        binding.clearButton.setOnClickListener(ClearClickListener(this))
    }
}
