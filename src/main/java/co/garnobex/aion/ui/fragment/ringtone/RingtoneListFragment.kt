/*
 * Shows the device's ringtones or notification sounds, depending on the navigation argument, as a
 * radio list, and returns the pick to the previous navigation destination. Each view creation
 * queries RingtoneManager, but the view model's list is filled only once, so each button's tag is
 * a stable index into that list. The previously chosen name preselects a button, otherwise the
 * first entry is selected. A tap or back stores the selection in the previous entry's saved state
 * and pops this screen.
 */
package co.garnobex.aion.ui.fragment.ringtone

import android.media.RingtoneManager
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioButton
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import co.garnobex.aion.R
import co.garnobex.aion.model.Ringtone
import app.databinding.EmptyBaseBinding
import app.databinding.RadioBaseBinding
import k3.BaseFragment
import k3.RingtoneListFragmentArgs
import java.util.ArrayList
import java.util.UUID

class RingtoneListFragment : BaseFragment<RadioBaseBinding>() {

    val viewModel by viewModels<RingtoneListFragmentViewModel>()
    val args: RingtoneListFragmentArgs by navArgs()

    companion object {
        const val DEFAULT_POSITION = 0
    }

    override fun getScreenName(): String {
        return "RingtoneList"
    }

    override fun onViewCreated(view: View) {

        // Read the device's sounds of the requested type
        val ringtoneType = args.ringtoneType
        val context = viewModel.dataRepo.context
        val deviceRingtones = ArrayList<Ringtone>()
        val manager = RingtoneManager(context)
        manager.setType(ringtoneType)
        val cursor = manager.cursor
        while (cursor.moveToNext()) {
            val title = cursor.getString(RingtoneManager.TITLE_COLUMN_INDEX)
            // getRingtoneUri reads the manager's open cursor at the row just read, so it must run
            // before the close below.
            val ringtoneUri = manager.getRingtoneUri(cursor.position)
            deviceRingtones.add(Ringtone(UUID.randomUUID().toString(), title, ringtoneUri))
        }
        cursor.close()
        // Only the first creation fills the list; later views reuse it and discard the fresh
        // copies with their new random ids.
        if (viewModel.ringtones.isEmpty()) {
            viewModel.ringtones.addAll(deviceRingtones)
        }

        binding.imageViewIcon.setOnClickListener {
            returnSelection()
        }

        // Any other type, such as an alarm type, gets the notification label.
        if (args.ringtoneType == RingtoneManager.TYPE_RINGTONE) {
            binding.labelText.text = "Ringtone"
        } else {
            binding.labelText.text = "Notification Sound"
        }


        val ringtones = viewModel.ringtones
        // Clearing first keeps child order equal to list order, so tag 0 is the first ringtone.
        binding.groupRadio.removeAllViews()
        ringtones.forEachIndexed { index, ringtone ->
            val radioButton =
                DataBindingUtil.inflate<EmptyBaseBinding>(
                    LayoutInflater.from(requireContext()),
                    R.layout.simple_radio_button,
                    null,
                    true
                ).root as RadioButton

            radioButton.text = ringtone.name
            radioButton.tag = index

            binding.groupRadio.addView(radioButton)

            // Names are compared rather than ids, since ids are regenerated; with duplicate names
            // the last match wins.
            if (ringtone.name == args.selectedRingtoneName) {
                viewModel.selectedRingtone = ringtone
                radioButton.isChecked = true
            }

        }

        // Fall back to the first entry when nothing matched the previous selection
        if (viewModel.ringtones.size > 0 && viewModel.selectedRingtone == null) {
            viewModel.selectedRingtone = viewModel.ringtones[DEFAULT_POSITION]
            val selectedRadio =
                binding.groupRadio.findViewWithTag<View>(DEFAULT_POSITION)
            if (selectedRadio is RadioButton) {
                selectedRadio.isChecked = true
            }
        }
        // Registered after the preselection above, so those programmatic checks don't trigger
        // returnSelection and pop the screen at once.
        binding.groupRadio.setOnCheckedChangeListener { radioGroup, id ->
            val tag = radioGroup.findViewById<RadioButton>(id).tag as Int

            // The tag is the list index: tapping the third button gives tag 2 and ringtones[2].
            viewModel.selectedRingtone = viewModel.ringtones[tag]
            returnSelection()
        }
    }

    /**
     * Back from the activity returns the selection, like the back icon.
     */
    fun onBackPressed() {
        returnSelection()
    }

    fun returnSelection() {

        // Stamps the selection with the caller's viewTag; with no selection, null is stored.
        viewModel.selectedRingtone?.viewTag = args.viewTag
        // With no previous entry nothing is stored, but the pop below still happens.
        findNavController().previousBackStackEntry?.savedStateHandle?.set(
            "KEY._SELECTED_RINGTONE",
            viewModel.selectedRingtone
        )

        findNavController().popBackStack()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_ringtone_list
    }
}
