/*
 * Stand-in for the unserved file/image-picker library this project calls (package names as its
 * callers write them; no registry serves it): the kind of media a picker lists. MediaFiles picks
 * the MediaStore table by it, and Media carries it through a Parcel. Only the members the code
 * calls are here.
 */
package filetype

import android.os.Parcel
import android.os.Parcelable

enum class FileType : Parcelable {
    IMAGE, VIDEO, AUDIO;

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(ordinal)
    }

    class FileTypeCreator : Parcelable.Creator<FileType> {
        override fun createFromParcel(source: Parcel) = entries[source.readInt()]
        override fun newArray(size: Int) = arrayOfNulls<FileType>(size)
    }

    companion object {
        @JvmField
        val CREATOR = FileTypeCreator()
    }
}
