/*
 * Either installs the intro pager or leaves the screen at once, depending on a stored flag, and
 * switches system UI visibility between the start and resume callbacks.
 */
package co.garnobex.aion.ui.fragment.intro

import android.view.View
import androidx.fragment.app.viewModels
import co.garnobex.aion.R
import app.ui.core.CoreFragment
import app.databinding.PagerBinding
import androidx.navigation.fragment.NavHostFragment
import tabs.PositionedPagerAdapter
import app.ui.ViewUtils

class IntroFragment : CoreFragment<PagerBinding>() {

    private val viewModel: IntroFragmentViewModel by viewModels()
    override fun getScreenName() = "Intro"

    override fun getLayoutId() = R.layout.fragment_intro

    override fun onViewCreated(view: View) {
        // This is cleared on every view creation, before the check below and whichever branch then
        // runs.
        viewModel.dataRepository.prefManager.putBooleanRes(R.string.firstrun, false)
        // Only a stored true skips the pager; a missing value reads as false, so the pager is
        // shown.
        if (viewModel.dataRepository.prefManager.getBooleanRes(2131951774, false) !== true) {
            viewModel.dataRepository.prefManager.putBooleanRes(2131951775, true)
            binding.pager.adapter = PositionedPagerAdapter(requireActivity().supportFragmentManager)
        } else {
            viewModel.dataRepository.prefManager.putBooleanRes(2131951775, false)
            NavHostFragment.findNavController(this).navigateUp()
        }
    }

    override fun onStart() {
        ViewUtils.showSystemUi(requireActivity())
        super.onStart()
    }

    override fun onResume() {
        // onStart has just shown the system UI, so a resumed fragment ends with it hidden.
        ViewUtils.hideSystemUi(requireActivity())
        super.onResume()
    }

    override fun onStop() {
        super.onStop()
    }

}
