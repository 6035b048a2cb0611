package app.workout.ui

import app.adapter.BindingViewHolder

/**
 * The row holder as the workout screen's binders take it: each binder casts the binding itself.
 */
typealias RowHolder = BindingViewHolder<*, *>
