/*
 * Room entity for the instruction table that can also be passed in a Parcel. selected and sign
 * live only in memory and in parcels, never in the database.
 */
package co.garnobex.aion.model.databaseEntity

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity(tableName = "instruction")
data class Instruction(
    @ColumnInfo(name = "id") @PrimaryKey var id:String,
    var text: String,

    var type:Int,


    @ColumnInfo(name = "planeId") var planeId:String,

    @Ignore var selected:Boolean=false,
    @Ignore var sign:String="false"
):Parcelable{
    /**
     * No-argument constructor with empty strings and type -1. It sets sign to "" rather than its
     * default "false".
     */
    constructor() : this("", "", -1, "", false, "")

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(text)
        out.writeInt(type)
        out.writeString(planeId)
        // The Boolean is written as an int, and createFromParcel reads any nonzero value as true.
        out.writeInt(if(selected) 1 else 0)
        out.writeString(sign)
    }

     companion object CREATOR : Parcelable.Creator<Instruction> {
        override fun createFromParcel(parcel: Parcel): Instruction {
            // Reads follow the write order exactly. Each string is asserted non-null because it
            // was written from a non-null property.
            return Instruction(parcel.readString()!!, parcel.readString()!!, parcel.readInt(),
                parcel.readString()!!, parcel.readInt() != 0, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Instruction?> {
            return arrayOfNulls(size)
        }
    }

}
