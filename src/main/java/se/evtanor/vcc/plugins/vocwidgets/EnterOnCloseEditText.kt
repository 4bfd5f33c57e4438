package se.evtanor.vcc.plugins.vocwidgets

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.inputmethod.BaseInputConnection

/**
 * This EditText is listening to Android's BACK button and generates an ENTER key press event.
 */
class EnterOnCloseEditText(context: Context, attributeSet: AttributeSet) :
    VOCEditText(context, attributeSet) {

    override fun onKeyPreIme(keyCode: Int, event: KeyEvent?): Boolean {
        // Acting only on ACTION_UP sends one ENTER per BACK press instead of two.
        if (event?.keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            // Only an ENTER down event is sent; handlers waiting for ACTION_UP never fire.
            val connection = BaseInputConnection(this, true)
            connection.sendKeyEvent(
                KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER)
            )
        }

        // BACK is still passed on, so the keyboard still closes.
        return super.onKeyPreIme(keyCode, event)
    }
}
