/*
 * Decides whether a user action on an item may go ahead, runs exactly one of two callbacks, and
 * returns the same decision. When pref.hasObject() is true every action is allowed. Otherwise the
 * answer comes from a fixed table keyed by action code, itemType, category and pay type. Callers
 * pass the action as a plain Int and get both a callback and a Boolean.
 */
package app.action

import app.enummap.DeletePermissionHandler
import app.enummap.DuplicatePermissionHandler
import app.enummap.EditPermissionHandler
import app.enummap.ExecutePermissionHandler
import app.enummap.SharePermissionHandler
import app.prefs.ObjectPrefs
import co.garnobex.aion.model.enums.ActType
import co.garnobex.aion.model.enums.ItemType

class ActionPermissionGuard(
    val pref: ObjectPrefs,
    val exePermissionHandler: ExecutePermissionHandler,
    val duplicatePermissionHandler: DuplicatePermissionHandler,
    val deletePermissionHandler: DeletePermissionHandler,
    val editePermissionHandler: EditPermissionHandler,
    val sharePermissionHandler: SharePermissionHandler
) {
    // userAction: 1 execute, 2 edit, 3 delete, 4 duplicate, 5 share; itemType is 1 or 2
    fun runAction(
        userAction: Int,
        itemType: Int,
        payType: ActType,
        categoryType: ItemType,
        onDenied: () -> Unit,
        onAllowed: () -> Unit
    ): Boolean {
        // The || short-circuits, so when hasObject() is true the table is never evaluated and even
        // an unknown userAction or itemType does not throw.
        val allowed = pref.hasObject() || when (userAction) {
            // Execute is allowed for FREE and AD items in CUSTOM or PRESET for both item types;
            // PREMIUM and any other category are denied, and an itemType other than 1 or 2 throws
            // NoWhenBranchMatchedException.
            1 -> when (itemType) {
                1, 2 -> when (categoryType) {
                    ItemType.CUSTOM, ItemType.PRESET -> when (payType) {
                        ActType.FREE, ActType.AD -> true
                        ActType.PREMIUM -> false
                    }
                    else -> false
                }
                else -> throw NoWhenBranchMatchedException()
            }
            // Edit depends on itemType: type 1 follows the execute rule, while type 2 is denied
            // for every pay type and category.
            2 -> when (itemType) {
                1 -> when (categoryType) {
                    ItemType.CUSTOM, ItemType.PRESET -> when (payType) {
                        ActType.FREE, ActType.AD -> true
                        ActType.PREMIUM -> false
                    }
                    else -> false
                }
                2 -> when (categoryType) {
                    ItemType.CUSTOM, ItemType.PRESET -> when (payType) {
                        ActType.FREE, ActType.AD, ActType.PREMIUM -> false
                    }
                    else -> false
                }
                else -> throw NoWhenBranchMatchedException()
            }
            // Delete depends only on category, for example userAction 3, itemType 2, CUSTOM,
            // PREMIUM gives true, while the same with PRESET gives false.
            3 -> when (itemType) {
                1, 2 -> when (categoryType) {
                    ItemType.CUSTOM -> when (payType) {
                        ActType.FREE, ActType.AD, ActType.PREMIUM -> true
                    }
                    ItemType.PRESET -> when (payType) {
                        ActType.FREE, ActType.AD, ActType.PREMIUM -> false
                    }
                    else -> false
                }
                else -> throw NoWhenBranchMatchedException()
            }
            // Duplicate is denied for every itemType, category and pay type.
            4 -> when (itemType) {
                1, 2 -> when (categoryType) {
                    ItemType.CUSTOM, ItemType.PRESET -> when (payType) {
                        ActType.FREE, ActType.AD, ActType.PREMIUM -> false
                    }
                    else -> false
                }
                else -> throw NoWhenBranchMatchedException()
            }
            // Share uses the same rule as execute: FREE and AD allowed, PREMIUM denied.
            5 -> when (itemType) {
                1, 2 -> when (categoryType) {
                    ItemType.CUSTOM, ItemType.PRESET -> when (payType) {
                        ActType.FREE, ActType.AD -> true
                        ActType.PREMIUM -> false
                    }
                    else -> false
                }
                else -> throw NoWhenBranchMatchedException()
            }
            else -> throw NoWhenBranchMatchedException()
        }
        // Both callbacks run synchronously before the return, so the caller sees their effects
        // before it gets the Boolean.
        if (allowed) {
            onAllowed()
        } else {
            onDenied()
        }
        return allowed
    }
}
