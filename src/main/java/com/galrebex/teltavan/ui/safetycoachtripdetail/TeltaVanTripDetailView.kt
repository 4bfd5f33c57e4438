/*
 * Fragment that hosts the trip detail screen. It renders the Compose content inside AppTheme,
 * using the orchestrator and view data passed to ComposeView. It tells the navigator when the
 * screen is shown or hidden. It also stores the vin and trip id in its arguments bundle so they
 * can be read back later.
 */
package com.galrebex.teltavan.ui.safetycoachtripdetail

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.presentation.volvo.BaseToolbarFragment
import com.galrebex.teltavan.ui.safetycoachtripdetail.view.TeltaVanTripDetailComposeView as teltaVanTripDetailContent
import theme.AppTheme

class TeltaVanTripDetailView : BaseToolbarFragment<TeltaVanTripDetailOrchestrator, TeltaVanTripDetailContract.ViewDataSource>() {

    @Composable
    override fun ComposeView(orchestrator: TeltaVanTripDetailOrchestrator, viewData: TeltaVanTripDetailContract.ViewDataSource) {
        AppTheme {
            teltaVanTripDetailContent(
                orchestrator = orchestrator,
                viewData = viewData,
            )
        }
    }

    override fun onPause() {
        super.onPause()
        // The safe call means nothing is reported when navigator is null.
        navigator?.onHidden()
    }

    override fun onResume() {
        super.onResume()
        navigator?.onShown()
    }

    override fun refreshToolbar() {
        super.refreshToolbar()
        // After the base class refreshes the toolbar, the loading state is cleared through loader.
        loader.presentLoading(false)
    }

    companion object {
        private const val VIN = "VIN"
        private const val TRIP_DETAIL = "TRIP_DETAIL"
        /**
         * Writes the vin's value and the trip id under the VIN and TRIP_DETAIL keys, which getVin
         * and getTripId read back.
         */
        fun newInstance(vin: Vin, tripId: String): TeltaVanTripDetailView {
            return TeltaVanTripDetailView().apply {
                arguments = Bundle().apply {
                    putString(VIN, vin.value)
                    putString(TRIP_DETAIL, tripId)
                }
            }
        }

        /**
         * The !! throws if the bundle lacks the VIN key, so the arguments must come from
         * newInstance.
         */
        internal fun getVin(arguments: Bundle): Vin = Vin(arguments.getString(VIN)!!)

        /**
         * Like getVin, this throws when the TRIP_DETAIL key is missing.
         */
        internal fun getTripId(arguments: Bundle): String = arguments.getString(TRIP_DETAIL)!!
    }
}
