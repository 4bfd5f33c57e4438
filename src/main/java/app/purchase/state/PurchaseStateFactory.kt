/*
 * Turns purchase screen state data into a LoadState; the empty companion object gives extension
 * factories a receiver.
 */
package app.purchase.state

import app.purchase.state2.ServicePlanPurchaseStateData as ServicePlanPurchaseData
import com.galrebex.payment.ui.common.LoadState

interface PurchaseStateFactory {
    companion object
    fun createState(stateData: ServicePlanPurchaseData): LoadState
}
