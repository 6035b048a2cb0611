/*
 * Robolectric tests that drive the plan screen of the running app end to end and check both what
 * is shown and what is stored. Each test first gets a seeded plan "Week" from Plans.open, then
 * acts the way a user would: it clicks views found by their exact text, long-presses rows and
 * picks PowerMenu items, and types into dialogs. After the actions it asserts the navigation
 * destination, the visible texts and the rows read back through the app's own repository. Plans
 * holds the shared helpers, and each action is followed by Start.idle before anything is asserted.
 */
package co.garnobex.aion.jobs

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import app.plan.tabs.InstructionsFragment
import app.plan.tabs.PlanTabFragment
import co.garnobex.aion.R
import co.garnobex.aion.Start
import co.garnobex.aion.model.databaseEntity.Category
import co.garnobex.aion.model.databaseEntity.Plan
import co.garnobex.aion.model.databaseEntity.Workout
import co.garnobex.aion.model.enums.InstructionType
import co.garnobex.aion.ui.activity.MainActivity
import co.garnobex.aion.ui.fragment.plan.PlanContainerFragment
import co.garnobex.aion.ui.fragment.workout.WorkoutFragment
import com.skydoves.powermenu.PowerMenu
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Jobs 41–47: a plan "Week" with workouts "Day 1" (the target, 60 s) and "Day 2" (empty). */
@RunWith(RobolectricTestRunner::class)
class PlanJobsTest {

    /** The timer screens a test opened would go on observing the timer's statics in later tests. */
    @After
    fun end() = Start.end()

    @Test
    fun job41_openPlanWithItsTabs() {
        // Opened without premium, which is enough to view the plan; the Plan tab is pager page 0
        // and Instructions is page 1.
        val screen = Plans.open(premium = false)
        assertEquals(R.id.planContainerFragment, screen.findNavController().currentDestination?.id)
        val texts = Start.texts(screen.requireView())
        assertTrue(texts.toString(), texts.containsAll(listOf("Week", "Day 1", "Day 2", "Plan", "Instructions")))
        Plans.click(screen.requireView(), "Instructions")
        assertEquals(1, screen.binding.viewPager.currentItem)
    }

    @Test
    fun job42_addWorkoutNumberedThenEditIt() {
        // Premium is on by default here, so tapping add creates a workout instead of sending the
        // user to the pay screen.
        val screen = Plans.open()
        screen.binding.imgAdd.performClick()
        Start.idle(1)
        // The plan's keyword "Day " and its two seeded workouts mean the test expects the new
        // workout to be named "Day 3".
        assertEquals(listOf("Day 1", "Day 2", "Day 3"), Plans.workouts(screen).map { it.autoName })
        assertTrue(Start.texts(screen.requireView()).contains("Day 3"))
        // Job 43: the added workout opens in the editor, where intervals are added to it.
        Plans.click(screen.requireView(), "Day 3")
        // Clicking the new row navigates, so the nav host's primary fragment becomes the workout
        // editor.
        val editor = Plans.current(screen) as WorkoutFragment
        editor.binding.icon.performClick()
        WorkoutJobsTest.Editor.pick(editor, "Work")
        val added = Plans.workouts(screen).single { it.autoName == "Day 3" }
        // The interval is read back by the new workout's id, which checks that it was stored and
        // not only drawn.
        assertEquals(listOf("Work"), runBlocking { screen.dataRepository.databaseManager.intervalDao().getIntervalsByWorkoutId(added.id) }.map { it.type })
    }

    @Test
    fun job42_withoutPremiumAddingOpensThePayScreen() {
        val screen = Plans.open(premium = false)
        screen.binding.imgAdd.performClick()
        Start.idle(1)
        assertEquals("co.garnobex.aion.ui.pay.PayActivity",
            shadowOf(screen.requireActivity()).nextStartedActivity?.component?.className)
        // Without premium, add starts PayActivity and stores nothing, so the two seeded workouts
        // remain.
        assertEquals(2, Plans.workouts(screen).size)
    }

