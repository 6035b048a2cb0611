/*
 * Fragment error for reusing a fragment, with its previous ID in the message.
 */
package app.fragment.error

import androidx.fragment.app.Fragment

class FragmentReuseException(
    fragment: Fragment,
    previousFragmentId: String
) : FragmentException(
    fragment,
    "Attempting to reuse fragment $fragment with previous ID $previousFragmentId"
)
