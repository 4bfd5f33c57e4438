/*
 * Turns actions on the station details screen into navigation. Most methods build a destination
 * object, often carrying the vehicle's Vin, and hand it to the navigation controller. Map
 * navigation instead pushes the station's coordinates into a location sink, and closing goes to
 * the injected screen closer. The class keeps no state beyond its three collaborators, so its
 * methods can be called in any order.
 */
package com.galrebex.fenritix.stations.ui.details

import app.volvo.VolvoPoi
import Uo.NavigationController
import app.map.api.LocationSink
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.navigation.destinations.publicharging.ChargingDisclaimerDestination
import com.galrebex.navigation.destinations.publicharging.FenriTixRegistrationsIntroDestination
import com.galrebex.navigation.destinations.publicharging.FenriTixScanToChargeDestination
import com.galrebex.navigation.destinations.publicharging.FenriTixVisaPaymentDestination
import com.galrebex.navigation.destinations.publicharging.registration.InvoiceSetupDestination
import com.galrebex.navigation.destinations.publicharging.braderel.StartChargingScreenDestination
import com.galrebex.navigation.destinations.web.CustomTabsDestination
import com.galrebex.presentation.ScreenCloser
import com.galrebex.braderel.domain.model.ConnectorInfoBundle

/**
 * Implements ScreenCloser by delegating to backNavigation, so any ScreenCloser member not
 * overridden here is forwarded to it.
 */
class StationDetailsNavigation(
    private val backNavigation: ScreenCloser,
    private val navigation: NavigationController,
    private val volvoMapExternalNavigation: LocationSink,
) : ScreenCloser by backNavigation {

    fun openVisaPayment(vin: Vin) {
        navigation.navigateTo(FenriTixVisaPaymentDestination(vin))
    }

    fun openScanToCharge(vin: Vin) {
        navigation.navigateTo(FenriTixScanToChargeDestination(vin))
    }

    fun openStartCharging(
        connector: ConnectorInfoBundle,
        vin: Vin,
    ) {
        // Inside with, names such as id, iconResId and stationName resolve to the connector's
        // properties, so the destination gets individual fields plus the vin rather than the
        // bundle itself.
        with(connector) {
            navigation.navigateTo(
                StartChargingScreenDestination(
                    vin = vin,
                    connectorId = id,
                    chargerUid = chargerUId,
                    chargerImageResId = iconResId,
                    chargerAmp = powerInKw.toDouble(),
                    evseId = evsId,
                    operatorAppDeepLink = appJumpUrl,
                    stationName = stationName,
                    stationAddress = stationAddress,
                    stationId = stationId,
                    isMagicDock = isMagicDockStation,
                    hasAsn = hasOnlyTeslaConnectors,
                    operatorPartner = operatorPartner,
                ),
            )
        }
    }

    /**
     * Opens the fixed fees page from the file-private constant in a custom tab, the same route
     * openUrl uses for addresses the caller supplies.
     */
    fun openChargingFees() {
        navigation.navigateTo(
            CustomTabsDestination(SUPERCHARGER_FEES_URL),
        )
    }

    /**
     * Bypasses the navigation controller: only the station's latitude and longitude reach the
     * location sink.
     */
    fun openMapNavigation(station: VolvoPoi) {
        volvoMapExternalNavigation.onLocationUpdate(
            latitude = station.latitude,
            longitude = station.longitude,
        )
    }

    /**
     * The source is always the literal CAR_LOCATOR here, whichever vin is passed.
     */
    fun openChargingDisclaimer(vin: Vin) {
        navigation.navigateTo(
            ChargingDisclaimerDestination(
                source = "CAR_LOCATOR",
                vin = vin,
            ),
        )
    }

    /**
     * Forwards to the same backNavigation the delegation already uses, so behaviour matches the
     * delegated close.
     */
    override fun close() {
        backNavigation.close()
    }

    fun openUrl(dcsDestinationUrl: String) {
        navigation.navigateTo(CustomTabsDestination(dcsDestinationUrl))
    }

    fun openInvoiceSetup(vin: Vin) {
        navigation.navigateTo(
            InvoiceSetupDestination(vin = vin),
        )
    }

    fun openRegistrationsIntro(vin: Vin) {
        navigation.navigateTo(
            FenriTixRegistrationsIntroDestination(
                vin = vin,
            ),
        )
    }
}

private const val SUPERCHARGER_FEES_URL = "https://www.tesla.com/support/charging/supercharger/fees"
