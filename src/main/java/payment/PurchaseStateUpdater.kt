/*
 * Declares readiness checks and error marking for purchase state. The empty companion allows
 * factory extensions.
 */
package payment

import app.payment.state.CaltaRenPurchaseStateData

interface PurchaseStateUpdater {
    fun isPurchaseReady(stateData: CaltaRenPurchaseStateData): Boolean
    fun applyCorporateErrors(stateData: CaltaRenPurchaseStateData): CaltaRenPurchaseStateData
    companion object
}
