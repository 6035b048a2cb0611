/*
 * Holds one workout row for Room and carries it between screens as a Parcelable, with the same
 * field encoding as Plan: booleans as 1/0 ints and nullable values through writeValue/readValue.
 * writeToParcel and createFromParcel must walk the constructor fields in the same order.
 * setSettingFromPlan is how a workout picks up its plan's sound, screen and alert settings; it
 * returns a copy and leaves the passed workout as it was. itemViewType is neither stored nor
 * parceled and reads back as 0.
 */
package co.garnobex.aion.model.databaseEntity

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import adapter.IntervalClickAction
import co.garnobex.aion.model.enums.ActType
import co.garnobex.aion.model.enums.DisplayType
import co.garnobex.aion.model.enums.ItemType

/**
 * A workout of the `workout` table. planeId is set when the workout belongs to a plan. The last
 * six columns are nullable counters and codes: actType is an [ActType] value, type an [ItemType]
 * value.
 */
@Entity(tableName = "workout")
data class Workout @JvmOverloads constructor(
    @PrimaryKey var id: String,
    var categoryId: Long? = null,
    var planeId: String? = null,
    var name: String? = null,
    var autoName: String? = null,
    var volume: Int = 100,
    var displayType: Int = DisplayType.DisplayOn().typeNumber,
    var preventScreenLock: Boolean = false,
    var reminder: Boolean = false,
    var doNotDisturb: Boolean = false,
    var airPlaneMode: Boolean = false,
    var vibration: Boolean = false,
    var mute: Boolean = false,
    var shortDescription: String? = null,
    var image: String? = null,
    var duration: Long = 0,
    var lastTimeStarted: Long = 0,
    var finishAlert: Boolean? = false,
    var finishAlertSoundName: String? = null,
    var finishAlertUri: String? = null,
    var actType: Int? = ActType.FREE.getValue(),
    var type: Int? = ItemType.CUSTOM.getValue(),
    var executed: Int? = 0,
    var completed: Int? = 0,
    var shared: Int? = 0,
    var edited: Int? = 0,
    var duplicated: Int? = 0
) : Parcelable, IntervalClickAction {
    /**
     * Kept out of the table and out of the parcel.
     */
    @Ignore
    override var itemViewType: Int = 0

    /**
     * Same row: the ids are equal.
     */
    fun equalsToOther(other: Workout?): Boolean {
        // Looks only at id, unlike the data-class ==: two Workouts with the same id but different
        // names or durations match here, and null never does.
        return other != null && other.id == id
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the read order in createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        // A nullable Long, so writeValue keeps a null categoryId distinct from 0.
        out.writeValue(categoryId)
        out.writeString(planeId)
        out.writeString(name)
        out.writeString(autoName)
        out.writeInt(volume)
        out.writeInt(displayType)
        out.writeInt(if (preventScreenLock) 1 else 0)
        out.writeInt(if (reminder) 1 else 0)
        out.writeInt(if (doNotDisturb) 1 else 0)
        out.writeInt(if (airPlaneMode) 1 else 0)
        out.writeInt(if (vibration) 1 else 0)
        out.writeInt(if (mute) 1 else 0)
        out.writeString(shortDescription)
        out.writeString(image)
        // duration and lastTimeStarted are two consecutive longs read back by two readLong calls.
        // Swapping either side would silently exchange the values instead of failing.
        out.writeLong(duration)
        out.writeLong(lastTimeStarted)
        // finishAlert and the counters below are nullable, so each goes through writeValue, which
        // preserves null.
        out.writeValue(finishAlert)
        out.writeString(finishAlertSoundName)
        out.writeString(finishAlertUri)
        out.writeValue(actType)
        out.writeValue(type)
        out.writeValue(executed)
        out.writeValue(completed)
        out.writeValue(shared)
        out.writeValue(edited)
        out.writeValue(duplicated)
    }

    /**
     * Named CREATOR so Kotlin emits a static CREATOR field on Workout, the field Android's parcel
     * code looks up.
     */
    companion object CREATOR : Parcelable.Creator<Workout> {
        override fun createFromParcel(parcel: Parcel): Workout {
            val loader = Workout::class.java.classLoader
            // Reads in the constructor's order: id (asserted non-null), categoryId, planeId, name,
            // autoName, then volume and displayType as ints, and so on, mirroring writeToParcel
            // value for value.
            return Workout(parcel.readString()!!, parcel.readValue(loader) as Long?, parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readInt(),
                parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0,
                parcel.readInt() != 0, parcel.readInt() != 0, parcel.readString(), parcel.readString(),
                parcel.readLong(), parcel.readLong(), parcel.readValue(loader) as Boolean?, parcel.readString(),
                parcel.readString(), parcel.readValue(loader) as Int?, parcel.readValue(loader) as Int?,
                parcel.readValue(loader) as Int?, parcel.readValue(loader) as Int?, parcel.readValue(loader) as Int?,
                parcel.readValue(loader) as Int?, parcel.readValue(loader) as Int?)
        }

        /**
         * Supplies the empty array that Parcel fills when a Workout array is unparceled.
         */
        override fun newArray(size: Int): Array<Workout?> {
            return arrayOfNulls(size)
        }

        /**
         * A copy of the workout that runs with its plan's sound, screen and alert settings.
         */
        fun setSettingFromPlan(plan: Plan?, workout: Workout): Workout {
            // With no plan, the argument itself is returned rather than a copy, so later edits to
            // the result reach the caller's workout in this case only.
            if (plan == null) return workout
            // copy keeps id, planeId, name, duration, image and the counters, and takes eleven
            // fields from the plan. With plan.volume 60 and workout.volume 100, the result has 60
            // while the passed workout keeps 100.
            return workout.copy(
                volume = plan.volume,
                displayType = plan.displayType,
                preventScreenLock = plan.preventScreenLock,
                reminder = plan.reminder,
                doNotDisturb = plan.doNotDisturb,
                airPlaneMode = plan.airPlaneMode,
                vibration = plan.vibration,
                mute = plan.mute,
                finishAlert = plan.finishAlert,
                finishAlertSoundName = plan.finishAlertSoundName,
                finishAlertUri = plan.finishAlertUri
            )
        }
    }
}
