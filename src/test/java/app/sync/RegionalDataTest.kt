package app.sync

import EdddE349dd6.DataCallback
import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.http.HttpClientHolder
import app.region.StreamViewModel
import appserver.AppServer
import java.net.ServerSocket
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import prefs.Prefs

// Regional data from the app server stand-in. Under the hidden-string stand-in every JSON key the code
// names is "", so a payload the test gives keeps its values under "".
@RunWith(RobolectricTestRunner::class)
class RegionalDataTest {
    companion object {
        private lateinit var server: AppServer

        /**
         * One server for the whole class; its URL goes into the property named by HttpClientHolder
         * and is cleared afterwards, so other classes never reach a stopped server.
         */
        @BeforeClass @JvmStatic
        fun startServer() {
            server = AppServer.start()
            System.setProperty(HttpClientHolder.SERVER_URL_PROPERTY, server.baseUrl)
        }

        @AfterClass @JvmStatic
        fun stopServer() {
            server.stop()
            System.clearProperty(HttpClientHolder.SERVER_URL_PROPERTY)
        }
    }

    /**
     * Polls for up to 10 s and drains the main looper between checks, so results posted from other
     * threads arrive. On a timeout it returns quietly and leaves the failure to the assertion
     * after it.
     */
    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun provinceListIsParsedWithItsCitiesAndAreas() {
        // The first city has two areas and the second has an empty list, which must come back
        // empty rather than null.
        val province = parseCityAreaList("""{"": [{"": ["Haidian", "Chaoyang"]}, {"": []}]}""")!!
        assertEquals(2, province.cityList!!.size)
        assertEquals(listOf("Haidian", "Chaoyang"), province.cityList!![0]!!.areaList)
        assertEquals(emptyList<String>(), province.cityList!![1]!!.areaList)
        // toJson followed by a parse must give an equal object.
        assertEquals(province, parseCityAreaList(province.toJson().toString()))
    }

    @Test
    fun aProvinceListThatIsNotJsonGivesNothing() {
        assertNull(parseCityAreaList("<html>"))
        assertNull(parseCityAreaList("""{"x": 1}""")!!.cityList)
    }

    @Test
    fun theSignedStateRequestIsAnsweredAndKept() {
        // stateFlow is shared by every test, so a value left by an earlier one would end the wait
        // at once.
        RequestStateHolder.stateFlow.value = null
        RequestStateHolder.fetchStatus()
        waitFor { RequestStateHolder.stateFlow.value != null }
        assertNotNull(RequestStateHolder.stateFlow.value)
    }

    @Test
    fun regionalDataIsFetchedButItsCodeIsReadUnderAHiddenKeySoNothingIsCached() {
        val model = StreamViewModel(ApplicationProvider.getApplicationContext<Application>())
        var result: String? = null
        model.setCallback(object : DataCallback<Unit> {
            override fun onData(data: Unit?) { result = "data" }
            override fun fail() { result = "fail" }
        })
        model.startStream()
        waitFor { result != null }
        assertEquals("fail", result)
        assertEquals("", model.readCache())
    }

    @Test
    fun regionalDataTellsTheCallbackWhenTheServerCannotBeReached() {
        // Port 0 picks a free port, and closing it at once leaves a port nothing listens on, so
        // the connection is refused.
        val closedPort = ServerSocket(0).use { it.localPort }
        System.setProperty(HttpClientHolder.SERVER_URL_PROPERTY, "http://127.0.0.1:$closedPort/")
        try {
            val model = StreamViewModel(ApplicationProvider.getApplicationContext<Application>())
            var result: String? = null
            model.setCallback(object : DataCallback<Unit> {
                override fun onData(data: Unit?) { result = "data" }
                override fun fail() { result = "fail" }
            })
            model.startStream()
            waitFor { result != null }
            assertEquals("fail", result)
        } finally {
            // Puts back the class server's URL for the tests that follow.
            System.setProperty(HttpClientHolder.SERVER_URL_PROPERTY, server.baseUrl)
        }
    }

    @Test
    fun fuelPricesAreReadFromTheCache() {
        val model = StreamViewModel(ApplicationProvider.getApplicationContext<Application>())
        // The cache entry is keyed by the model's url, so parseItems reads it without any request.
        Prefs.get().putString(model.url, """{"": [{"": "7.85"}, {"": "7.81"}]}""")
        assertEquals(listOf("7.85", "7.81"), model.parseItems()!!.map { it.type92 })
    }
}
