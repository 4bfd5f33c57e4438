/*
 * Map nullable booleans to visibility. Null counts as false, so setVisible hides the view and
 * setGone shows it.
 */
package app.ui.binding

import android.view.View

fun setVisible(view: View, visible: Boolean?) {
    view.visibility = if (visible == true) View.VISIBLE else View.GONE
}
fun setGone(view: View, gone: Boolean?) {
    view.visibility = if (gone == true) View.GONE else View.VISIBLE
}
