/*
 * Small extension helpers for views, activities and fragments: animation toggles, screen
 * coordinates, system bar visibility, margins, gradients, toasts and dp conversion. getFileName
 * turns content, file, resource and other Uris into a display name. The touch-click helpers pair a
 * touch listener that records the last raw touch point with a click listener that passes that
 * point to the action.
 */
package app.ui

import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.res.Resources
import android.graphics.Point
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.GradientDrawable.Orientation
import android.net.Uri
import android.provider.OpenableColumns
import android.transition.Fade
import android.transition.TransitionManager
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.Toast
import androidx.core.net.toFile
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop

/**
 * Turning off change animations stops items from fading when notified of a change; animators that
 * are not SimpleItemAnimator are left as they are.
 */
fun RecyclerView.disableChangeAnimations() {
    (itemAnimator as? SimpleItemAnimator)?.let {
        it.supportsChangeAnimations = false
    }
}

/**
 * The transition must begin before visibility changes so the change is captured and faded. The
 * parent cast throws if the view has no ViewGroup parent.
 */
fun View.setVisibilityWithFade(visibility: Int, duration: Long) {
    Fade().also {
        it.duration = duration
        it.addTarget(this)
        TransitionManager.beginDelayedTransition(parent as ViewGroup, it)
    }
    this.visibility = visibility
}

/**
 * Get the location of view on screen at runtime
 */
fun View.getScreenLocation(): Point {
    // getLocationOnScreen fills x at index 0 and y at index 1 in screen pixels.
    val location = IntArray(2)
    getLocationOnScreen(location)
    return Point(
        location[0],
        location[1]
    )
}

/**
 * With swipe behavior the bars reappear briefly on a swipe from the edge and hide again on their
 * own.
 */
fun Activity.hideSystemUi() {
    // Set the content to appear under the system bars so that the
    // content doesn't resize when the system bars hide and show.
    window.setFlags(
        WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
        WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
    )
    // This snippet hides the system bars.
    ViewCompat.getWindowInsetsController(window.decorView)?.also {
        it.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        it.hide(WindowInsetsCompat.Type.systemBars())
    }
}

@Throws(Exception::class)
fun getFileName(uri: Uri, context: Context): String {
    // Every branch drops the extension except the resource branch, which returns the full resource
    // name from the system.
    return when (uri.scheme) {
        ContentResolver.SCHEME_CONTENT -> {
            val cursor = context.contentResolver.query(
                uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null
            ) ?: throw Exception("Failed to obtain cursor from the content resolver")
            cursor.use {
            cursor.moveToFirst()
            // An empty cursor throws here, and use closes the cursor.
            if (cursor.count == 0) {
                throw Exception("The given Uri doesn't represent any file")
            } else {
                // DISPLAY_NAME is cut at its last dot, so "notes.backup.aion" gives
                // "notes.backup".
                val fileName = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))
                cursor.close()
                return fileName.substringBeforeLast(".")
            }
            }
        }
        ContentResolver.SCHEME_FILE -> {
            uri.toFile().nameWithoutExtension
        }
        ContentResolver.SCHEME_ANDROID_RESOURCE -> {
            val lastPathSegment = uri.lastPathSegment
            // A numeric last segment is taken as a resource id; otherwise the path is read as type
            // then entry name, with the authority as package.
            val resId: Int? = lastPathSegment?.toIntOrNull()
            if (resId != null) {
                return context.resources.getResourceName(resId)
            } else {
                val authority = uri.authority

                val resType = if (uri.pathSegments.size >= 1) {
                    uri.pathSegments[0]
                } else {
                    throw Exception("Resource type could not be found")
                }

                val resName = if (uri.pathSegments.size >= 2) {
                    uri.pathSegments[1]
                } else {
                    throw Exception("Resource entry name could not be found")
                }

                val cId = context.resources.getIdentifier(resName, resType, authority)
                // getResourceName returns the qualified "package:type/entry" form, not a bare file
                // name.
                return context.resources.getResourceName(cId)
            }
        }
        else -> {
            //get name from long uri string
            uri.toString()
                .substringBeforeLast(".")
                .substringAfterLast("/")
        }
    }

}


