/*
 * Drives the workout editor of MainActivity through its views under Robolectric and checks what
 * reaches the database. Most tests let Editor.open seed workout w1, navigate to the editor, then
 * click rows, menu items and dialog buttons, calling Start.idle after steps that open a screen,
 * menu or dialog. Results are read back through the same DAOs with runBlocking, so assertions
 * cover stored rows and not only the screen. Editor keeps the activity in a shared field that its
 * other helpers read.
 */
package co.garnobex.aion.jobs

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.nav.ShowWorkoutArgs
import app.adapter.BindingViewHolder
import app.databinding.IconRowBinding
import app.databinding.EllipsizedBaseBinding
import co.garnobex.aion.R
import co.garnobex.aion.Start
import co.garnobex.aion.model.databaseEntity.Interval
import co.garnobex.aion.model.databaseEntity.Category
import co.garnobex.aion.model.databaseEntity.Workout
import co.garnobex.aion.model.enums.IntervalEnum
import co.garnobex.aion.model.enums.Type
import co.garnobex.aion.ui.activity.MainActivity
import co.garnobex.aion.ui.fragment.workout.WorkoutFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import android.app.AlarmManager
import co.garnobex.aion.model.databaseEntity.Reminder
import co.garnobex.aion.ui.fragment.workout.settings.WorkoutSettingsFragment
import android.widget.EditText
import co.garnobex.aion.ui.fragment.exercise.ExerciseFragment
import android.app.Activity
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import org.robolectric.Shadows.shadowOf
import co.garnobex.aion.ui.fragment.intervalSetting.IntervalSettingFragment
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.shadows.ShadowDialog
import co.garnobex.aion.model.databaseEntity.Exercise
import com.skydoves.powermenu.PowerMenu
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import android.content.ContentValues
import android.graphics.Bitmap
import android.os.SystemClock
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.NumberPicker
import androidx.recyclerview.widget.RecyclerView
import co.garnobex.aion.ui.activity.ActivityImageCropper
import org.robolectric.Robolectric
import java.io.File

@RunWith(RobolectricTestRunner::class)
class WorkoutJobsTest {

    /** The timer screens a test opened would go on observing the timer's statics in later tests. */
    @After
    fun end() = Start.end()

    /**
     * subList(3, 8) takes texts 3 to 7 and skips the first three; Go's 01:00 plus Pause's 00:30
     * make the total 01:30.
     */
    @Test
    fun openWorkoutShowsIntervalTreeAndTotalTime() {
        Editor.open()
        val texts = Start.texts(Editor.activity.window.decorView)
        assertEquals(listOf("Go", "01:00", "Pause", "00:30", "Total Time: 01:30"), texts.subList(3, 8))
    }

    @Test
    fun addEachIntervalType() {
        // Adds one interval of each kind through the header icon's menu, then a Work inside the
        // new loop through its row's second icon. The expected list shows that menu titles differ
        // from stored type names (Loop is stored as Round, Cool down as Cooldown), that the stored
        // order differs from the order of adding, that the loop's child follows it at index 4, and
        // that a new loop starts with a repeat of 4.
        val w = Editor.open()
        for (title in listOf("Cool down", "Loop", "Warm up", "Preparation")) {
            w.binding.icon.performClick()
            Editor.pick(w, title)
        }
        val loop = w.viewModel.intervals.first { it.type == IntervalEnum.ROUND.intervalName }
        Editor.row(w, loop.id).iconTwo.performClick()
        Editor.pick(w, "Work")
        val saved = Editor.intervals()
        assertEquals(listOf("Warm-up", "Work", "Rest", "Round", "Work", "Prepare", "Cooldown"), saved.map { it.type })
        assertEquals(loop.id, saved[4].parentId)
        assertEquals(4, saved[3].repeat)
    }

