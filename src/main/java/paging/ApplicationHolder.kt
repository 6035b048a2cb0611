/*
 * Holds an Application reference as one read-only property.
 */
package paging

import android.app.Application

class ApplicationHolder constructor(val application: Application)
