/*
 * Holds two titles and a preview empty-view flag.
 */
package co.garnobex.aion.model

data class WorkoutHeader(
        var mainTitle: String="",
        var secondTitle: String="Intervals",
        var showPreviewEmptyView:Boolean=false
)
