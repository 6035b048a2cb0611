package positions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import co.garnobex.aion.R

/**
 * One intro page: shows layout_intro_page_one to _four for its POSITION argument (1 to 4).
 */
class PositionFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val layout = when (arguments?.getInt("POSITION")) {
            1 -> R.layout.layout_intro_page_one
            2 -> R.layout.layout_intro_page_two
            3 -> R.layout.layout_intro_page_three
            else -> R.layout.layout_intro_page_four
        }
        return inflater.inflate(layout, container, false)
    }
}
