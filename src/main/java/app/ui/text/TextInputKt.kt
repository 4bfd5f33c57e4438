package app.ui.text

import android.content.Context
import android.view.inputmethod.InputMethodManager
import com.google.android.material.textfield.TextInputEditText

internal fun TextInputEditText.moveCursorToEnd() {
    // Move cursor to end of text
    setSelection(
        text.toString().length
    )
}

/**
 * Focus is requested before the keyboard is asked for, so typed input lands in this field.
 */
internal fun TextInputEditText.showKeyboard() {
    val imm =
        context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    requestFocus()
    imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}
