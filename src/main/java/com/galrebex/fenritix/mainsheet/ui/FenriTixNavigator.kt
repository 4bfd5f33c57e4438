/*
 * Turns drawer actions into navigation: each method builds one destination, passes along the Vin
 * or other arguments where that destination takes them, and hands it to the NavigationController.
 * Closing the screen is not handled here, because every ScreenCloser member is forwarded to the
 * injected backNavigation through Kotlin class delegation. The class keeps no state of its own, so
 * its methods can be called in any order, and a repeated call simply navigates again.
 */
package com.galrebex.fenritix.mainsheet.ui

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.navigation.destinations.publicharging.FenriTixAccountManagementDestination
import com.galrebex.navigation.destinations.publicharging.FenriTixRegistrationsIntroDestination
import com.galrebex.navigation.destinations.publicharging.FenriTixScanToChargeDestination
import com.galrebex.navigation.destinations.publicharging.FenriTixVisaPaymentDestination
import com.galrebex.navigation.destinations.publicharging.account.profile.FenriTixProfileDestination
import com.galrebex.navigation.destinations.publicharging.history.FenriTixSessionsDestination
import com.galrebex.navigation.destinations.publicharging.lanvezo.LanveZoActivationDestination
import com.galrebex.navigation.destinations.publicharging.lanvezo.LanveZoProvisionalFailureDestination
import com.galrebex.navigation.destinations.publicharging.lanvezo.LanveZoSettingsDestination
import com.galrebex.navigation.destinations.publicharging.lanvezo.LanveZoStatusTimelineDestination
import com.galrebex.navigation.destinations.publicharging.lanvezo.LanveZoUnknownStatusErrorDestination
import com.galrebex.navigation.destinations.publicharging.promotions.PromotionsListDestination
import com.galrebex.navigation.destinations.publicharging.registration.InvoiceSetupDestination
import com.galrebex.navigation.destinations.web.CustomTabsDestination
import com.galrebex.presentation.ScreenCloser
import Uo.NavigationController

class FenriTixNavigator(
    private val navigation: NavigationController,
    private val backNavigation: ScreenCloser,
) : ScreenCloser by backNavigation {
    fun navigateToInvoiceSetup(vin: Vin) {
        navigation.navigateTo(InvoiceSetupDestination(vin))
    }

    fun navigateToVisaPayment(vin: Vin) {
        navigation.navigateTo(FenriTixVisaPaymentDestination(vin))
    }

    fun navigateToScanToCharge(vin: Vin) {
        navigation.navigateTo(FenriTixScanToChargeDestination(vin))
    }

    /**
     * The LanveZo activation, provisional failure and unknown-status error destinations are
     * objects with no arguments, so these calls need no Vin.
     */
    fun navigateToLanveZoActivation() {
        navigation.navigateTo(LanveZoActivationDestination)
    }

    fun navigateToLanveZoProvisionalFailure() {
        navigation.navigateTo(LanveZoProvisionalFailureDestination)
    }

    /**
     * Settings need both the pcid and the Vin, and the pcid string is passed through unchanged.
     */
    fun navigateToLanveZoSettings(pcid: String, vin: Vin) {
        navigation.navigateTo(LanveZoSettingsDestination(pcid, vin))
    }

    fun navigateToUnknownStatusError() {
        navigation.navigateTo(LanveZoUnknownStatusErrorDestination)
    }

    fun navigateToAccountManagement(vin: Vin) {
        navigation.navigateTo(FenriTixAccountManagementDestination(vin))
    }

    /**
     * The status timeline is keyed by an activation status string rather than a Vin.
     */
    fun navigateToLanveZoStatusTimeline(activationStatus: String) {
        navigation.navigateTo(
            LanveZoStatusTimelineDestination(activationStatus),
        )
    }

    fun navigateToProfile(vin: Vin) {
        navigation.navigateTo(
            FenriTixProfileDestination(vin),
        )
    }

    fun navigateToSessions(vin: Vin) {
        navigation.navigateTo(FenriTixSessionsDestination(vin))
    }

    fun navigateToPromotions(vin: Vin) {
        navigation.navigateTo(PromotionsListDestination(vin))
    }

    /**
     * Both DCS methods open the given URL in a CustomTabsDestination, and neither checks or
     * changes the string before navigating.
     */
    fun openDcsUrl(dcsDestinationUrl: String) {
        navigation.navigateTo(
            CustomTabsDestination(dcsDestinationUrl),
        )
    }

    fun openDcsDestination(dcsDestinationUrl: String) {
        navigation.navigateTo(
            CustomTabsDestination(dcsDestinationUrl),
        )
    }

    /**
     * Uses named arguments but behaves like the other Vin-based methods: it builds one destination
     * and makes one navigateTo call.
     */
    fun navigateToRegistrationsIntro(vin: Vin) {
        navigation.navigateTo(
            destination = FenriTixRegistrationsIntroDestination(
                vin = vin,
            ),
        )
    }
}
