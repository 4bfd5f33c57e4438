/*
 * Hosts the retry-payment screen as a toolbar fragment that draws
 * ChargingSessionRetryPaymentComposeView inside VolvoAppTheme, using the orchestrator and the
 * retry-payment state flows, and keeps the toolbar loader hidden. Its companion packs the session
 * ids string and the VIN's value into the argument bundle and reads them back, so newInstance and
 * the getters must use the same key constants.
 */
package com.galrebex.fenritix.ui.chargingsessions.debt.retry

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.presentation.volvo.BaseToolbarFragment
import app.ui.theme.VolvoAppTheme

internal class ChargingSessionsRetryPaymentFragment : BaseToolbarFragment<ChargingSessionsRetryPaymentViewOrchestrator, RetryPaymentContract.RetryPaymentStateFlows>() {

    override fun refreshToolbar() {
        super.refreshToolbar()
        // Runs after the base refresh, so the loader is hidden whatever super did to the toolbar.
        loader.setVisible(false)
    }

    @Composable
    override fun renderContent(
        orchestrator: ChargingSessionsRetryPaymentViewOrchestrator,
        viewData: RetryPaymentContract.RetryPaymentStateFlows
    ) {
        VolvoAppTheme {
            ChargingSessionRetryPaymentComposeView(orchestrator, viewData)
        }
    }

    companion object {
        // Bundle keys for the fragment arguments
        private const val KEY_SESSION_ID = "SessionsIds"
        private const val KEY_VIN = "VinValue"
        fun newInstance(sessionsIds: String, vin: Vin): ChargingSessionsRetryPaymentFragment {
            return ChargingSessionsRetryPaymentFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_SESSION_ID, sessionsIds)
                    // Only the VIN's raw string value is stored, which is why getVinValue returns
                    // a String rather than a Vin.
                    putString(KEY_VIN, vin.value)
                }
            }
        }

        fun getSessionsIds(arguments: Bundle): String {
            // If the key is absent or holds null, the result is an empty string instead of null.
            return arguments.getString(KEY_SESSION_ID, "")
        }

        fun getVinValue(arguments: Bundle): String {
            // Unlike the session ids, a missing VIN is not defaulted: it fails at once with
            // IllegalArgumentException.
            return arguments.getString(KEY_VIN) ?: throw IllegalArgumentException("Vin is null")
        }
    }
}
