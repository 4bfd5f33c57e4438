/*
 * Draws PromotionsListComposeView inside VolvoAppTheme with the view and view data the base
 * fragment supplies. The toolbar's loader is hidden after every toolbar refresh. The VIN travels
 * in the fragment arguments under a single key that newInstance writes and getVin reads.
 */
package com.galrebex.fenritix.ui.promotions.list

import android.os.Bundle
import androidx.compose.runtime.Composable
import app.ui.theme.VolvoAppTheme
import com.galrebex.presentation.volvo.BaseToolbarFragment

/**
 * The promotions list screen that ChargingRoutes registers for PromotionsListDestination; its
 * view scope is declared by promotionsListModule. The VIN must be set through newInstance.
 */
class PromotionsListFragment : BaseToolbarFragment<PromotionsListView, PromotionsListContract.PromotionsListViewData>() {

    @Composable
    override fun ComposeView(
        orchestrator: PromotionsListView,
        viewData: PromotionsListContract.PromotionsListViewData
    ) {
        VolvoAppTheme {
            PromotionsListComposeView(orchestrator = orchestrator, viewData = viewData)
        }
    }

    override fun refreshToolbar() {
        super.refreshToolbar()
        // Runs after the base refresh, so the loader ends up hidden whatever the base class set it
        // to.
        loader.setVisible(false)
    }

    companion object {
        private const val VIN_ARG = "VIN_ARG"

        fun newInstance(vin: String): PromotionsListFragment =
            PromotionsListFragment().apply {
                arguments = Bundle().apply { putString(VIN_ARG, vin) }
            }

        /**
         * When the argument is missing, requireNotNull throws IllegalArgumentException with the
         * key name "VIN_ARG" as its message.
         */
        fun getVin(arguments: Bundle): String = requireNotNull(arguments.getString(VIN_ARG)) { VIN_ARG }
    }
}
