/*
 * Hosts the data sharing screen as a toolbar fragment that wraps the compose view in the app
 * theme. The VIN and the incomplete-pairing flag travel as fragment arguments, and the module
 * reads them back through the helpers below.
 */
package com.galrebex.icup.pairing.ui.datasharing

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import com.galrebex.presentation.volvo.BaseToolbarFragment
import theme.AppTheme

internal class DataSharingActivationView :
    BaseToolbarFragment<DataSharingOrchestrator, DataSharingContract.DataSharingStateSource>() {
    @Composable
    override fun ComposeView(
        orchestrator: DataSharingOrchestrator,
        viewData: DataSharingContract.DataSharingStateSource,
    ) {
        AppTheme {
            DataSharingActivationComposeView(
                orchestrator = orchestrator,
                viewData = viewData,
            )
        }
    }

    companion object {
        private const val VIN_ARGUMENT: String = "vin"
        private const val IS_IN_INCOMPLETE_PAIRING: String = "isInCompletePairing"

        /**
         * Both keys written here are the ones getVin and isInCompletePairing read, so the three
         * must change together.
         */
        internal fun newInstance(vin: String, userHasIncompletePairing: Boolean): Fragment =
            DataSharingActivationView().apply {
                arguments = Bundle().apply {
                    putString(VIN_ARGUMENT, vin)
                    putBoolean(IS_IN_INCOMPLETE_PAIRING, userHasIncompletePairing)
                }
            }

        /**
         * A missing VIN throws here, which makes resolving the orchestrator and the done listener
         * in the module throw as well.
         */
        internal fun getVin(arguments: Bundle): String = arguments.getString(VIN_ARGUMENT) ?: throw IllegalArgumentException(
            "no vin argument found",
        )

        /**
         * Whether the screen was opened for a pairing the user had left incomplete.
         */
        internal fun isInCompletePairing(arguments: Bundle): Boolean = arguments.getBoolean(IS_IN_INCOMPLETE_PAIRING)
    }
}
