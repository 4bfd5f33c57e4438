/*
 * Fragment that shows the trip detail screen for one vehicle and trip. newInstance stores the VIN
 * and trip id in the arguments Bundle under "vin" and "tripId", and getVin and getTripId read them
 * back, throwing if either key is absent. renderContent wraps the composable screen in the app
 * theme and hands it the current state and the orchestrator. refreshToolbar keeps the loader
 * hidden after the base toolbar refresh.
 */
package com.galrebex.vallevel.ui.detail.view

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.vallevel.ui.detail.orchestrator.TripDetailViewOrchestrator
import com.galrebex.vallevel.ui.detail.viewmapper.TripDetailContract
import com.galrebex.presentation.volvo.BaseToolbarFragment
import app.ui.theme.VolvoAppTheme

internal class TripDetailView :
    BaseToolbarFragment<TripDetailViewOrchestrator, TripDetailContract.TripDetailState>() {
    // <editor-fold desc="Screen Content">
    @Composable
    override fun renderContent(
        orchestrator: TripDetailViewOrchestrator,
        viewData: TripDetailContract.TripDetailState,
    ) {
        VolvoAppTheme {
            TripDetailScreen(viewData, orchestrator)
        }
    }

    // </editor-fold>
    override fun refreshToolbar() {
        super.refreshToolbar()
        // This runs after super, so the loader ends up hidden whatever the base refresh set.
        loader.setVisible(false)
    }

    companion object {
        fun newInstance(
            vin: Vin,
            tripId: String,
        ): TripDetailView {
            val fragment = TripDetailView()
            val args = Bundle()
            // These keys must match the ones read by getVin and getTripId. The VIN is stored as
            // its raw string and rebuilt into a Vin when read.
            args.putString("vin", vin.value)
            args.putString("tripId", tripId)
            fragment.arguments = args
            return fragment
        }

        /**
         * A missing key throws IllegalStateException.
         */
        internal fun getTripId(arguments: Bundle): String =
            arguments.getString("tripId") ?: throw IllegalStateException("trip Id is missing")

        /**
         * Unlike getTripId, a missing VIN throws IllegalArgumentException.
         */
        internal fun getVin(arguments: Bundle): Vin =
            arguments.getString("vin")
                ?.let(::Vin)
                ?: throw IllegalArgumentException(
                    "Missing VIN! Please use TripDetailView.forVin(vin: String) to create a new instance of TripDetailView",
                )
    }
}
