package support

import android.text.Editable
import android.text.TextWatcher

/**
 * A TextWatcher that runs [onAfterTextChanged] once the text has changed.
 */
class AfterTextChangedListener(private val onAfterTextChanged: () -> Unit) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        onAfterTextChanged()
    }
}
