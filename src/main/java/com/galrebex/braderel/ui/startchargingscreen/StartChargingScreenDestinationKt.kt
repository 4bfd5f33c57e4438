/*
 * Connects StartChargingScreenDestination to a FragmentRegistry. registerDestination marks the
 * destination as a Screen presentation and registers createFragment as its builder. createFragment
 * copies the destination's connector fields into a ConnectorInfoBundle, then passes that bundle
 * and the vin to StartChargingFragment.newInstance.
 */
package com.galrebex.braderel.ui.startchargingscreen

import Uo.FragmentRegistry
import androidx.fragment.app.Fragment
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.publicharging.braderel.StartChargingScreenDestination
import com.galrebex.braderel.domain.model.ConnectorInfoBundle

/**
 * Both registrations are keyed by the same destination class, so the presentation type and the
 * builder stay paired.
 */
fun FragmentRegistry.registerDestination() {
    registerPresentationType(StartChargingScreenDestination::class, PresentationType.Screen)
    registerFragmentBuilder(StartChargingScreenDestination::class, ::createFragment)
}

/**
 * Registered as a function reference. It only delegates to the createStartChargingFragment
 * extension below.
 */
fun createFragment(destination: StartChargingScreenDestination): Fragment =
    destination.createStartChargingFragment()

/**
 * vin is left out here and passed to newInstance on its own.
 */
fun toConnectorInfoBundle(destination: StartChargingScreenDestination) =
    ConnectorInfoBundle(
        id = destination.id,
        chargerUId = destination.chargerUId,
        iconResId = destination.iconResId,
        powerInKw = destination.powerInKw,
        evsId = destination.evsId,
        appJumpUrl = destination.appJumpUrl,
        stationName = destination.stationName,
        stationAddress = destination.stationAddress,
        stationID = destination.stationID,
        isMagicDockStation = destination.isMagicDockStation,
        hasOnlyTeslaConnectors = destination.hasOnlyTeslaConnectors,
        operatorPartner = destination.operatorPartner,
    )

/**
 * The suppression silences the redundant-visibility warning on the explicit public modifier.
 */
@Suppress("REDUNDANT_VISIBILITY_MODIFIER")
public fun StartChargingScreenDestination.createStartChargingFragment(): Fragment =
    StartChargingFragment.newInstance(
        connector = toConnectorInfoBundle(this),
        vin = vin,
    )
