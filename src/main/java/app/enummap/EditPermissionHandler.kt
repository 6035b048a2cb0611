package app.enummap

import javax.inject.Inject

/**
 * Held by ActionPermissionGuard for the edit action; the code calls no member of it. The app
 * component builds it under its other name, app.dao.PageDao.
 */
class EditPermissionHandler @Inject constructor()
