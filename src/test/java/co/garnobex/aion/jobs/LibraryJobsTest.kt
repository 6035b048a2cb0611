/*
 * Tests the library screen by starting the real MainActivity. Library.open seeds lists, workouts
 * and plans through the app's own database, then skips the intro. The Library helpers then act as
 * a user would: they find views by their shown text and walk up to a clickable or row ancestor.
 * They long-press rows to open the current tab's power menu, and press buttons in the latest
 * dialog by label. Results are checked in three places: the nav controller's destination, the next
 * activity the application started, and fresh DAO reads. The @After hook destroys every activity
 * Start launched, and the tall-screen qualifier keeps the seeded rows laid out and findable by
 * text.
 */
package co.garnobex.aion.jobs

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.maintabs.MainTabsFragment
import co.garnobex.aion.R
import co.garnobex.aion.Start
import co.garnobex.aion.model.databaseEntity.Category
import co.garnobex.aion.model.databaseEntity.Plan
import co.garnobex.aion.model.databaseEntity.Workout
import co.garnobex.aion.model.enums.ActType
import co.garnobex.aion.model.enums.ItemType
import co.garnobex.aion.service.TimerService
import co.garnobex.aion.ui.activity.MainActivity
import co.garnobex.aion.ui.fragment.main.MainFragment
import co.garnobex.aion.ui.pay.PayActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowLog
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.zip.ZipFile

