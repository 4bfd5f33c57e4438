/*
 * Registers the data-sharing activation destination with the fragment registry as a full screen.
 * It also supplies a builder that turns each destination into its fragment.
 */
package com.galrebex.icup.pairing.ui.datasharing

import androidx.fragment.app.Fragment
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.pririno.ICupDataSharingActivationDestination
import Uo.FragmentRegistry as NavigationRegistry

internal fun NavigationRegistry.registerDestination() {
    registerPresentationType(ICupDataSharingActivationDestination::class, PresentationType.Screen)
    registerFragmentBuilder(ICupDataSharingActivationDestination::class) { it.toFragment() }
}

/**
 * Unwraps the Vin to its raw string value and passes the incomplete-pairing flag through to the
 * fragment factory.
 */
internal fun ICupDataSharingActivationDestination.toFragment(): Fragment =
    DataSharingActivationView.newInstance(vin.value, userHasIncompletePairing)
