/*
 * Fragment for the charging summary screen. It renders the Compose summary inside the app theme
 * from the orchestrator and the view data. Its companion writes the session into the fragment
 * arguments and reads it back.
 */
package com.galrebex.fenritix.ui.managecharging.chargingsummary

import android.os.Bundle
import androidx.compose.runtime.Composable
import theme.AppTheme
import com.galrebex.presentation.volvo.BaseToolbarFragment
import com.galrebex.fenritix.domain.entity.chargingsession.ChargingSession

internal class ChargingSummaryView :
    BaseToolbarFragment<ChargingSummaryOrchestrator, ChargingSummaryContract.ChargingSummaryViewData>() {

    @Composable
    override fun renderContent(
        orchestrator: ChargingSummaryOrchestrator,
        viewData: ChargingSummaryContract.ChargingSummaryViewData,
    ) {
        AppTheme {
            ChargingSummaryComposeView(
                viewData = viewData,
                orchestrator = orchestrator,
            )
        }
    }

    /**
     * Tells the navigator, if there is one, that the screen is shown, and switches the loader off.
     */
    override fun refreshToolbar() {
        navigator?.onShown()
        loader.setLoading(false)
    }

    companion object {
        private const val ARG_SESSION = "ARG_SESSION"

        fun newInstance(session: ChargingSession): ChargingSummaryView {
            return ChargingSummaryView().apply {
                val args = Bundle().apply {
                    putParcelable(ARG_SESSION, session)
                }
                arguments = args
            }
        }

        /**
         * Throws IllegalArgumentException when the bundle has no session under ARG_SESSION, for
         * example for a fragment not built by newInstance.
         */
        fun getSessionFromArgs(args: Bundle): ChargingSession {
            return args.getParcelable(ARG_SESSION) ?: throw IllegalArgumentException(
                "no '$ARG_SESSION' argument found",
            )
        }
    }
}
