/*
 * Shows a full-screen, transparent dialog with two cards, and picks its title from the entity type
 * passed in the navigation arguments. When the permission request registered as cameraLauncher is
 * granted, openFilePicker marks the view model and opens the system document picker. Because of
 * that mark, onResume dismisses the dialog once the user comes back. The picker's result goes to
 * ResultCallback.
 */
package co.garnobex.aion.ui.fragment.entityOption

import app.action.ActionPermissionGuard
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.RelativeLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import co.garnobex.aion.R
import co.garnobex.aion.model.enums.Type
import app.databinding.CardPairBinding
import app.callback.ResultCallback
import app.nav.ClickHandler
import app.nav.StoragePermissionClickListener
import javax.inject.Inject
import app.nav.FragmentEntityOptionsArgs
import app.nav.HiltBindingFragment

class FragmentEntityOptions :
    HiltBindingFragment<CardPairBinding>() {
    /**
     * Only entityType is read, and it is compared with Type.TYPE_WORKOUT.type when the view is
     * created.
     */
    val args by navArgs<FragmentEntityOptionsArgs>()

    @Inject
    lateinit var fileLoader: ActionPermissionGuard
    private val vm: EntityOptionsFragmentViewModel by viewModels()
    /**
     * Gives code outside the fragment read access to the same view model instance that vm holds.
     */
    val viewModel: EntityOptionsFragmentViewModel
        get() = vm
    @JvmField val cameraLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            // Without the permission the picker stays closed.
            if (isGranted) openFilePicker()
        }

    private val filePickerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Every result from the chooser, whatever its result code, is handed to ResultCallback
            // together with this fragment and 1.
            ResultCallback(this, 1).onActivityResult(it)
        }


    override fun getLayoutId(): Int {
        return R.layout.fragment_entity_options
    }

    override fun onResume() {
        super.onResume()
        // Coming back from the picker or the camera closes the dialog; otherwise it stays.
        if (!vm.isFilePickerOpen && !vm.isCaptureInProgress
        )
            return
        else {
            dismiss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.run {
            // The left card creates a new entity, the right one imports a file.
            cardLeft.setOnClickListener(ClickHandler(this@FragmentEntityOptions, 0))
            cardRight.setOnClickListener(StoragePermissionClickListener(this@FragmentEntityOptions))

            // For example, a workout type gets the documents title with the workout icon. Any
            // other value gets profile images and no icon.
            if (args.entityType == Type.TYPE_WORKOUT.type) {
                titleText.text = getString(R.string.documents)
                // The arguments are left, top, right and bottom, so the icon sits above the text.
                titleText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_workout, 0, 0)
            } else {
                titleText.text = getString(R.string.profile_images)
            }

        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val mDefaultLayout = RelativeLayout(requireContext()).apply {
            this.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        return Dialog(requireContext(), R.style.ThemeDialog_Dark).apply {
            // This has to run before setContentView, because the platform rejects feature requests
            // once content is added.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            // Lets the window extend under the system bars.
            window?.setFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
            )
            window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            setContentView(mDefaultLayout)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    }

    fun openFilePicker() {
        // Set before launching, so that the onResume which follows the picker closes the dialog.
        vm.isFilePickerOpen = true
        val mIntent: Intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
        mIntent.addCategory(Intent.CATEGORY_OPENABLE)
        // Restricts the documents offered to the generic binary MIME type.
        mIntent.type = "application/octet-stream"

        val chooserIntent = Intent.createChooser(mIntent, "Choose Picture")
        filePickerLauncher.launch(chooserIntent)
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
