/*
 * Shows the insurance details screen as a toolbar fragment that draws PelroToDetailsComposeView
 * inside AppTheme, passing on the orchestrator and state provider it receives. The sales URL
 * travels in the fragment arguments. newInstance stores it under a private key, and getSalesUrl
 * reads it back, throwing IllegalArgumentException if it is missing.
 */
package com.galrebex.insurance.ui.carparksales.details

import android.os.Bundle
import androidx.compose.runtime.Composable
import theme.AppTheme
import com.galrebex.presentation.volvo.BaseToolbarFragment

class PelroToDetailsView
    : BaseToolbarFragment<PelroToDetailsViewOrchestrator, PelroToDetailsContract.StateProvider>() {

    @Composable
    override fun ComposeView(
        orchestrator: PelroToDetailsViewOrchestrator,
        viewData: PelroToDetailsContract.StateProvider
    ) {
        AppTheme {
            PelroToDetailsComposeView(orchestrator = orchestrator, viewData = viewData)
        }
    }

    override fun refreshToolbar() {
        super.refreshToolbar()
        // Runs after the base refresh so that the loader ends up hidden whenever the toolbar is
        // refreshed on this screen.
        loader.setVisible(false)
    }

    companion object {
        private const val CAR_PARK_INSURANCE_SALES_URL = "CAR_PARK_INSURANCE_SALES_URL"

        internal fun newInstance(salesUrl: String): PelroToDetailsView {
            return PelroToDetailsView().apply {
                val bundle = Bundle()
                bundle.putString(CAR_PARK_INSURANCE_SALES_URL, salesUrl)
                arguments = bundle
            }
        }

        internal fun getSalesUrl(arguments: Bundle): String {
            return arguments.getString(CAR_PARK_INSURANCE_SALES_URL)
                ?: throw IllegalArgumentException("PelroToDetailsView is missing Sales url")
        }
    }
}
