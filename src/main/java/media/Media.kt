/*
 * Holds one media file with its FileType, display order, selection state and id, and makes it
 * Parcelable. writeToParcel writes file, type, order, selected and id in that order, and
 * MediaCreator.createFromParcel reads them back in the same order, so the two must change
 * together.
 */
package media

import android.os.Parcel
import android.os.Parcelable
import filetype.FileType
import java.io.File

data class Media(
    val file: File,
    val type: FileType,
    var order: Int,
    var selected: Boolean,
    val id: Int,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(file)
        type.writeToParcel(out, flags)
        out.writeInt(order)
        // Parcel has no boolean write here, so selected is stored as 1 or 0, and any nonzero int
        // reads back as true.
        out.writeInt(if (selected) 1 else 0)
        out.writeInt(id)
    }

    class MediaCreator : Parcelable.Creator<Media> {
        override fun createFromParcel(parcel: Parcel) = Media(
            parcel.readSerializable() as File,
            FileType.CREATOR.createFromParcel(parcel),
            parcel.readInt(),
            parcel.readInt() != 0,
            parcel.readInt()
        )
        override fun newArray(size: Int) = arrayOfNulls<Media>(size)
    }

    override fun toString() = "Media(file=$file, " +
            "type=$type, " +
            "order=$order, " +
            "isSelected=$selected, " +
            "id=$id)"


    companion object {
        @JvmField
        val CREATOR = MediaCreator()
    }
}
