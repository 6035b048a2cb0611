/*
 * Carries exercise and interval identifiers between screens as a Parcelable. writeToParcel writes
 * the fields in a fixed order and puts a 0/1 presence int before each nullable list or number.
 * Creator.createFromParcel reads them back in exactly that order, so the two methods must change
 * together.
 */
package co.garnobex.aion.model.args

import android.os.Parcel
import android.os.Parcelable
import co.garnobex.aion.model.databaseEntity.Exercise

data class ExerciseFragmentArg(
    var exerciseList: ArrayList<Exercise>? = null,
    val parentLoopRepeat: Int? = null,
    val workoutId: String? = null,
    val intervalName: String,
    val intervalId: String? = null,
    val parentIntervalId: String? = null,
    val grandParentIntervalId: String? = null,
    val adapterPosition: Int? = null
) : Parcelable {


    override fun writeToParcel(parcel: Parcel, flags: Int) {

        // A lone 0 marker means null. A 1 is followed by the size and then by each Exercise's own
        // parcel data, so an empty list reads back as empty, not null.
        if (exerciseList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(exerciseList!!.size)
            exerciseList!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        // Same presence-marker pattern: a repeat of 5 is written as the ints 1 then 5.
        if (parentLoopRepeat == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(parentLoopRepeat)
        }
        parcel.writeString(workoutId)
        // intervalName is non-null here, and the reader asserts it with !!.
        parcel.writeString(intervalName)
        parcel.writeString(intervalId)
        parcel.writeString(parentIntervalId)
        parcel.writeString(grandParentIntervalId)
        if (adapterPosition == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(adapterPosition)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ExerciseFragmentArg> {
        override fun createFromParcel(parcel: Parcel): ExerciseFragmentArg {

            // The marker is read before the size; reading them in any other order would shift
            // every later field.
            val exerciseList = if (parcel.readInt() == 0) null else ArrayList<Exercise>().let {
                val size = parcel.readInt()
                for (i in 0 until size) {
                    it.add(Exercise.CREATOR.createFromParcel(parcel))
                }
                it
            }
            return ExerciseFragmentArg(
                exerciseList,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ExerciseFragmentArg?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExerciseFragmentArg> = Creator()
    }


}
