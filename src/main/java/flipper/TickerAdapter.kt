package flipper

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

/** The sign-in screen's ticker: an AdapterViewFlipper adapter with one line of text per page. */
class TickerAdapter<T>(private val context: Context) : BaseAdapter() {
    private var texts: List<String> = emptyList()

    fun setTexts(texts: List<String>) {
        // The list is kept as given, not copied. Changing it afterwards without calling setTexts
        // again leaves the flipper's count stale.
        this.texts = texts
        notifyDataSetChanged()
    }

    override fun getCount(): Int = texts.size

    override fun getItem(position: Int): String = texts[position]

    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * A convertView is reused only if it is a TextView.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View =
        ((convertView as? TextView) ?: TextView(context)).apply { text = texts[position] }
}
