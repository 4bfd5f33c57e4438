/*
 * Contract that turns remove-card sheet data into display state; Defaults hosts factory
 * extensions.
 */
package payment.card2

import ui.removecard.RemoveCardSheetState
import ui.removecard.RemoveCardSheetStateData

interface CardStateMapper {
    fun map(stateData: RemoveCardSheetStateData): RemoveCardSheetState

    companion object Defaults
}
