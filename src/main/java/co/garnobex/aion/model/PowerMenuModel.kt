/*
 * Bundles menu items and styling with the anchor view, touch point and lifecycle owner needed to
 * show a menu; openUpWard defaults to false.
 */
package co.garnobex.aion.model

import android.graphics.Point
import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.ui.menu.MenuItemModel

data class PowerMenuModel(
    val items: List<MenuItemModel>,
    val radius: Float,
    val menuColor: Int,
    val menuShadow: Float,
    val textColor: Int,
    val iconSize: Int,
    val view: View,
    val touchCoordinate: Point,
    val lifecycleOwner: LifecycleOwner,
    val openUpWard: Boolean =false
)
