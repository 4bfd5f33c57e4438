/*
 * Fragment hosting the Visa payment Compose UI inside the app theme; it reports visibility to its
 * navigator and carries the VIN in its arguments.
 */
package com.galrebex.fenritix.ui.paymentmethod.visapayment

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.presentation.volvo.BaseToolbarFragment
import app.ui.theme.VolvoAppTheme

class VisaPaymentView : BaseToolbarFragment<VisaPaymentViewOrchestrator, VisaPaymentContract.StateFlows>() {

    @Composable
    override fun ComposeView(orchestrator: VisaPaymentViewOrchestrator, viewData: VisaPaymentContract.StateFlows) {
        VolvoAppTheme {
            VisaPaymentComposeView(
                orchestrator = orchestrator,
                viewData = viewData
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Shown is reported on resume but hidden only on stop, so a paused but still visible
        // screen stays shown.
        navigator?.onShown()
    }

    override fun onStop() {
        super.onStop()
        navigator?.onHidden()
    }

    override fun refreshToolbar() {
        super.refreshToolbar()
        // Each toolbar refresh clears the loader after the base refresh.
        loader.setLoading(false)
    }

    companion object {
        fun newInstance(vin: Vin): VisaPaymentView = VisaPaymentView().apply {
            arguments = Bundle().apply {
                // The key must match the one vinFromArguments reads.
                putString("vin", vin.value)
            }
        }

        /**
         * Throws IllegalArgumentException when the key is absent or null.
         */
        fun vinFromArguments(arguments: Bundle): Vin = Vin(
            value = arguments.getString("vin") ?: throw IllegalArgumentException("Missing VIN!")
        )
    }
}
