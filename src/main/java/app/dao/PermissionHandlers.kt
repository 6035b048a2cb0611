package app.dao

/*
 * The app component's names for the premium gate's five handlers (ActionPermissionGuard takes
 * them in this order).
 */
typealias PlanDao = app.enummap.ExecutePermissionHandler
typealias ReminderDao = app.enummap.DuplicatePermissionHandler
typealias SettingDao = app.enummap.DeletePermissionHandler
typealias PageDao = app.enummap.EditPermissionHandler
typealias TagDao = app.enummap.SharePermissionHandler
