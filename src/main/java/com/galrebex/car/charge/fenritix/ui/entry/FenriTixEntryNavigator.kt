/*
 * Turns entry screen actions into navigation requests. Three methods push a destination built from
 * the vin, and navigateToSummary first builds a charging summary bundle from a session. Closing
 * the screen is delegated to the injected ScreenCloser. The class holds no state beyond its two
 * collaborators.
 */
package com.galrebex.car.charge.fenritix.ui.entry

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.navigation.destinations.publicharging.FenriTixFindChargingStationsDestination
import com.galrebex.navigation.destinations.publicharging.FenriTixRegistrationsIntroDestination
import com.galrebex.navigation.destinations.publicharging.FenriTixVisaPaymentDestination
import com.galrebex.navigation.destinations.publicharging.braderel.ChargingSummaryDestination
import com.galrebex.navigation.destinations.publicharging.braderel.ChargingSummaryDestinationBundle
import com.galrebex.network.region.domain.Region
import com.galrebex.presentation.ScreenCloser
import com.galrebex.fenritix.domain.entity.chargingsession.ChargingSession
import com.galrebex.fenritix.ui.chargingsessions.formatStationAddress
import Uo.NavigationController

/**
 * Delegation lets callers close the screen through this navigator's ScreenCloser methods without a
 * separate dependency.
 */
internal class FenriTixEntryNavigator(
    private val navigation: NavigationController,
    private val backNavigation: ScreenCloser,
) : ScreenCloser by backNavigation {
    /**
     * Each navigate method hands one destination to the controller and returns, without waiting
     * for or checking any result.
     */
    fun navigateToFindChargingStations(vin: Vin) {
        navigation.navigateTo(FenriTixFindChargingStationsDestination(vin))
    }

    fun navigateToVisaPayment(vin: Vin) {
        navigation.navigateTo(FenriTixVisaPaymentDestination(vin))
    }

    fun navigateToRegistrationsIntro(vin: Vin) {
        navigation.navigateTo(FenriTixRegistrationsIntroDestination(vin))
    }

    /**
     * If there is no charger, name and address become empty, and the EVSE id falls back to
     * connectorId, then to empty. isNorthAmerica is true only for Region.NorthAmerica. errorEventLabel
     * joins reason and status: reason X and status Y give "error:X|code:Y". A null value appears
     * as the text null.
     */
    fun navigateToSummary(session: ChargingSession, region: Region, sessionStartedWithError: Boolean = false) {
        // sessionHasError comes only from the caller's flag, which defaults to false. The date,
        // duration, sessionId and paymentOptionId are passed from the session unchanged.
        val destinationBundle =
            ChargingSummaryDestinationBundle(
                sessionId = session.sessionId,
                chargingStationName = session.charger?.chargingStationName ?: "",
                chargingStationAddress = session.charger?.formatStationAddress().orEmpty(),
                connectorId = session.charger?.evseId ?: session.connectorId.orEmpty(),
                date = session.startTime,
                durationInSeconds = session.durationInSeconds,
                sessionHasError = sessionStartedWithError,
                isNorthAmerica = region == Region.NorthAmerica,
                paymentOptionId = session.paymentOptionId,
                errorEventLabel = "error:${session.sessionStatusReason}|code:${session.sessionStatus}",
            )

        navigation.navigateTo(ChargingSummaryDestination(destinationBundle))
    }
}