/** Jobs 23–32: the library, driven from the program's start on lists, workouts and plans stored through its repository. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class LibraryJobsTest {

    /** The timer screens a test opened would go on observing the timer's statics in later tests. */
    @After
    fun end() = Start.end()

    /**
     * The filter keeps only the seeded names, so texts from other lists cannot change the order
     * under test.
     */
    @Test
    fun browseListsTheCategoriesWithTheirItems() {
        // Categories are positioned 0, 1 and 2, so Legs, Core and Pro appear in that order, each
        // followed by its workout in a depth-first walk of the views.
        val activity = Library.open()
        val names = setOf("Legs", "Core", "Pro", "Squats", "Plank", "Pro run")
        assertEquals(listOf("Legs", "Squats", "Core", "Plank", "Pro", "Pro run"), Start.texts(activity.window.decorView).filter { it in names })
        Library.tab(activity, "Plans")
        // containsAll checks presence only; the order of plan lists is not asserted.
        assertTrue(Start.texts(activity.window.decorView).containsAll(listOf("Programs", "Week one", "Pro plans", "Pro plan")))
    }

    @Test
    fun openWorkoutShowsItsEditorAndAPremiumOneThePayScreen() {
        // Pro run carries the PREMIUM access code, while Squats is left at the defaults.
        val activity = Library.open()
        Library.click(activity, "Pro run")
        // started() consumes the queued activity start, so the later click on Squats is checked
        // only through navigation.
        assertEquals(PayActivity::class.java.name, Library.started(activity)?.component?.className)
        Library.click(activity, "Squats")
        assertEquals(R.id.workoutFragment, activity.navController().currentDestination?.id)
        // The editor receives the stored workout as its "containedWorkout" argument.
        assertEquals("squats", Library.shownWorkout(activity)?.id)
    }

    @Test
    fun openPlanShowsItAndAPremiumOneThePayScreen() {
        val activity = Library.open()
        Library.tab(activity, "Plans")
        Library.click(activity, "Pro plan")
        assertEquals(PayActivity::class.java.name, Library.started(activity)?.component?.className)
        Library.click(activity, "Week one")
        // A plan with the default access code opens in the plan container, not the pay screen.
        assertEquals(R.id.planContainerFragment, activity.navController().currentDestination?.id)
    }

    @Test
    fun beginFromTheMenuAsksToFixAnEmptyWorkoutAndToEndARunningTimer() {
        val activity = Library.open()
        // Plank has no intervals stored, so beginning it raises the empty-workout dialog.
        Library.menu(activity, "Plank", "Begin")
        assertTrue(Library.dialogTexts().toString(), Library.dialogTexts().contains("The Workout is empty. Add some Intervals to fix it."))
        Library.dialogClick("Dismiss")
        // Squats is begun while a fake session for Plank runs. After the terminate question is
        // confirmed, the editor opens on Squats.
        Library.beginWhileATimerRuns(activity, "Squats")
        assertEquals(R.id.workoutFragment, activity.navController().currentDestination?.id)
        assertEquals("squats", Library.shownWorkout(activity)?.id)
    }

    @Test
    fun beginAPlanAsksToFixAnEmptyOneAndToEndARunningTimerThenOpensItsTargetWorkout() {
        val activity = Library.open()
        Library.tab(activity, "Plans")
        // The plan's only workout is gone: the plan is empty.
        val workouts = activity.dataRepository.databaseManager.workoutRepository()
        // The workout is read before it is deleted, so the very same row can be restored after the
        // empty-plan check.
        val day1 = runBlocking { workouts.getWorkout("day1")!!.also { workouts.deleteById("day1") } }
        Library.menu(activity, "Week one", "Begin")
        assertTrue(Library.dialogTexts().toString(), Library.dialogTexts().contains("The Plan is empty. Add some Workouts to fix it."))
        Library.dialogClick("Dismiss")
        runBlocking { workouts.upsert(day1) }
        // With day1 back, beginning the plan opens its targetWorkoutId, which is "day1".
        Library.beginWhileATimerRuns(activity, "Week one")
        assertEquals(R.id.workoutFragment, activity.navController().currentDestination?.id)
        assertEquals("day1", Library.shownWorkout(activity)?.id)
    }

    @Test
    fun duplicateNeedsPremium() {
        val activity = Library.open()
        Library.menu(activity, "Squats", "Duplicate")
        // The premium dialog's button opens the pay screen. The list still holding only squats
        // shows that no copy was made.
        Library.dialogClick(activity.getString(R.string.go_premium))
        assertEquals(PayActivity::class.java.name, Library.started(activity)?.component?.className)
        assertEquals(listOf("squats"), Library.workoutIds(activity, "Legs"))
    }

    @Test
    fun shareSendsAnAionFileHoldingTheWorkoutOrPlan() {
        val activity = Library.open()
        Library.menu(activity, "Squats", "Share")
        // sharedEntry opens the .aion zip named after the workout and reads the workout.json
        // inside it.
        val workout = Library.sharedEntry(activity, "Squats", "workout.json")
        assertTrue(workout, workout.contains("\"name\":\"Squats\"") && workout.contains("\"duration\":30000"))
        assertEquals(listOf("squats"), Library.workoutIds(activity, "Legs"))
        // Sharing sets the workout's shared column to 1.
        assertEquals(1, runBlocking { activity.dataRepository.databaseManager.workoutRepository().getWorkout("squats")!!.shared })
        Library.tab(activity, "Plans")
        Library.menu(activity, "Week one", "Share")
        val workouts = Library.sharedEntry(activity, "Week one", "workoutList.json")
        // A plan share also writes workoutList.json, which includes Day 1 with its duration of
        // 60000.
        assertTrue(workouts, workouts.contains("\"name\":\"Day 1\"") && workouts.contains("\"duration\":60000"))
        val db = activity.dataRepository.databaseManager
        // The share leaves the plan list and the plan's workouts unchanged.
        assertEquals(listOf("week"), runBlocking { db.categoryDao().getCategoriesWithPlans(1) }.single { it.category.name == "Programs" }.planList.map { it.id })
        assertEquals(listOf("day1"), runBlocking { db.workoutRepository().getWorkoutsByPlaneId("week") }.map { it.id })
        // Leaving the library removes the shared files.
        assertTrue(File(activity.externalCacheDir, "sharing").exists())
        // Opening a plan leaves the library, and that is what removes the sharing folder.
        Library.click(activity, "Week one")
        assertFalse(File(activity.externalCacheDir, "sharing").exists())
    }

    @Test
    fun deleteAsksFirstAndRefusesPresetItems() {
        val activity = Library.open()
        Library.menu(activity, "Pro run", "Delete")
        // Deleting the premium Pro run opens the pay screen instead of asking for confirmation.
        assertEquals(PayActivity::class.java.name, Library.started(activity)?.component?.className)
        Library.menu(activity, "Plank", "Delete")
        Library.dialogClick("Delete")
        assertEquals(emptyList<String>(), Library.workoutIds(activity, "Core"))
        assertTrue(Library.text(activity.window.decorView, "Plank") == null)
        Library.tab(activity, "Plans")
        Library.menu(activity, "Week one", "Delete")
        Library.dialogClick("Delete")
        val db = activity.dataRepository.databaseManager
        // Deleting the plan also removes its workout day1.
        assertEquals(null, runBlocking { db.planDao().getPlanById("week") })
        assertEquals(null, runBlocking { db.workoutRepository().getWorkout("day1") })
        // ShadowLog captures the analytics events logged under this tag. Each event message starts
        // with its event name and includes the item's name.
        val events = ShadowLog.getLogsForTag("FirebaseAnalytics").map { it.msg }
        assertTrue(events.toString(), events.any { it.startsWith("Workout_delete ") && "Plank" in it } && events.any { it.startsWith("Plan_delete ") && "Week one" in it })
    }

    @Test
    fun categoriesAreRenamedDeletedAndAddedOnlyWithPremium() {
        val activity = Library.open()
        Library.categoryMenu(activity, "Legs", "Rename")
        // The rename dialog's first EditText takes the new name.
        val input = Library.views(ShadowDialog.getLatestDialog().window!!.decorView).filterIsInstance<EditText>().first()
        input.setText("Leg day")
        Library.dialogClick(activity.getString(R.string.save))
        Library.categoryMenu(activity, "Core", "Delete")
        Library.dialogClick("Delete")
        // "My workouts" comes from the preset library copy and stays first. Core is gone and Legs
        // is renamed.
        assertEquals(listOf("My workouts", "Leg day", "Pro"), runBlocking { activity.dataRepository.databaseManager.categoryDao().getCategoriesByType(0) }.map { it.name })
        assertTrue(Start.texts(activity.window.decorView).containsAll(listOf("Leg day", "Pro")) && !Start.texts(activity.window.decorView).contains("Core"))
        Library.categoryMenu(activity, "Leg day", "Add")
        // Adding a list needs premium, so the pay screen opens.
        assertEquals(PayActivity::class.java.name, Library.started(activity)?.component?.className)
    }

    @Test
    fun createANewWorkoutInItsListAndAPlanOnlyWithPremium() {
        val activity = Library.open()
        // The first list's card: the preset copy's "My workouts". Each new workout is stored under the default name its
        // header shows (written in the background), and the next one counts on.
        val names = { runBlocking { activity.dataRepository.databaseManager.categoryDao().getCategoriesWithWorkouts(0) }
            .single { it.category.name == "My workouts" }.workoutList.map { it.name } }
        // Two rounds show that the default name counts on, from "Workout 1" to "Workout 2".
        for (n in 1..2) {
            Library.click(activity, "Add Workout")
            // The create card on the entity-options sheet opens a new workout in the editor.
            Library.sheet(activity).findViewById<View>(R.id.crd_create).performClick()
            Start.idle(1)
            assertEquals(R.id.workoutFragment, activity.navController().currentDestination?.id)
            val texts = Start.texts(activity.window.decorView)
            assertTrue(texts.toString(), texts.contains("Workout $n"))
            // Leaving the editor stores the workout in the background. until polls the database
            // until the new name shows up.
            activity.onBackPressedDispatcher.onBackPressed()
            Start.idle(1)
            Start.until { names().takeIf { "Workout $n" in it } }
        }
        // Both new workouts sit in "My workouts" in creation order.
        assertEquals(listOf("Workout 1", "Workout 2"), names())
        Library.tab(activity, "Plans")
        Library.click(activity, "Add Plan")
        Library.sheet(activity).findViewById<View>(R.id.crd_create).performClick()
        Start.idle(1)
        // Creating a plan stops at the premium dialog; its button opens the pay screen.
        Library.dialogClick(activity.getString(R.string.go_premium))
        assertEquals(PayActivity::class.java.name, Library.started(activity)?.component?.className)
    }

    @Test
    fun entityOptionsSheetOffersANewItemAndImportsThePickedFile() {
        val activity = Library.open()
        // The file from Shell.share is expected to import as workout "shared", named Sprint.
        val file = Shell.share(activity)
        Library.click(activity, "Add Workout")
        val sheet = Library.sheet(activity)
        assertEquals(R.id.fragmentEntityOptions, activity.navController().currentDestination?.id)
        sheet.findViewById<View>(R.id.crd_import).performClick()
        Start.idle(1)
        // The import starts a chooser whose EXTRA_INTENT holds the ACTION_OPEN_DOCUMENT request
        // for octet-stream files.
        val pick = shadowOf(activity).nextStartedActivityForResult
        val picker = pick.intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker?.action)
        assertEquals("application/octet-stream", picker?.type)
        // The shared file's uri is fed back as the picker's OK result, as if the user had picked
        // it.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        Start.idle(2)
        // The import waits for this confirmation dialog before it writes anything.
        Library.dialogClick(activity.getString(R.string.importt))
        Start.idle(2)
        // Imported into the list whose card was tapped.
        assertEquals(listOf("shared"), Library.workoutIds(activity, "My workouts"))
        assertNotNull(Start.texts(activity.window.decorView).toString(), Library.text(activity.window.decorView, "Sprint"))
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("Sprint has been imported"))
    }
}

