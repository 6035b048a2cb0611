package app.dao

import app.enummap.DeletePermissionHandler
import app.enummap.DuplicatePermissionHandler
import app.enummap.EditPermissionHandler
import app.enummap.ExecutePermissionHandler
import app.enummap.SharePermissionHandler

/**
 * The names the Hilt component builds ActionPermissionGuard's handlers under, in the guard's
 * constructor order.
 */
typealias PlanDao = ExecutePermissionHandler
typealias ReminderDao = DuplicatePermissionHandler
typealias SettingDao = DeletePermissionHandler
typealias PageDao = EditPermissionHandler
typealias TagDao = SharePermissionHandler
