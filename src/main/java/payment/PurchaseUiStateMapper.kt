/*
 * Maps purchase state data to a LoadState. The companion hosts factory extensions.
 */
package payment

import app.payment.state.CaltaRenPurchaseStateData
import com.galrebex.payment.ui.common.LoadState

interface PurchaseUiStateMapper{
    fun toUiState(stateData: CaltaRenPurchaseStateData) : LoadState
    companion object
}
