/*
 * Holds one plan row for Room and carries it between screens as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel are a matched pair that walk the constructor's fields in one order.
 * Booleans travel as 1/0 ints and non-null numbers as ints or longs. Nullable values go through
 * writeValue/readValue, so a null comes back as null. itemViewType is in neither the table nor the
 * parcel, so an unparceled plan has it at 0.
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
import co.garnobex.aion.model.enums.PlanLevel

/**
 * A plan of the `plan` table: an ordered set of workouts (their planeId is this id) with
 * instructions. targetWorkoutId is the workout the plan starts with ("" until one is chosen: the
 * plan's first workout then becomes it); keyword plus a number names the plan's workouts when
 * autoNumbering is on.
 */
@Entity(tableName = "plan")
data class Plan @JvmOverloads constructor(
    @PrimaryKey var id: String,
    var categoryId: Long? = null,
    var name: String? = null,
    var targetWorkoutId: String? = "",
    var volume: Int = 100,
    var keyword: String = "",
    var displayType: Int = DisplayType.DisplayOn().typeNumber,
    var preventScreenLock: Boolean = false,
    var reminder: Boolean = false,
    var doNotDisturb: Boolean = false,
    var airPlaneMode: Boolean = false,
    var vibration: Boolean = false,
    var mute: Boolean = false,
    var lastTimeStarted: Long = 0,
    var shortDescription: String? = null,
    var image: String? = null,
    var level: Int = PlanLevel.Beginner().id,
    var finishAlert: Boolean? = false,
    var finishAlertSoundName: String? = null,
    var finishAlertUri: String? = null,
    var autoNumbering: Boolean? = false,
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
    fun equalsToOther(other: Plan?): Boolean {
        // Unlike the data-class ==, which compares every constructor field, this looks only at id:
        // a renamed copy of the same plan still matches, and null never does.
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
        // writeValue tags the value with its type, so a null categoryId comes back as null instead
        // of 0.
        out.writeValue(categoryId)
        out.writeString(name)
        out.writeString(targetWorkoutId)
        out.writeInt(volume)
        // keyword is non-null here, and the reader asserts it with !!, so both sides rely on it
        // never being null.
        out.writeString(keyword)
        out.writeInt(displayType)
        // Each Boolean goes out as 1 or 0, and the reader turns any non-zero int back into true.
        out.writeInt(if (preventScreenLock) 1 else 0)
        out.writeInt(if (reminder) 1 else 0)
        out.writeInt(if (doNotDisturb) 1 else 0)
        out.writeInt(if (airPlaneMode) 1 else 0)
        out.writeInt(if (vibration) 1 else 0)
        out.writeInt(if (mute) 1 else 0)
        out.writeLong(lastTimeStarted)
        out.writeString(shortDescription)
        out.writeString(image)
        out.writeInt(level)
        // finishAlert, autoNumbering and the five counters are nullable, so they use writeValue
        // like categoryId rather than writeInt.
        out.writeValue(finishAlert)
        out.writeString(finishAlertSoundName)
        out.writeString(finishAlertUri)
        out.writeValue(autoNumbering)
        out.writeValue(actType)
        out.writeValue(type)
        out.writeValue(executed)
        out.writeValue(completed)
        out.writeValue(shared)
        out.writeValue(edited)
        out.writeValue(duplicated)
    }

    /**
     * A companion object named CREATOR becomes a static field of that name on Plan, which is where
     * Android's parcel code looks for the creator.
     */
    companion object CREATOR : Parcelable.Creator<Plan> {
        override fun createFromParcel(parcel: Parcel): Plan {
            val loader = Plan::class.java.classLoader
            // Arguments follow the constructor order, which is also the write order. Reading one
            // value out of place shifts every later field: swapping volume and keyword, for
            // example, reads an Int where a String was written.
            return Plan(parcel.readString()!!, parcel.readValue(loader) as Long?, parcel.readString(),
                parcel.readString(), parcel.readInt(), parcel.readString()!!, parcel.readInt(),
                parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0,
                parcel.readInt() != 0, parcel.readInt() != 0, parcel.readLong(), parcel.readString(),
                parcel.readString(), parcel.readInt(), parcel.readValue(loader) as Boolean?, parcel.readString(),
                parcel.readString(), parcel.readValue(loader) as Boolean?, parcel.readValue(loader) as Int?,
                parcel.readValue(loader) as Int?, parcel.readValue(loader) as Int?, parcel.readValue(loader) as Int?,
                parcel.readValue(loader) as Int?, parcel.readValue(loader) as Int?, parcel.readValue(loader) as Int?)
        }

        /**
         * Supplies the empty array that Parcel fills when a Plan array is unparceled.
         */
        override fun newArray(size: Int): Array<Plan?> {
            return arrayOfNulls(size)
        }
    }
}
