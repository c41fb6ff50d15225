package prefs

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PrefsTest {
    @Test
    fun valuesSurviveANewInstanceAndNamedStoresStayApart() {
        Prefs.instance.putInt("count", 3)
        Prefs.get().putString("name", "wifi")
        Prefs.store("other").putBoolean("flag", true)

        // instance, get(), store(), getInstance() and instance() must all reach one default store,
        // or these reads miss the writes above.
        assertEquals(3, Prefs.getInstance().getInt("count", 0))
        assertEquals("wifi", Prefs.store().getString("name", ""))
        // This flag went to the "other" store, so the default store has to give back the fallback
        // false.
        assertFalse(Prefs.instance().getBoolean("flag", false))
        Prefs.configStore().remove("count")
        assertEquals(0, Prefs.instance.getInt("count", 0))
    }
}
