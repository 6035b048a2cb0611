package app.ui

/**
 * The width of the app's popup menus. A menu is moved left by this width when it would otherwise
 * run off the right edge, or so that it ends at the anchor; the callers name it in several ways.
 */
object PopupConstants {
    val MENU_WIDTH: Int = dpToPx(200)

    val OFFSET: Int get() = MENU_WIDTH
    val X_OFFSET: Int get() = MENU_WIDTH
    val POPUP_X_OFFSET: Int get() = MENU_WIDTH
    val popupWidth: Int get() = MENU_WIDTH
    val xOffset: Int get() = MENU_WIDTH
    val horizontalOffset: Int get() = MENU_WIDTH
    val menuOffset: Int get() = MENU_WIDTH
}
