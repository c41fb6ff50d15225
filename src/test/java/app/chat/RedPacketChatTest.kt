package app.chat

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.ads.bottomSlot
import app.ads.entry
import app.ads.serveStrategy
import app.ads.flow.AdManager
import app.ads2.RewardDialog
import androidx.core.app.proto.RewardAmount.TaskReportRequest
import app.databinding.ItemBinding
import app.http.HttpClientHolder
import app.storage.GroupMessageDao
import app.storage.MessageDatabaseHolder
import appserver.AppServer
import neo.android.ctscroge.tjb.AppStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaPlayer
import java.io.File
import java.time.Duration

/**
 * The red-packet group chat. Its list screen is missing from the first commit, so the chat is opened by
 * MessageActivity.start's intent; its Room database has a hidden name, schema and bundled data, so the test
 * gives the messages through the holder's DAO.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class RedPacketChatTest {
    private val app: Application get() = ApplicationProvider.getApplicationContext()
    private lateinit var server: AppServer

    /** A message table: a text, a red packet and a picture, chained by nextId. */
    private class Messages : GroupMessageDao {
        /**
         * Rows 1, 2 and 3 chain through nextId 2, 3, null. The red packet is row 2, which is
         * adapter position 1.
         */
        val rows = mutableListOf(
            GroupMessage(1, 2, 1, "Ann", null, "Hello everyone", null),
            GroupMessage(2, 3, 2, "Bob", null, null, null),
            GroupMessage(3, null, 1, "Ann", null, "Who got it?", null)
        )
        /**
         * Records every id passed to markRedPacket, in call order.
         */
        val marked = ArrayList<Int>()
        override fun findUpToId(id: Int) = rows.filter { it.messageId!! <= id }
        override fun findById(id: Int) = rows.filter { it.messageId == id }
        override fun markRedPacket(id: Int) { marked.add(id) }
    }

    private val messages = Messages()

    @Before
    fun setUp() {
        // Set before any chat opens, so the chat reads these rows.
        MessageDatabaseHolder.database = messages
        server = AppServer.start()
        System.setProperty(HttpClientHolder.SERVER_URL_PROPERTY, server.baseUrl)
    }

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty(HttpClientHolder.SERVER_URL_PROPERTY)
    }

    /**
     * The deadline is 15 s because the messages arrive one after another before any dialog or
     * video.
     */
    private fun runUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
        assertTrue("timed out", condition())
    }

    /** The view with this text, outside [skip] (the chat's own close button says Close too). */
    private fun findText(view: View, text: String, skip: View): View? = when {
        // Compared by identity, so the whole skipped subtree is never searched.
        view === skip -> null
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text, skip) }
        else -> null
    }

    /** MessageActivity.start's intent: its three extras go in under one hidden name, so the last, the group number, is left. */
    private fun startIntent(): Intent {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // 0 is the group number, the last of the three extras, so it is what remains under "".
        MessageActivity.start("Family", neo.android.ctscroge.tjb.R.drawable.default_chat_image, 0, host)
        return shadowOf(host).nextStartedActivity
    }

    /** The chat opened by an explicit intent that holds a title under that name (the icon and group read as 0). */
    private fun openChat(): MessageActivity =
        Robolectric.buildActivity(MessageActivity::class.java, Intent(app, MessageActivity::class.java).putExtra("", "Family"))
            .setup().get()

    private fun adapter(chat: MessageActivity) = chat.binding.rvMessages.adapter as ChatMessageAdapter

    @Test
    fun aRedPacketIsMarkedOpenedAfterItsRewardVideo() {
        serveStrategy(bottomSlot(2000, entry(5, "52000", 500, 100)))
        val chat = openChat()
        assertEquals("Family", chat.binding.tvTitle.text.toString())
        runUntil { adapter(chat).itemCount == 3 }  // the messages come one after another
        assertEquals(listOf(1, 2, 1), adapter(chat).items.map { it.type })

        // Tapping the red packet's right_image opens the RewardDialog.
        chat.binding.rvMessages.findViewHolderForAdapterPosition(1)!!.itemView
            .findViewById<View>(neo.android.ctscroge.tjb.R.id.right_image).performClick()
        runUntil { chat.supportFragmentManager.fragments.any { it is RewardDialog } }
        val dialog = chat.supportFragmentManager.fragments.filterIsInstance<RewardDialog>().single()
        // The cancel button appears later, and the test waits for it before tapping.
        runUntil { dialog.binding.cancelButton.visibility == View.VISIBLE }

        dialog.binding.rewardButton.performClick()  // the reward video, through the ad framework
        // Finds the ad's own Close button. The chat's btnClose has the same text and is skipped.
        runUntil { findText(chat.window.decorView, "Close", chat.binding.btnClose) != null }
        findText(chat.window.decorView, "Close", chat.binding.btnClose)!!.performClick()
        runUntil { server.received().isNotEmpty() }  // the video's task is reported
        // Dismissing the dialog hands the reward on, and the chat marks the packet.
        dialog.binding.cancelButton.performClick()

        // Row 1 takes type 6 once the packet is opened. Message 2 is the only one marked.
        runUntil { adapter(chat).items[1].type == 6 }
        assertEquals(listOf(2), messages.marked)
        AppStart.screenshot(chat, File("target/screens/g5-chat.png"))
    }

    @Test
    fun withNoVideoServedThePacketStillOpensWhenItsDialogCloses() {
        // With no ad request the strategy never loads, so no slot is served.
        AdManager.instance.strategyLoader.adRequest = null  // as at run time: the strategy's keys are hidden
        val chat = openChat()
        runUntil { adapter(chat).itemCount >= 2 }
        chat.binding.rvMessages.findViewHolderForAdapterPosition(1)!!.itemView
            .findViewById<View>(neo.android.ctscroge.tjb.R.id.right_image).performClick()
        runUntil { chat.supportFragmentManager.fragments.any { it is RewardDialog } }
        val dialog = chat.supportFragmentManager.fragments.filterIsInstance<RewardDialog>().single()
        runUntil { dialog.binding.cancelButton.visibility == View.VISIBLE }
        dialog.binding.rewardButton.performClick()  // no slot is served: the load ends in onAdFailed
        // One second lets the failed load settle. No task may be reported.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(server.received().none { it is TaskReportRequest })

        // RewardDialog hands its reward on whenever it is dismissed
        dialog.binding.cancelButton.performClick()
        runUntil { adapter(chat).items[1].type == 6 }
        assertEquals(listOf(2), messages.marked)
    }

    @Test
    fun theChatPausesAndResumesAfterItsMusicHasEnded() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }  // every sound lasts a second
        val players = ArrayList<ShadowMediaPlayer>()
        ShadowMediaPlayer.setCreateListener { _, player -> players.add(player) }
        val chat = Robolectric.buildActivity(MessageActivity::class.java, Intent(app, MessageActivity::class.java).putExtra("", "Family")).setup()
        players.single().invalidStateBehavior = ShadowMediaPlayer.InvalidStateBehavior.EMULATE  // once released it throws, as on a device
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))  // the start music plays to its end
        // The player has already ended and been released, so the pause and resume must not touch
        // it. A visible title shows that the activity survived.
        chat.pause().resume()
        assertTrue(chat.get().binding.tvTitle.isShown)
    }

    @Test
    fun startsIntentStopsTheChatAtItsHiddenExtraNames() {
        val intent = startIntent()
        // The group number 0 is what remains under "".
        assertEquals(0, intent.getIntExtra("", -1))
        // no title is read, and the chat hands the missing title on: it stops in initView
        assertThrows(NullPointerException::class.java) { Robolectric.buildActivity(MessageActivity::class.java, intent).setup() }
    }

    @Test
    fun theDatabaseStopsAtItsHiddenName() {
        // The hidden name stops init with IllegalArgumentException.
        assertThrows(IllegalArgumentException::class.java) { MessageDatabaseHolder.init(app) }
    }

    @Test
    fun aChatListItemStopsAtItsHiddenHighlightColour() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val item = ItemBinding.inflate(activity.layoutInflater)
        // Binding parses the hidden highlight colour, which fails with
        // StringIndexOutOfBoundsException.
        assertThrows(StringIndexOutOfBoundsException::class.java) {
            SearchResultAdapter(activity).bindItem(item, ChatPreview(0, "Family", "hello"))
        }
    }
}
