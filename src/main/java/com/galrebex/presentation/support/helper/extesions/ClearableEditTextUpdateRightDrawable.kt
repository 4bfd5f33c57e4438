/*
 * Shows clearDrawable as the field's right drawable while it has text and removes it when empty.
 */
package com.galrebex.presentation.support.helper.extesions

import android.graphics.drawable.Drawable
import android.widget.EditText

internal class ClearableEditTextUpdateRightDrawable(
    private val editText: EditText,
    private val clearDrawable: Drawable
) : () -> Unit {
    override fun invoke() {
        // compoundDrawables is ordered left, top, right, bottom, so only index 2 changes.
        editText.setCompoundDrawables(
            editText.compoundDrawables[0],
            editText.compoundDrawables[1],
            if (editText.text.isNotEmpty()) clearDrawable else null,
            editText.compoundDrawables[3]
        )
    }
}
