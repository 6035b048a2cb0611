package co.garnobex.aion

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Bundle
import android.os.CancellationSignal
import android.os.Looper
import android.provider.BaseColumns
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import co.garnobex.aion.ui.activity.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.fakes.FakeMediaProvider
import org.robolectric.shadows.ShadowContentResolver
import java.io.File
import java.time.Duration

/**
 * The program's host, as a device would be (README, "Start"): Robolectric creates App and starts
 * MainActivity, the splash passes, and the texts the screen shows are printed and a screenshot saved
 * under target/. A first run shows the intro; its skip marks it seen, so the next start, a later run,
 * shows the library.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {

    @Test
    fun start() {
        val first = launch()
        show("first run", first.get())
        first.get().findViewById<View>(R.id.txt_skip)?.performClick()
        idle()
        first.pause().stop().destroy()
        show("later run", launch().get())
    }

    companion object {
        /** The programs started so far in this process (the app's statics outlive a test). */
        private val started = mutableListOf<ActivityController<MainActivity>>()

        fun launch(intent: Intent? = null): ActivityController<MainActivity> {
            host()
            return Robolectric.buildActivity(MainActivity::class.java, intent).setup().also {
                // A first launch copies the preset library over the database, and the splash waits for
                // it, as a user would: the looper's clock stands still until then (on a busy machine
                // the copy may take longer than the splash's limit on that clock).
                val prefs = it.get().dataRepository.prefManager
                repeat(500) { if (prefs.getBooleanRes(R.string.pref_cleared_index_dir_v2, false) != true) Thread.sleep(20) }
                idle()
                started += it
            }
        }

        /** Starts the program and passes the intro, as a user does: the library is shown. */
        fun library(): MainActivity = launch().get().also {
            it.findViewById<View>(R.id.txt_skip)?.performClick()
            idle()
        }

        /** Lets the program run until [value] gives something (background threads and the main looper). */
        fun <T> until(value: () -> T?): T {
            repeat(50) { value()?.let { return it }; Thread.sleep(100); idle(1) }
            return value()!!
        }

        /** Ends the programs a test started: their screens would otherwise go on observing the app's statics. */
        fun end() {
            started.filter { !it.get().isDestroyed }.forEach { it.pause().stop().destroy() }
            started.clear()
        }

        /** What the device has before the program starts: a media store that deletes as a device's does. */
        fun host() {
            val media = ShadowContentResolver.getProvider(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI)
            if (media is FakeMediaProvider) Robolectric.setupContentProvider(DeviceMediaStore::class.java, MediaStore.AUTHORITY)
        }

        /** Lets the main looper's clock run on, and the background threads finish, for [seconds]. */
        fun idle(seconds: Int = 3) = repeat(seconds * 10) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }

        fun texts(view: View): List<String> = when {
            !view.isShown -> emptyList()
            view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
            else -> emptyList()
        }

        fun show(name: String, activity: Activity) {
            val root = activity.window.decorView
            println("== $name: " + texts(root).joinToString(" | "))
            if (root.width > 0 && root.height > 0) {
                val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
                root.draw(Canvas(bitmap))
                val file = File("target/start-${name.replace(' ', '-')}.png")
                file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                println("   screenshot: $file")
            }
        }
    }
}

/**
 * The media store as a device has it: Robolectric's fake one deletes only by a row's own uri (a
 * selection over a whole table finds nothing there and throws SecurityException), where a device
 * deletes every row the selection matches, none included.
 */
class DeviceMediaStore : ContentProvider() {
    private val fake = ShadowContentResolver.getProvider(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI) as FakeMediaProvider

    override fun onCreate() = true
    override fun getType(uri: Uri) = fake.getType(uri)
    override fun insert(uri: Uri, values: ContentValues?) = fake.insert(uri, values)
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) =
        fake.update(uri, values, selection, args)
    override fun openFile(uri: Uri, mode: String) = fake.openFile(uri, mode)
    override fun query(uri: Uri, projection: Array<String>?, queryArgs: Bundle?, signal: CancellationSignal?) =
        fake.query(uri, projection, queryArgs, signal)
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?) =
        fake.query(uri, projection, selection, args, sort)

    override fun delete(uri: Uri, selection: String?, args: Array<String>?): Int =
        fake.query(uri, arrayOf(BaseColumns._ID), selection, args, null)?.use { rows ->
            var deleted = 0
            while (rows.moveToNext()) deleted += fake.delete(ContentUris.withAppendedId(uri, rows.getLong(0)), null, null)
            deleted
        } ?: 0
}