    @Test
    fun job43_workoutsMakeCurrentDuplicateDelete() {
        val screen = Plans.open()
        // The target is moved to w2 first so that deleting w2 later tests how the target is
        // reassigned.
        Plans.menu(Plans.row(screen, "Day 2"), "Make current")
        assertEquals("w2", Plans.plan(screen).targetWorkoutId)
        Plans.menu(Plans.row(screen, "Day 1"), "Duplicate")
        assertEquals(3, Plans.workouts(screen).size)
        Plans.menu(Plans.row(screen, "Day 2"), "Delete")
        // The Delete text is looked up inside the confirmation dialog's decor view, not in the
        // screen, so the button that gets clicked is the dialog's.
        Plans.click(Plans.dialog().window!!.decorView, "Delete")
        val left = Plans.workouts(screen).map { it.id }
        assertEquals(2, left.size)
        assertTrue(left.contains("w1") && !left.contains("w2"))
        // The deleted workout was the target: the one after it, the copy, becomes the target.
        assertEquals(left.single { it != "w1" }, Plans.plan(screen).targetWorkoutId)
    }

    @Test
    fun job43_reorderMovesTheCards() {
        val screen = Plans.open()
        Plans.menu(Plans.row(screen, "Day 1"), "Reorder")
        // The fragment that hosts the card list is found from one of its row views.
        val tab = androidx.fragment.app.FragmentManager.findFragment<PlanTabFragment>(Plans.row(screen, "Day 1"))
        // Reorder mode turns reordering on and shows firstLabel, which is clicked later to end the
        // mode.
        assertTrue(tab.reordering && screen.binding.firstLabel.isShown)
        // One step of a drag: the first card over the second.
        val list = tab.binding.recyclerView
        // The touch callback's onMove is called directly with the adapter positions 0 and 1, which
        // simulates one drag step without any touch events.
        tab.itemTouchCallback.onMove(list, list.findViewHolderForAdapterPosition(0)!!, list.findViewHolderForAdapterPosition(1)!!)
        screen.binding.firstLabel.performClick()
        Start.idle(1)
        assertTrue(!tab.reordering)
        // Only texts that start with "Day" are kept, so the assertion compares the card titles in
        // the order they are shown.
        assertEquals(listOf("Day 2", "Day 1"), Start.texts(list).filter { it.startsWith("Day") })
    }

    @Test
    fun job44_instructionsAddEditMoveDelete() {
        val screen = Plans.open()
        Plans.click(screen.requireView(), "Instructions")
        screen.binding.imgAdd.performClick()
        // "Title" opens a text dialog, while "Paragraph" navigates to the long-text editor; that
        // is why the two are filled in with different helpers.
        Plans.pick(screen.powerMenu!!, "Title")
        Plans.type(Plans.dialog(), "Warm up", "ADD")
        screen.binding.imgAdd.performClick()
        Plans.pick(screen.powerMenu!!, "Paragraph")
        Plans.editor(screen, "Run easy")
        val added = Plans.instructions(screen)
        assertEquals(listOf("Warm up", "Run easy"), added.map { it.text })
        // Each stored instruction carries the type of the menu item that created it: title, then
        // description.
        assertEquals(listOf(InstructionType.TYPE_TITLE.type, InstructionType.TYPE_DESCRIPTION.type), added.map { it.type })
        Plans.menu(Plans.row(screen, "Run easy"), "Move to top")
        // Two idle rounds run before the view order is read.
        Start.idle(2)
        // The new order is checked in the views here and in the database on the next line.
        assertEquals(listOf("Run easy", "Warm up"), Start.texts(screen.requireView()).filter { it == "Run easy" || it == "Warm up" })
        assertEquals(listOf("Run easy", "Warm up"), Plans.instructions(screen).map { it.text })
        // Clicking the title row reopens the text dialog, and saving replaces "Warm up" with "Cool
        // down" instead of adding a new row.
        Plans.row(screen, "Warm up").performClick()
        Plans.type(Plans.dialog(), "Cool down", "ADD")
        // No confirmation dialog is clicked here, because the test expects "Delete" in this menu
        // to remove the row at once.
        Plans.menu(Plans.row(screen, "Run easy"), "Delete")
        assertEquals(listOf("Cool down"), Plans.instructions(screen).map { it.text })
        assertEquals(listOf("Cool down"), Start.texts(screen.requireView()).filter { it in listOf("Run easy", "Cool down", "Warm up") })
    }

