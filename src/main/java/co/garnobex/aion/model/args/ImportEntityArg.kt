/*
 * Parcelable holding a Uri, a category id and a type code, written and read back in that same
 * order.
 */
package co.garnobex.aion.model.args

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

data class ImportEntityArg(
    var uri: Uri,
    var categoryId: Long,
    var type: Int
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The Uri is written as a nested Parcelable, so the reader must pass a class loader, and
        // it asserts that the result is non-null.
        parcel.writeParcelable(uri, flags)
        parcel.writeLong(categoryId)
        parcel.writeInt(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ImportEntityArg> {
        override fun createFromParcel(parcel: Parcel): ImportEntityArg {
            // The read order must match writeToParcel exactly: Uri, then long, then int.
            return ImportEntityArg(
                parcel.readParcelable<Uri>(ImportEntityArg::class.java.classLoader)!!,
                parcel.readLong(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ImportEntityArg?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ImportEntityArg> = Creator()
    }

}
