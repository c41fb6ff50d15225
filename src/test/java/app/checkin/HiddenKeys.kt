package app.checkin

import android.os.Looper
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The Prefs keys of the reward screens are hidden strings, which all read "" here, so every key is the
 * same entry. A test that looks at the rules behind them gives each key field a name of its own (and
 * puts "" back after): the fields are final, so they are written with Unsafe.
 */
object HiddenKeys {
    /**
     * Unsafe is reached by reflection because final static fields cannot be written through
     * Field.set.
     */
    private val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe")
        .apply { isAccessible = true }.get(null) as sun.misc.Unsafe

    fun set(owner: Class<*>, vararg names: String, value: (String) -> String = { it }) {
        // The class is initialised first, so its static initialiser cannot later overwrite the
        // written value.
        unsafe.ensureClassInitialized(owner)
        for (name in names) {
            val field = owner.getDeclaredField(name)
            // By default each field gets its own name as its key. For example, startKey then reads
            // "startKey".
            unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), value(name))
        }
    }

    fun clear(owner: Class<*>, vararg names: String) = set(owner, *names) { "" }
}

/** A started plain activity to show a dialog on. */
fun host(): FragmentActivity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

fun <T : DialogFragment> FragmentActivity.showDialog(dialog: T): T {
    dialog.show(supportFragmentManager, null)
    // Idling lets the dialog be created and shown before the caller reads its views.
    shadowOf(Looper.getMainLooper()).idle()
    return dialog
}