/** The library as the tests meet it: the program started, data stored through its repository, the intro skipped. */
object Library {
    /**
     * Launches through Start.launch so the preset library copy has finished before the seed rows
     * are written.
     */
    fun open(): MainActivity {
        val activity = Start.launch().get()
        val db = activity.dataRepository.databaseManager
        runBlocking {
            // insertCategory returns the new row id, and the workouts and plans below use these
            // ids as their category.
            val legs = db.categoryDao().insertCategory(Category(name = "Legs", type = 0, position = 0))
            val core = db.categoryDao().insertCategory(Category(name = "Core", type = 0, position = 1))
            // Pro and Pro plans are PRESET lists. Their items are PREMIUM and PRESET, which is
            // what the pay-screen and delete tests rely on.
            val pro = db.categoryDao().insertCategory(Category(name = "Pro", type = 0, position = 2, defineType = ItemType.PRESET.getValue()))
            val programs = db.categoryDao().insertCategory(Category(name = "Programs", type = 1, position = 0))
            val proPlans = db.categoryDao().insertCategory(Category(name = "Pro plans", type = 1, position = 1, defineType = ItemType.PRESET.getValue()))
            db.workoutRepository().upsert(Workout("squats", legs, name = "Squats", duration = 30000))
            db.workoutRepository().upsert(Workout("plank", core, name = "Plank"))
            db.workoutRepository().upsert(Workout("pro", pro, name = "Pro run", duration = 60000, actType = ActType.PREMIUM.getValue(), type = ItemType.PRESET.getValue()))
            // day1 has no category and belongs to plan "week", which uses it as its target
            // workout.
            db.workoutRepository().upsert(Workout("day1", null, "week", name = "Day 1", duration = 60000))
            db.planDao().upsertPlan(Plan("week", programs, name = "Week one", targetWorkoutId = "day1"))
            db.planDao().upsertPlan(Plan("proplan", proPlans, name = "Pro plan", actType = ActType.PREMIUM.getValue(), type = ItemType.PRESET.getValue()))
        }
        // Skipping the intro shows the library. The full default idle lets the seeded lists load.
        activity.findViewById<View>(R.id.txt_skip).performClick()
        Start.idle()
        return activity
    }