    @Test
    fun duplicateAndDeleteInterval() {
        // Go sits inside loop r1 and carries exercise e1, while Pause stays at the top level.
        val loop = Interval("r1", "w1", name = "Circuit", repeat = 3, type = IntervalEnum.ROUND.intervalName)
        val w = Editor.open(loop, Editor.go.copy(parentId = "r1"), Editor.pause, exercises = listOf(Exercise("e1", "Squat", "w1", "i1", 10)))
        Editor.row(w, "r1").root.performLongClick()
        // Duplicate copies the loop, its child and the child's exercise, and the copied exercise
        // points at the copied child, not at i1.
        Editor.pick(w, "Duplicate")
        val copy = Editor.intervals().single { it.type == IntervalEnum.ROUND.intervalName && it.id != "r1" }
        val copyChild = Editor.intervals().single { it.parentId == copy.id }
        assertEquals(Editor.exercises().single { it.id != "e1" }.intervalId, copyChild.id)
        Editor.row(w, "r1").root.performLongClick()
        Editor.pick(w, "Delete")
        // Delete asks again in a dialog; afterwards r1, its child i1 and e1 are gone, leaving only
        // the copies and i2.
        Editor.press("Delete")
        assertEquals(setOf(copy.id, copyChild.id, "i2"), Editor.intervals().map { it.id }.toSet())
        assertEquals(listOf(copyChild.id), Editor.exercises().map { it.intervalId })
    }

    @Test
    fun intervalSettingsSavedBackToTheInterval() {
        // By the assertions, the three switches of i1 start on, off, off, so one click each gives
        // false, true, true.
        val settings = Editor.intervalSettings()
        settings.binding.swAutoStart.performClick()
        settings.binding.swMidSessionAlert.performClick()
        settings.binding.swFinishingAlert.performClick()
        // The duration dialog opens at 01:00; its seconds wheel turned to 15.
        settings.binding.btnIntervalName.performClick()
        Editor.scroll(ShadowDialog.getLatestDialog().findViewById(R.id.np_second), 15)
        Editor.press("SAVE")
        // The save button writes the interval and navigates back to the workout screen.
        settings.binding.btnIntervalSetting.performClick()
        Start.idle(1)
        assertEquals(R.id.workoutFragment, Editor.nav().currentDestination?.id)
        val saved = Editor.intervals().single { it.id == "i1" }
        assertEquals(listOf(false, true, true), listOf(saved.autoStart, saved.midAlert, saved.finishingAlert))
        // One minute plus the 15 seconds make 75.
        assertEquals(75L, saved.duration)
        // A new loop repeats 4 times; its repeat dialog turned down to 3.
        val w = Editor.current() as WorkoutFragment
        w.binding.icon.performClick()
        Editor.pick(w, "Loop")
        val loop = w.viewModel.intervals.first { it.type == IntervalEnum.ROUND.intervalName }
        Editor.row(w, loop.id).root.performClick()
        Start.idle(1)
        val loopSettings = Editor.current() as IntervalSettingFragment
        loopSettings.binding.btnDialog.performClick()
        // One row down moves the repeat from 4 to 3.
        Editor.scroll(ShadowDialog.getLatestDialog().findViewById(R.id.number_picker), -1)
        Editor.press("SAVE")
        loopSettings.binding.btnIntervalSetting.performClick()
        Start.idle(1)
        assertEquals(3, Editor.intervals().single { it.id == loop.id }.repeat)
    }

