/*
 * Drives a charging-station details screen: on start it pushes feature flags, the VIN, region,
 * user eligibility and the selected station into the presentable view data, and it maps the view's
 * actions onto navigation and analytics calls. Most work runs in coroutines started through
 * launchUnit or the view scope, so values such as region and the Danaos display name reach
 * presentable asynchronously, and later reads see only what has arrived by then. Each selected
 * station triggers a tariff load, which takes a Danaos path or a plain path depending on the
 * Danaos flag. Map panning and saved-filter changes both end in a bounding-box station search
 * built from the last visible bounds and the saved filters.
 */
package com.galrebex.fenritix.stations.ui.details

import app.geo.VolvoLatLngBounds
import app.volvo.VolvoPoi
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.network.region.domain.Region
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.fenritix.talvitec.domain.usecases.ClearSelectedStationUseCase
import com.galrebex.fenritix.talvitec.domain.usecases.ObserveSelectedStationUseCase
import com.galrebex.fenritix.talvitec.domain.usecases.SearchFenriTixStationsUseCase
import com.galrebex.fenritix.domain.entity.ChargeSessionParameters
import com.galrebex.fenritix.domain.entity.ConnectorTariff
import com.galrebex.fenritix.domain.entity.EVSLocation
import com.galrebex.fenritix.domain.entity.EvsTariffs
import com.galrebex.fenritix.domain.entity.FilterRequest
import com.galrebex.fenritix.domain.entity.GeoSearchBoundingBoxRequest
import com.galrebex.fenritix.domain.entity.OpeningTimes
import com.galrebex.fenritix.domain.entity.OperatorPartner
import com.galrebex.fenritix.domain.entity.Price
import com.galrebex.fenritix.domain.entity.PriceIdentifier
import com.galrebex.fenritix.domain.entity.FenriTixEligibilityState
import com.galrebex.fenritix.domain.entity.Tariffs
import com.galrebex.fenritix.domain.entity.hasTeslaConnectors
import com.galrebex.fenritix.domain.entity.isMagicDockStation
import com.galrebex.fenritix.domain.entity.chargingsession.ChargingSession
import com.galrebex.fenritix.domain.entity.chargingsession.DanaosCharger
import com.galrebex.fenritix.domain.usecase.DanaosWebViewPage
import com.galrebex.fenritix.domain.usecase.GetDanaosTariffsUseCase
import com.galrebex.fenritix.domain.usecase.GetMarketUseCase
import com.galrebex.fenritix.domain.usecase.GetFenriTixDCSUrlUseCase
import com.galrebex.fenritix.domain.usecase.GetTariffsUseCase
import com.galrebex.fenritix.domain.usecase.dynamicfilters.GetDynamicFiltersSelectionUseCase
import com.galrebex.fenritix.domain.usecase.lanvezo.GetVehiclePCIDUseCase
import com.galrebex.fenritix.domain.usecase.v2.GetFenriTixUserStateUseCase
import com.galrebex.fenritix.ui.chargingstationdetails.OpeningTimeTextState
import com.galrebex.fenritix.ui.connectordetail.ConnectorDetailViewData
import com.galrebex.braderel.domain.model.ConnectorInfoBundle
import com.galrebex.braderel.domain.usecase.ObserveChargingSessionUseCase
import java.time.DayOfWeek
import java.time.LocalDate
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Implements StationDetailsView on top of BaseViewOrchestrator. Each supportsX checker is invoked
 * as a function to read its flag at call time, so flag values are read when each method runs
 * rather than once at construction.
 */
