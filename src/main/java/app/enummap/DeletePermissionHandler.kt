package app.enummap

import javax.inject.Inject

/**
 * Held by ActionPermissionGuard for the delete action; the code calls no member of it. The app
 * component builds it under its other name, app.dao.SettingDao.
 */
class DeletePermissionHandler @Inject constructor()
