/*
 * Empties the field, drops only its right-hand drawable, runs the optional onClear callback, then
 * refocuses the field.
 */
package com.galrebex.presentation.support.helper.extesions

import android.widget.EditText

internal class ClearableEditTextOnClear(
    private val editText: EditText,
    private val onClear: (() -> Unit)?
) : (EditText) -> Unit {
    /**
     * The target argument is unused; every step acts on the constructor's editText.
     */
    override fun invoke(target: EditText) {
        editText.text.clear()
        editText.setCompoundDrawables(
            editText.compoundDrawables[0],
            editText.compoundDrawables[1],
            null,
            editText.compoundDrawables[3]
        )
        onClear?.invoke()
        editText.requestFocus()
    }
}
