package app.enummap

import javax.inject.Inject

/**
 * Held by ActionPermissionGuard for the share action; the code calls no member of it. The app
 * component builds it under its other name, app.dao.TagDao.
 */
class SharePermissionHandler @Inject constructor()
