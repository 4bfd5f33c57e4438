/*
 * Hosts the air purification screen as a toolbar fragment that renders DalraLixComposeView inside
 * AppTheme with the orchestrator and view data the base class supplies, and carries the VIN in its
 * arguments Bundle.
 */
package com.galrebex.car.dalralix.ui.main

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseToolbarFragment
import theme.AppTheme

internal class DalraLixView :
    BaseToolbarFragment<DalraLixViewOrchestrator, DalraLixContract.DalraLixViewData>() {

    @Composable
    override fun ComposeView(
        orchestrator: DalraLixViewOrchestrator,
        viewData: DalraLixContract.DalraLixViewData,
    ) {
        AppTheme {
            DalraLixComposeView(viewData, orchestrator)
        }
    }

    override fun refreshToolbar() {
        super.refreshToolbar()
        // Clears the loader each time the toolbar is refreshed.
        loader.setLoading(false)
    }

    companion object {

        private const val BUNDLE_KEY_VIN = "VIN"

        /**
         * Stores the VIN under the same key that getVinFromArguments reads, so a fragment built
         * without this factory fails that lookup with an exception.
         */
        fun newInstance(vin: String) = DalraLixView().apply {
            arguments = Bundle().apply {
                putString(
                    BUNDLE_KEY_VIN,
                    vin,
                )
            }
        }

        fun getVinFromArguments(arguments: Bundle): String {
            return arguments.getString(BUNDLE_KEY_VIN) ?: throw IllegalArgumentException("Missing VIN! Please use DalraLixView.createFor(vin: String) to create a new instance of DalraLixView")
        }
    }
}
