/*
 * Fallback launcher picked when availability is false; launch returns Unit without presenting
 * anything.
 */
package app.dordevik

import com.stripe.android.financialconnections.FinancialConnectionsSheet

class NoOpDordeVikLauncher : DordeVikLauncher {
    override fun launch(
        dordeVikSessionClientSecret: String,
        publishableKey: String,
        stripeAccountId: String?,
        elementsSessionContext: FinancialConnectionsSheet.ElementsSessionContext?,
    ) = Unit
}