    @Test
    fun job45_longTextEditorReturnsItsText() {
        val screen = Plans.open()
        Plans.click(screen.requireView(), "Instructions")
        screen.binding.imgAdd.performClick()
        Plans.pick(screen.powerMenu!!, "Paragraph")
        Plans.editor(screen, "First")
        Plans.row(screen, "First").performClick()
        Start.idle(1)
        val editor = Plans.current(screen)
        // The editor comes back prefilled with the saved text, and the single remaining
        // instruction shows that saving "Second" replaced it.
        assertEquals("First", (Plans.find(editor.requireView()) { it is EditText } as EditText).text.toString())
        Plans.editor(screen, "Second")
        assertEquals(listOf("Second"), Plans.instructions(screen).map { it.text })
    }

    @Test
    fun job46_startPlanOpensTheTimerOnItsTarget() {
        // Starting does not need premium; the plan's target is w1, the workout with the 60 s
        // duration.
        val screen = Plans.open(premium = false)
        screen.binding.fabStartPlan.performClick()
        Start.idle(1)
        assertEquals(R.id.timerFragment, screen.findNavController().currentDestination?.id)
    }

    @Test
    fun job46_aPlanMadeInTheAppAsksToFixItsEmptyFirstWorkout() {
        // A later run, as Plans.open starts: the billing stand-in that the paid test purchase goes to is joined then.
        Start.library()
        // The database and app are then prepared by Start.library and Start.end before the plan is
        // made from the Library tab.
        Start.end()
        val activity = Start.launch().get()
        PremiumJobsTest.Premium.reportPurchase(activity.shareViewModel.myBillingConnector)
        Library.tab(activity, "Plans")
        Library.click(activity, "Add Plan")
        // crd_create in the Add Plan sheet makes a new plan and opens it.
        Library.sheet(activity).findViewById<View>(R.id.crd_create).performClick()
        Start.idle(1)
        val screen = activity.navHostFragment.childFragmentManager.primaryNavigationFragment as PlanContainerFragment
        // Adding gives the new plan a workout that has no intervals.
        screen.binding.imgAdd.performClick()
        Start.idle(1)
        screen.binding.fabStartPlan.performClick()
        Start.idle(1)
        // Start is refused: the screen stays on the plan and shows the empty-workout message.
        assertEquals(R.id.planContainerFragment, screen.findNavController().currentDestination?.id)
        assertTrue(Library.dialogTexts().toString(), Library.dialogTexts().contains("The Workout is empty. Add some Intervals to fix it."))
    }

    @Test
    fun job46_runningTimerAsksToTerminateFirst() {
        val screen = Plans.open(premium = false)
        // isRunning is a static flag, so the finally block resets it so that no later test sees a
        // running timer.
        co.garnobex.aion.service.TimerService.isRunning = true
        try {
            screen.binding.fabStartPlan.performClick()
            Start.idle(1)
            assertEquals(R.id.planContainerFragment, screen.findNavController().currentDestination?.id)
            // Confirming the dialog with the okay text is what lets navigation go on to the timer.
            Plans.click(Plans.dialog().window!!.decorView, screen.getString(R.string.okay))
            assertEquals(R.id.timerFragment, screen.findNavController().currentDestination?.id)
        } finally {
            co.garnobex.aion.service.TimerService.isRunning = false
        }
    }

