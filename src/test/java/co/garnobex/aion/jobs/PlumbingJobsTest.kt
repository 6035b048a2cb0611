/*
 * Robolectric tests for the app's start-up wiring: first-launch seeding, version checks, the
 * analytics screen log, the tap-target tour, profile image cropping and dependency injection.
 * Version records are placed directly in the private store map of the FirebaseFirestore instance,
 * which the app then reads on a later run. Since that map is shared by every test, it is emptied
 * after each one. Plumbing supplies the later-run launch and the reflection and recursive walks
 * used to reach dialogs, prompts and nested fragments.
 */
package co.garnobex.aion.jobs

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.callback.ImagePickCallback
import app.ui.main.ShowTabTooltipAction
import app.ui.core.CoreFragment
import co.garnobex.aion.App
import co.garnobex.aion.R
import co.garnobex.aion.Start
import co.garnobex.aion.model.update.VersionState
import co.garnobex.aion.ui.activity.ActivityImageCropper
import co.garnobex.aion.ui.activity.MainActivity
import co.garnobex.aion.ui.fragment.main.MainFragment
import co.theartofdev.edmodo.cropper.CropImage
import co.theartofdev.edmodo.cropper.CropImageView
import com.getkeepsafe.taptargetview.TapTargetView
import com.google.firebase.firestore.FirebaseFirestore
import filetype.FileType
import kotlinx.coroutines.runBlocking
import media.Media
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PlumbingJobsTest {

    /**
     * Clearing the store keeps one test's version record from changing the next test's start-up
     * dialog.
     */
    @After
    fun emptyFirestore() = Plumbing.firestore().clear()

    @Test
    fun firstLaunchSeedsPresetLibraryAndSoundsOnce() {
        // The looper's clock stands still until the seeding is done (the splash waits for it), while the
        // main thread runs: the start-up read of the recent workouts must follow the seeding, since
        // one made while the database is closed and replaced fails on a closed connection pool.
        Start.host()
        // This activity is built directly and not through Start.launch, after Start.host.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val repo = activity.dataRepository
        // The seeding counts as done once this preference flag is true.
        val seeded = { repo.prefManager.getBooleanRes(R.string.pref_cleared_index_dir_v2, false) }
        val readSeeded = mutableListOf<Boolean>()
        // The observer records, for each emission of the recent-workout list, whether the seeding
        // had already finished.
        activity.shareViewModel.workoutListLiveData.observeForever { readSeeded += seeded() }
        // Polls at most 200 times at 20 ms, about 4 s, idling the main looper between checks.
        repeat(200) { if (!seeded()) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() } }
        assertTrue(seeded())
        Start.idle()
        // The list must have been emitted at least once, and every emission must have come after
        // the seeding.
        assertTrue(readSeeded.toString(), readSeeded.isNotEmpty() && readSeeded.all { it })
        assertEquals(R.id.introFragment, activity.navHostFragment.navController.currentDestination?.id)
        val titles = mutableListOf<String>()
        RuntimeEnvironment.getApplication().contentResolver.query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
            arrayOf(MediaStore.MediaColumns.TITLE), null, null, null)!!.use { while (it.moveToNext()) titles += it.getString(0) }
        // One audio entry is expected for each field of R.raw.
        assertEquals(R.raw::class.java.fields.size, titles.size)
        assertTrue("Aion bell once" in titles)
        val categories = repo.databaseManager.categoryDao()
        runBlocking {
            assertEquals(listOf("My workouts"), categories.getCategoriesByType(0).map { it.name })
            assertEquals(listOf("My plans"), categories.getCategoriesByType(1).map { it.name })
            // After the rename, a relaunch must keep "Mine", which shows the preset seeding does
            // not run a second time.
            categories.updateName(2, "Mine")
        }
        Start.launch()
        runBlocking { assertEquals("Mine", categories.getCategory(2, 0)!!.name) }
    }

    @Test
    fun deprecatedVersionAsksForTheUpdateAndOpensTheStore() {
        val link = "market://details?id=co.garnobex.aion"
        // This is a deprecated status on version "1.0", with a market link.
        Plumbing.firestore()["versions"] = mutableListOf(mapOf("version" to "1.0", "status" to VersionState.STATE_DEPRECATED.state, "market_link" to link))
        val activity = Plumbing.laterRun()
        // UPDATE alone: the dialog's other buttons stay hidden.
        val buttons = listOf(R.id.txt_negative, R.id.txt_middle, R.id.txt_positive).map { ShadowDialog.getLatestDialog().findViewById<View>(it).isShown }
        // Only txt_positive is shown, so the update cannot be dismissed.
        assertEquals(listOf(false, false, true), buttons)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.txt_positive).performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to link, intent.action to intent.dataString)
        // Opening the store link also finishes the activity.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun activeVersionWithANewerCodeOffersTheUpdateAndRemindsLater() {
        Plumbing.firestore()["versions"] = mutableListOf(mapOf("version" to "1.0", "status" to VersionState.STATE_ACTIVE.state))
        // With the version active, a separate record by code and marked updatable triggers the
        // optional update dialog.
        Plumbing.firestore()["versions_code"] = mutableListOf(mapOf("version_code" to 8, "status" to VersionState.STATE_UPDATABLE.state, "market_link" to "market://x"))
        val activity = Plumbing.laterRun()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(listOf("UPDATE", "REMIND LATER"), Start.texts(dialog.window!!.decorView).takeLast(2))
        dialog.findViewById<View>(R.id.txt_positive).performClick()
        assertFalse(dialog.isShowing)
        // Clicking txt_positive closes the dialog and stores a nonzero ENTRY_KEY time, and billing
        // is still set up.
        assertTrue(activity.dataRepository.prefManager.prefs.getLong("ENTRY_KEY", 0L) > 0)
        assertNotNull(activity.shareViewModel.myBillingConnector)
    }

    @Test
    fun noVersionRecordStartsBilling() {
        val activity = Plumbing.laterRun()
        // When no version record exists, start-up goes straight on to create the billing
        // connector.
        assertNotNull(activity.shareViewModel.myBillingConnector)
    }

    @Test
    fun screenViewsReachAnalytics() {
        Plumbing.laterRun()
        // Analytics events are checked as log lines under the FirebaseAnalytics tag.
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").any { it.msg.startsWith("screen_view") && "screen_name=Main" in it.msg })
    }

    @Test
    fun libraryTourShowsEachStepOnceThenTheNext() {
        val activity = Start.launch().get()
        activity.findViewById<View>(R.id.txt_skip).performClick()
        // After skipping the intro, two idle rounds run before the tour prompt is looked for.
        Start.idle(2)
        val shown = activity.dataRepository.showCasePrefManager.prefs
        assertEquals(listOf("Workouts"), Plumbing.prompts(activity.window.decorView).map(Plumbing::title))
        // The showcase preference key is the resource id of the prompt's title string, written as
        // text.
        assertTrue(shown.getBoolean("${R.string.tooltip_queue_title}", false))
        // Dismissing the first prompt lets the next step show.
        Plumbing.prompts(activity.window.decorView).single().dismiss(true)
        Start.idle(2)
        assertEquals(listOf("Plans"), Plumbing.prompts(activity.window.decorView).map(Plumbing::title))
        assertTrue(shown.getBoolean("${R.string.tooltip_plan_queue_title}", false))
        val main = Plumbing.fragments(activity.supportFragmentManager).filterIsInstance<MainFragment>().single()
        // Running the tab-tooltip action again must not bring back the step already seen.
        ShowTabTooltipAction(main)()
        assertEquals(listOf("Plans"), Plumbing.prompts(activity.window.decorView).map(Plumbing::title))
    }

    @Test
    fun croppedProfileImageIsRotatedFlippedSavedAndStored() {
        val main = Start.launch().get()
        val picked = File(main.cacheDir, "picked.png")
        // This writes a 300 by 200 PNG to pick.
        picked.outputStream().use { Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        ImagePickCallback(main).onEntries(listOf(Media(picked, FileType.IMAGE, 0, true, 1)))
        // The crop request is started for a result, and its intent is reused to build the cropper
        // activity.
        val request = shadowOf(main).nextStartedActivityForResult
        val cropper = Robolectric.buildActivity(ActivityImageCropper::class.java, request.intent).setup().get()
        Start.idle(1)
        // Rotate, flip horizontally, then save, in that order.
        for (id in intArrayOf(R.id.btn_rotate, R.id.btn_flip_horizontal, R.id.btn_save)) cropper.findViewById<View>(id).performClick()
        Start.idle(1)
        // One rotate gives 90 degrees.
        assertEquals(90, cropper.findViewById<CropImageView>(R.id.cropImageView).rotatedDegrees)
        assertEquals(Activity.RESULT_OK to null, shadowOf(cropper).resultCode to CropImage.getActivityResult(shadowOf(cropper).resultIntent)?.error)
        // The cropper's result is handed back to the main activity, which stores the image.
        shadowOf(main).receiveResult(request.intent, shadowOf(cropper).resultCode, shadowOf(cropper).resultIntent)
        val stored = main.dataRepository.prefManager.getStringRes(R.string.profile_image, "")!!
        // The stored path must end in .webp and point to a file that is not empty.
        assertTrue(stored, stored.endsWith(".webp") && File(stored).length() > 0)
    }

    @Test
    fun startInjectsEveryEntryPointWithSharedSingletons() {
        val activity = Plumbing.laterRun()
        val repo = activity.dataRepository
        assertNotNull((activity.application as App).workerFactory)
        val fragments = Plumbing.fragments(activity.supportFragmentManager).filterIsInstance<CoreFragment<*>>()
        // At least three CoreFragment screens must be found across the nested managers.
        assertTrue(fragments.size >= 3)
        for (fragment in fragments) {
            // Every screen must hold the very same repository instance.
            assertSame(repo, fragment.dataRepository)
            assertNotNull(fragment.analytics)
            assertNotNull(fragment.payEngine)
        }
        val main = fragments.filterIsInstance<MainFragment>().single()
        assertSame(repo, main.mainViewModel.dataRepository)
        assertSame(repo, activity.shareViewModel.dataRepository)
        assertSame(repo.databaseManager, main.mainViewModel.dataRepository.databaseManager)
        // The view model factory's class name is checked to show Hilt supplies it.
        assertTrue(main.defaultViewModelProviderFactory.javaClass.name.contains("HiltViewModelFactory"))
    }
}

object Plumbing {
    /** A later run: the first run's intro is skipped, so the library shows. */
    fun laterRun(): MainActivity {
        // The first run's intro is skipped and idled, then that run is destroyed before the second
        // launch.
        val first = Start.launch()
        first.get().findViewById<View>(R.id.txt_skip).performClick()
        Start.idle()
        first.pause().stop().destroy()
        return Start.launch().get()
    }

    /** The Firestore stand-in's local store: documents by collection. */
    @Suppress("UNCHECKED_CAST")
    fun firestore() = FirebaseFirestore::class.java.getDeclaredField("store").apply { isAccessible = true }
        .get(FirebaseFirestore.getInstance()) as MutableMap<String, MutableList<Map<String, Any>>>

    /**
     * Collects every TapTargetView below the view, depth-first.
     */
    fun prompts(view: View): List<TapTargetView> = when (view) {
        is TapTargetView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { prompts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * The prompt's private title field is read by reflection and turned into text.
     */
    fun title(prompt: TapTargetView) =
        TapTargetView::class.java.getDeclaredField("title").apply { isAccessible = true }.get(prompt).toString()

    /**
     * Each fragment is followed by all fragments of its child managers, recursively.
     */
    fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }
}
