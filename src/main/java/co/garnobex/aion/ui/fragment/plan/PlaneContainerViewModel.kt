/*
 * Holds the editing state of one plan for the plan container screens: the plan, its reminder,
 * workouts and instructions, plus events the screens observe. Loading, default naming and saving
 * run as viewModelScope coroutines, and load and naming go through the imported getPlan and
 * getDefaultName on the IO dispatcher. Several fields expose the same objects under other names.
 * createReminderIntent needs both plan and reminder set, so ensureReminder and a loaded plan come
 * before it.
 */
package co.garnobex.aion.ui.fragment.plan

import android.app.PendingIntent
import android.content.Intent

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import app.ui.core.CoreViewModel
import app.di3.AppComponent
import events.SingleLiveEvent
import app.ui.SingleLiveEvent as LiveValue
import app.util.AppUtils
import app.plan.getDefaultName
import app.plan.getPlan
import app.plan.saveWorkoutCoroutine

import co.garnobex.aion.model.args.InputDescriptionArgs
import co.garnobex.aion.model.databaseEntity.Instruction
import co.garnobex.aion.model.databaseEntity.Plan
import co.garnobex.aion.model.databaseEntity.Reminder
import co.garnobex.aion.model.databaseEntity.Workout
import co.garnobex.aion.receiver.AlarmReceiver

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import java.util.ArrayList
import java.util.UUID

class PlaneContainerViewModel(val dataRepo: AppComponent) : CoreViewModel(dataRepo) {
    var isDirty = false
    @JvmField
    var plan: Plan? = null
    var isNew: Boolean = false


    @JvmField
    var reminder: Reminder? = null
    var planSaved: Boolean = false
    var selectedIndex = -1
    val isLoading = SingleLiveEvent<Boolean>()
    val isSaving = SingleLiveEvent<Boolean>()
    @JvmField
    var workouts = ArrayList<Workout>()

    /**
     * The workout list under the name the long-press menu uses.
     */
    val planItemList: ArrayList<Workout>
        get() = workouts
    var instructionList = ArrayList<Instruction>()

    @JvmField
    val isDeleting = SingleLiveEvent<Boolean>()
    val isSaved = SingleLiveEvent<Boolean>()
    val nameLiveData = LiveValue<String>()
    val nameState = MutableLiveData<String>()

    val inputArgs = LiveValue<InputDescriptionArgs>()

    // The same list and event under the names the tab observers read
    @JvmField
    val items: ArrayList<Workout> = workouts
    @JvmField
    val inputDescription: LiveValue<InputDescriptionArgs> = inputArgs

    val planLiveData = LiveValue<Plan>()
    var selectedWorkoutIndex = -1
    val isRefreshing = SingleLiveEvent<Boolean>()

    var isReady = SingleLiveEvent<Boolean>()

    /**
     * Keeps an existing reminder; otherwise creates one with a random UUID id, linked to the
     * current plan id, which is null if no plan is set yet.
     */
    fun ensureReminder() {
        reminder = reminder ?: Reminder(UUID.randomUUID().toString(), "", plan?.id)
    }

    companion object {
        @JvmStatic
        fun createReminderIntent(model: PlaneContainerViewModel): PendingIntent {
            val alarmIntent = Intent(model.dataRepo.context, AlarmReceiver::class.java)
            alarmIntent.putExtra("AION.PLAN_ID", model.plan!!.id)
            alarmIntent.putExtra("AION.REMINDER_ID", model.reminder!!.id)

            // The request code is the hash of the reminder id, so each reminder gets its own
            // broadcast, and FLAG_UPDATE_CURRENT refreshes the extras of one already registered
            // under that code.
            return PendingIntent.getBroadcast(
                model.dataRepo.context,
                model.reminder!!.id.hashCode(),
                alarmIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        }
    }

    // One more than the highest number found among the digits of the workouts' auto names.
    fun getNextWorkoutNumber(): Int {
        var max = 0
        workouts.forEach {
            // Concatenates every digit in the auto name, so "Workout 12" gives "12" and "W1 v3"
            // gives "13"; a null auto name gives null and counts as 0.
            val i = it.autoName?.filter { it.isDigit() }.run {
                if (AppUtils.isNumeric(this)) {
                    this.run { this?.toInt() }
                } else {
                    null
                }
            }
            // Elvis binds tighter than the comparison, so this reads as (i ?: 0) > max. For names
            // "Workout 2" and "Workout 5" max ends at 5 and 6 is returned; an empty list returns
            // 1.
            if (i ?: 0 > max) {
                max = it.autoName?.filter { it.isDigit() }?.toInt() ?: return@forEach
            }
        }
        return max + 1
    }

    fun saveInstruction(instruction: Instruction) {
        viewModelScope.launch {
            dataRepo.databaseManager.instructionDao().update(instruction)
        }

    }

    fun saveInstructionList() {
        viewModelScope.launch {
            dataRepo.databaseManager.instructionDao().insertOrReplaceAll(instructionList)
        }

    }

    fun savePlan() {
        viewModelScope.launch {
            // Set when the coroutine starts, before the upsert completes; throws if plan is null.
            planSaved = true
            dataRepo.databaseManager.planDao().upsertPlan(plan!!)
        }
    }

    /**
     * Proposes a name for a new plan through nameState.
     */
    fun defaultName() {
        viewModelScope.launch(Dispatchers.IO) { getDefaultName() }
    }

    /**
     * Loads the plan; it arrives through planLiveData.
     */
    fun loadPlan(planId: String?) {
        viewModelScope.launch(Dispatchers.IO) { getPlan(planId) }
    }

    fun saveWorkout(workout: Workout) {
        viewModelScope.launch {
            saveWorkoutCoroutine(this@PlaneContainerViewModel, workout)
        }
    }

    fun saveWorkoutList() {
        viewModelScope.launch {
            dataRepo.databaseManager.workoutRepository().upsertAll(
                workouts.filter { it.itemViewType != 1 }
            )
        }
    }


}