    @Test
    fun job47_planSettingsSaved() {
        val screen = Plans.open()
        screen.binding.avatarImage.performClick()
        Start.idle(1)
        assertEquals(R.id.planSettingFragment, screen.findNavController().currentDestination?.id)
        val settings = Plans.current(screen) as co.garnobex.aion.ui.fragment.plan.settings.PlanSettingFragment
        // Each of the five switches is clicked once, and the five flags asserted below are
        // expected to be true afterwards.
        with(settings.binding) { listOf(switchSync, switchDarkMode, switchLocation, switchEmail, switchAutoPlay).forEach { it.performClick() } }
        // The card clicks below open dialogs whose saved values are checked at the end as name,
        // keyword and level, in that order.
        settings.binding.cardLogout.performClick()
        Plans.type(Plans.dialog(), "Week A", "SAVE")
        settings.binding.cardSupport.performClick()
        // The trailing space is typed on purpose, and the keyword is expected to be stored exactly
        // as typed, like the seeded "Day ".
        Plans.type(Plans.dialog(), "Run ", "SAVE")
        settings.binding.cardAbout.performClick()
        Plans.click(Plans.dialog().window!!.decorView, "Advanced")
        Plans.click(Plans.dialog().window!!.decorView, "SAVE")
        (screen.requireActivity() as MainActivity).onBackPressed()
        Start.idle(1)
        with(Plans.plan(screen)) {
            // autoNumbering is compared with true, and the plan itself is the failure message.
            assertTrue("$this", vibration && mute && preventScreenLock && autoNumbering == true && reminder)
            assertEquals(listOf("Week A", "Run ", co.garnobex.aion.model.enums.PlanLevel.Advanced().id), listOf(name, keyword, level))
        }
        assertTrue(Start.texts(screen.requireView()).contains("Week A"))
    }

    @Test
    fun soundDialogAnswersGoUnderTheKeysThatItsRowReads() {
        val screen = Plans.open()
        screen.binding.avatarImage.performClick()
        Start.idle(1)
        val settings = Plans.current(screen) as co.garnobex.aion.ui.fragment.plan.settings.PlanSettingFragment
        // The ringtone row shows this chooser below Android 10 while storage is not granted.
        settings.showSettingsDialog()
        // Clicking the button labelled by this string is expected to set the "later" flag and a
        // timestamp.
        Plans.click(Plans.dialog().window!!.decorView, settings.getString(R.string.auto_sync_backup))
        val prefs = settings.viewModel.dataRepository.prefManager
        assertTrue(prefs.getBooleanRes(R.string.is_later_show_sound_dialog, false))
        // The time is stored as a string and defaults to "0", so any value above 0 shows it was
        // written.
        assertTrue(prefs.getStringRes(R.string.last_time_show_sound_dialog, "0")!!.toLong() > 0)
        settings.showSettingsDialog()
        // The second opening of the dialog checks the "never" answer under its own key.
        Plans.click(Plans.dialog().window!!.decorView, settings.getString(R.string.never))
        assertTrue(prefs.getBooleanRes(R.string.is_never_show_sound_dialog, false))
    }
}

/** Starts the program, makes the plan through its repository and opens it from the Plans tab. */
object Plans {
    /**
     * Launches once, skips the intro if it is shown, and seeds through the repository. It then
     * destroys that run and launches again so the app loads the seeded rows, optionally reports
     * premium, and opens Plans and then "Week".
     */
    fun open(premium: Boolean = true): PlanContainerFragment {
        val first = Start.launch()
        first.get().findViewById<View>(R.id.txt_skip)?.performClick()
        Start.idle(1)
        val repo = first.get().dataRepository
        runBlocking {
            val db = repo.databaseManager
            // The returned category id is shared by the plan and both workouts; type 1 is the type
            // under which the other suite finds "My plans".
            val category = db.categoryDao().insertCategory(Category(name = "Mine", type = 1))
            // The plan's target is w1, and its keyword is the prefix the tests expect in names of
            // added workouts.
            db.planDao().upsertPlan(Plan("p1", category, "Week", "w1", keyword = "Day "))
            db.workoutRepository().upsertAll(listOf(
                Workout("w1", category, "p1", "", "Day 1", duration = 60), Workout("w2", category, "p1", "", "Day 2")))
        }
        // The first run is taken all the way to destroy before the second launch, so the two are
        // separate activities.
        first.pause().stop().destroy()
        val activity = Start.launch().get()
        // Paid from test code alone: the billing stand-in reports a purchase to the start's sync.
        if (premium) PremiumJobsTest.Premium.reportPurchase(activity.shareViewModel.myBillingConnector)
        click(activity.window.decorView, "Plans")
        Start.idle(1)
        click(activity.window.decorView, "Week")
        Start.idle(1)
        // The nav host's primary navigation fragment is whichever destination is showing now.
        return activity.navHostFragment.childFragmentManager.primaryNavigationFragment as PlanContainerFragment
    }

