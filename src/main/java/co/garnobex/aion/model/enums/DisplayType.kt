/*
 * Three display behaviours, each with a label and a type number, and lookups by either one.
 */
package co.garnobex.aion.model.enums

sealed class  DisplayType(val name: String, val typeNumber : Int){
    class DisplayOff() : DisplayType("Turn display off" ,0) {
    }
    class Dim() : DisplayType("Dim screen" ,1) {
    }
    class DisplayOn() : DisplayType("Keep display on" ,2) {
    }

    companion object {
        /**
         * The parameter is compared with each label, not a number, so "Dim screen" gives Dim and
         * anything unmatched gives null. Every call builds a new instance, so compare results with
         * is.
         */
        fun getDisplayByName(typeNumber : String): DisplayType? {
            return if(typeNumber == DisplayOn().name){
                DisplayOn()
            } else if(typeNumber == Dim().name){
                Dim()
            }  else if(typeNumber == DisplayOff().name){
                DisplayOff()
            }else {
                null
            }
        }

        /**
         * Unknown numbers such as 5 fall back to DisplayOff instead of null.
         */
        fun getDisplayByTypeNumber(typeNumber: Int): DisplayType {
            when(typeNumber){
                0 -> return DisplayOff()
                1 -> return Dim()
                2 -> return DisplayOn()
                else -> return DisplayOff()
            }
        }
    }
}
