package app.workout.ui

import app.action.ActionPermissionGuard
import co.garnobex.aion.model.enums.ActType
import co.garnobex.aion.model.enums.ItemType

// The workout editor reaches the premium gate (ActionPermissionGuard.runAction) under these names
// and parameter names. Each one is runAction itself: action code, item type, the item's act type
// and category type, then what runs when denied and when allowed.

fun ActionPermissionGuard.showCategoryMenu(
    userAction: Int,
    type: Int,
    actType: ActType,
    itemType: ItemType,
    notifyDataInserted: () -> Unit,
    notifyDataChanged: () -> Unit
): Boolean = runAction(userAction, type, actType, itemType, notifyDataInserted, notifyDataChanged)

fun ActionPermissionGuard.showItemMenu(
    userAction: Int,
    type: Int,
    actType: ActType,
    itemType: ItemType,
    onDenied: () -> Unit,
    onAllowed: () -> Unit
): Boolean = runAction(userAction, type, actType, itemType, onDenied, onAllowed)

fun ActionPermissionGuard.showMenu(
    userAction: Int,
    itemType: Int,
    showTime: ActType,
    type: ItemType,
    dismissAction: () -> Unit,
    purchaseAction: () -> Unit
): Boolean = runAction(userAction, itemType, showTime, type, dismissAction, purchaseAction)

fun ActionPermissionGuard.checkAccess(
    featureIndex: Int,
    featureLimitValue: Int,
    actType: ActType,
    openFor: ItemType,
    showPayScreen: () -> Unit,
    showDummyScreen: () -> Unit
): Boolean = runAction(featureIndex, featureLimitValue, actType, openFor, showPayScreen, showDummyScreen)

fun ActionPermissionGuard.addExercise(
    exerciseId: Int,
    intervalId: Int,
    actType: ActType,
    itemType: ItemType,
    anyUpdateCallback: () -> Unit,
    doneAction: () -> Unit
): Boolean = runAction(exerciseId, intervalId, actType, itemType, anyUpdateCallback, doneAction)
