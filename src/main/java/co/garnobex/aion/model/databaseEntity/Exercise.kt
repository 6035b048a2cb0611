/*
 * Room entity for the exercise table that can also travel in a Parcel and act as an interval list
 * item. An exercise may point to a workout, an interval, both or neither.
 */
package co.garnobex.aion.model.databaseEntity

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

import adapter.IntervalClickAction

@Entity(tableName = "exercise")
data class Exercise @JvmOverloads constructor(
    @ColumnInfo(name="id")
    @PrimaryKey var id: String,
    var name:String?=null,
    var workoutId:String?=null, //exercise may contain workout id as nullable
    var intervalId:String?=null, //exercise may contain interval id as nullable
    var reps:Int=0
):Parcelable,IntervalClickAction{
    /**
     * Room ignores this field and it is not parcelled, so it reads 0 after createFromParcel.
     */
    @Ignore
    override var itemViewType: Int = 0
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order must match the reads in createFromParcel: id, name, workoutId, intervalId, reps.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
        out.writeString(workoutId)
        out.writeString(intervalId)
        out.writeInt(reps)
    }

    companion object CREATOR : Parcelable.Creator<Exercise> {
        override fun createFromParcel(parcel: Parcel): Exercise {
            // The id is asserted non-null because writeToParcel wrote it from a non-null property.
            return Exercise(parcel.readString()!!, parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readInt())
        }

        override fun newArray(size: Int): Array<Exercise?> {
            return arrayOfNulls(size)
        }
    }

}
