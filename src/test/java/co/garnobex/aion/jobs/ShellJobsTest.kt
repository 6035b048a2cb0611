/*
 * Robolectric tests that drive the main activity's drawer and shell: profile picture, name dialog,
 * settings, backup, importing shared workout and plan files, contact, info, privacy and premium
 * entries, sharing the app, the rating asked on back, the running-timer ripple and reminder
 * intents. Each test gets its activity from Shell.open, which launches the program, stores
 * category 2 ("Mine", type 0) and category 1 ("Programs", type 1) and skips the intro. The tests
 * then click views and call Start.idle so queued work and navigation can run. Afterwards they read
 * back the database, preferences, started or stopped intents, or the latest dialog and toast.
 * Shell holds the shared steps: a gallery pick with crop, writing a shared workout file through
 * the share coroutine, and finding views and texts inside a dialog's decor view.
 */
package co.garnobex.aion.jobs

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.main.SharePlanCoroutine
import app.ui.main.shareWorkoutCoroutine2
import co.garnobex.aion.R
import co.garnobex.aion.Start
import co.garnobex.aion.model.args.ImportEntityArg
import co.garnobex.aion.model.databaseEntity.Category
import co.garnobex.aion.model.databaseEntity.Interval
import co.garnobex.aion.model.databaseEntity.Plan
import co.garnobex.aion.model.databaseEntity.Workout
import co.garnobex.aion.model.enums.ItemType
import co.garnobex.aion.service.AlarmWorker
import co.garnobex.aion.service.TimerService
import co.garnobex.aion.ui.activity.ActivityImageCropper
import co.garnobex.aion.ui.activity.MainActivity
import co.garnobex.aion.ui.fragment.main.MainFragment
import co.garnobex.aion.ui.pay.PayActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.zip.ZipFile

@RunWith(RobolectricTestRunner::class)
class ShellJobsTest {

    /** The timer screens a test opened would go on observing the timer's statics in later tests. */
    @After
    fun end() = Start.end()

    @Test
    fun profilePictureIsPickedCroppedAndShownInTheDrawer() {
        val activity = Shell.open().get()
        // The lambda only clicks the drawer's profile image; pickPicture then works the picker
        // sheet and the cropper and hands the crop's result back to this activity.
        Shell.pickPicture(activity) { activity.binding.lytNavDrawer.imgProfile.performClick() }
        // The stored path is read back from the preference keyed by profile_image_key.
        val stored = activity.dataRepository.prefManager.getStringRes(R.string.profile_image_key, "")!!
        // The path is the failure message, and a non-empty file shows the crop was written to
        // disk, not only that a path was saved.
        assertTrue(stored, File(stored).length() > 0)
    }

    @Test
    fun nameDialogRefusesASingleWordAndStoresFirstAndLastName() {
        val activity = Shell.open().get()
        activity.binding.lytNavDrawer.txtFirstName.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // Shell.edit takes the first EditText found depth-first under the dialog's decor view.
        Shell.edit(dialog).setText("Ada")
        dialog.findViewById<View>(R.id.txt_positive).performClick()
        // A single word is refused with this toast; the test keeps using the same dialog object
        // for the second entry.
        assertEquals(activity.getString(R.string.Please_provide_first_and_last_names_for_your_id), ShadowToast.getTextOfLatestToast())
        Shell.edit(dialog).setText("Ada Lovelace")
        dialog.findViewById<View>(R.id.txt_positive).performClick()
        // The whole name is stored as one string, while the drawer shows "Lovelace", the part
        // after the space, as the last name.
        assertEquals("Ada Lovelace", activity.dataRepository.prefManager.getStringRes(R.string.user_name_key, ""))
        assertEquals("Lovelace", activity.binding.lytNavDrawer.txtLastName.text.toString())
    }

    @Test
    fun settingsOpensFromTheDrawer() {
        val activity = Shell.open().get()
        activity.binding.lytNavDrawer.txtSettings.performClick()
        // The click only starts the navigation, so the looper must run before the destination is
        // read.
        Start.idle(1)
        assertEquals(R.id.appSettingFragment, activity.navHostFragment.navController.currentDestination?.id)
    }

