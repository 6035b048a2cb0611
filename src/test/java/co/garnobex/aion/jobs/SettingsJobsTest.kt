/*
 * Checks the settings reached from the main drawer under Robolectric. The cases are: the version
 * and subscription text, the stored drafts reminder, backup and restore of the database and
 * images, the text-to-speech settings and their effect on TimerService, and the web view screen.
 * The Settings helper launches past the intro and opens the settings as a user taps them. Its pick
 * method grants storage access, taps the restore card and answers the queued chooser with a file
 * URI. installEngines adds text-to-speech services to the shadow package manager. click and choose
 * locate exact texts inside dialogs and click the nearest clickable ancestor, so tests work by
 * visible labels rather than view ids.
 */
package co.garnobex.aion.jobs

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import android.net.Uri
import android.os.Environment
import android.speech.tts.TextToSpeech
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import co.garnobex.aion.R
import co.garnobex.aion.Start
import co.garnobex.aion.model.databaseEntity.Category
import co.garnobex.aion.service.TimerService
import co.garnobex.aion.ui.activity.MainActivity
import co.garnobex.aion.ui.fragment.appSettings.AppSettingFragment
import co.garnobex.aion.ui.fragment.appSettings.AppSettingsFragmentViewModel
import co.garnobex.aion.ui.fragment.appSettings.ttsSettings.TTSSettingsFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import java.io.File
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class SettingsJobsTest {

    /** Job 61: the drawer opens the settings; version, card titles, subscription sheet, drafts reminder, close. */
    @Test
    fun settingsScreenShowsVersionAndStoresDraftsReminder() {
        val main = Settings.library()
        val fragment = Settings.openSettings(main.get())
        // The title card shows the version name, "1.0" in this build.
        assertEquals("1.0", fragment.binding.titleText.text.toString())
        assertEquals("Tap to manage subscription.", fragment.binding.subtitleText.text.toString())
        // Each card's title names what its tap does: the restore picker, the drafts reminder sheet.
        assertEquals(main.get().getString(R.string.restore), Start.texts(fragment.binding.cardOne).first())
        assertEquals(main.get().getString(R.string.drafts_reminder), Start.texts(fragment.binding.cardThree).first())
        fragment.binding.cardTwo.performClick()
        Start.idle(1)
        // The text-to-speech card opens a dialog that offers to download an engine.
        assertTrue(Settings.dialogTexts().contains(main.get().getString(R.string.download_tts_engine)))
        ShadowDialog.getLatestDialog().dismiss()
        fragment.binding.cardThree.performClick()
        Start.idle(1)
        Settings.click(ShadowDialog.getLatestDialog().window!!.decorView, main.get().getString(R.string.remind_me))
        Start.idle(1)
        val prefs = main.get().dataRepository.prefManager.prefs
        // The -1 default tells "never stored" apart from the 1 that tapping "remind me" writes.
        assertEquals(1, prefs.getInt(AppSettingsFragmentViewModel.DRAFTS_REMINDER, -1))
        fragment.binding.closeButton.performClick()
        Start.idle(1)
        // Closing returns to the main fragment.
        assertEquals(R.id.mainFragment, main.get().navHostFragment.navController.currentDestination!!.id)
    }

    /** Job 62: a backup written by the backup code is picked and restored over later changes. */
    @Test
    fun restoreReplacesDatabaseAndImagesWithTheBackup() {
        val main = Settings.library()
        val activity = main.get()
        val db = activity.dataRepository.databaseManager
        // The images folder in the app's external files is part of the backup. Its file's content
        // is checked after the restore.
        val images = File(activity.getExternalFilesDir(null), "images").apply { mkdirs() }
        File(images, "kept.webp").writeText("image")
        runBlocking { db.categoryDao().insertCategory(Category(name = "Before", type = 0)) }
        val fragment = Settings.openSettings(activity)
        // backupDatabase is called directly instead of from the screen. single() requires exactly
        // one .aion file in Downloads.
        fragment.backupDatabase()
        Start.idle()
        val downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        val backup = downloads.listFiles()!!.single { it.extension == "aion" }
        // This category and the deleted image are changes made after the backup, which the restore
        // must undo.
        runBlocking { db.categoryDao().insertCategory(Category(name = "After", type = 0)) }
        File(images, "kept.webp").delete()

        Settings.pick(activity, fragment, backup)
        // The restore runs only after this confirmation in the dialog.
        Settings.click(ShadowDialog.getLatestDialog().window!!.decorView, activity.getString(R.string.restore))
        Start.idle()
        assertEquals(activity.getString(R.string.back_up_imported_successfull), ShadowToast.getTextOfLatestToast())
        val names = runBlocking { db.categoryDao().getCategoriesWithWorkouts(0) }.map { it.category.name }
        // Passing the names as the message shows the actual list when the check fails.
        assertTrue(names.toString(), "Before" in names && "After" !in names)
        assertEquals("image", File(images, "kept.webp").readText())
    }

    /** Job 62 on Android 13 and later, where no app is granted the storage permission: the restore card opens the document picker without it. */
    @Test
    fun restoreOpensThePickerWithoutTheStoragePermission() {
        val activity = Settings.library().get()
        // Unlike pick, this grants no storage permission, yet the chooser must still be queued.
        Settings.openSettings(activity).binding.cardOne.performClick()
        Start.idle(1)
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).nextStartedActivityForResult?.intent?.action)
    }

    /** Job 62, its error path: a picked file that is not a backup is refused with the code's message. */
    @Test
    fun restoreRefusesAFileOfAnotherType() {
        val main = Settings.library()
        val activity = main.get()
        val fragment = Settings.openSettings(activity)
        // A .txt file in the cache, which the restore refuses once it is confirmed.
        val other = File(activity.cacheDir, "notes.txt").apply { writeText("not a backup") }
        Settings.pick(activity, fragment, other)
        Settings.click(ShadowDialog.getLatestDialog().window!!.decorView, activity.getString(R.string.restore))
        Start.idle(1)
        assertEquals(activity.getString(R.string.error_occurred), ShadowToast.getTextOfLatestToast())
    }

    /** Job 63: reached from the settings' TTS card; test voice; the engine and language picked are stored and the timer speaks with them. */
    @Test
    fun ttsSettingsSpeakAndTheirLanguageIsTheTimers() {
        // The engines are registered before the app launches, so the engine list has two entries
        // to choose from.
        Settings.installEngines("First TTS", "Second TTS")
        val main = Settings.library()
        Settings.openSettings(main.get()).binding.cardTwo.performClick()
        Start.idle(1)
        Settings.click(ShadowDialog.getLatestDialog().window!!.decorView, main.get().getString(R.string.device_tts_settings))
        Start.idle(1)
        val fragment = Settings.current(main.get()) as TTSSettingsFragment
        fragment.binding.firstCard.performClick()
        // The first card speaks the test sentence through the fragment's own TextToSpeech.
        assertEquals(fragment.getString(R.string.did_you_hear_the_test_voice), shadowOf(fragment.tts).lastSpokenText)
        ShadowDialog.getLatestDialog().dismiss()
        fragment.binding.secondCard.performClick()
        // choose taps the label and then SAVE, which stores the engine.
        Settings.choose("Second TTS")
        fragment.binding.fourthCard.performClick()
        Settings.choose("German")
        // The language is stored under the tts_lang string key, and the timer below reads it.
        assertEquals("German", main.get().dataRepository.prefManager.getStringRes(R.string.tts_lang, ""))
        // A fresh TimerService reads the stored engine and language when it is created.
        val service = Robolectric.buildService(TimerService::class.java).create().get()
        // The device's engine reports itself ready, as it would once bound.
        shadowOf(service.textToSpeech).onInitListener.onInit(TextToSpeech.SUCCESS)
        assertEquals(Locale.GERMAN, shadowOf(service.textToSpeech).currentLanguage)
        // The engine requested is the package that installEngines built from "Second TTS", which
        // is "org.example.second".
        assertEquals("org.example.second", ReflectionHelpers.getField<String>(service.textToSpeech, "mRequestedEngine"))
    }

    /** Job 66: the web view screen, reached through the graph's action, loads the page it is given. */
    @Test
    fun webViewLoadsTheGivenPage() {
        val main = Settings.library()
        // Navigates by the graph's action id with the page passed as the "url" argument.
        main.get().navHostFragment.navController.navigate(R.id.showWebViewFragment, bundleOf("url" to "https://example.org/terms"))
        Start.idle(1)
        val web = Settings.current(main.get()).requireView().findViewById<WebView>(R.id.web_view)
        assertEquals("https://example.org/terms", shadowOf(web).lastLoadedUrl)
        assertTrue(web.settings.javaScriptEnabled)
    }

    object Settings {
        /** The library after the intro's skip. */
        fun library(): ActivityController<MainActivity> = Start.launch().also {
            // Skips the intro so that each test starts at the library with the drawer available.
            it.get().findViewById<View>(R.id.txt_skip).performClick()
            Start.idle(1)
        }

        fun current(activity: MainActivity): Fragment =
            activity.navHostFragment.childFragmentManager.primaryNavigationFragment!!

        /** The drawer's settings entry, as a user taps it. */
        fun openSettings(activity: MainActivity): AppSettingFragment {
            activity.binding.lytNavDrawer.txtSettings.performClick()
            Start.idle(1)
            // Fails the test here if the drawer tap did not reach the settings destination.
            assertEquals(R.id.appSettingFragment, activity.navHostFragment.navController.currentDestination!!.id)
            return current(activity) as AppSettingFragment
        }

        /** The restore card, the storage permission granted, and [file] picked in the document picker. */
        fun pick(activity: Activity, fragment: AppSettingFragment, file: File) {
            // Read and write storage are granted before the tap, so the restore card goes straight
            // to the picker.
            shadowOf(activity.application).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            fragment.binding.cardOne.performClick()
            Start.idle(1)
            val request = shadowOf(activity).nextStartedActivityForResult
            assertEquals(Intent.ACTION_CHOOSER, request.intent.action)
            // Answers the queued chooser with RESULT_OK and the file's URI, as the document picker
            // would.
            shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
            Start.idle(1)
        }

        /** Text-to-speech engines on the device, by their labels. */
        fun installEngines(vararg labels: String) {
            val app = ApplicationProvider.getApplicationContext<Context>()
            for (label in labels) shadowOf(app.packageManager).addResolveInfoForIntent(
                Intent(TextToSpeech.Engine.INTENT_ACTION_TTS_SERVICE),
                ResolveInfo().apply {
                    serviceInfo = ServiceInfo().apply {
                        // The package name comes from the label's first word in lower case, so
                        // "First TTS" becomes "org.example.first".
                        packageName = "org.example." + label.substringBefore(' ').lowercase()
                        name = "$packageName.Engine"
                        nonLocalizedLabel = label
                        // Each engine is marked as a system app in its ApplicationInfo.
                        applicationInfo = ApplicationInfo().apply { flags = ApplicationInfo.FLAG_SYSTEM }
                    }
                })
        }

        /** Picks [item] in the list dialog shown and saves it. */
        fun choose(item: String) {
            val dialog = ShadowDialog.getLatestDialog().window!!.decorView
            click(dialog, item)
            // SAVE is matched by its literal text, so this depends on the button's capitalisation.
            click(dialog, "SAVE")
            Start.idle(1)
        }

        fun dialogTexts(): List<String> = Start.texts(ShadowDialog.getLatestDialog().window!!.decorView)

        /** Clicks the clickable view that holds the text [text]. */
        fun click(root: View, text: String) {
            // If the text is absent, the failure message lists every text under root.
            var view: View = find(root, text) ?: error("no $text in ${Start.texts(root)}")
            // Climbs to the nearest ancestor that is clickable, which is the view that receives
            // the tap.
            while (!view.isClickable) view = view.parent as View
            view.performClick()
        }

        private fun find(view: View, text: String): View? = when {
            view is TextView && view.text.toString() == text -> view
            // Depth-first search. The first child subtree holding an exact match wins.
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
            else -> null
        }
    }
}
