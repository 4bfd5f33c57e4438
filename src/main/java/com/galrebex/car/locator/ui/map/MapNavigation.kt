/*
 * Turns map-screen actions into navigation requests. Each method builds a destination, sometimes
 * from domain data such as a charging session, and hands it to the injected navigation controller.
 * Closing the screen is passed on to backNavigation through ScreenCloser delegation. The filter
 * sheet and the search screen also register an argsCallback that reads the result bundle when the
 * screen returns and gives the parsed values to the caller's lambda. Directions and the URL
 * methods open web pages through a custom tab destination, and the class holds no state beyond its
 * two collaborators.
 */
package com.galrebex.car.locator.ui.map

import android.location.Location
import android.os.Build
import Uo.NavigationController
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.car.locator.ui.filter.FiltersState
import com.galrebex.car.locator.ui.filter.toFiltersStateBundle
import com.galrebex.navigation.destinations.publicharging.ChargingDisclaimerDestination
import com.galrebex.navigation.destinations.publicharging.LegacyMapFilterSheetDestination
import com.galrebex.navigation.destinations.publicharging.FenriTixAccountManagementDestination
import com.galrebex.navigation.destinations.publicharging.FenriTixNonRecoverableErrorViewDestination
import com.galrebex.navigation.destinations.publicharging.FenriTixRegistrationsIntroDestination
import com.galrebex.navigation.destinations.publicharging.FenriTixBradeRelErrorDestination
import com.galrebex.navigation.destinations.publicharging.FenriTixScanToChargeDestination
import com.galrebex.navigation.destinations.publicharging.FenriTixSearchDestination
import com.galrebex.navigation.destinations.publicharging.FenriTixVisaPaymentDestination
import com.galrebex.navigation.destinations.publicharging.history.FenriTixSessionsDestination
import com.galrebex.navigation.destinations.publicharging.map.DynamicFiltersViewDestination
import com.galrebex.navigation.destinations.publicharging.map.MapTypeDestination
import com.galrebex.navigation.destinations.publicharging.lanvezo.LanveZoActivationDestination
import com.galrebex.navigation.destinations.publicharging.lanvezo.LanveZoProvisionalFailureDestination
import com.galrebex.navigation.destinations.publicharging.lanvezo.LanveZoSettingsDestination
import com.galrebex.navigation.destinations.publicharging.lanvezo.LanveZoStatusTimelineDestination
import com.galrebex.navigation.destinations.publicharging.lanvezo.LanveZoUnknownStatusErrorDestination
import com.galrebex.navigation.destinations.publicharging.promotions.PromotionsListDestination
import com.galrebex.navigation.destinations.publicharging.registration.InvoiceSetupDestination
import com.galrebex.navigation.destinations.publicharging.braderel.ChargingSummaryDestination
import com.galrebex.navigation.destinations.publicharging.braderel.ChargingSummaryDestinationBundle
import com.galrebex.navigation.destinations.web.CustomTabsDestination
import com.galrebex.network.region.domain.Region
import com.galrebex.presentation.ScreenCloser
import com.galrebex.fenritix.domain.entity.chargingsession.BradeRelError
import com.galrebex.fenritix.domain.entity.chargingsession.ChargingSession
import com.galrebex.fenritix.ui.chargingsessions.formatStationAddress

/**
 * ScreenCloser calls are forwarded to backNavigation, so this class only adds forward navigation
 * and never closes screens itself.
 */
