package app.ads.view

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.strings.StringDecoder

/** Shows a dialog fragment the way the first commit's compiled calls do: hidden-string pairs, then the tag's pair. */
object DialogShower {
    /**
     * encoded, key and manager are unused; only showManager and the decoded tag reach show().
     */
    fun showFragment(
        encoded: String, key: String, manager: FragmentManager,
        tagEncoded: String, tagKey: String, fragment: DialogFragment, showManager: FragmentManager
    ) = fragment.show(showManager, StringDecoder.decode(tagEncoded, tagKey))
}
