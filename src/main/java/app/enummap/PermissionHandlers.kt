package app.enummap

/*
 * The five per-action handlers ActionPermissionGuard is built with, one for each user action it
 * decides (1 execute, 4 duplicate, 3 delete, 2 edit, 5 share). The guard decides every action
 * itself, so the handlers carry no members.
 */

class ExecutePermissionHandler

class DuplicatePermissionHandler

class DeletePermissionHandler

class EditPermissionHandler

class SharePermissionHandler