    /**
     * A depth-first, root-first list of every view, hidden ones included. Only text() filters by
     * isShown.
     */
    fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /**
     * Matches the whole text exactly and takes the first shown TextView in tree order.
     */
    fun text(root: View, text: String): TextView? =
        views(root).filterIsInstance<TextView>().firstOrNull { it.isShown && it.text.toString() == text }

    /** Taps the list row, card or button that shows [text]. */
    fun click(activity: MainActivity, text: String, root: View = activity.window.decorView) {
        // The error lists the shown texts to help find why a label was not found.
        var view: View = text(root, text) ?: error("no \"$text\" in ${Start.texts(root)}")
        // Labels are often not clickable themselves, so the walk climbs to the first clickable
        // ancestor. If none is clickable, it stops at the top view and clicks that.
        while (!view.isClickable && view.parent is View) view = view.parent as View
        view.performClick()
        Start.idle(1)
    }

    fun tab(activity: MainActivity, title: String) {
        // Tab titles may be shown upper-cased, so the upper-case form is tried first.
        val tab = text(activity.window.decorView, title.uppercase()) ?: text(activity.window.decorView, title)!!
        (tab.parent as View).performClick()
        Start.idle(1)
    }

    fun tabs(activity: MainActivity): MainTabsFragment {
        // The tab fragment whose tabPosition equals the pager's current page is the one whose menu
        // is open.
        val main = activity.navHostFragment.childFragmentManager.fragments.filterIsInstance<MainFragment>().single()
        val page = main.binding.viewPager.currentItem
        return main.childFragmentManager.fragments.filterIsInstance<MainTabsFragment>().first { it.tabPosition == page }
    }

