package AldaZa

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.strings.StringDecoder

fun hideKeyboard(context: Context, view: View) {
    val imm =
        context.applicationContext
            .getSystemService(
                StringDecoder.decode(
                    "", ""
                )
            ) as InputMethodManager

    imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_IMPLICIT_ONLY)
}

fun showKeyboard(context: Context, view: View) {
    val imm =
        context.applicationContext
            .getSystemService(
                StringDecoder.decode(
                    "", ""
                )
            ) as InputMethodManager

    imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
}
