/*
 * Drives the "AionDb" Room database the way the program opens it, calling its DAOs directly from
 * blocking coroutines. Each test builds the database in open() and closes it in close(), then
 * seeds rows, reads them back and asserts on the result. The workout and plan tests also repeat
 * the delete steps of CoreViewModel in the same order, so their final assertions check that those
 * steps leave nothing behind. The remaining tests check three things: that Gson, as used for share
 * files, reproduces entities exactly; that stored codes map to the right enums; and that
 * Parcelable entities survive being written and read.
 */
package co.garnobex.aion.di.database

import android.app.Application
import android.os.Parcel
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.callback.ExerciseListType
import app.callback.IntervalListType
import co.garnobex.aion.model.databaseEntity.Category
import co.garnobex.aion.model.databaseEntity.Exercise
import co.garnobex.aion.model.databaseEntity.Instruction
import co.garnobex.aion.model.databaseEntity.Interval
import co.garnobex.aion.model.databaseEntity.Plan
import co.garnobex.aion.model.databaseEntity.Reminder
import co.garnobex.aion.model.databaseEntity.Workout
import co.garnobex.aion.model.enums.ActType
import co.garnobex.aion.model.enums.InstructionType
import co.garnobex.aion.model.enums.IntervalEnum
import co.garnobex.aion.model.enums.ItemType
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The database as the program opens it ("AionDb" through Room.databaseBuilder), driven through its
// own DAOs. App stays out until it compiles.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DatabaseTest {
    /**
     * Rebuilt before every test and closed after it, so no DAO is reused across tests.
     */
    private lateinit var db: DatabaseManager

    @Before
    fun open() {
        // Built with the same name and builder the program uses, with no in-memory option, so the
        // tests run against the schema the app really opens.
        db = Room.databaseBuilder(ApplicationProvider.getApplicationContext(), DatabaseManager::class.java, "AionDb").build()
    }

    @After
    fun close() = db.close()

    /**
     * Builds a test interval whose name and type are both the enum's intervalName. A null parent
     * makes it top-level, and the duration defaults to 30.
     */
    private fun interval(id: String, workoutId: String, type: IntervalEnum, parent: String? = null, duration: Long = 30) =
        Interval(id, workoutId, parent, name = type.intervalName, duration = duration, type = type.intervalName)

    @Test
    fun workoutWithIntervalsAndExercisesIsSavedReadUpdatedAndDeleted() = runBlocking {
        val workouts = db.workoutRepository()
        workouts.upsert(Workout("w1", 2L, name = "Workout 1", duration = 90))
        // Inserts a round with its own duration of 0 and repeat set to 3, plus a work interval
        // whose parent is "round". This gives both a top-level and a child query something to
        // find.
        db.intervalDao().insertIntervals(listOf(
            interval("warm", "w1", IntervalEnum.WARMUP),
            interval("round", "w1", IntervalEnum.ROUND, duration = 0).also { it.repeat = 3 },
            interval("work", "w1", IntervalEnum.WORK, parent = "round")
        ))
        // The exercise points at workout "w1" and interval "work", with 12 reps, and the test
        // reads those reps back below.
        db.exerciseDao().insertOrReplaceAll(listOf(Exercise("e1", "Squat", "w1", "work", 12)))

        val read = workouts.getWorkout("w1")!!
        assertEquals("Workout 1", read.name)
        assertEquals(2L, read.categoryId)
        // The Workout was built without an access or item type, so whatever defaults the
        // constructor supplies must read back as FREE and CUSTOM.
        assertEquals(ActType.FREE, ActType.find(read.actType))
        assertEquals(ItemType.CUSTOM, ItemType.find(read.type))
        // The assertion expects the intervals back in insertion order: warm, round, work.
        assertEquals(listOf("warm", "round", "work"), db.intervalDao().getIntervalsByWorkoutId("w1").map { it.id })
        // Only "round" is top-level under ROUND's name, and its repeat of 3 survives storage.
        assertEquals(3, db.intervalDao().getTopLevelIntervals("w1", IntervalEnum.ROUND.intervalName).single().repeat)
        // The child query is keyed by the parent's id, so only "work" comes back.
        assertEquals(listOf("work"), db.intervalDao().getChildIntervals("round", IntervalEnum.ROUND.intervalName).map { it.id })
        assertEquals(12, db.exerciseDao().getByWorkoutId("w1").single().reps)
        assertEquals(listOf("Workout 1"), workouts.getWorkoutNames())
        // The stored duration of 90 comes back as a Long.
        assertEquals(90L, workouts.getDuration("w1"))

        // Saving again updates the row; a start time puts it among the recent workouts.
        workouts.upsert(read.copy(name = "Legs"))
        // The time comes first and the workout id second. Giving w1 a start time is what lets
        // getRecentlyStarted below return it.
        workouts.updateLastTimeStarted(1000L, "w1")
        assertEquals("Legs", workouts.getWorkoutsByCategoryId(2L).single().name)
        assertEquals(listOf("w1"), workouts.getRecentlyStarted(3).map { it.id })
        // update replaces the exercise row with id e1. The name and reps change while the keys
        // stay the same.
        db.exerciseDao().update(Exercise("e1", "Lunge", "w1", "work", 10))
        assertEquals("Lunge", db.exerciseDao().getByWorkoutId("w1").single().name)

        // What CoreViewModel.deleteWorkout removes.
        workouts.deleteById("w1")
        // Exercises and intervals are removed by their own DAO calls, so the empty checks below
        // show that these calls, and not any cascade, clear them.
        db.exerciseDao().deleteByWorkoutId("w1")
        db.intervalDao().deleteIntervalsByWorkoutId("w1")
        assertNull(workouts.getWorkout("w1"))
        // getWorkoutId returns null once the row is gone, just as getWorkout does.
        assertNull(workouts.getWorkoutId("w1"))
        assertTrue(db.intervalDao().getIntervalsByWorkoutId("w1").isEmpty())
        assertTrue(db.exerciseDao().getByWorkoutId("w1").isEmpty())
    }

    @Test
    fun planWithWorkoutsAndInstructionsIsSavedReadUpdatedAndDeletedWithEverythingUnderIt() = runBlocking {
        val plans = db.planDao()
        // The keyword "Day " is stored as given, trailing space included, and read back unchanged
        // below.
        plans.upsertPlan(Plan("p1", 1L, "Plan 4", keyword = "Day "))
        // The third constructor argument ties both workouts to plan "p1". That is how
        // getWorkoutsByPlaneId finds them later.
        db.workoutRepository().upsertAll(listOf(Workout("pw1", 1L, "p1", "Day 1"), Workout("pw2", 1L, "p1", "Day 2")))
        db.intervalDao().insertInterval(interval("i1", "pw1", IntervalEnum.WORK))
        db.exerciseDao().insertOrReplaceAll(listOf(Exercise("e1", "Push-up", "pw1", "i1")))
        db.instructionDao().insertAll(listOf(
            Instruction("t1", "Week one", InstructionType.TYPE_TITLE.type, "p1"),
            Instruction("t2", "Rest on Sunday", InstructionType.TYPE_DESCRIPTION.type, "p1")
        ))
        // The reminder carries an empty workout id and belongs to the plan. update stores it even
        // though no row existed yet.
        db.reminderDao().update(Reminder("r1", "", "p1", "07:30 AM"))

        assertEquals("Day ", plans.getPlanById("p1")!!.keyword)
        assertEquals(listOf("p1"), plans.getPlansByCategoryId(1L).map { it.id })
        assertEquals(listOf("Plan 4"), plans.searchPlanNames())
        // Compared as a set because the order of the plan's workouts is not checked.
        assertEquals(setOf("pw1", "pw2"), db.workoutRepository().getWorkoutsByPlaneId("p1").map { it.id }.toSet())
        // Instructions come back title first, then description, matching the order of insertion.
        assertEquals(listOf("Week one", "Rest on Sunday"), db.instructionDao().getByPlaneId("p1").map { it.text })

        // The target workout and last start time are updated through single-column calls. The plan
        // is then reread to check both changes.
        plans.updateTargetWorkoutId("p1", "pw2")
        plans.updateLastTimeStarted(5L, "p1")
        db.instructionDao().update(Instruction("t1", "Week two", InstructionType.TYPE_TITLE.type, "p1"))
        val updated = plans.getPlanById("p1")!!
        assertEquals("pw2", updated.targetWorkoutId)
        assertEquals(5L, updated.lastTimeStarted)
        assertEquals("Week two", db.instructionDao().getByPlaneId("p1").first { it.id == "t1" }.text)

        // The order of CoreViewModel.deletePlan: the workouts are read before their rows go.
        db.reminderDao().deleteByPlaneId("p1")
        // Deleting the plan row does not stop the loop below: it finds the workouts by their plan
        // id, not through the plan row.
        plans.deletePlanById("p1")
        db.instructionDao().deleteByPlane("p1")
        for (workout in db.workoutRepository().getWorkoutsByPlaneId("p1")) {
            db.exerciseDao().deleteByWorkoutId(workout.id)
            db.intervalDao().deleteIntervalsByWorkoutId(workout.id)
        }
        // If this line ran before the loop, the loop would find no workouts, and pw1's intervals
        // and exercise would survive, failing the last two assertions.
        db.workoutRepository().deleteByPlaneId("p1")
        assertNull(plans.getPlanById("p1"))
        assertNull(db.reminderDao().getByPlaneId("p1"))
        assertTrue(db.instructionDao().getByPlaneId("p1").isEmpty())
        assertTrue(db.workoutRepository().getWorkoutsByPlaneId("p1").isEmpty())
        assertTrue(db.intervalDao().getIntervalsByWorkoutId("pw1").isEmpty())
        assertTrue(db.exerciseDao().getByWorkoutId("pw1").isEmpty())
    }

    @Test
    fun categoryListsTheirWorkoutsAndAreRenamedAndDeleted() = runBlocking {
        val categories = db.categoryDao()
        // The category is inserted without an id, so insertCategory returns the new row id, which
        // must be positive.
        val id = categories.insertCategory(Category(name = "New list", type = 0, position = 0))
        assertTrue(id > 0)
        // This is a type 1, PRESET category. It keeps the type 0 and custom queries below down to
        // "New list".
        categories.insertCategory(Category(name = "Plans", type = 1, defineType = ItemType.PRESET.getValue()))
        db.workoutRepository().upsert(Workout("w1", id, name = "Workout 1"))

        // Only the type 0 category comes back, bundled with its workout w1.
        val withWorkouts = categories.getCategoriesWithWorkouts(0).single()
        assertEquals(listOf("w1"), withWorkouts.workoutList.map { it.id })
        assertEquals(listOf("New list"), categories.getCustomCategories(ItemType.CUSTOM.getValue()).map { it.name })
        assertEquals(listOf("Plans"), categories.getDefinedCategories(ItemType.PRESET.getValue()).map { it.name })

        categories.updateName(id, "Morning")
        // getCategory takes the id and the category type, here 0.
        assertEquals("Morning", categories.getCategory(id, 0)!!.name)
        // Saving a category that has an id updates it and answers -1.
        assertEquals(-1L, categories.insertCategory(withWorkouts.category.copy(name = "Evening", position = 4)))
        // Still a single type 0 row after the save that returned -1, now at position 4. So that
        // save updated the row rather than adding one.
        assertEquals(4, categories.getCategoriesByType(0).single().position)

        categories.deleteCategory(withWorkouts.category)
        assertNull(categories.getCategory(id, 0))
        // The query returns nothing once the category is gone, even though workout w1 is still
        // stored under its id.
        assertTrue(categories.getCategoriesWithWorkouts(0).isEmpty())
    }

    @Test
    fun reminderIsSavedReadUpdatedAndDeleted() = runBlocking {
        val reminders = db.reminderDao()
        // update also inserts: the reminder is found right after. Only Monday and Friday are set.
        reminders.update(Reminder("r1", "w1", "", "06:00 AM", monday = true, friday = true))
        val read = reminders.getByWorkoutId("w1")!!
        // The flagged days are joined with ", " in weekday order, giving "Mon, Fri".
        assertEquals("Mon, Fri", read.daysString)

        read.repeatEnabled = true
        read.ringtoneName = "Bell"
        reminders.update(read)
        // After the mutable fields change and are saved again, the stored row must equal the
        // object in every field.
        assertEquals(read, reminders.getByWorkoutId("w1"))

        reminders.delete(read)
        assertNull(reminders.getByWorkoutId("w1"))
        // Built with only an id and a workout id, relying on the defaults for every other field.
        reminders.update(Reminder("r2", "w2"))
        reminders.deleteByWorkoutId("w2")
        assertNull(reminders.getByWorkoutId("w2"))
    }

    @Test
    fun sharedWorkoutFilesImportBackIntoTheDatabase() = runBlocking {
        // The JSON a share writes (workout.json, intervalList.json, exerciseList.json), read back
        // with the types and DAO calls the import uses.
        val workout = Workout("w1", 2L, name = "Legs", duration = 30, actType = ActType.PREMIUM.getValue())
        // A non-default tenSecondsRemainedTime of 5 checks that this field also survives JSON.
        val intervals = listOf(interval("i1", "w1", IntervalEnum.WORK).copy(tenSecondsRemainedTime = 5L))
        val exercises = listOf(Exercise("e1", "Squat", "w1", "i1", 8))
        val gson = Gson()
        // Each entity goes to JSON and back through Gson before it is stored, as an import would
        // read it.
        db.workoutRepository().upsert(gson.fromJson(gson.toJson(workout), Workout::class.java))
        // IntervalListType and ExerciseListType supply the generic List types that Gson needs to
        // rebuild the elements as Interval and Exercise.
        db.intervalDao().insertIntervals(gson.fromJson(gson.toJson(intervals), IntervalListType().type))
        db.exerciseDao().insertOrReplaceAll(gson.fromJson(gson.toJson(exercises), ExerciseListType().type))

        // The equality checks pass only if Gson reproduces every field and the database returns
        // each row exactly as stored.
        assertEquals(workout, db.workoutRepository().getWorkout("w1"))
        assertEquals(intervals, db.intervalDao().getIntervalsByWorkoutId("w1"))
        assertEquals(exercises, db.exerciseDao().getByWorkoutId("w1"))
    }

    @Test
    fun storedAccessCodesMapToWhatThePremiumGateSwitchesOn() {
        // The stored access codes: -1 is PREMIUM, 0 is AD and 1 is FREE.
        assertEquals(ActType.PREMIUM, ActType.find(-1))
        assertEquals(ActType.AD, ActType.find(0))
        assertEquals(ActType.FREE, ActType.find(1))
        // The item codes: 0 is CUSTOM, 1 is PRESET and 2 is IMPORTED.
        assertEquals(ItemType.CUSTOM, ItemType.find(0))
        assertEquals(ItemType.PRESET, ItemType.find(1))
        assertEquals(ItemType.IMPORTED, ItemType.find(2))
    }

    @Test
    fun entitiesSentToTheTimerAndBetweenScreensComeBackWhole() {
        fun <T> roundTrip(value: android.os.Parcelable, creator: android.os.Parcelable.Creator<T>): T {
            val parcel = Parcel.obtain()
            value.writeToParcel(parcel, 0)
            // The rewind is needed because writing leaves the position at the end, and reading
            // starts from the current position. The parcel is recycled only after the creator has
            // read it.
            parcel.setDataPosition(0)
            return creator.createFromParcel(parcel).also { parcel.recycle() }
        }
        // Non-default lap, signature, reps, remaining time and parent are set, so each of them is
        // written and read.
        val interval = interval("i1", "w1", IntervalEnum.REST, parent = "r").copy(lap = 2, signature = "s", reps = 5, tenSecondsRemainedTime = 10L)
        // A null finishAlert checks that the nullable field round-trips as null.
        val workout = Workout("w1", 3L, "p1", "Run", finishAlert = null, executed = 4)
        val plan = Plan("p1", 1L, "Plan", "w1", autoNumbering = true, actType = ActType.PREMIUM.getValue())
        // A reminder with a null workout id that belongs only to a plan.
        val reminder = Reminder("r1", null, "p1", "08:00 PM", sunday = true, vibration = true)
        assertEquals(interval, roundTrip(interval, Interval.CREATOR))
        assertEquals(workout, roundTrip(workout, Workout.CREATOR))
        assertEquals(plan, roundTrip(plan, Plan.CREATOR))
        assertEquals(reminder, roundTrip(reminder, Reminder.CREATOR))
    }
}
