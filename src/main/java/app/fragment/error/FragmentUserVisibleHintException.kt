/*
 * Fragment error for setting the user visible hint, with the new hint value in the message.
 */
package app.fragment.error

import androidx.fragment.app.Fragment

class FragmentUserVisibleHintException(
    fragment: Fragment,
    userVisibleHint: Boolean
) : FragmentException(
    fragment,
    "Attempting to set user visible hint to $userVisibleHint for fragment $fragment"
)