    fun current(screen: PlanContainerFragment) =
        (screen.requireActivity() as MainActivity).navHostFragment.childFragmentManager.primaryNavigationFragment!!

    /**
     * These helpers read directly from the database with runBlocking; plan needs the row "p1" to
     * exist, or !! throws.
     */
    fun plan(screen: PlanContainerFragment) = runBlocking { screen.dataRepository.databaseManager.planDao().getPlanById("p1")!! }
    fun workouts(screen: PlanContainerFragment) = runBlocking { screen.dataRepository.databaseManager.workoutRepository().getWorkoutsByPlaneId("p1") }
    fun instructions(screen: PlanContainerFragment) = runBlocking { screen.dataRepository.databaseManager.instructionDao().getByPlaneId("p1") }

    /**
     * Depth-first, parent before children: returns the first view that passes the test, or null if
     * none does.
     */
    fun find(view: View, test: (View) -> Boolean): View? = when {
        test(view) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), test) }
        else -> null
    }

    /** The shown row (or tab, button) that holds [text]. */
    fun row(screen: PlanContainerFragment, text: String): View = clickable(screen.requireView(), text)

    /**
     * Among shown TextViews whose text matches exactly, takes the first one that has a clickable
     * ancestor or is clickable itself, and returns that clickable view. firstNotNullOf throws if
     * none qualifies.
     */
    fun clickable(root: View, text: String): View =
        all(root).filter { it.isShown && it is TextView && it.text.toString() == text }.firstNotNullOf {
            generateSequence(it) { v -> v.parent as? View }.firstOrNull { v -> v.isClickable }
        }

    /**
     * Returns the view and every descendant in pre-order, which is the order the text filters rely
     * on.
     */
    fun all(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { all(view.getChildAt(it)) } else emptyList()

    fun click(root: View, text: String) {
        clickable(root, text).performClick()
        Start.idle(1)
    }

    /**
     * This is the most recently shown dialog as Robolectric records it, so it must be called after
     * the dialog opens.
     */
    fun dialog(): Dialog = ShadowDialog.getLatestDialog()

    fun type(dialog: Dialog, text: String, button: String) {
        (find(dialog.window!!.decorView) { it is EditText } as EditText).setText(text)
        click(dialog.window!!.decorView, button)
    }

    fun pick(menu: PowerMenu, title: String) {
        // Finds the item by its exact title; -1 fails the assertion with the available items
        // listed.
        val position = menu.itemList.indexOfFirst { (it as com.skydoves.powermenu.PowerMenuItem).title == title }
        assertTrue("no $title in ${menu.itemList}", position >= 0)
        // Clicks the list row at that position; the item view argument is passed as null.
        menu.listView.performItemClick(null, position, 0)
        Start.idle(1)
    }

    /** Long-presses [row] and picks [title] from the menu it opens. */
    fun menu(row: View, title: String) {
        // The long-press opens the hosting fragment's menu, which is held in a field called
        // powerMenu on the plan tab and popupMenu on the instructions tab.
        row.performLongClick()
        Start.idle(1)
        val fragment = androidx.fragment.app.FragmentManager.findFragment<androidx.fragment.app.Fragment>(row)
        pick(when (fragment) {
            is PlanTabFragment -> fragment.powerMenu!!
            is InstructionsFragment -> fragment.popupMenu!!
            else -> error("no menu on $fragment")
        }, title)
    }

    /** In the long-text editor now shown: writes [text] and saves it. */
    fun editor(screen: PlanContainerFragment, text: String) {
        // Fails unless the long-text editor is the current destination.
        val editor = current(screen) as co.garnobex.aion.ui.fragment.description.InputDescriptionFragment
        assertEquals(R.id.inputDescriptionFragment, editor.findNavController().currentDestination?.id)
        editor.binding.searchInput.setText(text)
        // Clicking detailText saves the text and leaves the editor.
        editor.binding.detailText.performClick()
        Start.idle(1)
    }
}
