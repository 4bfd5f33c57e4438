package uiviews

import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.galrebex.uiviews.VOCExpandableEditText

/**
 * Editor action listener of an expandable edit text: the keyboard's Done action ends the edit, which
 * [editText]'s finish-edit listener hears. Returns false, so the keyboard's own handling still runs.
 */
internal class EditorActionHandler(
    private val view: View,
    private val editText: VOCExpandableEditText,
) : TextView.OnEditorActionListener {

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            view.clearFocus()
            editText.onFinishEditListener?.onFinishEdit(editText)
        }
        return false
    }
}
