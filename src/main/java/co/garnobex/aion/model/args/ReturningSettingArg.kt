/*
 * Bundles an optional workout, plan and reminder into one Parcelable. Each is written as a 0/1
 * presence int, followed by that entity's own parcel data when it is present. createFromParcel
 * reads the three in the same order, so reordering either side misaligns the rest.
 */
package co.garnobex.aion.model.args

import android.os.Parcel
import android.os.Parcelable
import co.garnobex.aion.model.databaseEntity.Plan
import co.garnobex.aion.model.databaseEntity.Reminder
import co.garnobex.aion.model.databaseEntity.Workout

class ReturningSettingArg(
    var workout: Workout?=null,
    var plan: Plan? = null,
    var reminder: Reminder?=null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null workout writes only the 0 marker and nothing else.
        if (workout==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            workout!!.writeToParcel(parcel,flags)
        }

        if (plan==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            plan!!.writeToParcel(parcel,flags)
        }
        if (reminder==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            reminder!!.writeToParcel(parcel,flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ReturningSettingArg> {
        override fun createFromParcel(parcel: Parcel): ReturningSettingArg {
            // Kotlin evaluates arguments left to right, so the markers and entity data are
            // consumed in write order: workout, plan, reminder.
            return ReturningSettingArg(
                if (parcel.readInt()==0) null else Workout.CREATOR.createFromParcel(parcel),
                if (parcel.readInt()==0) null else Plan.CREATOR.createFromParcel(parcel),
                if (parcel.readInt()==0) null else Reminder.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<ReturningSettingArg?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReturningSettingArg> = Creator()
    }


}
