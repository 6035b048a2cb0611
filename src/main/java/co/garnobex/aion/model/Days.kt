/*
 * Holds a day name with a mutable checked flag that defaults to false.
 */
package co.garnobex.aion.model

data class Days(var name: String , var isChecked: Boolean = false)
