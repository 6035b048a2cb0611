/*
 * A ContextWrapper subclass that adds no behavior of its own over the base context.
 */
package app.ui

import android.content.Context
import android.content.ContextWrapper

class WrappedContext(base: Context?) : ContextWrapper(base) {

}
