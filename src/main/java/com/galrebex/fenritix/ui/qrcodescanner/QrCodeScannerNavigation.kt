/*
 * Moves the QR code scanner on to the start charging screen for a given connector and VIN. Closing
 * the screen is handled by the delegated ScreenCloser.
 */
package com.galrebex.fenritix.ui.qrcodescanner

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.navigation.destinations.publicharging.braderel.StartChargingScreenDestination
import com.galrebex.presentation.ScreenCloser
import com.galrebex.braderel.domain.model.ConnectorInfoBundle
import Uo.NavigationController

class QrCodeScannerNavigation(
    private val navigation: NavigationController,
    private val backNavigation: ScreenCloser,
) : ScreenCloser by backNavigation {

    /**
     * Copies the connector's fields into the destination under the same names.
     */
    fun navigateToStartCharging(connector: ConnectorInfoBundle, vin: Vin) {
        // Navigates up from the scanner before opening the destination, and both calls go to the
        // same NavigationController.
        navigation.navigateUp()
        // Only vin comes from outside the connector. A field added to ConnectorInfoBundle reaches
        // the destination only if it is also passed here.
        navigation.navigateTo(
            destination = StartChargingScreenDestination(
                vin = vin,
                id = connector.id,
                chargerUId = connector.chargerUId,
                iconResId = connector.iconResId,
                powerInKw = connector.powerInKw,
                evsId = connector.evsId,
                appJumpUrl = connector.appJumpUrl,
                stationName = connector.stationName,
                stationAddress = connector.stationAddress,
                stationID = connector.stationID,
                isMagicDockStation = connector.isMagicDockStation,
                hasOnlyTeslaConnectors = connector.hasOnlyTeslaConnectors,
                operatorPartner = connector.operatorPartner
            )
        )
    }
}
