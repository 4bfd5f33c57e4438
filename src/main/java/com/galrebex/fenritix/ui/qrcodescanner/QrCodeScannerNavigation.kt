package com.galrebex.fenritix.ui.qrcodescanner

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.navigation.destinations.publicharging.braderel.StartChargingScreenDestination
import com.galrebex.presentation.ScreenCloser
import com.galrebex.braderel.domain.model.ConnectorInfoBundle
import Uo.NavigationController

/**
 * Forward moves use navigation, while close() and other ScreenCloser calls go to backNavigation.
 */
class QrCodeScannerNavigation(
    private val navigation: NavigationController,
    private val backNavigation: ScreenCloser,
) : ScreenCloser by backNavigation {

    /**
     * Copies the connector's fields into the destination, with hasOnlyTeslaConnectors mapped to
     * isTeslaOnlyStation and appJumpUrl to deepLinkUrl.
     */
    fun navigateToStartCharging(connector: ConnectorInfoBundle, vin: Vin) {
        // Called before navigateTo so navigateUp acts on the scanner, not on the new destination.
        navigation.navigateUp()
        navigation.navigateTo(
            destination = StartChargingScreenDestination(
                vin = vin,
                connectorId = connector.id,
                chargerUId = connector.chargerUId,
                connectorIconResId = connector.iconResId,
                connectorPowerKw = connector.powerInKw,
                connectorEvsId = connector.evsId,
                deepLinkUrl = connector.appJumpUrl,
                stationName = connector.stationName,
                stationAddress = connector.stationAddress,
                stationId = connector.stationId,
                isMagicDockStation = connector.isMagicDockStation,
                isTeslaOnlyStation = connector.hasOnlyTeslaConnectors,
                operatorPartner = connector.operatorPartner
            )
        )
    }
}
