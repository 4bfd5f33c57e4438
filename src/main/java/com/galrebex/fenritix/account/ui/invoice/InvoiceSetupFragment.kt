/*
 * Hosts the invoice setup screen. It renders InvoiceSetupComposeView inside the app theme, using
 * the orchestrator and view data that the base toolbar fragment supplies. It hides the toolbar and
 * close indicator, and tells the navigator when the screen is shown or hidden. The VIN travels in
 * the fragment arguments under the "vin" key: newInstance writes it and vinFromArguments reads it
 * back.
 */
package com.galrebex.fenritix.account.ui.invoice

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.presentation.volvo.BaseToolbarFragment
import app.ui.theme.VolvoAppTheme

class InvoiceSetupFragment : BaseToolbarFragment<InvoiceSetupOrchestrator, InvoiceSetupContracts.InvoiceSetupViewData>() {

    override fun refreshToolbar() {
        super.refreshToolbar()

        // Runs after the base refresh so these settings override whatever it set.
        loader.setToolbarVisible(false)
        loader.setCloseIndicatorVisible(false)
    }

    @Composable
    override fun renderContent(
        orchestrator: InvoiceSetupOrchestrator,
        viewData: InvoiceSetupContracts.InvoiceSetupViewData,
    ) {
        VolvoAppTheme {
            InvoiceSetupComposeView(
                orchestrator = orchestrator,
                viewData = viewData,
            )
        }
    }

    override fun onPause() {
        super.onPause()

        navigator?.onHidden()
    }

    override fun onResume() {
        super.onResume()

        navigator?.onShown()
    }

    companion object {
        fun newInstance(vin: Vin) = InvoiceSetupFragment().apply {
            arguments = Bundle().apply {
                putString("vin", vin.value)
            }
        }

        /**
         * Throws IllegalArgumentException when the bundle has no "vin" entry, for example a
         * fragment created without newInstance.
         */
        fun vinFromArguments(arguments: Bundle): Vin =
            (
                arguments
                    .getString("vin")
                    ?: throw IllegalArgumentException("Missing VIN!!")
                ).let(::Vin)
    }
}