    @Test
    fun backupWritesTheDatabaseAndImagesIntoTheBackupFile() {
        val activity = Shell.open().get()
        // Both storage permissions are granted on the shadow application before the click, as the
        // backup writes into the shared Downloads folder.
        shadowOf(activity.application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // This file gives the backup an image to pack; its content need not be a real PNG, because
        // only the entry's name is checked.
        File(activity.getExternalFilesDir(null), "images/plan.png").apply { parentFile!!.mkdirs() }.writeText("png")
        activity.binding.lytNavDrawer.txtBackup.performClick()
        Start.idle(3)
        // single() needs exactly one file matching the backup's name pattern: none or two fail the
        // test.
        val backup = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            .listFiles { f -> f.name.startsWith("Aion backup ") && f.name.endsWith(".aion") }!!.single()
        // Entry names are compared without their folders, so the check does not depend on the
        // archive's inner layout.
        val names = ZipFile(backup).use { zip -> zip.entries().toList().map { it.name.substringAfterLast('/') } }
        // containsAll allows other entries; the database file and the image must both be there.
        assertTrue(names.toString(), names.containsAll(listOf("AionDb", "plan.png")))
    }

    @Test
    fun sharedWorkoutFileOpenedFromOutsideIsAddedThenReplaces() {
        // The controller is kept so the file can reach a running activity through pause, newIntent
        // and resume.
        val controller = Shell.open()
        val activity = controller.get()
        val file = Shell.share(activity)
        // Nothing with id "shared" is left after Shell.share, so round 0 imports into an empty
        // slot.
        assertNull(runBlocking { activity.dataRepository.databaseManager.workoutRepository().getWorkout("shared") })
        // Round 0 expects the add prompt and round 1, with the workout now stored, the replace
        // prompt; both rounds must end with one interval, so a replace does not duplicate the
        // intervals.
        repeat(2) { round ->
            controller.pause()
            controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.fromFile(file)))
            controller.resume()
            Start.idle(2)
            val dialog = ShadowDialog.getLatestDialog()
            // The dialog's texts are the failure message, printed when no text starts with the
            // expected prompt.
            assertTrue(Shell.texts(dialog).toString(), Shell.texts(dialog).any { it.startsWith(if (round == 0) "You are about to import" else "This will replace") })
            // confirm clicks the shown TextView whose text equals the import label.
            Shell.confirm(dialog, activity.getString(R.string.importt))
            Start.idle(3)
            val db = activity.dataRepository.databaseManager
            // Category 2 is the "Mine" category that Shell.open stored and that the workout was
            // shared from.
            assertEquals(2L, runBlocking { db.workoutRepository().getWorkout("shared") }?.categoryId)
            assertEquals("round $round", 1, runBlocking { db.intervalDao().getIntervalsByWorkoutId("shared") }.size)
        }
    }

    @Test
    fun sharedWorkoutFileIsImportedFromTheDrawer() {
        val activity = Shell.open().get()
        val file = Shell.share(activity)
        activity.binding.lytNavDrawer.txtImport.performClick()
        Start.idle(1)
        // The drawer's import asks for a content pick for a result; the test takes that request
        // and answers it with the shared file's uri.
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        // Robolectric does not run the picker, so the result is delivered directly with RESULT_OK
        // and the file as data.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        Start.idle(2)
        Shell.confirm(ShadowDialog.getLatestDialog(), activity.getString(R.string.importt))
        Start.idle(3)
        assertNotNull(runBlocking { activity.dataRepository.databaseManager.workoutRepository().getWorkout("shared") })
        // The import is toasted and its card shows in its list at once.
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("Sprint has been imported"))
        // The decor view's texts are printed as the message if no "Sprint" is found under the
        // decor view.
        assertNotNull(Start.texts(activity.window.decorView).toString(), Library.text(activity.window.decorView, "Sprint"))
    }

    @Test
    fun sharedPlanFileHandedBackByTheOptionsScreenIsImported() {
        val activity = Shell.open().get()
        val db = activity.dataRepository.databaseManager
        // Plan "week" is put in category 1, the type-1 category Shell.open stored.
        val plan = Plan("week", 1L, name = "Week one")
        runBlocking {
            db.planDao().upsertPlan(plan)
            db.workoutRepository().upsert(Workout("day1", 2L, planeId = "week", name = "Day one"))
        }
        // The nav host's first child is cast to the main screen, whose view model the share
        // coroutine needs.
        val main = activity.navHostFragment.childFragmentManager.fragments[0] as MainFragment
        var path: String? = null
        // The last callback receives the written file's path; it may arrive after the coroutine
        // returns, so the loop below waits for it.
        runBlocking { SharePlanCoroutine(plan, main.viewModel, {}, { path = it })() }
        // Idles at most 50 times and stops once path is set; if it never is, the path!! below
        // fails the test.
        repeat(50) { if (path == null) Start.idle(1) }
        // The file is copied into the received folder, as Shell.share does.
        val file = File(path!!).copyTo(File(activity.getExternalFilesDir("received"), File(path!!).name))
        // The plan and its workout are deleted, so the import is an add, which the dialog text
        // must show.
        runBlocking { db.planDao().deletePlanById("week"); db.workoutRepository().deleteById("day1") }
        // What the options screen leaves in the main screen's entry once a file is picked there.
        activity.navHostFragment.navController.currentBackStackEntry!!.savedStateHandle["AION.IMPORT_RESULT"] = ImportEntityArg(Uri.fromFile(file), 1L, 1)
        Start.idle(2)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(Shell.texts(dialog).toString(), Shell.texts(dialog).any { it.startsWith("You are about to import a shared Plan") })
        Shell.confirm(dialog, activity.getString(R.string.importt))
        Start.idle(3)
        val imported = runBlocking { db.planDao().getPlanById("week") }!!
        // Category and type are compared as one pair: the plan must land in category 1 and be
        // typed IMPORTED.
        assertEquals(1L to ItemType.IMPORTED.getValue(), imported.categoryId to imported.type)
        // The plan's workout "day1" comes back with it.
        assertNotNull(runBlocking { db.workoutRepository().getWorkout("day1") })
        // After a plan import the main screen's pager shows page 1.
        assertEquals(1, main.binding.viewPager.currentItem)
        assertNotNull(Start.texts(activity.window.decorView).toString(), Library.text(activity.window.decorView, "Week one"))
    }

    @Test
    fun contactInfoPrivacyAndPremiumEntriesOpenTheirTargets() {
        val activity = Shell.open().get()
        val app = shadowOf(activity.application)
        activity.binding.lytNavDrawer.txtContactUs.performClick()
        Start.idle(1)
        // nextStartedActivity takes the next intent the application started, here the mail intent
        // sent from the drawer.
        val mail = app.nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto", mail.data?.scheme)
        activity.binding.lytNavDrawer.txtInfo.performClick()
        // The info entry opens a dialog holding the Info_ string as one of its texts.
        assertTrue(Shell.texts(ShadowDialog.getLatestDialog()).contains(activity.getString(R.string.Info_)))
        activity.binding.lytNavDrawer.txtPrivacyPolicy.performClick()
        Start.idle(1)
        assertEquals(R.id.webViewFragment, activity.navHostFragment.navController.currentDestination?.id)
        // The shadow WebView records the last URL loaded, which must be the privacy policy string.
        assertEquals(activity.getString(R.string.privacy_policy_url), shadowOf(activity.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
        // Back must leave the web page for the main screen.
        activity.onBackPressed()
        Start.idle(1)
        assertEquals(R.id.mainFragment, activity.navHostFragment.navController.currentDestination?.id)
        activity.binding.lytNavDrawer.txtGoPremium.performClick()
        // The premium entry starts PayActivity by its explicit component.
        assertEquals(PayActivity::class.java.name, app.nextStartedActivity.component?.className)
    }

    @Test
    fun shareTheAppAndShowTheTipsAgainFromTheDrawer() {
        val activity = Shell.open().get()
        activity.binding.lytNavDrawer.txtShareApp.performClick()
        val chooser = shadowOf(activity.application).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the actual send intent in EXTRA_INTENT.
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND to "text/plain", send.action to send.type)
        // The shared text must carry the store listing address followed by an id.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.contains("https://play.google.com/store/apps/details?id="))
        // The library's tour was shown on the first visit; after the reset the next visit shows it again.
        Start.idle(2)
        // Tips are reset first; opening settings and coming back then brings the main screen back
        // with its tour.
        activity.binding.lytNavDrawer.txtResetTips.performClick()
        activity.binding.lytNavDrawer.txtSettings.performClick()
        Start.idle(1)
        activity.onBackPressed()
        Start.idle(2)
        assertEquals(R.id.mainFragment, activity.navHostFragment.navController.currentDestination?.id)
        // The titles of the prompts found under the decor view must include "Workouts".
        assertTrue(Plumbing.prompts(activity.window.decorView).map(Plumbing::title).contains("Workouts"))
    }

    @Test
    fun premiumEntryIsHiddenOncePremium() {
        val controller = Shell.open()
        val activity = controller.get()
        // Before any purchase the premium entry is shown.
        assertEquals(View.VISIBLE, activity.binding.lytNavDrawer.txtGoPremium.visibility)
        // Paid from test code alone: the billing stand-in reports a purchase to the start's sync.
        activity.shareViewModel.initBilling()
        PremiumJobsTest.Premium.reportPurchase(activity.shareViewModel.myBillingConnector)
        Start.idle(1)
        // The entry is checked only after a pause and resume, once the purchase has been reported.
        controller.pause().resume()
        assertEquals(View.GONE, activity.binding.lytNavDrawer.txtGoPremium.visibility)
    }

    @Test
    fun backAsksForARatingOnceThenLeaves() {
        val activity = Shell.open().get()
        // The first back does not leave; it shows the rating dialog.
        activity.onBackPressed()
        val dialog = ShadowDialog.getLatestDialog()
        // A rating of 5 then positive sends the user to the market, read from the scheme of the
        // started intent's data.
        dialog.findViewById<RatingBar>(R.id.ratingBar).rating = 5f
        dialog.findViewById<View>(R.id.txt_positive).performClick()
        assertEquals("market", shadowOf(activity.application).nextStartedActivity.data?.scheme)
        // The rated flag is stored, so the second back finishes the activity without asking again.
        assertEquals(true, activity.dataRepository.prefManager.getBooleanRes(R.string.rated_key, false))
        activity.onBackPressed()
        Start.idle(1)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun rippleShowsTheRunningTimerAndOpensIt() {
        // A workout is started from its timer, then the user goes back to the library.
        val timer = TimerJobsTest.Timer
        // TimerJobsTest.Timer builds the program, stores workout "Short" and opens its timer
        // preview.
        timer.open()
        timer.click { it.txtStartPause }
        // deliver hands the start intent to the single TimerService and returns it, as the system
        // would.
        val service = timer.deliver(TimerService.ACTION_START)
        val activity = timer.activity
        try {
            // Popping the timer screen leaves the library on top while the service keeps running.
            activity.navHostFragment.navController.popBackStack()
            Start.idle(1)
            assertEquals(View.VISIBLE, activity.binding.ripWorkout.visibility)
            // The timer service reports 150 s left in its interval.
            TimerService.tickTime.value = 150L
            // With 150 s left the status text reads "2".
            assertEquals("2", activity.binding.statusText.text.toString())
            activity.binding.ripWorkout.performClick()
            Start.idle(1)
            assertEquals(R.id.timerFragment, activity.navHostFragment.navController.currentDestination?.id)
            // "Short" is the name of the workout Timer.open stored.
            assertEquals("Short", timer.page().binding.txtPlanName.text.toString())
            // The page opened from the ripple names the interval the service is on.
            assertEquals(service.currentInterval?.name, timer.page().binding.txtIntervalName.text.toString())
        } finally {
            // finally ends the session even if an assert fails, so the service and its statics do
            // not reach later tests.
            timer.end()
        }
    }

    @Test
    fun reminderIntentStopsTheAlarmAndOpensItsWorkout() {
        val controller = Shell.open()
        val activity = controller.get()
        // Workout "w1" goes into category 2, which Shell.open stored.
        runBlocking { activity.dataRepository.databaseManager.workoutRepository().upsert(Workout("w1", 2L, name = "Squats", duration = 60)) }
        val intent = Intent(activity, MainActivity::class.java)
            .putExtra("EXTRA._FROM_REMINDER", true).putExtra("AION.WORKOUT_ID", "w1")
        controller.pause()
        controller.newIntent(intent)
        controller.resume()
        Start.idle(2)
        // The reminder intent stops AlarmWorker's service, read from the application's
        // stopped-service queue.
        assertEquals(AlarmWorker::class.java.name, shadowOf(activity.application).nextStoppedService?.component?.className)
        // The running activity moves straight to the workout's screen.
        assertEquals(R.id.workoutFragment, activity.navHostFragment.navController.currentDestination?.id)
        // With the program not running, the workout opens over the library once the splash has passed.
        controller.pause().stop().destroy()
        val cold = Start.launch(intent).get().navHostFragment.navController
        // Destination and back-stack entry are checked as one pair: the workout sits over the
        // library.
        assertEquals(R.id.workoutFragment to R.id.mainFragment, cold.currentDestination?.id to cold.previousBackStackEntry?.destination?.id)
    }
}

/** The shell as the tests find it: the program started, two lists stored through its repository, the intro skipped. */
object Shell {
    /** Puts a picture in the device's gallery, opens the image picker by [open], picks the picture, crops it and hands the crop back. */
    fun pickPicture(activity: MainActivity, open: () -> Unit) {
        // The gallery is filled through the content resolver, which Robolectric backs with a file
        // path for each inserted row.
        val resolver = activity.contentResolver
        val picture = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, "me.png"); put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
        })!!
        // The DATA column gives the path where the picture's bytes must be written.
        val path = resolver.query(picture, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)!!.use { it.moveToFirst(); it.getString(0) }
        // A real 60x40 PNG is written so the picker and cropper have an image they can decode.
        File(path).apply { parentFile!!.mkdirs() }.outputStream().use { Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        open()
        Start.idle(1)
        // Opening the picker shows a sheet dialog listing the gallery's files.
        val sheet = ShadowDialog.getLatestDialog()
        val list = sheet.findViewById<RecyclerView>(R.id.rv_files)
        // A RecyclerView in a dialog has no size here, so it is measured and laid out at 400x800
        // to bind position 0; otherwise findViewHolderForAdapterPosition returns null.
        list.measure(0, 0); list.layout(0, 0, 400, 800)
        // Position 0 is taken to be the inserted picture.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        sheet.findViewById<View>(R.id.btn_submit).performClick()
        // Submitting starts the cropper for a result, which Robolectric only records.
        val crop = shadowOf(activity).nextStartedActivityForResult
        assertEquals(ActivityImageCropper::class.java.name, crop.intent.component?.className)
        // The cropper is built from the recorded intent and run through setup, so it sees the
        // picked picture.
        val cropper = Robolectric.buildActivity(ActivityImageCropper::class.java, crop.intent).setup()
        Start.idle(1)
        cropper.get().findViewById<View>(R.id.btn_save).performClick()
        Start.idle(1)
        // The code and intent the cropper set are handed back to the main activity as if the
        // system returned them.
        shadowOf(activity).receiveResult(crop.intent, shadowOf(cropper.get()).resultCode, shadowOf(cropper.get()).resultIntent)
        Start.idle(1)
    }

    fun open(): ActivityController<MainActivity> {
        // Start.launch gives a running MainActivity whose repository is used below.
        val controller = Start.launch()
        val db = controller.get().dataRepository.databaseManager
        runBlocking {
            // The tests depend on these ids: 2 is a type-0 list and 1 a type-1 list.
            db.categoryDao().insertCategory(Category(id = 2, name = "Mine", type = 0))
            db.categoryDao().insertCategory(Category(id = 1, name = "Programs", type = 1))
        }
        // The ?. makes the skip a no-op when no intro is shown.
        controller.get().findViewById<View>(R.id.txt_skip)?.performClick()
        Start.idle(1)
        return controller
    }

    /** A workout shared through the library's share code: the .aion file it writes (the shared copy is removed). */
    fun share(activity: MainActivity): File {
        val db = activity.dataRepository.databaseManager
        // Id "shared" in category 2 with one 30-long interval, whose count the import tests check.
        val workout = Workout("shared", 2L, name = "Sprint")
        runBlocking {
            db.workoutRepository().upsert(workout)
            db.intervalDao().insertIntervals(listOf(Interval("i1", "shared", name = "Run", duration = 30)))
        }
        val main = activity.navHostFragment.childFragmentManager.fragments[0] as MainFragment
        var path: String? = null
        // Unlike SharePlanCoroutine, this one is called as a function, not invoked.
        runBlocking { shareWorkoutCoroutine2(workout, main.viewModel, {}, { path = it }) }
        // Idles at most 50 times until the callback has set path.
        repeat(50) { if (path == null) Start.idle(1) }
        // One more idle after the path is set, before the file is read.
        Start.idle(1)
        // Sent to the device that imports it.
        return File(path!!).copyTo(File(activity.getExternalFilesDir("received"), File(path!!).name))
    }

    /**
     * The cast throws if the dialog holds no EditText, failing the test there.
     */
    fun edit(dialog: Dialog): EditText = find(dialog.window!!.decorView) { it is EditText } as EditText

    /**
     * Searches depth-first in pre-order and returns the first view that passes test, or null when
     * no view in the tree passes.
     */
    fun find(view: View, test: (View) -> Boolean): View? = when {
        test(view) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), test) }
        else -> null
    }

    /**
     * Collects the texts under the dialog's decor view through Start.texts.
     */
    fun texts(dialog: Dialog) = Start.texts(dialog.window!!.decorView)

    fun confirm(dialog: Dialog, label: String) {
        // isShown skips hidden views that carry the same label; the !! fails the test if no shown
        // view matches.
        find(dialog.window!!.decorView) { it is TextView && it.text.toString() == label && it.isShown }!!.performClick()
    }
}
