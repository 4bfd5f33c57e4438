/*
 * Hosts the reconnect guide in a toolbar fragment. newInstance stores the VIN in the arguments
 * bundle and getVin reads it back. renderContent draws the compose view inside VolvoAppTheme,
 * using the orchestrator that the base class supplies.
 */
package com.galrebex.icup.pairing.ui.connectionguide

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import com.galrebex.presentation.volvo.BaseToolbarFragment
import app.ui.theme.VolvoAppTheme

/**
 * Fragment that handles the connection guide screen for the iCup pairing process.
 */
internal class ReestablishConnectionGuideFragment :
    BaseToolbarFragment<ConnectionGuideOrchestrator, ConnectionGuideMappers.ConnectionGuideViewData>() {
    companion object {
        private const val VIN_FIELD = "vin"

        fun newInstance(vin: String): Fragment =
            ReestablishConnectionGuideFragment().apply {
                arguments =
                    Bundle().apply {
                        putString(VIN_FIELD, vin)
                    }
            }

        /**
         * Throws IllegalArgumentException when the key is absent, for example when the fragment
         * was not created through newInstance.
         */
        fun getVin(arguments: Bundle): String =
            arguments.getString(VIN_FIELD)
                ?: throw IllegalArgumentException("no vin argument found")
    }

    @Composable
    override fun renderContent(
        orchestrator: ConnectionGuideOrchestrator,
        viewData: ConnectionGuideMappers.ConnectionGuideViewData
    ) {
        VolvoAppTheme {
            ReestablishConnectionGuideComposeView(orchestrator = orchestrator)
        }
    }

    override fun refreshToolbar() {
        // Keeps the toolbar loader hidden on every refresh.
        loader.setVisible(false)
    }
}
