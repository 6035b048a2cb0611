/*
 * Room entity for the category table: the id is generated on insert, and defineType defaults to
 * the value of ItemType.CUSTOM.
 */
package co.garnobex.aion.model.databaseEntity

import androidx.room.Entity
import androidx.room.PrimaryKey
import co.garnobex.aion.model.enums.ItemType

@Entity(tableName = "category")
data class Category(
    @PrimaryKey(autoGenerate = true)
    var id:Long=0,
    var name:String="",
    var myCategory:Boolean=false,
    var type:Int=0,
    var position:Int=0,
    var defineType: Int?=ItemType.CUSTOM.getValue()
)
