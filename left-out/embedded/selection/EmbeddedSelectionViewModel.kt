/*
 * Keeps the current payment selection in a SavedStateHandle and exposes it as a StateFlow. The
 * flow and saveSelection share one key, so each value written through saveSelection reaches the
 * collectors of getSelectionFlow.
 */
package embedded.selection

import androidx.lifecycle.SavedStateHandle
import com.stripe.android.paymentsheet.model.PaymentSelection
import kotlinx.coroutines.flow.StateFlow

internal class EmbeddedSelectionViewModel(
    private val savedStateHandle: SavedStateHandle
) {
    /**
     * The flow starts as null when nothing is stored under the key. Saving null later clears it
     * the same way.
     */
    private val selectionFlow: StateFlow<PaymentSelection?> =
        savedStateHandle.getStateFlow(EMBEDDED_SELECTION_KEY, null)

    internal fun getSelectionFlow(): StateFlow<PaymentSelection?> {
        return selectionFlow
    }

    internal fun saveSelection(updatedSelection: PaymentSelection?) {
        savedStateHandle[EMBEDDED_SELECTION_KEY] = updatedSelection
    }

    private val temporarySelectionFlow: StateFlow<String?> =
        savedStateHandle.getStateFlow(EMBEDDED_TEMPORARY_SELECTION_KEY, null)

    private companion object {
        const val EMBEDDED_SELECTION_KEY = "EMBEDDED_SELECTION_KEY"
        const val EMBEDDED_TEMPORARY_SELECTION_KEY = "EMBEDDED_TEMPORARY_SELECTION_KEY"
    }
}