    private fun choose(activity: MainActivity, item: String) {
        // The power menu belongs to the current tab's fragment. It exists only after a long-press
        // or menu tap has opened it.
        val menu = tabs(activity).powerMenu!!
        val index = menu.itemList.indexOfFirst { it.title == item }
        assertTrue("no $item in ${menu.itemList.map { it.title }}", index >= 0)
        // Clicking the menu's list item by index fires the same listener as a tap on it.
        menu.listView.performItemClick(null, index, index.toLong())
        Start.idle(1)
    }

    /** Long-presses the item row that shows [name] and picks [item] from its menu. */
    fun menu(activity: MainActivity, name: String, item: String) {
        var view: View = text(activity.window.decorView, name) ?: error("no \"$name\"")
        // Climbs to the view whose parent is the RecyclerView, which is the whole row that handles
        // the long-press.
        while (view.parent !is RecyclerView) view = view.parent as View
        view.performLongClick()
        choose(activity, item)
    }

    /** Taps the menu icon of the list named [name] and picks [item]. */
    fun categoryMenu(activity: MainActivity, name: String, item: String) {
        var view: View = text(activity.window.decorView, name) ?: error("no \"$name\"")
        (view.parent as ViewGroup).findViewById<View>(R.id.img_more).performClick()
        choose(activity, item)
    }

    /** Begins [item] from its menu while Plank's session runs: the terminate question is answered OK. */
    fun beginWhileATimerRuns(activity: MainActivity, item: String) {
        // These statics make the app believe a session for Plank runs, so beginning another item
        // asks to terminate it.
        TimerService.isRunning = true
        TimerService.startedWorkout = Workout("plank", name = "Plank")
        try {
            menu(activity, item, "Begin")
            // The terminate question names the started workout, here "This will terminate Plank.".
            assertTrue(dialogTexts().toString(), dialogTexts().contains("This will terminate Plank."))
            dialogClick(activity.getString(R.string.okay))
        } finally {
            // The finally block resets the statics even when an assertion fails, so later tests
            // start without a running session.
            TimerService.isRunning = false
            TimerService.startedWorkout = null
        }
    }

    fun dialogTexts(): List<String> = Start.texts(ShadowDialog.getLatestDialog().window!!.decorView)

    fun dialogClick(text: String) {
        val dialog = ShadowDialog.getLatestDialog()
        // The label match ignores case. When the text appears more than once in the dialog, the
        // last view, usually the button, is the one clicked.
        val button = views(dialog.window!!.decorView).filterIsInstance<TextView>().last { it.text.toString().equals(text, true) }
        button.performClick()
        Start.idle(1)
    }

    /** The entity-options sheet's view. */
    fun sheet(activity: MainActivity): View =
        activity.navHostFragment.childFragmentManager.fragments
            .filterIsInstance<androidx.fragment.app.DialogFragment>().single().requireView()

    /**
     * Pops the next activity start queued on the application, or returns null if none. Each call
     * consumes one start.
     */
    fun started(activity: MainActivity): Intent? = shadowOf(activity.application).nextStartedActivity

    /**
     * The current screen's "containedWorkout" argument, which is present on the workout editor.
     */
    fun shownWorkout(activity: MainActivity): Workout? =
        activity.navController().currentBackStackEntry?.arguments?.getParcelable("containedWorkout")

    /** The text of [entry] in the .aion file (named after [name]) that the chooser was last given. */
    fun sharedEntry(activity: MainActivity, name: String, entry: String): String {
        // The share opens a chooser, and the chooser's EXTRA_INTENT holds the actual ACTION_SEND.
        val send = started(activity)?.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)
        assertEquals(Intent.ACTION_SEND, send?.action)
        // The stream uri's last segment is the file name, e.g. "Aion Squats <…>.aion".
        val file = send!!.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM)!!.lastPathSegment!!
        assertTrue(file, file.startsWith("Aion $name ") && file.endsWith(".aion"))
        // The file is found by name anywhere under the external cache and read as a zip entry.
        return ZipFile(activity.externalCacheDir!!.walk().first { it.name == file }).use { zip ->
            zip.getInputStream(zip.getEntry(entry)).reader().readText()
        }
    }

    /**
     * The ids of the workouts stored under the type 0 list with this exact name.
     */
    fun workoutIds(activity: MainActivity, category: String): List<String> = runBlocking {
        val db = activity.dataRepository.databaseManager
        db.categoryDao().getCategoriesWithWorkouts(0).single { it.category.name == category }.workoutList.map { it.id }
    }
}

/**
 * A shortcut to the nav host's controller, used to check the current destination.
 */
fun MainActivity.navController() = navHostFragment.navController
