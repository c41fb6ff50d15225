package neo.android.ctscroge.tjb

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.io.File
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Starts the app as a launcher would: the manifest's launcher activity, then each activity it starts in turn,
 * letting the main looper run for [runFor] at every step. Returns the activity left on screen.
 */
object AppStart {
    fun launch(runFor: Duration = Duration.ofSeconds(6), maxSteps: Int = 5): Activity {
        val app = RuntimeEnvironment.getApplication()
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var activity: Activity? = null
        var steps = 0
        // maxSteps bounds the chain, so activities that keep starting each other cannot loop for
        // ever. steps++ counts before the comparison, allowing at most maxSteps builds.
        while (intent != null && steps++ < maxSteps) {
            val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
            activity = Robolectric.buildActivity(cls, intent).setup().get()
            shadowOf(Looper.getMainLooper()).idleFor(runFor)
            // An intent without a component ends the chain.
            intent = shadowOf(activity).nextStartedActivity?.takeIf { it.component != null }
        }
        // Throws if the package has no launch intent, because then no activity was built.
        return activity!!
    }

    /** The texts of the visible text views, in layout order. */
    fun screenText(activity: Activity): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            // Views that are not VISIBLE are skipped together with all of their children.
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && v.text.isNotBlank()) out += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        return out
    }

    fun screenshot(activity: Activity, file: File): File {
        val root = activity.window.decorView
        // The decor view must already be laid out, because a zero width or height makes
        // createBitmap throw.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // Creates the target directories on first use.
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
