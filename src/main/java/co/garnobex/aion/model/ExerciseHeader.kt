/*
 * Holds an exercise name and a counter kept as a String, both mutable with defaults.
 */
package co.garnobex.aion.model

data class ExerciseHeader(var exerciseName: String = "", var counter: String = "")
