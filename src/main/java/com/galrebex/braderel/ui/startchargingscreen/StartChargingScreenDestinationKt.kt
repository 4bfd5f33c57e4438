package com.galrebex.braderel.ui.startchargingscreen

import Uo.FragmentRegistry
import androidx.fragment.app.Fragment
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.publicharging.braderel.StartChargingScreenDestination
import com.galrebex.braderel.domain.model.ConnectorInfoBundle

/**
 * Destinations of this type open as a full screen, built by createFragment.
 */
fun FragmentRegistry.registerDestination() =
    registerPresentationType<
        StartChargingScreenDestination,
        >(
        type = PresentationType.Screen,
        creator = ::createFragment,
    )

fun createFragment(destination: StartChargingScreenDestination): Fragment =
    destination.createStartChargingFragment()

/**
 * Field names differ between the two types: iconResId becomes connectorIcon, evsId becomes evseId,
 * appJumpUrl becomes href, and stationID becomes stationId. vin is left out here and passed to
 * newInstance on its own.
 */
fun toConnectorInfoBundle(destination: StartChargingScreenDestination) =
    ConnectorInfoBundle(
        id = destination.id,
        chargerUId = destination.chargerUId,
        connectorIcon = destination.iconResId,
        powerInKw = destination.powerInKw,
        evseId = destination.evsId,
        href = destination.appJumpUrl,
        stationName = destination.stationName,
        stationAddress = destination.stationAddress,
        stationId = destination.stationID,
        isMagicDockStation = destination.isMagicDockStation,
        hasOnlyTeslaConnectors = destination.hasOnlyTeslaConnectors,
        operatorPartner = destination.operatorPartner,
    )

/**
 * Both creation paths go through here, so the bundle and vin always come from the same
 * destination.
 */
@Suppress("REDUNDANT_VISIBILITY_MODIFIER")
public fun StartChargingScreenDestination.createStartChargingFragment(): Fragment =
    StartChargingScreenView.newInstance(
        connectorInfoBundle = toConnectorInfoBundle(this),
        vin = vin,
    )
