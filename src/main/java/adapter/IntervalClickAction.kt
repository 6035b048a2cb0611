package adapter

/**
 * A row of a list that mixes items with a trailing add or footer row: itemViewType 1 marks that
 * extra row, 0 an ordinary item.
 */
interface IntervalClickAction {
    var itemViewType: Int
}
