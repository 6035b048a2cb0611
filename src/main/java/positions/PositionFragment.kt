package positions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import co.garnobex.aion.R
import co.garnobex.aion.ui.activity.MainActivity

/**
 * One page of the intro: POSITION 1 to 4 picks the layout. Its skip (on the last page, start)
 * marks the intro as seen and leaves it.
 */
class PositionFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val layoutId = when (arguments?.getInt("POSITION", 1) ?: 1) {
            2 -> R.layout.layout_intro_page_two
            3 -> R.layout.layout_intro_page_three
            4 -> R.layout.layout_intro_page_four
            else -> R.layout.layout_intro_page_one
        }
        return inflater.inflate(layoutId, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.txt_skip)?.setOnClickListener {
            (requireActivity() as MainActivity).dataRepository.prefManager
                .putBooleanRes(R.string.intro_seen, true)
            NavHostFragment.findNavController(this).navigateUp()
        }
    }
}