    @Test
    fun pickedAlertSoundStored() {
        // Turns the finishing alert on, opens the ringtone picker and answers it with a file Uri
        // as the picker's result.
        val settings = Editor.intervalSettings()
        settings.binding.swFinishingAlert.performClick()
        settings.binding.ivFinishingAlertSound.performClick()
        val picker = shadowOf(Editor.activity).nextStartedActivityForResult.intent
        assertEquals(RingtoneManager.ACTION_RINGTONE_PICKER, picker.action)
        val tone = Uri.parse("file:///sdcard/Aion/Gong.ogg")
        shadowOf(Editor.activity).receiveResult(picker, Activity.RESULT_OK, Intent().putExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI, tone))
        settings.binding.btnIntervalSetting.performClick()
        Start.idle(1)
        val saved = Editor.intervals().single { it.id == "i1" }
        // The stored name is the file's name without its extension, beside the full Uri.
        assertEquals(listOf("Gong", tone.toString()), listOf(saved.finishingAlertSoundName, saved.finishingAlertSoundUri))
        // The workout's finish alert sound, from its settings.
        (Editor.current() as WorkoutFragment).topHeaderBinding.imageRight.performClick()
        Start.idle(1)
        val workoutSettings = Editor.current() as WorkoutSettingsFragment
        // By the final assertion, switch3 turns the workout's finish alert on, and headerImage
        // opens a picker whose answer is stored on the workout row.
        workoutSettings.binding.switch3.performClick()
        workoutSettings.binding.headerImage.performClick()
        val workoutPicker = shadowOf(Editor.activity).nextStartedActivityForResult.intent
        shadowOf(Editor.activity).receiveResult(workoutPicker, Activity.RESULT_OK, Intent().putExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI, tone))
        workoutSettings.binding.backButton.performClick()
        Start.idle(1)
        val workout = runBlocking { Editor.activity.dataRepository.databaseManager.workoutRepository().getWorkout("w1")!! }
        assertEquals(listOf(true, "Gong", tone.toString()), listOf(workout.finishAlert, workout.finishAlertSoundName, workout.finishAlertUri))
    }

    @Test
    fun exercisesAddedUpToTheRepeatCountDeletedAndSaved() {
        // A loop repeated twice holds Go, so Go's exercise list is capped at two.
        val loop = Interval("r1", "w1", name = "Circuit", repeat = 2, type = IntervalEnum.ROUND.intervalName)
        val w = Editor.open(loop, Editor.go.copy(parentId = "r1"))
        Editor.row(w, "i1").iconTwo.performClick()
        Start.idle(1)
        val screen = Editor.current() as ExerciseFragment
        for (name in listOf("Squat", "Lunge")) {
            // Each add opens a dialog; type fills its EditText and ADD saves the name.
            screen.placeholderAdapter!!.icon.performClick()
            Editor.type(name)
            Editor.press("ADD")
        }
        // A third add past the cap of two is refused with a dialog closed by its okay button.
        screen.placeholderAdapter!!.icon.performClick()
        Editor.press(screen.getString(R.string.okay))
        val list = screen.requireBinding().rvExercises
        // The add row at the list's end keeps to the same limit.
        (list.findViewHolderForAdapterPosition(3) as BindingViewHolder<*, *>).binder.root.performClick()
        Editor.press(screen.getString(R.string.okay))
        assertEquals("2/2", screen.placeholderAdapter!!.secondaryText.text.toString())
        ((list.findViewHolderForAdapterPosition(1) as BindingViewHolder<*, *>).binder as EllipsizedBaseBinding).rightIcon.performClick()
        Editor.pick(screen.powerMenu!!, "Delete")
        screen.requireBinding().backButton.performClick()
        Start.idle(1)
        assertEquals(listOf("Lunge" to "i1"), Editor.exercises().map { it.name to it.intervalId })
    }

    @Test
    fun previewThenStartOpensTheTimer() {
        // The first tap on the action text leaves Go and Pause among the items of view types other
        // than 1 and relabels it Start; the second tap opens the timer with workoutId w1 as
        // argument.
        val w = Editor.open()
        assertEquals(View.VISIBLE, w.binding.fabStartWorkout.visibility)
        w.binding.actionText.performClick()
        Start.idle(1)
        assertEquals(listOf("Go", "Pause"), w.viewModel.intervalItems.filter { it.itemViewType != 1 }.map { it.name })
        assertEquals(w.getString(R.string.start), w.binding.actionText.text)
        w.binding.actionText.performClick()
        Start.idle(1)
        assertEquals(R.id.timerFragment, Editor.nav().currentDestination?.id)
        assertEquals("w1", Editor.nav().currentBackStackEntry?.arguments?.getString("workoutId"))
    }

    @Test
    fun settingsOfANewWorkoutSavedWithAPickedImage() {
        // Starts from the library instead of Editor.open, so the screen creates the workout and
        // its id is read from the view model.
        Editor.activity = Start.library()
        Library.click(Editor.activity, "Add Workout")
        Library.sheet(Editor.activity).findViewById<View>(R.id.crd_create).performClick()
        Start.idle(1)
        val w = Editor.current() as WorkoutFragment
        w.topHeaderBinding.imageRight.performClick()
        Start.idle(1)
        val settings = Editor.current() as WorkoutSettingsFragment
        // By the assertion, switch4 and switch7 turn mute and vibration on.
        settings.binding.switch4.performClick()
        settings.binding.switch7.performClick()
        // Shell.pickPicture is handed the card click; the saved image path must name a file of
        // nonzero length.
        Shell.pickPicture(Editor.activity) { settings.binding.cardSection1.performClick() }
        settings.binding.backButton.performClick()
        Start.idle(1)
        assertEquals(R.id.workoutFragment, Editor.nav().currentDestination?.id)
        val saved = runBlocking { Editor.activity.dataRepository.databaseManager.workoutRepository().getWorkout(w.viewModel.workout.id)!! }
        assertEquals(listOf(true, true), listOf(saved.mute, saved.vibration))
        assertTrue("${saved.image}", File(saved.image!!).length() > 0)
    }

    @Test
    fun reminderSwitchSchedulesAndCancelsTheAlarm() {
        val w = Editor.open(reminder = Reminder("rm1", "w1", time = "7:30 AM"))
        val alarms = shadowOf(Editor.activity.application.getSystemService(AlarmManager::class.java))
        // Each pass toggles switch6 in the workout settings and leaves them: the first turns the
        // reminder on and leaves one alarm whose PendingIntent carries w1 under AION.WORKOUT_ID,
        // the second turns it off and leaves no alarm scheduled.
        for (on in listOf(true, false)) {
            w.topHeaderBinding.imageRight.performClick()
            Start.idle(1)
            val settings = Editor.current() as WorkoutSettingsFragment
            settings.binding.switch6.performClick()
            settings.binding.backButton.performClick()
            Start.idle(1)
            assertEquals(on, runBlocking { Editor.activity.dataRepository.databaseManager.workoutRepository().getWorkout("w1")!!.reminder })
            assertEquals(if (on) listOf("w1") else emptyList<String>(),
                alarms.scheduledAlarms.map { shadowOf(it.operation).savedIntent.getStringExtra("AION.WORKOUT_ID") })
        }
    }

    /** Starts the program, passes the intro, saves a workout with intervals and opens it as the library does. */
    object Editor {
        /**
         * Set by open or by a test from Start.library; nav, current, intervals and exercises read
         * it, so they act on the latest activity.
         */
        lateinit var activity: MainActivity

        /**
         * 60 and 30 seconds, which sum to the 90 given as the workout's duration in open.
         */
        val go = Interval("i1", "w1", name = "Go", duration = 60, type = IntervalEnum.WORK.intervalName)
        val pause = Interval("i2", "w1", name = "Pause", duration = 30, type = IntervalEnum.REST.intervalName)

        /**
         * Writes a category, workout w1, the intervals, exercises and optional reminder inside one
         * runBlocking, so every row is stored before navigating. The inserted category's id
         * becomes the workout's categoryId, passed on as an Int in the arguments.
         */
        fun open(vararg intervals: Interval = arrayOf(go, pause), exercises: List<Exercise> = emptyList(), reminder: Reminder? = null): WorkoutFragment {
            activity = Start.library()
            val db = activity.dataRepository.databaseManager
            lateinit var workout: Workout
            runBlocking {
                val category = db.categoryDao().insertCategory(Category(name = "Mine", myCategory = true, type = Type.TYPE_WORKOUT.type))
                workout = Workout("w1", category, null, "Legs", duration = 90)
                db.workoutRepository().upsert(workout)
                db.intervalDao().insertIntervals(intervals.toList())
                db.exerciseDao().insertOrReplaceAll(exercises)
                reminder?.let { db.reminderDao().update(it) }
            }
            nav().navigate(ShowWorkoutArgs(false, workout, false, null, workout.categoryId!!.toInt(), null, null, false, false))
            Start.idle()
            return current() as WorkoutFragment
        }

        /** Opens the editor and the first interval's settings by a tap on its row. */
        fun intervalSettings(): IntervalSettingFragment {
            row(open(), "i1").root.performClick()
            Start.idle(1)
            return current() as IntervalSettingFragment
        }

        /**
         * Reads w1's intervals synchronously; tests compare the list in the order this DAO call
         * returns it.
         */
        fun intervals() = runBlocking { activity.dataRepository.databaseManager.intervalDao().getIntervalsByWorkoutId("w1") }

        fun exercises() = runBlocking { activity.dataRepository.databaseManager.exerciseDao().getByWorkoutId("w1") }

        /** Clicks the shown dialog's enabled button labelled [text]. */
        fun press(text: String) {
            // Searches the latest dialog's views depth-first for the first TextView matching all
            // four conditions; !! fails the test when none does.
            fun find(v: View): View? = if (v is TextView && v.text.toString() == text && v.hasOnClickListeners() && v.isEnabled) v
                else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
            find(ShadowDialog.getLatestDialog().window!!.decorView)!!.performClick()
            Start.idle(2)
        }

        fun type(text: String) {
            // Fills the first EditText found depth-first in the latest dialog.
            fun find(v: View): EditText? = v as? EditText
                ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
            find(ShadowDialog.getLatestDialog().window!!.decorView)!!.setText(text)
        }

        /**
         * findViewWithTag only finds rows attached to the recycler view, so the row tagged with
         * the interval id must be laid out; its holder's binder is cast to IconRowBinding.
         */
        fun row(w: WorkoutFragment, id: String): IconRowBinding =
            (w.binding.recyclerView.getChildViewHolder(w.binding.recyclerView.findViewWithTag(id)) as BindingViewHolder<*, *>).binder as IconRowBinding

        fun pick(w: WorkoutFragment, title: String) {
            Start.idle(1)
            pick(w.powerMenu!!, title)
        }

        fun pick(menu: PowerMenu, title: String) {
            // indexOfFirst gives -1 for a missing title, which the assertion reports with the
            // titles on offer; the item is clicked by position with no view and id 0.
            val position = menu.itemList.indexOfFirst { it.title == title }
            assertTrue("no $title in ${menu.itemList.map { it.title }}", position >= 0)
            menu.listView.performItemClick(null, position, 0)
            Start.idle(1)
        }

        /** Drags [picker]'s wheel by [rows] (up for a larger value), slowly enough not to fling, and lets go. */
        fun scroll(picker: NumberPicker, rows: Int) {
            Start.idle(1)
            // One pixel past the touch slop, so the first move starts a drag.
            val slop = ViewConfiguration.get(picker.context).scaledTouchSlop + 1
            val x = picker.width / 2f
            val y = picker.height / 2f
            val start = SystemClock.uptimeMillis()
            // The second move adds a third of the picker's height per row, and y minus dy moves
            // the finger up for positive rows. Events 2 s apart keep the speed low. With slop 9
            // and height 300, 15 rows end 9 + 1500 pixels above the start.
            listOf(MotionEvent.ACTION_DOWN to 0, MotionEvent.ACTION_MOVE to slop, MotionEvent.ACTION_MOVE to slop + rows * picker.height / 3,
                MotionEvent.ACTION_UP to slop + rows * picker.height / 3).forEachIndexed { i, (action, dy) ->
                picker.dispatchTouchEvent(MotionEvent.obtain(start, start + i * 2000L, action, x, y - dy, 0))
            }
            Start.idle(1)
        }

        fun nav() = activity.navHostFragment.navController

        /**
         * The fragment shown in the nav host; !! fails when none is primary.
         */
        fun current(): Fragment = activity.navHostFragment.childFragmentManager.primaryNavigationFragment!!
    }
}