/**
 * colorsArray runs from start to end along orientation and needs at least two colors for a
 * gradient.
 */
fun setGradientBackground(v: View, colorsArray: IntArray, orientation: Orientation) {
    v.background = GradientDrawable(
        orientation,
        colorsArray
    )
}
fun setGradientImage(v: ImageView, colorsArray: IntArray, orientation: Orientation) {
    val gradientDrawable = GradientDrawable(
        orientation,
        colorsArray
    )
    // Loading through Glide applies CenterCrop, which plain setImageDrawable would not.
    Glide.with(v.context).load(gradientDrawable).transform(CenterCrop()).into(v)
}

fun View.setMargins(
    leftMarginDp: Int? = null, topMarginDp: Int? = null,
    rightMarginDp: Int? = null, bottomMarginDp: Int? = null
) {
    // Each null argument keeps the current margin; values are passed to setMargins as given, in
    // pixels, so convert with dpToPx first if needed. Views without margin params are left
    // unchanged.
    var params = layoutParams as? ViewGroup.MarginLayoutParams
    params?.setMargins(
        leftMarginDp ?: params.leftMargin,
        topMarginDp ?: params.topMargin,
        rightMarginDp ?: params.rightMargin,
        bottomMarginDp ?: params.bottomMargin
    )
    if (params != null) layoutParams = params
}

/**
 * Set click listeners of view with coordinates of touch points on screen
 * @param action click listener with location as argument
 */
fun View.setOnTouchClickListener(action: (View, Point) -> Unit) {
    // point is shared by both listeners and updated on every touch event, so the click action
    // receives the last touch position before the click.
    val point = Point()
    val baseCoordinates = IntArray(2)
    setOnTouchListener { _, e ->
        point.set(e.rawX.toInt(), e.rawY.toInt())
        // Convert points with the parent row coordinate
        point.offset(-baseCoordinates[0], -baseCoordinates[1])
        // Returning false leaves the event unconsumed, so the normal click handling still runs.
        false
    }
    setOnClickListener {
        action.invoke(
            it, point
        )
    }
}

fun View.setOnTouchLongClickListener(action: (View, Point) -> Unit) {
    val point = Point()
    // Same scheme as setOnTouchClickListener, but for long clicks; either helper replaces the
    // view's existing touch listener.
    val baseCoordinates = IntArray(2)
    setOnTouchListener { _, e ->
        point.set(e.rawX.toInt(), e.rawY.toInt())
        // Convert points with the parent row coordinate
        point.offset(-baseCoordinates[0], -baseCoordinates[1])
        false
    }
    setOnLongClickListener {
        action.invoke(
            it, point
        )
        // Returning true consumes the long click, so no ordinary click follows it.
        true
    }
}

/**
 * Reverses hideSystemUi: clears the no-limits flag and shows the system bars again.
 */
fun Activity.showSystemUi() {
    // Stop laying the content out under the system bars and show them again.
    window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
    ViewCompat.getWindowInsetsController(window.decorView)?.also {
        it.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        it.show(WindowInsetsCompat.Type.systemBars())
    }

}


/**
 * value true always shows the view; otherwise hide picks INVISIBLE, which keeps its space, over
 * GONE, which removes it from layout.
 */
fun View.setVisibilityState(value: Boolean = true, hide: Boolean = true) {
    visibility = when {
        value -> View.VISIBLE
        hide -> View.INVISIBLE
        else -> View.GONE
    }
}


/**
 * A null message shows nothing; toasts stay on screen for the long duration.
 */
fun Activity.showToast(message: String?) {
    message?.let {
        Toast.makeText(this, it, Toast.LENGTH_LONG).show()
    }
}

fun Fragment.showFragmentToast(message: String?) {
    message?.let {
        // requireActivity throws if the fragment is not attached, so call this only while it is.
        Toast.makeText(this.requireActivity(), it, Toast.LENGTH_LONG).show()
    }
}



fun dpToPx(dp: Int): Int {
    // Uses the system display density and truncates, for example 10 dp at density 2.75 gives 27.5
    // and returns 27.
    return (dp * Resources.getSystem().displayMetrics.density).toInt()
}
