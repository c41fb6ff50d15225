package viewext

import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.file.ViewUtils

/** View visibility extensions, and their plain-function forms. */
fun View.show() = ViewUtils.show(this)
/**
 * These names all do the same as show.
 */
fun View.visible() = ViewUtils.show(this)
fun View.makeVisible() = ViewUtils.show(this)
fun View.more() = ViewUtils.show(this)
fun View.hide() = ViewUtils.hide(this)
fun View.gone() = ViewUtils.hide(this)
fun View.invisible() = ViewUtils.invisible(this)
fun View.enableView() { isEnabled = true }

/**
 * The JVM names keep these from clashing with the extensions of the same name, which compile to
 * the same signatures.
 */
@JvmName("showView")
fun show(view: View) = view.show()
@JvmName("hideView")
fun hide(view: View) = view.hide()

fun ViewGroup.clearChildren() = removeAllViews()

fun Float.dpToPx(context: Context): Float = ViewUtils.dpToPx(this, context)
