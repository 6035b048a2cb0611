package co.garnobex.aion.model.databaseEntity

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import adapter.IntervalClickAction
import co.garnobex.aion.model.enums.IntervalColor
import co.garnobex.aion.model.enums.IntervalEnum

/**
 * One row of a workout's interval tree (table `interval`). type is an [IntervalEnum] intervalName;
 * a child names its round in parentId and the round's own parent in grandParentId. duration is in
 * seconds, color an [IntervalColor] id. reps, lap and signature are not stored: the preview fills
 * them in for each played interval. The N-seconds-to-finish alert starts at 10 s: the settings screen
 * shows it for every interval.
 */
@Entity(tableName = "interval")
data class Interval(
    @PrimaryKey var id: String = "",
    var workoutId: String? = null,
    var parentId: String? = null,
    var grandParentId: String? = null,
    var name: String? = null,
    var duration: Long = 0,
    var repsAlert: Boolean = false,
    var repsAlertSoundName: String? = null,
    var repsAlertSoundUri: String? = null,
    var color: String = IntervalColor.BlueGradient.id,
    var repeat: Int = 1,
    var type: String? = null,
    var autoStart: Boolean = true,
    var startAlert: Boolean = true,
    var startAlertType: Int = 1,
    var startAlertSoundName: String? = null,
    var startAlertSoundUri: String? = null,
    var midAlert: Boolean = false,
    var midAlertSoundName: String? = null,
    var midAlertSoundUri: String? = null,
    var periodicAlert: Long = 0,
    var periodicAlertEnabled: Boolean = false,
    var periodicAlertSoundName: String? = null,
    var periodicAlertSoundUri: String? = null,
    var tenSecondsRemained: Boolean = false,
    var tenSecondsRemainedSoundName: String? = null,
    var tenSecondsRemainedSoundUri: String? = null,
    var tenSecondsRemainedTime: Long? = 10,
    var finishingAlert: Boolean = false,
    var finishingAlertSoundName: String? = null,
    var finishingAlertSoundUri: String? = null,
    var ignoreLast: Boolean = false,
    @Ignore var reps: Int = 0,
    @Ignore var lap: Int = 0,
    @Ignore var signature: String? = null
) : Parcelable, IntervalClickAction {
    /**
     * Kept out of the table and out of the parcel.
     */
    @Ignore
    override var itemViewType: Int = 0

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the read order in createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(workoutId)
        out.writeString(parentId)
        out.writeString(grandParentId)
        out.writeString(name)
        out.writeLong(duration)
        out.writeInt(if (repsAlert) 1 else 0)
        out.writeString(repsAlertSoundName)
        out.writeString(repsAlertSoundUri)
        out.writeString(color)
        out.writeInt(repeat)
        out.writeString(type)
        out.writeInt(if (autoStart) 1 else 0)
        out.writeInt(if (startAlert) 1 else 0)
        out.writeInt(startAlertType)
        out.writeString(startAlertSoundName)
        out.writeString(startAlertSoundUri)
        out.writeInt(if (midAlert) 1 else 0)
        out.writeString(midAlertSoundName)
        out.writeString(midAlertSoundUri)
        out.writeLong(periodicAlert)
        out.writeInt(if (periodicAlertEnabled) 1 else 0)
        out.writeString(periodicAlertSoundName)
        out.writeString(periodicAlertSoundUri)
        out.writeInt(if (tenSecondsRemained) 1 else 0)
        out.writeString(tenSecondsRemainedSoundName)
        out.writeString(tenSecondsRemainedSoundUri)
        out.writeValue(tenSecondsRemainedTime)
        out.writeInt(if (finishingAlert) 1 else 0)
        out.writeString(finishingAlertSoundName)
        out.writeString(finishingAlertSoundUri)
        out.writeInt(if (ignoreLast) 1 else 0)
        out.writeInt(reps)
        out.writeInt(lap)
        out.writeString(signature)
    }

    companion object CREATOR : Parcelable.Creator<Interval> {
        override fun createFromParcel(parcel: Parcel): Interval {
            return Interval(parcel.readString()!!, parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readLong(), parcel.readInt() != 0, parcel.readString(),
                parcel.readString(), parcel.readString()!!, parcel.readInt(), parcel.readString(),
                parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt(), parcel.readString(),
                parcel.readString(), parcel.readInt() != 0, parcel.readString(), parcel.readString(),
                parcel.readLong(), parcel.readInt() != 0, parcel.readString(), parcel.readString(),
                parcel.readInt() != 0, parcel.readString(), parcel.readString(),
                parcel.readValue(Interval::class.java.classLoader) as Long?, parcel.readInt() != 0,
                parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readInt(),
                parcel.readInt(), parcel.readString())
        }

        override fun newArray(size: Int): Array<Interval?> {
            return arrayOfNulls(size)
        }

        /**
         * Seconds a new interval of the type starts with; a round has no time of its own.
         */
        fun getDefaultDuration(type: IntervalEnum): Long {
            return when (type) {
                IntervalEnum.WARMUP -> 60L
                IntervalEnum.ROUND -> 0L
                IntervalEnum.WORK -> 30L
                IntervalEnum.REST -> 15L
                IntervalEnum.COOL_DOWN -> 60L
                IntervalEnum.PREPARATION -> 10L
            }
        }

        /**
         * The colour a new interval gets from its type's intervalName; any other name gets
         * BlueGradient, as IntervalColor.getColorById does for an unknown id.
         */
        fun getIntervalDefaultColor(intervalName: String): IntervalColor {
            return when (intervalName) {
                IntervalEnum.WARMUP.intervalName -> IntervalColor.OrangeGradient
                IntervalEnum.WORK.intervalName -> IntervalColor.RedGradient
                IntervalEnum.REST.intervalName -> IntervalColor.GreenGradient
                IntervalEnum.COOL_DOWN.intervalName -> IntervalColor.CyanGradient
                IntervalEnum.PREPARATION.intervalName -> IntervalColor.Purple
                else -> IntervalColor.BlueGradient
            }
        }
    }
}
