/*
 * Hosts the charging summary as a Compose screen inside a toolbar fragment. The session comes from
 * fragment arguments that newInstance writes and the companion helpers read back. The fragment
 * tells the navigator it is shown on resume and hidden on stop.
 */
package com.galrebex.braderel.ui.chargingsummary

import android.os.Bundle
import androidx.compose.runtime.Composable
import theme.AppTheme
import com.galrebex.navigation.destinations.publicharging.braderel.ChargingSummaryDestinationBundle
import com.galrebex.presentation.volvo.BaseToolbarFragment
import com.galrebex.braderel.ui.chargingsummary.ChargingSummaryContract.ChargingSummaryViewData

class ChargingSummaryView :
    BaseToolbarFragment<ChargingSummaryViewOrchestrator, ChargingSummaryViewData>() {

    companion object {
        private const val SESSION = "session"
        private const val NORTH_AMERICA = "isNorthAmerica"
        private const val HAS_ERROR = "isHasError"

        fun newInstance(templateBundle: ChargingSummaryDestinationBundle) =
            ChargingSummaryView().apply {
                // The whole bundle is serialized, and its two flags are also copied to their own
                // keys; isNorthAmerica and hasError read those keys and default to false.
                arguments = Bundle().apply {
                    putSerializable(SESSION, templateBundle)
                    putBoolean(NORTH_AMERICA, templateBundle.isNorthAmerica)
                    putBoolean(HAS_ERROR, templateBundle.sessionHasError)
                }
            }

        fun isNorthAmerica(args: Bundle) = args.getBoolean(NORTH_AMERICA, false)
        /**
         * Throws if the session key is missing or holds another type.
         */
        fun getSession(args: Bundle) = args.getSerializable(SESSION) as ChargingSummaryDestinationBundle
        fun hasError(args: Bundle) = args.getBoolean(HAS_ERROR, false)
    }

    @Composable
    override fun ComposeView(
        orchestrator: ChargingSummaryViewOrchestrator,
        viewData: ChargingSummaryViewData
    ) {
        AppTheme {
            ChargingSummaryComposeView(viewData, orchestrator)
        }
    }

    override fun onResume() {
        super.onResume()
        navigator?.onShown()
    }

    override fun onStop() {
        super.onStop()
        navigator?.onHidden()
    }

    override fun refreshToolbar() {
        // Keeps the loader hidden whenever the toolbar refreshes.
        loader.setVisible(false)
    }
}