internal class StationDetailsViewOrchestratorImpl(
    private val observeBradeRelSessionInitiatingFlowUseCase: ObserveChargingSessionUseCase,
    private val getMarketUseCase: GetMarketUseCase,
    private val geoSearchBoundingBoxUseCase: SearchFenriTixStationsUseCase,
    private val getVehiclePCIDUseCase: GetVehiclePCIDUseCase,
    private val getRegion: () -> Flow<Region>,
    private val supportsFenriTixStartAndStop: HasConfigurationChecker,
    private val supportsLanveZo: HasConfigurationChecker,
    private val supportsScanToCharge: HasConfigurationChecker,
    private val supportsIneligibleFenriTixUser: HasConfigurationChecker,
    private val supportsDanaos: HasConfigurationChecker,
    private val supportsGetDirections: HasConfigurationChecker,
    private val getTariffsUseCase: GetTariffsUseCase,
    private val clearSelectedSingleStationUseCase: ClearSelectedStationUseCase,
    private val selectedStation: ObserveSelectedStationUseCase,
    private val danaosTariffsUseCase: GetDanaosTariffsUseCase,
    private val presentable: StationDetailsViewData.StationDetailsActions,
    private val navigation: StationDetailsNavigation,
    private val analytics: StationDetailsAnalytics,
    private val cacheActiveBradeRelSessionIdUseCase: suspend (String) -> Result<Unit>,
    private val cacheDanaosChargingSessionStartTimeUseCase: suspend (String) -> Result<Unit>,
    private val saveDanaosCachedSessionParametersUseCase: suspend (ChargeSessionParameters) -> Result<Unit>,
    private val getFenriTixDCSUrlUseCase: GetFenriTixDCSUrlUseCase,
    private val supportsStationCarouselAndDescription: HasConfigurationChecker,
    private val getFenriTixUserStateUseCase: GetFenriTixUserStateUseCase,
    private val cacheDanaosChargerInfoUseCase: suspend (DanaosCharger) -> Result<Unit>,
    private val getDynamicFiltersSelectionUseCase: GetDynamicFiltersSelectionUseCase,
    private val vin: Vin,
    private val viewCoroutineScope: CoroutineScope,
    private val supportsFenriTixInvoice: HasConfigurationChecker,
    private val supportsFenriTixTaiwanV2: HasConfigurationChecker,
) : BaseViewOrchestrator(navigation, viewCoroutineScope),
    StationDetailsView
{
    // Holds the last state passed to presentFenriTixEligibility; it stays null until the
    // user-state request succeeds.
    private var eligibilityState: FenriTixEligibilityState? = null

    /**
     * Tracks the current job for performing searches based on the visible region bounds of the map.
     *
     * This ensures that if multiple search requests are triggered in rapid succession—such as when
     * the user is actively panning or zooming the map—only the latest search operation is executed.
     * Previous, still-active search jobs are canceled to prevent race conditions and wasted work.
     */
    private var searchJob: Job? = null

    /**
     * Represents the most recent geographic bounding box (southwest and northeast coordinates) that
     * is currently visible in the map's viewport. When the user pans or zooms the map, this value is
     * updated accordingly, allowing the UI to perform search requests limited to the area the user is
     * actually viewing.
     */
    private var visibleRegionBounds: VolvoLatLngBounds? = null

    // Filters that are sent with every bounding-box search. The list starts empty, so a first
    // filter emission that is also empty does not trigger a search.
    private var savedFilters: List<FilterRequest> = listOf()

    // Requests the user state for this VIN. On failure nothing is presented, so the eligibility
    // fields and the scan-to-charge flag keep their previous values.
    private fun loadFenriTixEligibilityState() {
        launchUnit {
            getFenriTixUserStateUseCase(vin).fold(
                onSuccess = { state ->
                    if (supportsDanaos()) {
                        // Only the first contract is used. With no contracts the display name
                        // becomes "", and cacheDanaosChargingSession later sends that value as
                        // evcoId.
                        val contract = state.contracts?.firstOrNull()
                        val danaosId = contract?.id ?: ""
                        presentable.displayName = danaosId
                        // Runs after the display name is set. Because onStart also calls this, the
                        // PCID check runs twice when Danaos is enabled.
                        presentIfCarSupportsLanveZo()
                    }
                    presentFenriTixEligibility(eligibilityState = state)
                    presentScanToCharge()
                },
                onFailure = {},
            )
        }
    }

    // Copies the constructor VIN into the view data once, during onStart.
    private fun presentVehicleVin() {
        presentable.vin = vin
    }

    // Each call cancels the pending job, so only a call followed by 450 ms without another call
    // reaches the search. Example: calls at 0 ms and 200 ms give a single search at about 650 ms,
    // using the second bounds.
    private fun debounceSearch(visibleRegionBounds: VolvoLatLngBounds) {
        // Cancel any ongoing search job to avoid overlapping requests
        searchJob?.cancel()

        // Create a new search job
        searchJob = viewCoroutineScope.launch(Dispatchers.Default) {
            // Add delay to allow user to finish panning
            delay(450)
            // Uses the bounds captured by this call, not the field, so the search matches the
            // viewport that started the job.
            searchStationsWithBoundingBox(visibleRegionBounds)
        }
    }

    // Each region emission overwrites presentable.region. showLoading and
    // presentLastChargedStationDetails read this value later.
    private fun loadRegionType() {
        launchUnit {
            getRegion().observe { region ->
                presentable.region = region
            }
        }
    }

    // A null bounds (no viewport reported yet) sends no request. The search result is not read
    // here, so any results are delivered through whatever the search use case itself updates.
    private fun searchStationsWithBoundingBox(
        visibleRegionBounds: VolvoLatLngBounds?,
    ) {
        launchUnit {
            // Example: southwest (lat 59.0, lng 17.0) and northeast (lat 60.0, lng 19.0) give a
            // northwest corner of (lng 17.0, lat 60.0) and a southeast corner of (lng 19.0, lat
            // 59.0).
            visibleRegionBounds?.let {
                // The market lookup is suspending and runs on every search, before the request is
                // built.
                val market = requestMarketId(vin)
                // Only the language part of the default locale is sent, for example "sv" rather
                // than "sv_SE".
                val language = Locale.getDefault().language
                val geoSearchRequestParams = GeoSearchBoundingBoxRequest(
                    longitudeNW = it.southwest.longitude,
                    latitudeNW = it.northeast.latitude,
                    longitudeSE = it.northeast.longitude,
                    latitudeSE = it.southwest.latitude,
                    market = market,
                    locale = language,
                    filters = savedFilters,
                    vin = vin.value
                )
                geoSearchBoundingBoxUseCase.search(request = geoSearchRequestParams)
            }
        }
    }

    // The Danaos flag picks the tariff source. On the plain path a failure calls
    // presentable.reload() and the previous tariffs are left in place.
    private fun fetchTariffs(station: EVSLocation) {
        viewCoroutineScope.launch {
            // loadDanaosTariffs launches its own coroutine, so this outer coroutine finishes at
            // once on the Danaos path.
            if (supportsDanaos()) {
                loadDanaosTariffs(station)
            } else {
                val language = Locale.getDefault().language
                // Tariffs are requested by station id and the device language.
                getTariffsUseCase(station.id, language).fold(
                    onSuccess = { tariffs ->
                        presentable.tariffs = tariffs
                    },
                    onFailure = {
                        presentable.reload()
                    },
                )
            }
        }
    }

    // Stores the state and publishes it at once. The two setup flags are computed in a launched
    // coroutine, so they are set after this method returns.
    private fun presentFenriTixEligibility(eligibilityState: FenriTixEligibilityState) {
        this.eligibilityState = eligibilityState
        presentable.eligibilityState = eligibilityState
        viewCoroutineScope.launch {
            // nonFullySetupUser takes the value from isStartAllowed; see that method for the rule
            // for each status.
            presentable.nonFullySetupUser = isStartAllowed(eligibilityState)
            presentable.fullySetupUser = isFullyRegistered(eligibilityState)
        }
    }

    // Gives the provider label sent with the begin-setup-account analytics event. It is empty
    // until setup is complete.
    private fun getChargingNetworkProvider(): String {
        return if (presentable.isSetupComplete) {
            "charging network provider:danaos"
        } else {
            ""
        }
    }

    // Flattens all connectors of all EVSEs into one list, in EVSE order and then connector order.
    // These ids are what the Danaos tariff request is keyed on.
    private fun collectConnectorIds(station: EVSLocation): List<String> =
        station.evses.flatMap { evse ->
            evse.connectors.map { connector -> connector.id }
        }

    // Asks the DCS URL use case for the page URL for this VIN and the given destination.
    private suspend fun fetchDanaosUrl(destination: DanaosWebViewPage): String {
        return getFenriTixDCSUrlUseCase(
            vin = vin,
            destination = destination,
        )
    }

    // Fetches Danaos tariffs for every connector of the station, then rebuilds them into one
    // EvsTariffs per EVSE. A failure calls presentable.reload().
    private fun loadDanaosTariffs(station: EVSLocation) {
        viewCoroutineScope.launch {
            val language = Locale.getDefault().language
            val countryCode = Locale.getDefault().country
            // A station without EVSEs or connectors sends an empty id list.
            val connectorIds = collectConnectorIds(station)
            danaosTariffsUseCase(
                language = language,
                country = countryCode,
                connectorIds = connectorIds,
            ).fold(
                onSuccess = { danaosTariffs ->
                    val tariffs: MutableList<EvsTariffs> = mutableListOf()
                    val connectorsByEvse = buildPriceIdentifiers(station)
                        .groupBy { it.chargePoint?.substringBefore('*') }
                    connectorsByEvse.forEach { (evseId, connectors) ->
                        val mappedEvseTariffs: MutableList<ConnectorTariff> = mutableListOf()
                        // The find takes the first tariff whose chargePoint, powerType and power,
                        // joined with '*', equal the text after the connector's first '*'.
                        // Example: the connector "SE*ABC*E123*AC*22" is grouped under "SE" and
                        // matches a tariff with chargePoint "ABC*E123", powerType "AC" and power
                        // 22.
                        connectors.forEach { connector ->
                            val matchingTariffs = danaosTariffs.find {
                                // Kotlin string concatenation turns a null part into the text
                                // "null", so a tariff with a missing field can only match a
                                // connector suffix that contains "null".
                                it.priceIdentifier?.chargePoint + "*" +
                                        it.priceIdentifier?.powerType + "*" +
                                        it.priceIdentifier?.power == connector.chargePoint?.substringAfter('*')
                            }
                            // A connector without a matching tariff is left out of the list for
                            // its EVSE.
                            if (matchingTariffs != null) {
                                mappedEvseTariffs.add(
                                    ConnectorTariff(
                                        id = connector.chargePoint,
                                        price = Price(matchingTariffs.tariffDescriptor, null),
                                    ),
                                )
                            }
                        }
                        // An EVSE is added even if none of its connectors matched, so the view
                        // receives an entry with an empty connector tariff list for it.
                        tariffs.add(EvsTariffs(uid = evseId, mappedEvseTariffs))
                    }
                    presentable.tariffs = Tariffs(tariffs)
                },
                onFailure = {
                    presentable.reload()
                },
            )
        }
    }

    // A user is fully registered only when REGISTERED with both a payment method and an RFID. When
    // the invoice flag is on, an invoice is also required.
    private fun isFullyRegistered(eligibilityState: FenriTixEligibilityState): Boolean {
        val isRegistered =
            eligibilityState.userStatus == FenriTixEligibilityState.UserStatus.REGISTERED
        val hasPaymentMethod = eligibilityState.hasPaymentMethod
        val hasRfid = eligibilityState.hasRfid
        // Example: REGISTERED, with payment and RFID but no invoice, gives true with the invoice
        // flag off and false with it on.
        val isUserRegistered = isRegistered && hasPaymentMethod && hasRfid
        return if (supportsFenriTixInvoice()) {
            isUserRegistered && eligibilityState.hasInvoice
        } else {
            isUserRegistered
        }
    }

    // Decides whether the user may start charging even though setup is not finished. For
    // REGISTERED the checks run in order: missing payment while setup is incomplete, then missing
    // RFID, then the invoice flag, then a missing invoice.
    private fun isStartAllowed(eligibilityState: FenriTixEligibilityState): Boolean {
        return when (eligibilityState.userStatus) {
            FenriTixEligibilityState.UserStatus.DISABLED -> false
            // Ineligible users are allowed only when the ineligible-user flag is on.
            FenriTixEligibilityState.UserStatus.INELIGIBLE -> supportsIneligibleFenriTixUser()
            FenriTixEligibilityState.UserStatus.ELIGIBLE -> true
            FenriTixEligibilityState.UserStatus.REGISTERED -> {
                val hasPaymentMethod = eligibilityState.hasPaymentMethod
                val hasRfid = eligibilityState.hasRfid
                when {
                    // A user who lacks a payment method but whose setup is already marked complete
                    // skips this branch and goes on to the RFID check.
                    !hasPaymentMethod && !presentable.isSetupComplete -> true
                    !hasRfid -> true
                    // With the invoice flag off, a REGISTERED user who has an RFID, and who passed
                    // the payment check, gets false.
                    !supportsFenriTixInvoice() -> false
                    else -> !eligibilityState.hasInvoice
                }
            }
        }
    }

    // Publishes the ineligible-user flag, read once when onStart calls this.
    private fun presentIneligibleUser() {
        presentable.supportsIneligibleFenriTixUser = supportsIneligibleFenriTixUser()
    }

    // The new list is always stored, but a search runs only when it differs from the old list
    // under list equality, so an identical re-emission sends no request.
    private fun onSavedFiltersChanged(savedFilters: List<FilterRequest>) {
        val filtersUnchanged = this.savedFilters == savedFilters
        this.savedFilters = savedFilters
        if (!filtersUnchanged) {
            // Runs straight away with the last stored bounds instead of through debounceSearch, so
            // a filter change does not wait 450 ms and does not cancel a pending map search.
            searchStationsWithBoundingBox(visibleRegionBounds)
        }
    }

    // Builds one PriceIdentifier per connector in EVSE order. The power is truncated to an Int,
    // for example 22.5 becomes 22, and a null power stays null.
    private fun buildPriceIdentifiers(station: EVSLocation) = station.evses.flatMap { evse ->
        evse.connectors.map { connector ->
            PriceIdentifier(connector.id, connector.powerType, connector.power?.toInt())
        }
    }

    // In North America this opens payment setup and tracks it. Elsewhere it opens payment setup
    // only for market "TW" with the Taiwan V2 flag on, but it tracks the event in every case.
    override fun showLoading() {
        launchUnit {
            // Reads whatever region loadRegionType has stored so far. A region that has not
            // arrived yet takes the market branch.
            val region = presentable.region
            if (region == Region.NorthAmerica) {
                navigation.openVisaPayment(vin)
                analytics.trackContinueSetupPayment()
            } else {
                val market = requestMarketId(vin)
                if ("TW" == market && supportsFenriTixTaiwanV2()) {
                    navigation.openVisaPayment(vin)
                }
                analytics.trackContinueSetupPayment()
            }
        }
    }

    // Returns a state with an empty title and no detail when the station has no opening times. A
    // 24/7 station gets only the twentyFourHours title. If the first regular-hours entry has a
    // weekday name, all entries are formatted by name; otherwise the numeric weekday path below is
    // used.
    override fun buildStationDetails(
        evsLocation: EVSLocation,
        weekList: List<String>,
        today: String,
        twentyFourHours: String,
        weekListMap: Map<String, String>,
    ): OpeningTimeTextState {
        val openingTimeState = OpeningTimeTextState()
        evsLocation.openingTimes?.let { openingTime ->
            val timeBuilder = StringBuilder()
            val titleBuilder = StringBuilder()
            val currentDate = LocalDate.now()
            when {
                openingTime.twentyFourSeven -> {
                    openingTimeState.title = twentyFourHours
                }
                openingTime.regularHours?.firstOrNull()?.weekdayName?.isNotEmpty() == true -> {
                    return buildOpeningTimesFromWeekdays(
                        openingTimes = openingTime,
                        today = today,
                        weekListMap = weekListMap
                    )
                }
                else -> {
                    // Numeric weekdays are treated as 1 = Sunday through 7 = Saturday.
                    // getWeekdayIndex gives Sunday as 0, so entry weekday w is today when w - 1
                    // equals that index. Example: on a Monday the index is 1, so weekday 2 goes
                    // into the title.
                    openingTime.regularHours?.forEach { time ->
                        val weekdayIndex = getWeekdayIndex(currentDate)
                        // Entries with a weekday below 1 are skipped. A weekday above the size of
                        // weekList makes the weekList lookup throw.
                        if (time.weekday >= 1) {
                            if (weekdayIndex == time.weekday - 1) {
                                // Each entry for today appends to the title with no separator, so
                                // two periods on the same day are joined into one string.
                                titleBuilder.apply {
                                    append(today)
                                    append(" : ")
                                    append(time.periodBegin)
                                    append(" - ")
                                    append(time.periodEnd)
                                }
                            }

                            // Every valid entry, including today's, gets its own detail line
                            // ending in a newline.
                            timeBuilder.apply {
                                append(weekList[time.weekday - 1])
                                append(" : ")
                                append(time.periodBegin)
                                append(" - ")
                                append(time.periodEnd)
                                append("\n")
                            }
                        }
                    }
                    openingTimeState.run {
                        title = titleBuilder.toString()
                        timeDetail = timeBuilder.toString()
                    }
                }
            }
        }
        return openingTimeState
    }

    // Formats opening hours whose entries carry weekday names. The title holds today's hours and
    // the detail lists the other days, starting with tomorrow. This path uses a space after the
    // label where the numeric path uses " : ".
    fun buildOpeningTimesFromWeekdays(
        openingTimes: OpeningTimes,
        today: String,
        weekListMap: Map<String, String>,
    ): OpeningTimeTextState {
        val openingTimeState = OpeningTimeTextState()
        val currentDate = LocalDate.now()
        val timeDetail = StringBuilder()
        val titleBuilder = StringBuilder()
        // DayOfWeek.name is upper case, for example "WEDNESDAY". The title match ignores case.
        val todayName = currentDate.dayOfWeek.name
        val weekdays = openingTimes.regularHours

        // Title: today's time
        weekdays?.forEach { time ->
            if (todayName.equals(time.weekdayName, ignoreCase = true)) {
                titleBuilder.apply {
                    append(today)
                    append(" ")
                    append(time.periodBegin)
                    append(" - ")
                    append(time.periodEnd)
                }
            }
        }

        // Details: all other days, starting with tomorrow
        val daysOrdered = weekListMap.keys.toList().let { list ->
            val todayIndex = list.indexOf(todayName)
            // indexOf is case-sensitive, so the map keys must be upper-case English day names.
            // With keys MONDAY..SUNDAY and today WEDNESDAY (index 2), the order is
            // THURSDAY..SUNDAY, MONDAY, TUESDAY. If today is not a key, the index is -1 and every
            // day, including today, is listed.
            list.subList(todayIndex + 1, list.size) + list.subList(0, maxOf(todayIndex, 0))
        }

        // Days with no entry are skipped. The label is the map value, or the key itself when the
        // value is missing.
        daysOrdered.forEach { weekday ->
            val time = weekdays?.find { it.weekdayName.equals(weekday, ignoreCase = true) }
            if (time != null) {
                timeDetail.apply {
                    append(weekListMap.getOrDefault(weekday, weekday))
                    append(" ")
                    append(time.periodBegin)
                    append(" - ")
                    append(time.periodEnd)
                    append("\n")
                }
            }
        }

        // Final state
        openingTimeState.run {
            title = titleBuilder.toString()
            this.timeDetail = timeDetail.toString()
        }
        return openingTimeState
    }

    // Converts ISO day numbers to a Sunday-first index: Monday 1 through Saturday 6, and Sunday 0
    // instead of 7.
    fun getWeekdayIndex(date: LocalDate): Int {
        val weekdayIndex = date.dayOfWeek.value
        return if (date.dayOfWeek == DayOfWeek.SUNDAY) {
            // Sunday maps to 0, other days keep their ISO value
            0
        } else {
            weekdayIndex
        }
    }

    private fun presentGetDirections() {
        presentable.supportsGetDirection = supportsGetDirections()
    }

    fun presentStationCarousel() {
        presentable.supportsStationCarouselAndDescription = supportsStationCarouselAndDescription()
    }

    fun presentLanveZoSupport() {
        presentable.supportsLanveZo = supportsLanveZo()
    }

    fun presentStartAndStopSupport() {
        presentable.supportsFenriTixStartAndStop = supportsFenriTixStartAndStop()
    }

    // Each non-null station emission replaces presentable.station and starts a new tariff fetch. A
    // null emission is ignored, so the last station stays shown.
    fun presentSelectedStation() {
        launchUnit {
            selectedStation().observe { station ->
                if (station != null) {
                    presentable.station = station
                    fetchTariffs(station)
                }
            }
        }
    }

    private fun presentFenriTixInvoice() {
        presentable.supportsFenriTixInvoice = supportsFenriTixInvoice()
    }

    // When the Plug and Charge flag is off, carSupportsLanveZo is not written at all. When it is
    // on, a failed PCID lookup sets it to false.
    private fun presentIfCarSupportsLanveZo() {
        launchUnit {
            if (supportsLanveZo()) {
                getVehiclePCIDUseCase().fold(
                    onSuccess = { pcid ->
                        // If the pcid is blank, that means the car doesn't support PnC
                        presentable.carSupportsLanveZo = pcid.isNotBlank()
                    },
                    onFailure = {
                        presentable.carSupportsLanveZo = false
                    },
                )
            }
        }
    }

    // Each filter emission goes through onSavedFiltersChanged, which decides whether to search
    // again.
    private fun loadSavedFilters() {
        getDynamicFiltersSelectionUseCase().observe {
            onSavedFiltersChanged(it)
        }
    }

    // Provides the market id used for searches and for the "TW" check in showLoading.
    suspend fun requestMarketId(vin: Vin): String = getMarketUseCase(vin)

    // Builds the bundle from the receiver's id, iconResId and powerInKw together with the given
    // station data. The arguments are positional, so their order must follow the
    // ConnectorInfoBundle constructor.
    fun ConnectorDetailViewData.createConnectorInfoBundle(
        evsId: String,
        uId: String?,
        appJumpUrl: String?,
        isMagicDockStation: Boolean,
        hasOnlyTestaConnectors: Boolean,
        operatorPartner: String?,
        address: String,
        name: String,
        stationId: String,
    ) = ConnectorInfoBundle(
        id,
        uId,
        iconResId,
        powerInKw,
        evsId,
        appJumpUrl,
        name,
        address,
        stationId,
        isMagicDockStation,
        hasOnlyTestaConnectors,
        operatorPartner,
    )

    // Starts every presenter and observer once per start. Several of them launch coroutines, so
    // the order of calls here does not fix the order in which their values reach presentable.
    override fun onStart() {
        super.onStart()
        presentVehicleVin()
        loadFenriTixEligibilityState()
        presentSelectedStation()
        presentStartAndStopSupport()
        presentLanveZoSupport()
        presentGetDirections()
        loadRegionType()
        presentIfCarSupportsLanveZo()
        presentStationCarousel()
        presentLastChargedStationDetails()
        presentIneligibleUser()
        presentFenriTixInvoice()
        launchUnit {
            loadSavedFilters()
        }
        observeStartingBradeRelSession()
    }

    // For Danaos, each non-null session is cached, with its connectorId (or "") used as the EVSE
    // id, and every emission with an ongoing status tracks charge-started again. Otherwise only
    // the session id of a non-null session is cached.
    fun observeStartingBradeRelSession() {
        launchUnit {
            observeBradeRelSessionInitiatingFlowUseCase().observe { chargingSession ->
                if (supportsDanaos()) {
                    chargingSession?.let { session ->
                        val connectorId = session.connectorId
                        cacheDanaosChargingSession(session, connectorId ?: "")
                        if (session.sessionStatus.isOnGoingSession) {
                            analytics.trackChargeStarted()
                        }
                    }
                } else if (chargingSession != null) {
                    launchUnit {
                        cacheActiveBradeRelSessionIdUseCase(chargingSession.sessionId)
                    }
                }
            }
        }
    }

    // Runs in one coroutine: the charger info (only when a station is selected), then the session
    // parameters, then the start time. The Result returned by each use case is ignored.
    fun cacheDanaosChargingSession(
        chargingSession: ChargingSession,
        evseId: String,
    ) {
        launchUnit {
            val danaosCharger = createDanaosCharger(evseId)
            if (danaosCharger != null) {
                cacheDanaosChargerInfoUseCase(danaosCharger)
            }
            val danaosSessionParameters = ChargeSessionParameters(
                sessionId = chargingSession.sessionId,
                evesId = evseId,
                evcoId = presentable.displayName,
            )
            saveDanaosCachedSessionParametersUseCase(danaosSessionParameters)
            cacheDanaosChargingSessionStartTimeUseCase(chargingSession.startTime)
        }
    }

    // Evaluated once, from the region stored at the time it runs, so a region that arrives later
    // does not change showLastChargedDate.
    private fun presentLastChargedStationDetails() {
        launchUnit {
            val showLastChargeDetails = presentable.region ==
                    Region.NorthAmerica &&
                    supportsFenriTixStartAndStop()
            presentable.showLastChargedDate = showLastChargeDetails
        }
    }

    // The uid is null when no EVSE id matches. hasOnlyTestaConnectors uses all, so a station with
    // no EVSEs gives true.
    fun buildConnectorInfoBundle(
        station: EVSLocation,
        connector: ConnectorDetailViewData,
    ): ConnectorInfoBundle {
        return connector.createConnectorInfoBundle(
            evsId = connector.evsId,
            uId = station.evses.find { it.evseId == connector.evsId }?.uid,
            appJumpUrl = connector.appJumpUrl,
            isMagicDockStation = station.isMagicDockStation(),
            hasOnlyTestaConnectors = station.evses.all { it.hasTeslaConnectors },
            operatorPartner = getOperatorPartnerName(station.operatorPartner),
            address = station.address,
            name = station.name,
            stationId = station.id,
        )
    }

    // Returns null when no station is selected. The capabilities come from the EVSE whose id
    // equals the given one, or an empty list if none matches.
    fun createDanaosCharger(cachedEvseId: String?): DanaosCharger? {
        val selectedStation = presentable.station
        return if (selectedStation != null) {
            // connectorLabel is always "". evseId falls back to "" when no id is given.
            DanaosCharger(
                chargingStationName = selectedStation.name,
                city = selectedStation.city,
                connectorLabel = "",
                evseId = cachedEvseId ?: "",
                streetName = selectedStation.address,
                capabilities = selectedStation.evses.firstOrNull { it.evseId == cachedEvseId }?.capabilities
                    ?: emptyList(),
            )
        } else {
            null
        }
    }

    // The when covers every OperatorPartner value, so adding a new value requires a branch here.
    // NONE sends no partner name.
    fun getOperatorPartnerName(operatorPartner: OperatorPartner): String? =
        when (operatorPartner) {
            OperatorPartner.NONE -> null
            OperatorPartner.FREE_CREDITS -> "FREE_CREDITS_AVAILABLE"
            OperatorPartner.OTHER -> "OTHER"
        }

    // Stores the bounds for later filter-triggered searches before starting the debounced search.
    override fun setVisibleRegion(visibleRegionBounds: VolvoLatLngBounds) {
        this.visibleRegionBounds = visibleRegionBounds
        debounceSearch(visibleRegionBounds)
    }

    override fun showStationDetails() {
        analytics.trackScanQrCode()
        navigation.openScanToCharge(vin)
    }

    fun presentScanToCharge() {
        presentable.supportsScanToCharge = supportsScanToCharge()
    }

    override fun showErrorState() {
        analytics.trackUnfoldOpeningTimes()
    }

    // Clears the selection before navigating back, so the next screen does not see this station as
    // still selected.
    override fun showEmptyState() {
        clearSelectedSingleStationUseCase()
        onBackPressed()
    }

    // Tracks the selection, then opens start-charging with a bundle built from this station and
    // connector.
    override fun showConnectorDetails(station: EVSLocation, connector: ConnectorDetailViewData) {
        analytics.trackSelectCharger()
        navigation.openStartCharging(
            connectorInfo = buildConnectorInfoBundle(station, connector),
            vin = vin,
        )
    }

    override fun hideConnectorDetails() {
        navigation.openInvoiceSetup(vin)
        analytics.trackContinueSetupInvoice()
    }

    override fun showLocationUnavailable() {
        navigation.openRegistrationsIntro(vin)
        analytics.trackBeginSetupAccount(getChargingNetworkProvider())
    }

    // The Danaos contract page URL is fetched in a coroutine before it is opened. The analytics
    // event is tracked whether or not Danaos is on.
    override fun showRetry() {
        if (supportsDanaos()) {
            launchUnit {
                navigation.openUrl(
                    url = fetchDanaosUrl(
                        destination = DanaosWebViewPage.CONTRACT,
                    ),
                )
            }
        }
        analytics.trackContinueSetupChargingKey()
    }

    override fun showChargingOptions() {
        navigation.openChargingDisclaimer(vin)
    }

    override fun showLanveZo() {
        navigation.openChargingFees()
    }

    // The point of interest is named with the station id, not its display name.
    override fun selectStation(station: EVSLocation) {
        analytics.trackGetDirections()
        navigation.navigateToPoi(
            volvoPoi = VolvoPoi(
                name = station.id,
                latitude = station.coordinates.latitude,
                longitude = station.coordinates.longitude,
            ),
        )
    }
}
