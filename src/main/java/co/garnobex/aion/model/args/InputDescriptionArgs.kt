/*
 * Parcelable holding optional input text and an edit-mode flag, written as a string and then an
 * int.
 */
package co.garnobex.aion.model.args

import android.os.Parcel
import android.os.Parcelable

data class InputDescriptionArgs (
    var input:String?=null,
    var isEditMode:Boolean=false
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(input)
        // The flag is stored as an int, 1 for true and 0 for false.
        parcel.writeInt(if(isEditMode)1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<InputDescriptionArgs> {
        override fun createFromParcel(parcel: Parcel): InputDescriptionArgs {
            // Any nonzero int reads back as true, and a null input string stays null.
            return InputDescriptionArgs(
                parcel.readString(),
                parcel.readInt()!=0
            )
        }

        override fun newArray(size: Int): Array<InputDescriptionArgs?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InputDescriptionArgs> = Creator()
    }

}
