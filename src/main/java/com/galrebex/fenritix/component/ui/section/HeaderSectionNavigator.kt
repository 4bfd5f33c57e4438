/*
 * Turns header-section actions into screen changes. Each open method builds a destination and
 * passes it to the NavigationController. close, required by ScreenCloser, goes to the separate
 * backNavigation closer instead. Both fields stay fixed and no other state is kept, so the methods
 * can be called in any order. openChargingSummary does the most work: it flattens a
 * ChargingSession and a Region into the bundle the summary screen reads.
 */
package com.galrebex.fenritix.component.ui.section

import Uo.NavigationController
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.navigation.destinations.publicharging.ChargingDisclaimerDestination
import com.galrebex.navigation.destinations.publicharging.FenriTixNonRecoverableErrorViewDestination
import com.galrebex.navigation.destinations.publicharging.FenriTixRegistrationsIntroDestination
import com.galrebex.navigation.destinations.publicharging.FenriTixBradeRelErrorDestination
import com.galrebex.navigation.destinations.publicharging.FenriTixVisaPaymentDestination
import com.galrebex.navigation.destinations.publicharging.lanvezo.LanveZoActivationDestination
import com.galrebex.navigation.destinations.publicharging.lanvezo.LanveZoStatusTimelineDestination
import com.galrebex.navigation.destinations.publicharging.registration.InvoiceSetupDestination
import com.galrebex.navigation.destinations.publicharging.braderel.ChargingSummaryDestination
import com.galrebex.navigation.destinations.publicharging.braderel.ChargingSummaryDestinationBundle
import com.galrebex.navigation.destinations.web.CustomTabsDestination
import com.galrebex.network.region.domain.Region
import com.galrebex.presentation.ScreenCloser
import com.galrebex.fenritix.domain.entity.chargingsession.BradeRelError
import com.galrebex.fenritix.domain.entity.chargingsession.ChargingSession
import com.galrebex.fenritix.ui.chargingsessions.formatStationAddress

internal class HeaderSectionNavigator(
    private val navigation: NavigationController,
    private val backNavigation: ScreenCloser
) : ScreenCloser {
    /**
     * Builds the same CustomTabsDestination as openUrl, so the two differ only in name.
     */
    fun openDcsDestination(dcsDestinationUrl: String) {
        navigation.navigateTo(
            CustomTabsDestination(
                url = dcsDestinationUrl
            )
        )
    }

    fun openNonRecoverableError() {
        navigation.navigateTo(FenriTixNonRecoverableErrorViewDestination)
    }

    fun openInvoiceSetup(vin: Vin) {
        navigation.navigateTo(InvoiceSetupDestination(vin))
    }

    fun openLanveZoActivation() {
        navigation.navigateTo(LanveZoActivationDestination)
    }

    fun openRegistrations(vin: Vin) {
        navigation.navigateTo(FenriTixRegistrationsIntroDestination(vin))
    }

    fun openVisaPayment(vin: Vin) {
        navigation.navigateTo(FenriTixVisaPaymentDestination(vin))
    }

    fun openLanveZoTimeline(activationStatus: String) {
        navigation.navigateTo(
            LanveZoStatusTimelineDestination(
                activationStatus
            )
        )
    }

    override fun close() {
        backNavigation.close()
    }

    fun openUrl(url: String) {
        navigation.navigateTo(
            CustomTabsDestination(
                url = url
            )
        )
    }

    fun openChargingDisclaimer(vin: Vin) {
        // The first argument is always the fixed text "CAR_LOCATOR", whoever calls this.
        navigation.navigateTo(ChargingDisclaimerDestination("CAR_LOCATOR", vin))
    }

    fun openBradeRelError() {
        // Always sends REQUEST_TIMEOUT as the error code, whatever failure led here.
        navigation.navigateTo(FenriTixBradeRelErrorDestination(errorCode = BradeRelError.Codes.REQUEST_TIMEOUT))
    }

    fun openChargingSummary(
        session: ChargingSession,
        region: Region,
        isError: Boolean=false
    ) {
        // Inside with(session), the bare names resolve to session fields. A missing charger gives
        // empty strings for the station name and address. The id chain tries charger.evseId, then
        // connectorId, then "": a null charger with connectorId "A1" gives "A1", and so does a
        // charger whose evseId is null.
        with(session) {
            // The North America flag is true only when region equals Region.NorthAmerica. The last
            // field is built by a string template, so with reason "X" and status STOPPED it reads
            // "error:X|code:STOPPED", and a null reason shows as the text null.
            navigation.navigateTo(
                ChargingSummaryDestination(
                    ChargingSummaryDestinationBundle(
                        sessionId,
                        charger?.chargingStationName ?: "",
                        charger?.formatStationAddress() ?: "",
                        charger?.evseId ?: connectorId ?: "",
                        startTime,
                        durationInSeconds,
                        isError,
                        region == Region.NorthAmerica,
                        paymentOptionId,
                        "error:$sessionStatusReason|code:$sessionStatus"
                    )
                )
            )
        }
    }
}
