package co.garnobex.aion.model.databaseEntity

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A reminder of the `reminder` table, for a workout (workoutId) or a plan (planeId). time is the
 * text the reminder screen shows; the weekday flags choose the days it repeats on.
 */
@Entity(tableName = "reminder")
data class Reminder @JvmOverloads constructor(
    @PrimaryKey var id: String,
    var workoutId: String? = null,
    var planeId: String? = null,
    var time: String? = null,
    var ringtoneName: String? = null,
    var ringtoneUri: String? = null,
    var vibration: Boolean = false,
    var repeatEnabled: Boolean = false,
    var monday: Boolean = false,
    var tuesday: Boolean = false,
    var wednesday: Boolean = false,
    var thursday: Boolean = false,
    var friday: Boolean = false,
    var saturday: Boolean = false,
    var sunday: Boolean = false
) : Parcelable {

    /**
     * The chosen weekdays, Sunday first as in the weekdays dialog, e.g. "Mon, Wed, Fri"; empty
     * when none is chosen.
     */
    val daysString: String
        get() = listOf(
            sunday to "Sun", monday to "Mon", tuesday to "Tue", wednesday to "Wed",
            thursday to "Thu", friday to "Fri", saturday to "Sat"
        ).filter { it.first }.joinToString(", ") { it.second }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the read order in createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(workoutId)
        out.writeString(planeId)
        out.writeString(time)
        out.writeString(ringtoneName)
        out.writeString(ringtoneUri)
        out.writeBooleanArray(
            booleanArrayOf(vibration, repeatEnabled, monday, tuesday, wednesday, thursday, friday, saturday, sunday)
        )
    }

    companion object CREATOR : Parcelable.Creator<Reminder> {
        override fun createFromParcel(parcel: Parcel): Reminder {
            val reminder = Reminder(parcel.readString()!!, parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString())
            val flags = BooleanArray(9)
            parcel.readBooleanArray(flags)
            reminder.vibration = flags[0]
            reminder.repeatEnabled = flags[1]
            reminder.monday = flags[2]
            reminder.tuesday = flags[3]
            reminder.wednesday = flags[4]
            reminder.thursday = flags[5]
            reminder.friday = flags[6]
            reminder.saturday = flags[7]
            reminder.sunday = flags[8]
            return reminder
        }

        override fun newArray(size: Int): Array<Reminder?> {
            return arrayOfNulls(size)
        }
    }
}
