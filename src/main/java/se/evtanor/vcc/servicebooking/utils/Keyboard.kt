package se.evtanor.vcc.servicebooking.utils

import android.view.View
import app.android.extensions.hideKeyboard as hideKeyboardFrom

/**
 * Hides the soft keyboard from this view's window.
 */
fun View.hideKeyboard() {
    context.hideKeyboardFrom(this)
}

/**
 * Hides the soft keyboard from the window of [view].
 */
@JvmName("hideKeyboardOf")
fun hideKeyboard(view: View) {
    view.hideKeyboard()
}
