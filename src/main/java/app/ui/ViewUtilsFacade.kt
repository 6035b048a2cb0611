/*
 * Every member except showPopupMenu forwards to the View, Activity, Fragment or RecyclerView
 * extension, or the package function, of the same name in app.ui. Several names
 * (animateVisibility, fadeToVisibility, showMessage, onClick, getRingtoneName) make the same call
 * as another member. showPopupMenu turns a PopupMenu's click and dismiss callbacks into one
 * suspending call.
 */
package app.ui

import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.graphics.drawable.GradientDrawable.Orientation
import android.net.Uri
import android.view.View
import android.widget.ImageView
import androidx.annotation.MenuRes
import androidx.appcompat.widget.PopupMenu
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * The view helpers of ViewUtils.kt for callers that name them through the class, as
 * `ViewUtils.setVisibilityState(view, ...)`, plus the few that only such callers use.
 */
object ViewUtils {

    @JvmStatic
    @JvmOverloads
    fun setVisibilityState(view: View, state: Boolean = true, recyclable: Boolean = true) =
        view.setVisibilityState(state, recyclable)

    @JvmStatic
    fun setVisibilityWithFade(view: View, visibility: Int, duration: Long) =
        view.setVisibilityWithFade(visibility, duration)

    @JvmStatic
    fun animateVisibility(view: View, visibility: Int, duration: Long) =
        view.setVisibilityWithFade(visibility, duration)

    @JvmStatic
    fun fadeToVisibility(view: View, visibility: Int, duration: Long) =
        view.setVisibilityWithFade(visibility, duration)

    @JvmStatic
    fun showToast(activity: Activity, message: String?) = activity.showToast(message)

    @JvmStatic
    fun showFragmentToast(fragment: Fragment, message: String?) = fragment.showFragmentToast(message)

    @JvmStatic
    fun showMessage(activity: Activity, message: String?) = activity.showToast(message)

    @JvmStatic
    fun showMessage(fragment: Fragment, message: String?) = fragment.showFragmentToast(message)

    @JvmStatic
    fun disableChangeAnimations(recyclerView: RecyclerView) = recyclerView.disableChangeAnimations()

    @JvmStatic
    fun setOnTouchClickListener(view: View, action: (View, Point) -> Unit) = view.setOnTouchClickListener(action)

    @JvmStatic
    fun onClick(view: View, action: (View, Point) -> Unit) = view.setOnTouchClickListener(action)

    @JvmStatic
    fun setOnTouchLongClickListener(view: View, action: (View, Point) -> Unit) =
        view.setOnTouchLongClickListener(action)

    /**
     * From Java, setMargins(view, 8) fills only leftMarginDp, and the other three are passed on as
     * null.
     */
    @JvmStatic
    @JvmOverloads
    fun setMargins(
        view: View, leftMarginDp: Int? = null, topMarginDp: Int? = null,
        rightMarginDp: Int? = null, bottomMarginDp: Int? = null
    ) = view.setMargins(leftMarginDp, topMarginDp, rightMarginDp, bottomMarginDp)

    /**
     * The app.ui prefix reaches the top-level function rather than this member of the same name,
     * which would call itself; dpToPx and getFileName below do the same.
     */
    @JvmStatic
    fun setGradientBackground(v: View, colorsArray: IntArray, orientation: Orientation) =
        app.ui.setGradientBackground(v, colorsArray, orientation)

    @JvmStatic
    fun setGradientImage(v: ImageView, colorsArray: IntArray, orientation: Orientation) =
        app.ui.setGradientImage(v, colorsArray, orientation)

    @JvmStatic
    fun hideSystemUi(activity: Activity) = activity.hideSystemUi()

    @JvmStatic
    fun showSystemUi(activity: Activity) = activity.showSystemUi()

    @JvmStatic
    fun dpToPx(dp: Int): Int = app.ui.dpToPx(dp)

    @JvmStatic
    @Throws(Exception::class)
    fun getFileName(uri: Uri, context: Context): String = app.ui.getFileName(uri, context)

    /** The title of a picked ringtone or sound, taken from its file name. */
    @JvmStatic
    @Throws(Exception::class)
    fun getRingtoneName(uri: Uri, context: Context): String = app.ui.getFileName(uri, context)

    /**
     * Shows [menuRes] as a popup at [anchor] and returns the title of the item tapped, or null
     * when the popup is dismissed without a choice or there is no anchor.
     */
    suspend fun showPopupMenu(context: Context, @MenuRes menuRes: Int, anchor: View?): String? {
        if (anchor == null) return null
        // The caller stays suspended until one of the listeners below resumes it or its coroutine
        // is cancelled.
        return suspendCancellableCoroutine { continuation ->
            val popup = PopupMenu(context, anchor)
            popup.menuInflater.inflate(menuRes, popup.menu)
            // A tap and a dismissal can both arrive for one popup, but a continuation may be
            // resumed only once. Each listener therefore checks isActive, and whichever comes
            // first sets the result.
            popup.setOnMenuItemClickListener { item ->
                if (continuation.isActive) continuation.resume(item.title?.toString())
                true
            }
            popup.setOnDismissListener {
                if (continuation.isActive) continuation.resume(null)
            }
            // Cancelling the waiting coroutine closes the popup; the dismiss listener then finds
            // the continuation inactive and does nothing.
            continuation.invokeOnCancellation { popup.dismiss() }
            // Shown only after all three handlers are set, so no tap or dismissal can arrive
            // before a handler exists.
            popup.show()
        }
    }
}
