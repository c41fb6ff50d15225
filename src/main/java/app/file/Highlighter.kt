/*
 * Wraps text in a SpannableString and colors matched keys with ForegroundColorSpan, either for one
 * key or for each key in a list.
 */
package app.file

import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan

object Highlighter {

    fun highlight(desc:String, key:String,textColor : Int): SpannableString {
        if(!TextUtils.isEmpty(key)){
           val output= SpannableString(desc)
            val color = ForegroundColorSpan(textColor)
            // Only the first occurrence is colored: for desc "a b a" and key "a", the span covers
            // 0 to 1.
            if (output.indexOf(key) >= 0) {
                output.setSpan(color, output.indexOf(key), output.indexOf(key)+key.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            return output
        }
        // An empty key returns the text without any span.
        return SpannableString(desc)
    }

    fun highlightAll(desc:String,keys:List<String>?,textColor : Int): SpannableString {
        if(keys != null){
            val output= SpannableString(desc)
            for(key in keys){
                // Each key gets its own span object, so earlier highlights are not moved.
                val color = ForegroundColorSpan(textColor)
                if (output.indexOf(key) >= 0) {
                    output.setSpan(color, output.indexOf(key), output.indexOf(key)+key.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
            return output
        }
        // A null list returns the plain text.
        return SpannableString(desc)
    }
}
