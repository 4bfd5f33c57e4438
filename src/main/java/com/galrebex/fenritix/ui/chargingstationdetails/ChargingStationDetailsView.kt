/*
 * Hosts the charging station details screen as a toolbar fragment: newInstance packs the station,
 * optional tariffs, region and VIN into the arguments Bundle, and the companion getters read them
 * back under the same keys. renderContent picks one of two Compose views from the start and stop
 * flag, and refreshToolbar sets the page title.
 */
package com.galrebex.fenritix.ui.chargingstationdetails

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.ui.theme.VolvoAppTheme
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.network.region.domain.Region
import com.galrebex.presentation.volvo.BaseToolbarFragment
import app.resources2.StringResourceIds
import com.galrebex.fenritix.domain.entity.EVSLocation
import com.galrebex.fenritix.domain.entity.Tariffs
import com.galrebex.fenritix.ui.mapguide.putEnum

/**
 * This view represents a simple [View], where its states and actions are
 * dictated by [ChargingStationDetailsContract.ViewState2] and [ChargingStationDetailsView2]
 * respectively.
 */
internal class ChargingStationDetailsView : BaseToolbarFragment<ChargingStationDetailsView2, ChargingStationDetailsContract.ViewState2>() {
    companion object {

        fun getChargingStation(arguments: Bundle): EVSLocation {
            // Fails fast with IllegalArgumentException when the station entry is absent, so
            // callers never receive a null station.
            return arguments.getParcelable(CHARGING_STATION) ?: throw IllegalArgumentException("no 'charging station' argument found")
        }

        fun getRegion(arguments: Bundle): Region {
            // The stored int is used as an index into Region.values(); an absent key reads as 0,
            // which gives the first constant, and a negative value falls back to Region.Unknown.
            val ordinal = arguments.getInt(REGION)
            return if (ordinal >= 0) Region.values()[ordinal] else Region.Unknown
        }

        fun getTariffs(arguments: Bundle): Tariffs? {
            return arguments.getParcelable(TARIFFS)
        }

        fun getVin(arguments: Bundle): Vin {
            // The VIN is stored as its raw string, and a missing entry throws
            // IllegalArgumentException instead of producing a Vin.
            return arguments.getString(VIN)?.let {
                Vin(it)
            } ?: throw IllegalArgumentException("Missing VIN!")
        }

        fun newInstance(
            evsLocation: EVSLocation,
            tariffs: Tariffs?,
            region: Region,
            vin: Vin
        ): ChargingStationDetailsView {
            val view = ChargingStationDetailsView()
            val bundle = Bundle().apply {
                putParcelable(CHARGING_STATION, evsLocation)
                putParcelable(TARIFFS, tariffs)
                putEnum(REGION, region)
                putString(VIN, vin.value)
            }
            view.arguments = bundle
            return view
        }

        private const val CHARGING_STATION = "CHARGING_STATION"
        private const val TARIFFS = "tariffs"
        private const val REGION = "REGION"
        private const val VIN = "vin"
    }


    @Composable
    override fun renderContent(orchestrator: ChargingStationDetailsView2, viewData: ChargingStationDetailsContract.ViewState2) {
        // Collected as Compose state, so any change in the flag recomposes and swaps between the
        // more-info view and the basic view.
        val isMoreInfoShown by viewData.startStopEnabled.collectAsState()
        VolvoAppTheme {
            if(isMoreInfoShown) {
                ChargingStationDetailsMoreInfoComposeView(orchestrator, viewData)
            } else {
                ChargingStationDetailsComposeView(orchestrator, viewData)
            }
        }
    }

    override fun refreshToolbar() {
        super.refreshToolbar()
        loader.setTitle(getString(StringResourceIds.fenriTix_station_title_page))
    }
}
