/*
 * Parcelable holder for a ringtone's id, name, Uri and optional view tag, so it can travel through
 * Intents or Bundles. writeToParcel and CREATOR must handle the fields in the same order.
 */
package co.garnobex.aion.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

class Ringtone(
    var uniqueId: String?,
    var name: String?,
    var uri: Uri?,
    var viewTag: String? = null
) : Parcelable {
    /**
     * The write order here must match the read order in createFromParcel, or values land in the
     * wrong properties.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uniqueId)
        parcel.writeString(name)
        parcel.writeParcelable(uri, flags)
        parcel.writeString(viewTag)
    }

    override fun describeContents(): Int {
        return 0
    }


    /**
     * Android looks up the creator through a static field named CREATOR, which naming the
     * companion object provides.
     */
    companion object CREATOR : Parcelable.Creator<Ringtone> {
        override fun createFromParcel(parcel: Parcel): Ringtone {
            return Ringtone(
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable(Ringtone::class.java.classLoader),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Ringtone?> {
            return arrayOfNulls(size)
        }
    }
}
