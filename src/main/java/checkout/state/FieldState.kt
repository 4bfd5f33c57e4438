/*
 * Models form field state for text inputs and checkboxes, which share isError so callers can check
 * validity without knowing the field kind.
 */
package checkout.state

import com.galrebex.payment.ui.checkout.model.MessageType

sealed interface FieldState {
    data class InputData(
        val text: String = "",
        val messageType: MessageType? = null,
        val isEnabled: Boolean = true,
        override val isError: Boolean = false,
    ) : FieldState

    data class CheckboxData(
        val isChecked: Boolean = false,
        val messageType: MessageType? = null,
        override val isError: Boolean = false,
    ) : FieldState

    /**
     * Each variant overrides this as a constructor property that defaults to false.
     */
    val isError: Boolean
}
