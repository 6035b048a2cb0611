package app.ui.menu

import androidx.annotation.DrawableRes

/**
 * One row of the app's popup menus. The click handlers ignore a row whose [enabled] is false;
 * [isSelected] draws the row in the menu's selected style.
 */
data class MenuItemModel @JvmOverloads constructor(
    val title: String,
    @DrawableRes val iconRes: Int = 0,
    val enabled: Boolean = true,
    val isSelected: Boolean = false
)
