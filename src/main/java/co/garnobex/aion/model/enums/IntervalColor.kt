/*
 * A fixed palette of interval colours. Each entry holds ARGB ints parsed from hex strings, a
 * parallel array of colour resource ids and a string id used for lookup. Gradient entries hold
 * four colours and four resource ids. Solid entries repeat one colour twice and hold one resource
 * id, so colorArray always has at least two entries. The hex strings are parsed once, when the
 * enum is first initialised. getColorById turns a stored string id back into an entry and falls
 * back to BlueGradient when nothing matches.
 */
package co.garnobex.aion.model.enums

import android.graphics.Color

// colorArrayId holds color resource ids
enum class IntervalColor(
    val colorArray: IntArray,
    val colorArrayId: IntArray,
    val id: String
) {
    /**
     * Gradient entry: four colours in colorArray, four resource ids in colorArrayId, and an id
     * equal to the constant name.
     */
    RedGradient(
        intArrayOf(
            Color.parseColor("#EB0391"),
            Color.parseColor("#D6154E"),
            Color.parseColor("#EB4445"),
            Color.parseColor("#EB315D")
        ), intArrayOf(
            2131034911,
            2131034913,
            2131034914,
            2131034912
        ),
        "RedGradient"
    ),

    BlueGradient(
        intArrayOf(
            Color.parseColor("#4F97FF"),
            Color.parseColor("#3F64E7"),
            Color.parseColor("#4187FF"),
            Color.parseColor("#4B74F1")
        ), intArrayOf(
            2131034152,
            2131034154,
            2131034155,
            2131034153
        ),"BlueGradient"
    ),

    CyanGradient(
        intArrayOf(
            Color.parseColor("#2EAABD"),
            Color.parseColor("#0C879B"),
            Color.parseColor("#26A7BB"),
            Color.parseColor("#01889E")
        ), intArrayOf(
            2131034254,
            2131034256,
            2131034257,
            2131034255
        ),"CyanGradient"
    ),

    /**
     * The id string is "YellowGradient", not the constant name. So getColorById("YellowGradient")
     * returns this entry, and getColorById("OrangeGradient") falls back to BlueGradient.
     */
    OrangeGradient(
        intArrayOf(
            Color.parseColor("#ED8F03"),
            Color.parseColor("#E6661F"),
            Color.parseColor("#FF6F1F"),
            Color.parseColor("#FB4474")
        ), intArrayOf(
            2131034886,
            2131034888,
            2131034889,
            2131034887
        ),"YellowGradient"
    ),

    GreenGradient(
        intArrayOf(
            Color.parseColor("#4ADB13"),
            Color.parseColor("#06A80E"),
            Color.parseColor("#18CA54"),
            Color.parseColor("#0EB61E")
        ), intArrayOf(
            2131034245,
            2131034247,
            2131034248,
            2131034246
        ),"GreenGradient"
    )
    ,


    /**
     * Solid entry: the same colour appears twice in colorArray, and colorArrayId holds a single
     * resource id.
     */
    Red(
        intArrayOf(
            Color.parseColor("#F52267"),
            Color.parseColor("#F52267")
        ), intArrayOf(
            2131034910
        ),"Red"
    ),

    Blue(
        intArrayOf(
            Color.parseColor("#3DA3F7"),
            Color.parseColor("#3DA3F7")
        ), intArrayOf(
            2131034151
        ),"Blue"
    ),

    Purple(
        intArrayOf(
            Color.parseColor("#7B55E9"),
            Color.parseColor("#7B55E9")
        ), intArrayOf(
            2131034909
        ),"Purple"
    ),

    Yellow(
        intArrayOf(
            Color.parseColor("#F1B707"),
            Color.parseColor("#F1B707")
        ), intArrayOf(
            2131034943
        ),"Yellow"
    ),


    LightGreen(
        intArrayOf(
            Color.parseColor("#17A2B8"),
            Color.parseColor("#17A2B8")
        ),
        intArrayOf(2131034254),"LightGreen"
    ),

    Fuchsia(
        intArrayOf(
            Color.parseColor("#C297B6"),
            Color.parseColor("#C297B6")
        ),
        intArrayOf(2131034243),"Fuchsia"
    ),

    DarkGreen(
        intArrayOf(
            Color.parseColor("#009C8C"),
            Color.parseColor("#009C8C")
        ),
        intArrayOf(2131034189),"DarkGreen"
    ),

    LightFuchsia(
        intArrayOf(
            Color.parseColor("#EFBED9"),
            Color.parseColor("#EFBED9")
        ),
        intArrayOf(2131034253),"LightFuchsia"
    ),

    Cyan(
        intArrayOf(
            Color.parseColor("#00ECDB"),
            Color.parseColor("#00ECDB")
        ),
        intArrayOf(2131034188),"Cyan"
    )
    /**
     * The semicolon ends the constant list so the companion object can follow.
     */
    ;

    companion object {
        /**
         * Scans the entries in declaration order and compares id strings exactly, so case matters.
         * An unmatched id such as "Pink" returns BlueGradient, never null.
         */
        fun getColorById(colorId: String): IntervalColor {
            return values().find {
                it.id == colorId
            } ?: BlueGradient
        }
    }
}