class MapNavigation(
    private val navigation: NavigationController,
    private val backNavigation: ScreenCloser
) : ScreenCloser by backNavigation {

    /**
     * The current filters are turned into a bundle for the sheet so it opens with them
     * preselected; action runs only when the sheet reports back through argsCallback.
     */
    fun openLegacyMapFilterSheet(
        isUserRegistered: Boolean,
        currentFiltersState: FiltersState,
        vin: Vin,
        action: (FiltersState) -> Unit
    ) {
        navigation.navigateTo(
            LegacyMapFilterSheetDestination(
                vin = vin,
                isUserRegistered = isUserRegistered,
                filterBundle = currentFiltersState.toFiltersStateBundle()
            )
        ) {
            // The filter sheet returns its result through the bundle; a missing result falls back to default filters.
            argsCallback = { bundle ->
                action(
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        // API 33 and later use the typed getParcelable overload, and older
                        // versions use the deprecated untyped one, hence the suppression; the key
                        // must match the one the sheet writes its result under.
                        bundle.getParcelable("arg_map_filter_result", FiltersState::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        bundle.getParcelable("arg_map_filter_result")
                    } ?: FiltersState()
                )
            }
        }
    }

    fun openMapTypeSelection() {
        navigation.navigateTo(MapTypeDestination)
    }

    /**
     * Builds the URL by appending "latitude,longitude" to the base, so 57.7 and 11.97 give
     * "...&destination=57.7,11.97", which then opens in a custom tab.
     */
    fun openDirections(latitude: Double, longitude: Double) {
        val url = GoogleMapsDirectBaseUrl + latitude.toString() + "," + longitude.toString()
        navigation.navigateTo(CustomTabsDestination(url))
    }

    /**
     * Unlike the filter sheet, there is no fallback here: the handler gets whatever name and
     * location the bundle holds, and either may be null.
     */
    fun searchFenriTix(resultHandler: (name: String?, location: Location?) -> Unit) {
        navigation.navigateTo(FenriTixSearchDestination(isRecentLimited = false)) {
            argsCallback = { bundle ->
                resultHandler(
                    bundle.getString("searched-terms-arg"),
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        // Same API-level split as the filter result; "location-arg" and
                        // "searched-terms-arg" must match the keys the search screen writes.
                        bundle.getParcelable("location-arg", Location::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        bundle.getParcelable("location-arg")
                    }
                )
            }
        }
    }

    fun openDynamicFilters(vin: Vin) {
        navigation.navigateTo(DynamicFiltersViewDestination(vin))
    }

    fun openChargingSessions(vin: Vin) {
        navigation.navigateTo(FenriTixSessionsDestination(vin))
    }

    fun openPromotionsList(vin: Vin) {
        navigation.navigateTo(PromotionsListDestination(vin))
    }

    fun openRegistrationsIntro(vin: Vin) {
        navigation.navigateTo(FenriTixRegistrationsIntroDestination(vin))
    }

    /**
     * The error code is fixed to REQUEST_TIMEOUT, so callers cannot show this screen with any
     * other code.
     */
    fun openBradeRelError() {
        navigation.navigateTo(
            FenriTixBradeRelErrorDestination(
                errorCode = BradeRelError.Codes.REQUEST_TIMEOUT
            )
        )
    }

    fun openInvoiceSetup(vin: Vin) {
        navigation.navigateTo(InvoiceSetupDestination(vin = vin))
    }

    fun openNonRecoverableError() {
        navigation.navigateTo(destination = FenriTixNonRecoverableErrorViewDestination)
    }

    fun openVisaPayment(vin: Vin) {
        navigation.navigateTo(FenriTixVisaPaymentDestination(vin = vin))
    }

    fun openDcsUrl(dcsDestinationUrl: String) {
        navigation.navigateTo(CustomTabsDestination(dcsDestinationUrl))
    }

    fun openDcsDestinationUrl(dcsDestinationUrl: String) {
        navigation.navigateTo(CustomTabsDestination(dcsDestinationUrl))
    }

    fun openScanToCharge(vin: Vin) {
        navigation.navigateTo(
            FenriTixScanToChargeDestination(
                vin = vin
            )
        )
    }

    /**
     * Flattens a session into a summary bundle; when the session has no charger, the station name
     * and address become empty strings.
     */
    fun openChargingSummary(
        session: ChargingSession,
        region: Region,
        hasError: Boolean = false
    ) {
        val charger = session.charger
        navigation.navigateTo(
            ChargingSummaryDestination(
                chargingSummary = ChargingSummaryDestinationBundle(
                    sessionId = session.sessionId,
                    chargingStationName = charger?.chargingStationName.orEmpty(),
                    chargingStationAddress = charger?.formatStationAddress().orEmpty(),
                    connectorId = charger?.evseId ?: session.connectorId.orEmpty(),
                    date = session.startTime,
                    durationInSeconds = session.durationInSeconds,
                    sessionHasError = hasError,
                    isNorthAmerica = region in listOf(Region.NorthAmerica, Region.SouthAmerica),
                    paymentOptionId = session.paymentOptionId,
                    errorEventLabel = "error:${session.sessionStatusReason}|code:${session.sessionStatus}"
                )
            )
        )
    }

    /**
     * The page the disclaimer is opened from is always CAR_LOCATOR.
     */
    fun openChargingDisclaimer(vin: Vin) {
        navigation.navigateTo(
            destination = ChargingDisclaimerDestination(
                pageFrom = "CAR_LOCATOR",
                vin = vin
            )
        )
    }

    fun openFenriTixAccountManagement(vin: Vin) {
        navigation.navigateTo(
            destination = FenriTixAccountManagementDestination(vin = vin)
        )
    }

    fun openUrl(url: String) {
        navigation.navigateTo(destination = CustomTabsDestination(url = url))
    }

    fun openLanveZoActivation() {
        navigation.navigateTo(LanveZoActivationDestination)
    }

    fun openLanveZoProvisionalFailure() {
        navigation.navigateTo(LanveZoProvisionalFailureDestination)
    }

    fun openLanveZoSettings(pcid: String, vin: Vin) {
        navigation.navigateTo(
            LanveZoSettingsDestination(
                pcid = pcid,
                vin = vin
            )
        )
    }

    fun openLanveZoUnknownStatusError() {
        navigation.navigateTo(
            LanveZoUnknownStatusErrorDestination
        )
    }

    fun openLanveZoStatusTimeline(activationStatus: String) {
        navigation.navigateTo(
            destination = LanveZoStatusTimelineDestination(activationStatus)
        )
    }

    companion object {

        /**
         * Base directions URL with an empty destination parameter, which openDirections completes
         * with the coordinates.
         */
        private const val GoogleMapsDirectBaseUrl =
            "https://www.google.com/maps/dir/?api=1&destination="
    }
}
