/*
 * Models one checkout form field as either a text input or a checkbox, each with a label, optional
 * hint, an error flag and a FieldTag saying which field it is.
 */
package checkout.state

import com.galrebex.payment.ui.checkout.model.FieldTag
import com.galrebex.torravan.utils.TextData

sealed interface CheckoutFieldState {
    /**
     * Only inputs carry isEnabled and testTag.
     */
    data class Input(
        val text: String,
        val label: TextData,
        val hintMessage: TextData?,
        val isEnabled: Boolean,
        val isError: Boolean,
        val testTag: String,
        val tag: FieldTag
    ) : CheckoutFieldState

    data class Checkbox(
        val isChecked: Boolean,
        val label: TextData,
        val hintMessage: TextData?,
        val isError: Boolean,
        val tag: FieldTag,
    ) : CheckoutFieldState
}
