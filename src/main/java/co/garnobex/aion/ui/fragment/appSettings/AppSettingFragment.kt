/*
 * Drives the settings screen. Its cards open bottom-sheet menus, request storage permissions or
 * start a file picker, and the screen shows the app version. When permission is granted, the
 * request code decides the next step: backupDatabase, or openFilePicker, whose result reaches
 * pickDocumentLauncher and is passed to MultiCallback. The backup copies the database files and
 * the images folder into a timestamped folder in Downloads, then merges that folder into one .aion
 * file beside it. It reports start, success and error through actions built on the activity-scoped
 * ShareViewModel. The drafts reminder choice is saved through AppSettingsFragmentViewModel before
 * MainActivity turns the reminder on or off.
 */
package co.garnobex.aion.ui.fragment.appSettings

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.databinding.DetailScreenBinding
import app.settings.backup.BaseBindingFragment
import app.settings.backup.MultiCallback
import app.ui.BackupCompleteCallback
import app.ui.BackupFileUtils
import app.ui.mergeFiles
import app.callback.ShareViewModelStep4Action
import app.callback.ShareViewModelStep5Action
import app.callback.ShareViewModelStep6Action
import co.garnobex.aion.R
import co.garnobex.aion.ui.activity.MainActivity
import co.garnobex.aion.ui.activity.ShareViewModel
import com.kennyc.bottomsheet.BottomSheetMenuDialogFragment
import com.permissionx.guolindev.PermissionX
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class AppSettingFragment : BaseBindingFragment<DetailScreenBinding>() {

    override fun getLayoutId() = R.layout.fragment_app_settings

    var pendingPath: String? = null
    /**
     * Holds the Uri of the document last picked with a successful result; a cancelled pick leaves
     * the earlier value in place.
     */
    var pendingUri: Uri? = null
    var pendingFlag: Boolean = false

    /** Whether the title shows in the app bar, set by the scroll callback on each change. */
    @JvmField
    var appbarTitleShown = false

    companion object {
        const val DEFAULT_REQUEST_CODE = 0
    }

    // Initialize ViewModel
    private val settingsViewModel: AppSettingsFragmentViewModel by viewModels()

    /**
     * Kept as the Lazy itself rather than a delegated property, so backupDatabase reads it through
     * value. It is scoped to the activity, so other fragments of MainActivity share the same
     * instance.
     */
    val shareViewModel: Lazy<ShareViewModel> = activityViewModels()

    override fun getScreenName() = "AppSetting"

    /**
     * The captions and the cardTwo listener are set again on every resume, not only once when the
     * view is created.
     */
    override fun onResume() {
        super.onResume()
        binding.subtitleText.text = "Tap to manage subscription."
        // Update UI
        binding.captionText.text = "Manage subscription"
        binding.cardTwo.setOnClickListener {
            // Of the menu's items, only menu_tts_settings is handled; it navigates to the TTS
            // settings screen, and any other choice just closes the sheet.
            BottomSheetMenuDialogFragment.Builder(requireActivity())
                .sheet(R.menu.settings_more_menu)
                .listener { _: DialogInterface?, which: Int ->
                    if (which == R.id.menu_tts_settings) findNavController().navigate(R.id.showTTSSettingsFragment)
                }
                .anchorViewId(binding.cardTwo.id)
                .typeface(
                    ResourcesCompat.getFont(
                        requireActivity(),
                        R.font.work_sans_regular
                    ),
                    ResourcesCompat.getFont(
                        requireActivity(),
                        R.font.work_sans_regular
                    )
                )
                .expanded(false)
                .grid(false)
                .show(parentFragmentManager)

        }
    }

    override fun onViewCreated(view: View) {
        (requireActivity() as MainActivity).apply {
            // Both bars are set up through the hosting MainActivity; the cast throws if the
            // fragment is hosted by any other activity.
            setupTopBar()
            setupBottomBar()
        }
        binding.scrollContainer.setOnScrollChangeListener { _, _, _, _, _ -> }

        // Flag 0 asks for no extra package details; only versionName is read, for the title.
        val pInfo = requireActivity().packageManager.getPackageInfo(
            requireActivity().packageName,
            0
        )
        // version
        val versionName = pInfo.versionName

        binding.titleText.text = versionName

        binding.closeButton.setOnClickListener { close() }
        // Opened by the drawer's backup entry: the export starts once storage access is granted.
        if (arguments?.getBoolean("AION.BACKUP") == true) requestStoragePermission(100)

        // Uses the default request code, so a full grant opens the file picker for choosing a
        // backup to import.
        binding.cardOne.setOnClickListener {
            requestStoragePermission(DEFAULT_REQUEST_CODE)
        }

        binding.cardThree.setOnClickListener {
            BottomSheetMenuDialogFragment.Builder(requireActivity())
                .sheet(R.menu.reminder_menu)
                .listener { dialog: DialogInterface?, which: Int ->
                    lifecycleScope.launch {
                        when (which) {
                            R.id.draftsReminder -> {
                                settingsViewModel.setDraftsReminder(1)
                                (requireActivity() as MainActivity).activateDraftsReminder()
                            }

                            R.id.disableReminder -> {
                                settingsViewModel.setDraftsReminder(0)
                                (requireActivity() as MainActivity).disableDraftsReminder()
                            }

                        }
                    }
                }
                .anchorViewId(binding.cardThree.id)
                .typeface(
                    ResourcesCompat.getFont(
                        requireActivity(),
                        R.font.work_sans_regular
                    ),
                    ResourcesCompat.getFont(
                        requireActivity(),
                        R.font.work_sans_regular
                    )
                )
                .expanded(false)
                .grid(false)
                .show(parentFragmentManager)
        }

        // The listener ignores every choice, so picking an item from this menu only closes the
        // sheet.
        binding.cardFour.setOnClickListener {
            BottomSheetMenuDialogFragment.Builder(requireActivity())
                .sheet(R.menu.autoBackup)
                .listener { _: DialogInterface?, _: Int -> }
                .anchorViewId(binding.cardFour.id)
                .typeface(
                    ResourcesCompat.getFont(
                        requireActivity(),
                        R.font.work_sans_regular
                    ),
                    ResourcesCompat.getFont(
                        requireActivity(),
                        R.font.work_sans_regular
                    )
                )
                .expanded(false)
                .grid(false)
                .show(parentFragmentManager)
        }
    }

    /**
     * Created as a property so it is registered before the fragment starts, as the Activity Result
     * API requires. MultiCallback receives every result, including cancelled ones.
     */
    val pickDocumentLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                pendingUri = result.data?.data
            }
            // Keeps the picked file's path and asks before restoring it.
            MultiCallback<ActivityResult>(this, 0).onActivityResult(result)
        }


    /**
     * Builds the three progress actions once and hands them to mergeFiles. Any exception thrown
     * while copying, including a null input stream, ends in the catch below, which reports
     * onError.
     */
    fun backupDatabase() {
        val viewModel = shareViewModel.value
        val dataRepository = viewModel.dataRepository
        val onStart = ShareViewModelStep4Action(viewModel)
        val onSuccess = ShareViewModelStep5Action(viewModel)
        val onError = ShareViewModelStep6Action(viewModel)
        try {
            // The -wal and -shm files are copied along with the main file, because with SQLite
            // write-ahead logging recent writes may exist only in the -wal file.
            val dbPath = dataRepository.context.getDatabasePath("AionDb").absoluteFile
            val walPath = dataRepository.context.getDatabasePath("AionDb-wal").absoluteFile
            val shmPath = dataRepository.context.getDatabasePath("AionDb-shm").absoluteFile

            // The folder name has the timestamp directly after "Aion Backup", with no space
            // between them.
            val directory = File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath,
                "Aion Backup" + fileTimestamp(System.currentTimeMillis())
            )

            if (!directory.exists()) {
                // Create the folder if it doesn't exist
                directory.mkdirs()
            }

            BackupFileUtils.copyUriToFile(
                dataRepository.context,
                Uri.fromFile(dbPath),
                File(directory, "AionDb")
            )
            BackupFileUtils.copyUriToFile(
                dataRepository.context,
                Uri.fromFile(walPath),
                File(directory, "AionDb-wal")
            )
            BackupFileUtils.copyUriToFile(
                dataRepository.context,
                Uri.fromFile(shmPath),
                File(directory, "AionDb-shm")
            )

            // If getExternalFilesDir returns null, the path becomes "null/images"; listFiles then
            // returns null and no images are copied.
            val files = File(
                "${dataRepository.context.getExternalFilesDir(null)?.absolutePath}/images"
            ).listFiles()

            files?.forEach {
                // Only regular files are copied into the backup folder
                if (it.isFile) {
                    val context = dataRepository.context
                    val input = context.contentResolver.openInputStream(Uri.fromFile(it))!!
                    val output = FileOutputStream(File(directory, it.name))
                    try {
                        // The buffer is the available byte count, capped at 1 MiB and at least 8
                        // KiB. For example, 500 available bytes give an 8192-byte buffer, and
                        // 5,000,000 give 1,048,576.
                        val buffer = ByteArray(minOf(input.available(), 1048576).coerceAtLeast(8192))
                        while (true) {
                            val read = input.read(buffer)
                            if (read == -1) {
                                break
                            }
                            output.write(buffer, 0, read)
                        }
                    } catch (e: Exception) {
                        throw e
                    } finally {
                        // Both streams are closed even when a read or write throws, before the
                        // exception reaches the outer catch.
                        input.close()
                        output.close()
                    }
                }
            }

            // Gathers everything now in the folder, the database files as well as the images, for
            // the merge.
            val images = ArrayList<File>()

            directory.listFiles()?.let {
                for (i in it.indices) {
                    images.add(it[i])
                }
            }

            // The .aion file goes directly in Downloads, next to the temporary folder. The folder
            // goes to BackupCompleteCallback along with onSuccess.
            mergeFiles(
                images,
                File(
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath + "/Aion backup " + fileTimestamp(
                        System.currentTimeMillis()
                    ) + ".aion"
                ),
                onStart,
                BackupCompleteCallback(directory, onSuccess),
                onError
            )

        } catch (e: Exception) {
            e.printStackTrace()
            onError()
        }

    }

    /**
     * On API 33 and above, neither permission is added, so the list is empty. Code 100 leads to an
     * export, 0 or any unlisted code leads to the picker, and 200 maps to a key that has no action
     * below.
     */
    fun requestStoragePermission(mdId: Int) {
        val list = ArrayList<String>()
        // Write access is requested only up to Android 10. Read access is requested only up to Android 12.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            list.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
            list.add(Manifest.permission.READ_EXTERNAL_STORAGE)
        }

        PermissionX.init(this)
            .permissions(list)
            .request { allGranted, grantedList, deniedList ->
                val key = when (mdId) {
                    200 -> {
                        "IMPORT_DATA"
                    }

                    100 -> {
                        "EXPORT_CONTACTS"
                    }

                    else -> {
                        "DEFAULT"
                    }
                }
                // Nothing happens when any permission is denied, and nothing happens for the
                // IMPORT_DATA key either.
                if (allGranted) {
                    when (key) {
                        "EXPORT_CONTACTS" -> {
                            backupDatabase()
                        }

                        "DEFAULT" -> {
                            openFilePicker()
                        }

                    }
                }
            }
    }

    /**
     * Leaves the settings screen for the one it was opened from.
     */
    fun close() {
        findNavController().navigateUp()
    }

    /**
     * Picks a backup file to restore; MultiCallback asks before restoring it.
     */
    fun importBackup() = openFilePicker()

    /**
     * Runs the export at once, without going through requestStoragePermission.
     */
    fun exportBackup() = backupDatabase()

    /**
     * The time part of the backup's folder and file names.
     */
    private fun fileTimestamp(millis: Long): String =
        SimpleDateFormat("yyyy-MM-dd HH-mm-ss", Locale.US).format(Date(millis))

    fun openFilePicker() {

        // OPEN_DOCUMENT with CATEGORY_OPENABLE limits the picker to documents that can be opened
        // as a stream. The result comes back through pickDocumentLauncher.
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)

        intent.type =
            "application/octet-stream"
        val chooser =
            Intent.createChooser(intent, "Choose Picture")
        pickDocumentLauncher.launch(chooser)
    }
}
