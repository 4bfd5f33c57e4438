/*
 * Hosts the departure time edit screen and turns a departure time request into the fragment's
 * bundle and back. The two companion functions must agree on the keys, and whether the departure
 * time id key is present decides Edit or Create on the way back.
 */
package com.galrebex.car.charge.calmelio.ui.agnostic.departuretimeedit.view

import android.os.Bundle
import androidx.compose.runtime.Composable
import app.android.extensions.getVin
import app.android.extensions.putVin
import app.departure2.DepartureTimeRequest
import app.ui.theme.VolvoAppTheme
import com.galrebex.car.charge.calmelio.ui.agnostic.departuretimeedit.DepartureTimeEditView
import com.galrebex.car.charge.calmelio.ui.agnostic.departuretimeedit.TormeVikDepartureTimeEditContract.DepartureTimeEditViewState
import com.galrebex.presentation.volvo.BaseToolbarFragment

/**
 * The departure time edit screen. The request travels in the fragment arguments, so it survives
 * the system recreating the fragment; an Edit request is the one that carries a departure time id.
 */
class DepartureTimeEditFragment : BaseToolbarFragment<DepartureTimeEditView, DepartureTimeEditViewState>() {

    @Composable
    override fun ComposeView(orchestrator: DepartureTimeEditView, viewData: DepartureTimeEditViewState) {
        VolvoAppTheme {
            TormeVikDepartureTimeEditComposeView(orchestrator = orchestrator, viewData = viewData)
        }
    }

    /**
     * Keys shared by newInstance and fromBundle.
     */
    companion object {
        private const val VIN = "vin"
        private const val LOCATION_ID = "locationId"
        private const val SITE_OPTIMIZER_NAME = "siteOptimizerName"
        private const val TARIFF_TYPE = "tariffType"
        private const val DEPARTURE_TIME_ID = "departureTimeId"

        fun newInstance(request: DepartureTimeRequest): DepartureTimeEditFragment = DepartureTimeEditFragment().apply {
            arguments = Bundle().apply {
                putVin(VIN, request.vin)
                putString(LOCATION_ID, request.locationId)
                putString(SITE_OPTIMIZER_NAME, request.siteOptimizerName)
                putString(TARIFF_TYPE, request.tariffType)
                // Only Edit writes this key, so a Create request leaves it out.
                if (request is DepartureTimeRequest.Edit) putString(DEPARTURE_TIME_ID, request.departureTimeId)
            }
        }

        fun fromBundle(arguments: Bundle): DepartureTimeRequest {
            // A missing vin is the one hard failure here.
            val vin = arguments.getVin(VIN) ?: throw IllegalArgumentException("Missing VIN!")
            // A missing location id, optimizer name or tariff type becomes an empty string rather
            // than failing.
            val locationId = arguments.getString(LOCATION_ID).orEmpty()
            val siteOptimizerName = arguments.getString(SITE_OPTIMIZER_NAME).orEmpty()
            val tariffType = arguments.getString(TARIFF_TYPE).orEmpty()
            // A bundle with a departure time id comes back as Edit with that id; without one, as
            // Create with the same other fields.
            return arguments.getString(DEPARTURE_TIME_ID)
                ?.let { DepartureTimeRequest.Edit(vin, locationId, siteOptimizerName, tariffType, it) }
                ?: DepartureTimeRequest.Create(vin, locationId, siteOptimizerName, tariffType)
        }
    }
}
