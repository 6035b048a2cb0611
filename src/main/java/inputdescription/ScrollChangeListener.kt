package inputdescription

import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import app.ui.ViewUtils
import co.garnobex.aion.ui.fragment.description.InputDescriptionFragment

/**
 * The app bar casts its shadow only while the text is scrolled away from the top.
 */
class ScrollChangeListener(private val fragment: InputDescriptionFragment) :
    NestedScrollView.OnScrollChangeListener {
    override fun onScrollChange(
        v: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        val elevation = if (scrollY > 0) ViewUtils.dpToPx(4).toFloat() else 0f
        ViewCompat.setElevation(fragment.binding.appBar, elevation)
    }
}
