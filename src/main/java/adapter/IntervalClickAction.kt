package adapter

/**
 * A list row that chooses its own layout: the adapters inflate `layouts[itemViewType]`, so 0 is the
 * ordinary row and 1 the extra row ("Add" card, footer) that the lists append.
 */
interface IntervalClickAction {
    var itemViewType: Int
}
