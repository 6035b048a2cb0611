package app.util

import android.content.Context
import android.view.Gravity
import app.ui.CapturedActionHandler
import app.ui.PopupConstants
import app.ui.menu.MenuItemModel
import co.garnobex.aion.model.PowerMenuModel
import com.skydoves.powermenu.PowerMenu
import com.skydoves.powermenu.PowerMenuItem
import kotlin.jvm.internal.Ref

/**
 * Builds and shows the app's popup menus (PowerMenu) from a [PowerMenuModel]. A tap on a row hands
 * its position, its [MenuItemModel] and the menu to the click listener; the menu stays open until
 * the listener dismisses it.
 */
object BitmapUtils {

    /** A menu opened on the right half of the screen is moved left by this much. */
    val OFFSET: Int get() = PopupConstants.MENU_WIDTH

    @JvmStatic
    fun createPowerMenu(
        context: Context,
        dimAmount: Float,
        model: PowerMenuModel,
        onMenuItemClickListener: (Int, MenuItemModel, PowerMenu?) -> Unit
    ): PowerMenu {
        val menuRef = Ref.ObjectRef<PowerMenu>()
        val menu = PowerMenu.Builder(context)
            .addItemList(model.items.map {
                PowerMenuItem(title = it.title, isSelected = it.isSelected, iconRes = it.iconRes, tag = it)
            })
            .setLifecycleOwner(model.lifecycleOwner)
            .setMenuRadius(model.radius)
            .setMenuShadow(model.menuShadow)
            .setMenuColor(model.menuColor)
            .setTextColor(model.textColor)
            .setIconSize(model.iconSize)
            .setWidth(PopupConstants.MENU_WIDTH)
            .setBackgroundAlpha(dimAmount)
            .setOnMenuItemClickListener(CapturedActionHandler(onMenuItemClickListener, menuRef))
            .build()
        menuRef.element = menu
        // The menu hangs from the touch point, or ends at it when it must open upwards.
        val point = model.touchCoordinate
        val y = if (model.openUpWard) point.y - menu.contentViewHeight else point.y
        menu.showAtLocation(model.view, Gravity.TOP or Gravity.START, point.x, y)
        return menu
    }

    @JvmStatic
    fun showPowerMenu(
        context: Context,
        dimAmount: Float,
        model: PowerMenuModel,
        onMenuItemClickListener: (Int, MenuItemModel, PowerMenu?) -> Unit
    ): PowerMenu = createPowerMenu(context, dimAmount, model, onMenuItemClickListener)

    @JvmStatic
    fun showMenu(
        context: Context,
        dimAmount: Float,
        model: PowerMenuModel,
        onMenuItemClickListener: (Int, MenuItemModel, PowerMenu?) -> Unit
    ): PowerMenu = createPowerMenu(context, dimAmount, model, onMenuItemClickListener)
}

fun Context.createPowerMenu(
    dimAmount: Float,
    model: PowerMenuModel,
    onMenuItemClickListener: (Int, MenuItemModel, PowerMenu?) -> Unit
): PowerMenu = BitmapUtils.createPowerMenu(this, dimAmount, model, onMenuItemClickListener)
