package dialog

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.strings.StringDecoder

/** Shows a dialog under a tag given as a hidden (encoded, key) text; the first text names the manager checked. */
object DialogUtils {
    /**
     * The tag is decoded from tagEncoded and tagKey on every call, and the dialog is shown on
     * fragmentManager.
     */
    fun showDialog(
        managerName: String, managerKey: String, manager: FragmentManager,
        tagEncoded: String, tagKey: String, dialog: DialogFragment, fragmentManager: FragmentManager
    ) = dialog.show(fragmentManager, StringDecoder.decode(tagEncoded, tagKey))
}
