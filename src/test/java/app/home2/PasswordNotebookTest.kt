package app.home2

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import java.io.File
import neo.android.ctscroge.tjb.AppStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Password notebook and generator: the home tab PasswordFragment and its view model PasswordViewModel. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class PasswordNotebookTest {

    private val app get() = RuntimeEnvironment.getApplication() as Application

    @Test
    fun theTabAddsAnEntryAndListsIt() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = PasswordFragment()
        // The fragment is hosted on its own in a plain activity's content view.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // An empty notebook shows the empty view instead of the list.
        assertEquals(View.VISIBLE, fragment.binding.emptyView.visibility)

        fragment.binding.nameEdit.setText("router")
        fragment.binding.passwordEdit.setText("s3cret-Pass")
        fragment.binding.addButton.performClick()
        // Plus only changes the count field; the notebook still ends up with the one entry.
        fragment.binding.incrementButton.performClick()
        // The list reaches the adapter only after the main looper runs.
        shadowOf(Looper.getMainLooper()).idle()

        // Entries compare by value, so a fresh Password with the same fields matches.
        assertEquals(listOf(Password("router", "s3cret-Pass")), fragment.viewModel.passwords)
        assertEquals(View.VISIBLE, fragment.binding.recyclerView.visibility)
        assertEquals(1, fragment.binding.recyclerView.adapter!!.itemCount)
        AppStart.screenshot(activity, File("target/screens/w16-password-notebook.png"))
        println("screen: " + AppStart.screenText(activity))
    }

    @Test
    fun aClearedCountFieldIsLeftAloneByGenerateAndMinus_andPlusStartsItAtOne() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = PasswordFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        // With the count field cleared, generate produces nothing and minus leaves the field
        // empty.
        fragment.binding.countEdit.setText("")
        fragment.binding.generateButton.performClick()
        fragment.binding.decrementButton.performClick()
        assertEquals("", fragment.binding.countEdit.text.toString())
        assertEquals("", fragment.binding.passwordEdit.text.toString())

        fragment.binding.incrementButton.performClick()
        // Plus on an empty field starts the count at 1.
        assertEquals("1", fragment.binding.countEdit.text.toString())
    }

    @Test
    fun aSavedPasswordSurvivesANewViewModel_andADeletedOneIsGone() {
        // Entries are stored through the application, so a second view model reads them back in
        // the order they were added.
        PasswordViewModel(app).apply {
            addPassword(Password("office", "abc123"))
            addPassword(Password("home", "xyz789"))
        }
        val next = PasswordViewModel(app).apply { loadPasswords() }
        assertEquals(listOf(Password("office", "abc123"), Password("home", "xyz789")), next.passwords)

        // Removal matches by value and is stored too; a third view model no longer sees it.
        next.removePassword(Password("office", "abc123"))
        assertEquals(listOf(Password("home", "xyz789")), PasswordViewModel(app).apply { loadPasswords() }.passwords)
    }

    @Test
    fun generatorGivesTheAskedLength_butItsAlphabetIsAHiddenString() {
        val viewModel = PasswordViewModel(app)
        // A length of 0 draws no character and gives "".
        assertEquals("", viewModel.generatePassword(0))
        // The alphabet is a hidden string; the stand-in decoder gives it empty, so no character can be drawn.
        assertThrows(IllegalArgumentException::class.java) { viewModel.generatePassword(8) }
        // A new view model lists nothing until loadPasswords is called.
        assertTrue(viewModel.passwords.isEmpty())
    }
}
