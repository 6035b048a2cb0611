/*
 * Base runtime error that keeps the failing fragment for callers to inspect.
 */
package app.fragment.error

import androidx.fragment.app.Fragment

abstract class FragmentException(
    @JvmField val fragment: Fragment,
    message: String
) : RuntimeException(message)
