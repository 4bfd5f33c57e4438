package com.galrebex.car.locator.ui.map

import android.location.Location
import com.galrebex.car.charge.braderel.domain.usecase.GetDepartureTimesUseCase
import com.galrebex.car.locator.domain.usecase.GetCarAddressUseCase
import com.galrebex.car.locator.domain.usecase.GetZalriNiaUseCase
import com.galrebex.car.software.domain.ota.installation.GetIsOtaUpdateInProgressUseCase
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.network.region.domain.Region
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.fenritix.talvitec.domain.usecases.ObserveSelectedStationUseCase
import com.galrebex.fenritix.talvitec.domain.usecases.SelectStationUseCase
import com.galrebex.fenritix.domain.entity.ChargeSessionParameters
import com.galrebex.fenritix.domain.entity.FilterRequest
import com.galrebex.fenritix.domain.entity.FenriTixEligibilityState
import com.galrebex.fenritix.domain.entity.Tariffs
import com.galrebex.fenritix.domain.entity.chargingsession.ChargingSession
import com.galrebex.fenritix.domain.entity.chargingsession.DanaosCharger
import com.galrebex.fenritix.domain.usecase.GetDanaosBradeRelStatusUseCase
import com.galrebex.fenritix.domain.usecase.GetDismissedLastSessionIdUseCase
import com.galrebex.fenritix.domain.usecase.GetIfChargingDisclaimerHasBeenShownUseCase
import com.galrebex.fenritix.domain.usecase.GetLatestChargingSessionUseCase
import com.galrebex.fenritix.domain.usecase.GetMarketUseCase
import com.galrebex.fenritix.domain.usecase.GetPropulsionType
import com.galrebex.fenritix.domain.usecase.GetFenriTixDCSUrlUseCase
import com.galrebex.fenritix.domain.usecase.GetReceiptUseCase
import com.galrebex.fenritix.domain.usecase.GetServiceOutagesUseCase
import com.galrebex.fenritix.domain.usecase.IsUserInDebtUseCase
import com.galrebex.fenritix.domain.usecase.PollBradeRelStatusUseCase
import com.galrebex.fenritix.domain.usecase.RetryPaymentUseCase
import com.galrebex.fenritix.domain.usecase.SaveDismissedLastSessionIdUseCase
import com.galrebex.fenritix.domain.usecase.dynamicfilters.GetDynamicFiltersSelectionUseCase
import com.galrebex.fenritix.domain.usecase.lanvezo.GetLanveZoStatueUseCase
import com.galrebex.fenritix.domain.usecase.lanvezo.GetVehiclePCIDUseCase
import com.galrebex.fenritix.domain.usecase.lanvezo.SaveShowLanveZoSetupBannerUseCase
import com.galrebex.fenritix.domain.usecase.lanvezo.ShouldShowLanveZoSetupBannerUseCase
import com.galrebex.fenritix.domain.usecase.v2.GetFenriTixUserStateUseCase
import com.galrebex.root.tabs.map.domain.usecase.GetMapSettingsUseCase
import com.galrebex.settings.units.domain.entity.UnitSystem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import com.galrebex.car.locator.ui.filter.FiltersState
import com.galrebex.fenritix.domain.usecase.GetChargingSessionUseCase
import com.galrebex.fenritix.domain.usecase.GetDanaosTariffsUseCase
import com.galrebex.fenritix.domain.usecase.GetTariffsUseCase
import com.galrebex.fenritix.domain.usecase.PollChargingSessionUseCase
import com.galrebex.fenritix.domain.usecase.SearchNearbyFenriTixLocationsUseCase
import com.galrebex.fenritix.domain.usecase.SearchFenriTixLocationsWithBoundingBoxUseCase
import com.galrebex.fenritix.domain.usecase.StartChargingSessionUseCase
import com.galrebex.fenritix.domain.usecase.StartDanaosBradeRelUseCase
import com.galrebex.fenritix.domain.usecase.StopChargingSessionUseCase
import com.galrebex.fenritix.domain.usecase.StopDanaosBradeRelUseCase
import fenritix.LocationProvider
import app.session.VinFlowSupplier
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.car.locator.ui.fenritix.UiText
import geo.MapBounds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.resources2.StringResourceIds
import com.google.maps.android.compose.CameraPositionState
import com.galrebex.fenritix.domain.entity.chargingsession.SessionStatus
import com.galrebex.fenritix.stations.ui.data.MapTabScreen
import geo.CameraUpdateRequest
import kotlinx.coroutines.flow.catch
import app.logging.error
import com.galrebex.fenritix.domain.FenriTixVehicleMarketCode
import com.galrebex.fenritix.domain.entity.EVSLocation
import com.galrebex.fenritix.ui.map.compose.Brand
import retrofit2.HttpException
import com.galrebex.fenritix.domain.entity.FenriTixEligibilityState.UserStatus
import com.galrebex.fenritix.domain.entity.chargingsession.Charger
import com.galrebex.fenritix.domain.lanvezo.entity.PnCStatus
import com.galrebex.fenritix.domain.lanvezo.entity.toAnalyticsStatus
import com.galrebex.fenritix.ui.map.compose.MinimumPower
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import com.galrebex.fenritix.domain.usecase.DanaosWebViewPage
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.galrebex.fenritix.domain.entity.PriceIdentifier
import kotlinx.coroutines.flow.firstOrNull
import java.util.Locale
import com.galrebex.fenritix.domain.entity.ConnectorTariff
import com.galrebex.fenritix.domain.entity.Coordinates
import com.galrebex.fenritix.domain.entity.EvsTariffs
import com.galrebex.fenritix.domain.entity.Price
import kotlinx.coroutines.flow.collectLatest
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOf
import logging4.logError
import app.charging.util.ConnectorStandardsProvider
import com.galrebex.fenritix.domain.entity.EVSLocations
import com.galrebex.fenritix.domain.entity.EVSLocationsCenter
import com.galrebex.fenritix.domain.entity.chargingsession.ChargingSessionRequest

/**
 * Orchestrates the car locator map screen. Coroutine work is tied
 * to the supplied scope. Most behaviour depends on the HasConfigurationChecker flags and the use
 * cases injected here, and many dependencies are plain function types rather than use case
 * classes.
 *
 * Drives the car locator map screen: mapRouter and scope go to BaseViewOrchestrator
 * as well as being kept here. Many parameters share a type, such as the dozen or more
 * HasConfigurationChecker feature gates and the suspend (String) -> Result<Unit> cache lambdas, so
 * swapping two of them still compiles and silently wires the wrong feature or cache. Pass them by
 * name. shouldShowFenriTixRegistrationIntro is a var, so the value given at construction is
 * only the starting state and can change over this instance's life. The function-typed
 * dependencies take lambdas, while the others need the concrete use case types.
 */
internal class CarLocatorOrchestratorImpl(
    internal val viewData: CarLocatorViewData.CarLocatorStateSetters,
    private val scope: CoroutineScope,
    private val analytics: CarLocatorAnalytics,
    private val supportsAutoCharge: HasConfigurationChecker,
    private var shouldShowFenriTixRegistrationIntro: Boolean,
    private val stationDetailsViewAnalytics: FenriTixAnalytics,
    internal val mapRouter: MapNavigation,
    private val supportsLastKnownLocationTimestamp: HasConfigurationChecker,
    private val supportsFenriTixMaxZoomLevelClustering: HasConfigurationChecker,
    private val supportsFenriTixForFullySetupUsers: HasConfigurationChecker,
    private val supportsFenriTixStartAndStop: HasConfigurationChecker,
    private val supportsScanToCharge: HasConfigurationChecker,
    private val locationConfig: LocationProvider,
    private val tariffsUseCase: GetTariffsUseCase,
    private val danaosTariffsUseCase: GetDanaosTariffsUseCase,
    private val nearbyLocationsUseCase: SearchNearbyFenriTixLocationsUseCase,
    private val supportsDanaos: HasConfigurationChecker,
    private val supportsDynamicFilters: HasConfigurationChecker,
    private val isUserInDebtUseCase: IsUserInDebtUseCase,
    internal val boundingBoxSearchUseCase: SearchFenriTixLocationsWithBoundingBoxUseCase,
    private val carCoordinatesStatusUseCase: (String) -> Flow<app.location.Coordinates?>,
    private val carAddressUseCase: GetCarAddressUseCase,
    private val walkingTimeToCarUseCase: GetZalriNiaUseCase,
    private val mapAttributesUseCase: GetMapSettingsUseCase,
    private val activationBannerVisibilityFlow: () -> Flow<Boolean>,
    private val cacheFenriTixActivationBannerVisibilityUseCase: suspend (Boolean) -> Result<Unit>,
    internal val cacheActiveBradeRelSessionIdUseCase: suspend (String) -> Result<Unit>,
    private val pollActiveChargingSessionUseCase: PollChargingSessionUseCase,
    private val stopChargingSessionUseCase: StopChargingSessionUseCase,
    private val chargingSessionUseCase: GetChargingSessionUseCase,
    private val startChargingSessionUseCase: StartChargingSessionUseCase,
    private val otaInstallation: GetIsOtaUpdateInProgressUseCase,
    private val danaosChargingStatus: GetDanaosBradeRelStatusUseCase,
    private val startDanaosBradeRel: StartDanaosBradeRelUseCase,
    private val stopDanaosBradeRel: StopDanaosBradeRelUseCase,
    private val dynamicFiltersSelection: GetDynamicFiltersSelectionUseCase,
    private val cacheDanaosChargerInfoUseCase: suspend (DanaosCharger) -> Result<Unit>,
    private val danaosChargerFlow: () -> Flow<DanaosCharger?>,
    private val chargeStatusUseCase: GetDepartureTimesUseCase,
    private val cacheDanaosChargingSessionStartTimeUseCase: suspend (String) -> Result<Unit>,
    private val checkDanaosLongRunningSessionUseCase: suspend () -> StateFlow<Boolean>,
    private val saveDanaosCachedSessionParametersUseCase: suspend (parameters: ChargeSessionParameters) -> Result<Unit>,
    private val cacheDanaosWaitToStopBradeRelUseCase: suspend (String) -> Result<Unit>,
    private val chargerIdFlow: () -> Flow<String?>,
    private val pollBradeRelStatusUseCase: PollBradeRelStatusUseCase,
    private val distanceVolumeUnitSystemUseCase: () -> Flow<UnitSystem>,
    private val supportsDetailedStationFilter: HasConfigurationChecker,
    private val supportsIneligibleFenriTixUser: HasConfigurationChecker,
    private val disclaimerShownUseCase: GetIfChargingDisclaimerHasBeenShownUseCase,
    private val supportsLanveZo: HasConfigurationChecker,
    private val lanveZoStatusUseCase: GetLanveZoStatueUseCase,
    private val shouldShowBannerUseCase: ShouldShowLanveZoSetupBannerUseCase,
    private val saveBannerUseCase: SaveShowLanveZoSetupBannerUseCase,
    private val supportsPromotions: HasConfigurationChecker,
    private val supportsNewMapAbstractionLayer: HasConfigurationChecker,
    private val vehiclePcidUseCase: GetVehiclePCIDUseCase,
    private val serviceOutagesUseCase: GetServiceOutagesUseCase,
    private val supportsGetDirections: HasConfigurationChecker,
    private val userStateUseCase: GetFenriTixUserStateUseCase,
    private val region: () -> Flow<Region?>,
    private val propulsionTypeUseCase: GetPropulsionType,
    private val selectedVin: VinFlowSupplier,
    private val latestSessionUseCase: GetLatestChargingSessionUseCase,
    private val retryPaymentUseCase: RetryPaymentUseCase,
    private val receiptUseCase: GetReceiptUseCase,
    private val dismissedSessionIdUseCase: GetDismissedLastSessionIdUseCase,
    private val saveDismissedSessionIdUseCase: SaveDismissedLastSessionIdUseCase,
    private val marketUseCase: GetMarketUseCase,
    private val dcsUrlUseCase: GetFenriTixDCSUrlUseCase,
    private val talviTecUseCase: SelectStationUseCase,
    private val talviTecStateUseCase: ObserveSelectedStationUseCase,
    private val supportsFenriTixTaiwanV2: HasConfigurationChecker,
    private val supportsFenriTixInvoice: HasConfigurationChecker,
) : BaseViewOrchestrator(mapRouter, scope), CarLocatorView {
    // Read and cleared only in onEligibilityChanged. While it is true, the first ELIGIBLE state
    // seen there opens the registration intro and resets it, so that navigation happens at most
    // once each time the flag is raised.
    private var isLoading = false

    // Read from supportsFenriTixInvoice only on first access and kept for the life of this
    // instance, so a later change to that flag is not seen here. The default lazy initializer is
    // synchronized, so concurrent first reads still call the checker once.
    private val filterByChargingSockets: Boolean by lazy {
        supportsFenriTixInvoice()
    }

    private var lastUsedFiltersState: FiltersState? = null

    private var lastUsedFilterRequests: List<FilterRequest>? = null

    // Tariffs for the station last passed to getTariffs. showFilters and every getTariffs call set
    // it to null first. A successful default or Danaos tariff response then replaces it whole, and
    // a failed one leaves it null.
    private var tariffs: Tariffs? = null

    // Written only by setFenriTixEligibility, and null until the first eligibility load finishes.
    // Most analytics calls read a null status as ELIGIBLE. updateVisibleRegion instead treats null
    // as an unknown status and searches nothing, and the registration flags come out false.
    private var eligibilityState: FenriTixEligibilityState? = null

    // Written only by the Danaos status path, where it holds the last session seen as ongoing. The
    // next status call compares against it to spot a WAITING_TO_START session turning ongoing and
    // fire trackChargingStarted.
    private var chargingSession: ChargingSession? = null

    // The visible region from the latest updateVisibleRegion call. The legacy filter sheet
    // callback needs it to run a search again; while it is null, applied filters are stored but no
    // search follows.
    internal var bounds: MapBounds? = null

    // The center from the latest updateVisibleRegion call, possibly null. searchStationsInArea
    // falls back to it when no center is passed in.
    private var centerCoordinates: CameraUpdateRequest? = null

    private var fetchLocationsJob: Job? = null

    // The vehicle's PCID, held for the plug and charge settings screen; empty until loaded.
    private var pcid: String = ""

    companion object;

    // Legacy filter sheet state. It is replaced by the sheet's result in searchStationsInArea and
    // read field by field in searchStations to build the radius query.
    internal var filtersState = FiltersState()

    // The latest dynamic filter selection, replaced on every emission of the dynamic filter flow.
    internal var filterRequests: List<FilterRequest> = emptyList()

    private val logTag = CarLocatorView::class.java.simpleName

    private var mapBounds: MapBounds? = null

    private var initialized = false

    // Called for each emission of dynamicFiltersSelection. The running filter job is cancelled
    // before its replacement is launched on Dispatchers.Default, so streamingJob only ever refers
    // to the job for the newest filter list.
    private fun onDynamicFiltersChanged(filters: List<FilterRequest>) {
        this.filterRequests = filters

        // Restart the search for the new filters
        streamingJob?.cancel()
        streamingJob = scope.launch(Dispatchers.Default) {
            observeDynamicFilter()
        }
    }
    // Touched only by onDynamicFiltersChanged, and null until the first dynamic filter emission.
    private var streamingJob: Job? = null

    // Without a selected VIN, the charge status keeps its previous source.
    internal fun observeVehicleStatus() {
        val vin = getVin() ?: return
        // Each ongoing session found by a status check calls this, so the view's charge status
        // source is swapped for a fresh getDepartureTimes flow every time.
        viewData.setChargeStatus(createVehicleStatusFlow(vin))
    }

    private fun createVehicleStatusFlow(vin: Vin): Flow<app.evterel.ChargeStatus?> {
        return chargeStatusUseCase.getDepartureTimes(vin)
    }

    // Every polled session goes to the stopping-session collector. Collection ends only when the
    // polling flow completes or the launched coroutine is cancelled.
    private fun pollUntilSessionStopped(sessionToStop: ChargingSession) {
        // Used by the default stop path and for a WAITING_TO_STOP status. The catch sits upstream
        // of filterNotNull and the collector, so it covers errors thrown by the polling flow but
        // not errors thrown inside StoppingSessionCollector. Null polls are dropped before they
        // reach the collector.
        launchUnit {
            pollActiveChargingSessionUseCase(sessionToStop.sessionId)
                .catch { viewData.setShowErrorDialog(true) }
                .filterNotNull()
                .collect(StoppingSessionCollector(this@CarLocatorOrchestratorImpl))
        }
    }

    private fun observeUnitSystem() {
        // Each emitted unit system replaces the view's unit system, so later changes show up
        // without a reload.
        observe(distanceVolumeUnitSystemUseCase()) { distanceVolumeUnitSystem: UnitSystem ->
            viewData.setUnitSystem(distanceVolumeUnitSystem)
        }
    }

    // Without a selected VIN, the car address keeps its previous source.
    private fun refreshVehicleTitle() {
        val vin = getVin() ?: return
        // The use case gets the raw VIN string, and its result goes to the view as is. The address
        // source is set for the VIN selected when onStart runs; a later VIN change does not
        // replace it here.
        viewData.setAddress(carAddressUseCase(vin.value))
    }

    private fun loadFenriTixEligibility() {
        val vin = getVin() ?: return
        launchUnit {
            // The state returned here drives every later step. It is passed to
            // onEligibilityChanged and setFenriTixEligibility, and the two registration updates
            // then read it back through the eligibilityState field.
            userStateUseCase.invoke(vin)
                .onSuccess { getUserState ->
                    if (supportsLanveZo()) {
                        // The contract id is the first contract's id, or an empty string when the
                        // list is null or empty.
                        viewData.setContractId(getUserState.contracts?.firstOrNull()?.id ?: "")

                        presentIfCarSupportsLanveZo()
                    }
                    onEligibilityChanged(getUserState)

                    // setFenriTixEligibility must run before the two updates below, because they
                    // read the stored eligibilityState field rather than getUserState.
                    // onEligibilityChanged takes the new state directly, so it can run first.
                    setFenriTixEligibility(getUserState)

                    updateRegistrationState()

                    updateFullyRegisteredState()

                }.onFailure {
                    // On failure the error text is set. Eligibility is then forced to INELIGIBLE
                    // so the rest of the screen gets a definite state.
                    viewData.setErrorMessage(
                        UiText.Localized(StringResourceIds.fenriTix_error_load_station)
                    )

                    setFenriTixEligibility(FenriTixEligibilityState(
                        userStatus = FenriTixEligibilityState.UserStatus.INELIGIBLE
                    ))

                }

        }

    }

    // javaClass gives the runtime class, so the tag is the simple name of the actual instance. It
    // labels the error and logError calls.
    internal val tag = javaClass.simpleName
    private suspend fun getDefaultChargingSessionStatus() {
        // The session is requested with a null id. The answer drives both the view and the
        // follow-up polling or navigation chosen below.
        val result = chargingSessionUseCase(null)
        if (result.isSuccess) {
            val chargingSession = result.getOrThrow()
            viewData.setChargingSession(chargingSession)

            if (chargingSession.sessionStatus.isOnGoingSession()) {
                // The charge status is observed before the status switch, so an ongoing session
                // starts showing vehicle status even when polling also starts below.
                observeVehicleStatus()
            }

            // CREATED and WAITING_TO_START start the active-session poll, and WAITING_TO_STOP
            // starts the stopping poll. Ending or failed states clear the cached active session id
            // with an empty string before a summary or an error is shown. Statuses not listed only
            // update the view.
            when (chargingSession.sessionStatus) {
                SessionStatus.CREATED,
                SessionStatus.WAITING_TO_START,
                -> pollingForActiveSession(chargingSession)

                SessionStatus.WAITING_TO_STOP -> {
                    pollUntilSessionStopped(chargingSession)
                }

                SessionStatus.STOPPED, SessionStatus.CANCELLED -> {
                    cacheActiveBradeRelSessionIdUseCase("")
                    mapRouter.openChargingSummary(chargingSession, viewData.region)
                }

                SessionStatus.STOP_FAILED -> viewData.setStopFailedDialog(true)
                SessionStatus.FAILED, SessionStatus.UNKNOWN -> {
                    cacheActiveBradeRelSessionIdUseCase("")
                    viewData.setShowErrorDialog(true)
                }

                else -> Unit
            }
        }
        // A failed lookup is only logged. No dialog is shown, and the view keeps the session it
        // had.
        if (result.exceptionOrNull() != null) {
            error(tag, "getChargingSession failed")
        }
    }

    // Same shape as pollUntilSessionStopped, but collected by ActiveSessionCollector. Upstream
    // errors show the error dialog, and null polls are skipped.
    private fun pollingForActiveSession(chargingSession: ChargingSession) {
        launchUnit {
            pollActiveChargingSessionUseCase(chargingSession.sessionId).catch {
                viewData.setShowErrorDialog(true)
            }.filterNotNull().collect(ActiveSessionCollector(this@CarLocatorOrchestratorImpl))
        }
    }

    override fun showMapTab(screenName: MapTabScreen) {
        // Without a selected VIN nothing happens, not even analytics. The invoice setup screen
        // opens first, then the tap is recorded: drawer and activation banner taps go to the map
        // analytics with the screen name, and station details taps go to the station details
        // analytics.
        getVin()?.let {
            mapRouter.openInvoiceSetup(it)
            when (screenName) {
                MapTabScreen.MAP_TAB_DEFAULT_DRAWER, MapTabScreen.MAP_TAB_ACTIVATION_BANNER -> analytics.trackInvoiceStep(
                    screenName
                )
                MapTabScreen.MAP_TAB_STATION_DETAILS -> stationDetailsViewAnalytics.trackContinueInvoice()
            }
        }
    }

    fun updateFullyRegisteredState() {
        // All four checks must pass. With eligibilityState still null every check fails and the
        // user is shown as not fully set up. A REGISTERED user with a payment method but no
        // invoice also gives false.
        val hasPaymentMethod = eligibilityState?.hasPaymentMethod ?: false
        val hasInvoice = eligibilityState?.hasInvoice ?: false
        val isFullyRegistered =
            supportsFenriTixForFullySetupUsers.invoke() && eligibilityState?.userStatus == FenriTixEligibilityState.UserStatus.REGISTERED && hasPaymentMethod && hasInvoice

        viewData.setFullySetupUser(isFullyRegistered)
    }

    override fun hideBanner() {
        // Goes through onBackPressed, so tariffs and the car location are cleared and the base
        // back handling runs. Its Boolean result is dropped.
        onBackPressed()
    }

    // Unlike the default stopping poll, this one takes no session id. It polls
    // pollBradeRelStatusUseCase and feeds the same StoppingSessionCollector.
    // getDanaosChargingSessionStatus and danaosStopCharging start it.
    fun pollingForStoppingDanaosSession() {
        launchUnit {
            // As with the active session poll, only upstream errors reach the error dialog.
            pollBradeRelStatusUseCase()
                .catch { viewData.setShowErrorDialog(true) }
                .filterNotNull()
                .collect(StoppingSessionCollector(this@CarLocatorOrchestratorImpl))
        }
    }

    override fun dismissRegistrationIntro() {
        // Acts on the stop-failed dialog: it records that stopping was cancelled and closes the
        // dialog without retrying. clearSelectedStation is the retrying counterpart.
        analytics.trackStopChargingCancelled()
        viewData.setStopFailedDialog(false)
    }

    fun onEligibilityChanged(eligibilityState: FenriTixEligibilityState) {
        // Needs a VIN for the registration intro. The flag is reset before navigating, so repeated
        // ELIGIBLE updates open the intro only once.
        getVin()?.also {
            val isEligible = eligibilityState.userStatus == FenriTixEligibilityState.UserStatus.ELIGIBLE
            if (isLoading && isEligible) {
                isLoading = false
                mapRouter.openRegistrationsIntro(it)
            }
        }
    }

    override fun refreshStations() {
        // Only a non-null location from the provider is pushed; otherwise the view keeps its last
        // location.
        locationConfig.location?.let { viewData.setLocation(it) }
    }

    fun searchStationsWithBoundingBox(bounds: MapBounds, cameraPositionState: CameraPositionState?) {
        // The task takes the camera state first and the bounds second, the reverse of this
        // method's parameter order.
        launchUnit {
            searchStationsWithBoundingBoxTask(cameraPositionState, bounds)
        }
    }

    override fun clearSelectedStation() {
        // Retry path of the stop-failed dialog. It records the retry, closes the dialog, then
        // stops again through whichever path supportsDanaos selects.
        analytics.trackRetryStopCharging()
        viewData.setStopFailedDialog(false)
        stopCharging()
    }

    // The pending debounced search from updateVisibleRegion. Each call cancels the previous job
    // before storing its own.
    private var job: Job? = null
    override fun searchStationsInArea(
        centerLocation: CameraUpdateRequest?,
        radius: Long,
        composeCameraPositionState: CameraPositionState?,
    ) {
        // A missing eligibility state counts as ELIGIBLE here, so isUserRegistered stays false
        // until eligibility has loaded as REGISTERED.
        val userStatus = this@CarLocatorOrchestratorImpl.eligibilityState?.userStatus
            ?: FenriTixEligibilityState.UserStatus.ELIGIBLE

        val vin = getVin()
        if (vin != null) {
            val isUserRegistered = userStatus == FenriTixEligibilityState.UserStatus.REGISTERED

            launchUnit {
                // With dynamic filters there is no result callback here. New selections reach
                // onDynamicFiltersChanged only through observeDynamicFiltersSelection.
                if (supportsDynamicFilters()) {
                    mapRouter.openDynamicFilters(vin)
                } else {
                    // Filter results are applied only when some center and bounds are known. If
                    // both centerLocation and centerCoordinates are null, filtersState keeps its
                    // old value and the region is not refreshed.
                    mapRouter.openLegacyMapFilterSheet(isUserRegistered, filtersState, vin) { filtersResults ->
                        // Without a given location, the last known map center is used.
                        (centerLocation ?: centerCoordinates)?.also { cameraUpdateRequest ->
                            this@CarLocatorOrchestratorImpl.filtersState = filtersResults
                            // The radius and camera state used are the ones captured when the
                            // sheet opened. If a center is known but bounds is still null, the new
                            // filters are kept for the next search and nothing is searched now.
                            bounds?.let { visibleRegionBounds ->
                                updateVisibleRegion(
                                    cameraUpdateRequest,
                                    radius,
                                    composeCameraPositionState,
                                    visibleRegionBounds,
                                )
                            }
                        }
                    }
                }
            }
        }
        // Tracked even when there is no VIN and no sheet opens, using the status as it is at tap
        // time.
        analytics.trackFilterTap(
            this@CarLocatorOrchestratorImpl.eligibilityState?.userStatus ?: FenriTixEligibilityState.UserStatus.ELIGIBLE,
        )
    }

    override fun showFilters() {
        // Cached tariffs are dropped together with the station selection.
        tariffs = null
        // Also reached from onBackPressed, and from presentSelectedStationFlow whenever the
        // selected station becomes null.
        viewData.clearCarLocation()
    }

    override fun selectTabScreen(screenName: MapTabScreen) {
        // Opens the registration intro and tracks begin setup with the provider tag. That tag is
        // the Danaos tag when supportsDanaos is on and empty otherwise. showTabDeepLink also
        // routes here. Without a VIN nothing happens.
        getVin()?.let {
            mapRouter.openRegistrationsIntro(it)
            when (screenName) {
                MapTabScreen.MAP_TAB_DEFAULT_DRAWER, MapTabScreen.MAP_TAB_ACTIVATION_BANNER -> analytics.trackBeginSetup(
                    screenName, getProviderTag(),
                )
                MapTabScreen.MAP_TAB_STATION_DETAILS -> stationDetailsViewAnalytics.trackBeginSetup(getProviderTag())
            }
        }
    }

    var locationUpdatesDisposable: Job? = null
    var stationsDisposable: Any? = null

    fun setFenriTixEligibility(eligibilityState: FenriTixEligibilityState) {
        // The only writer of eligibilityState. Map tab analytics fire only for REGISTERED and
        // ELIGIBLE. INELIGIBLE, including the state forced after a failed load, and DISABLED are
        // stored and shown without tracking.
        this.eligibilityState = eligibilityState

        if (eligibilityState.userStatus == FenriTixEligibilityState.UserStatus.REGISTERED ||
            eligibilityState.userStatus == FenriTixEligibilityState.UserStatus.ELIGIBLE
        ) {
            analytics.trackMapTabFenriTixMap(userStatus = eligibilityState.userStatus)
        }
        viewData.setEligibilityState(eligibilityState)
    }

    fun getChargingSessionStatus() {
        // The start paths call this after a successful start to pick up the new session.
        launchUnit {
            // The flag decides whether the Danaos session or the default charging session is
            // checked.
            if (supportsDanaos.invoke()) getDanaosChargingSessionStatus() else getDefaultChargingSessionStatus()
        }
    }

    override fun hideFilters() {
        // Opens map type selection and tracks a settings tap; filter state is not touched.
        mapRouter.openMapTypeSelection()
        analytics.trackSettingsTap()
    }

    suspend fun getMarket(): String {
        // Returns the market text for the selected VIN, or an empty string when there is none.
        // Callers pass the result to FenriTixVehicleMarketCode.mapFromString or compare it with
        // "TW".
        val vin = getVin()
        return if (vin != null) {
            marketUseCase.invoke(vin)
        } else {
            ""
        }
    }

    fun presentMarketType() {
        // The market is fetched inside the launched block because getMarket suspends.
        launchUnit {
            val market = getMarket()
            val vehicleMarketCode = FenriTixVehicleMarketCode.mapFromString(market)
            viewData.setVehicleMarket(vehicleMarket = vehicleMarketCode)
        }
    }

    fun presentLanveZoStatusBanner() {
        launchUnit {
            // Only a successful result changes the banner flag; a failure leaves the view as it
            // was. handlePnCStatus and showDetailedFilter both call this to read the stored
            // visibility again.
            val result = shouldShowBannerUseCase.invoke()
            result.onSuccess { isVisible ->
                viewData.setShowLanveZoBanner(showLanveZoBanner = isVisible)
            }
        }
    }

    override fun selectStation(evsLocation: EVSLocation?) {
        // A null station does nothing at all, including analytics. Otherwise the station is
        // selected and shown, and its tariffs are requested in the background. The tap is then
        // tracked, with a missing status counted as ELIGIBLE.
        evsLocation ?: return
        talviTecUseCase.invoke(stationId = evsLocation.id)
        viewData.setSelectedLocation(location = evsLocation)
        getTariffs(evsLocation)

        val userType = eligibilityState?.userStatus
            ?: FenriTixEligibilityState.UserStatus.ELIGIBLE

        analytics.trackMultipleStationsItemTap(userType)
        stationDetailsViewAnalytics.trackUserStatus(userType)
    }

    fun stopCharging() {
        // Reached from the stop confirmation in refreshChargingSession and from the retry in
        // clearSelectedStation.
        launchUnit {
            // Danaos sessions are stopped through the Danaos service; otherwise the default stop
            // runs.
            if (supportsDanaos()) {
                danaosStopCharging()
            } else {
                defaultStopCharging()
            }
        }
    }

    fun getConnectorIds(station: EVSLocation): List<String> {
        // Collects connector ids across all EVSEs, in order: EVSEs holding connectors a, b and c
        // give [a, b, c]. getDanaosTariffs sends this list with its tariff request.
        return station.evses.flatMap { evses ->
            evses.connectors.map { connectors ->
                connectors.id
            }
        }
    }

    override fun showChargingDisclaimer() {
        // Opens the charging sessions list and tracks a charge history tap; without a VIN neither
        // happens.
        getVin()?.let {
            mapRouter.openChargingSessions(vin = it)
            analytics.trackChargeHistoryTap()
        }
    }

    override fun stopChargingSession(sessionId: String?) {
        // A null id is ignored. The id is saved as dismissed, so presentLastChargingSession skips
        // a latest session with the same id. The view is not refreshed here.
        sessionId ?: return
        launchUnit {
            saveDismissedSessionIdUseCase.invoke(sessionId = sessionId)
        }
    }

    fun getEnabledBrandCodes(brands: List<Brand>?): List<String> {
        // Keeps only selected brands: brand A selected and brand B not selected give ["A"], and a
        // null list gives an empty list. searchStations uses it only when the detailed filter flag
        // is on.
        return brands?.filter { it.isSelected }?.map { it.code } ?: emptyList()
    }

    override fun showLanveZoBanner() {
        // Only the view flag is cleared. Unlike showDetailedFilter, nothing is saved, so the
        // banner's stored visibility is unchanged.
        viewData.setShowLanveZoBanner(showLanveZoBanner = false)
    }

    fun presentSupportsNewMapAbstractionLayer() {
        launchUnit {
            viewData.setSupportsNewMapLayer(supportsNewMapAbstractionLayer = supportsNewMapAbstractionLayer())
        }
    }

    override fun pollChargingSession(sessionId: String?) {
        sessionId ?: return
        // Retries payment for the session. Either outcome refreshes the last session card, and a
        // failure also opens the non-recoverable error screen. A null id does nothing.
        scope.launch {
            val result = retryPaymentUseCase.invoke(sessionId = sessionId)

            if (result.isSuccess) {
                presentLastChargingSession()
            }

            if (result.exceptionOrNull() != null) {
                presentLastChargingSession()
                mapRouter.openNonRecoverableError()
            }
        }
    }

    fun presentVinData() {
        // Without a VIN neither the timestamp flag nor the car coordinates are set.
        getVin()?.let { vin ->
            viewData.setSupportsLastKnownTimestamp(supportsLastKnownLocationTimestamp())

            // Null positions are filtered out, so the view sees only real coordinates and keeps
            // the last one when the source emits null.
            viewData.setCarCoordinates(carCoordinatesStatusUseCase(vin.value).filterNotNull())
        }
    }

    fun presentError(error: Throwable) {
        // An HttpException with code 404 gives "error:<its message>|code:404". Any other error
        // gives the fixed label "error:failed|code:-1".
        when {
            error is HttpException -> {
                analytics.trackUnableToChargeInitialise(
                    label = "error:${error.message}|code:${error.code()}"
                )
            }

            else -> {
                analytics.trackUnableToChargeInitialise(
                    label = "error:failed|code:-1"
                )
            }
        }
    }

    /**
     * Nothing is reset unless Danaos is supported; each cached action is then cleared with empty
     * values.
     */
    private fun clearCachedDanaosSession() {
        if (supportsDanaos()) {
            launchUnit {
                // The four caches are reset one after another with an empty charger, empty session
                // parameters and empty strings. Their results are not checked.
                cacheDanaosChargerInfoUseCase(DanaosCharger())
                saveDanaosCachedSessionParametersUseCase(
                    ChargeSessionParameters("", "", "")
                )
                cacheDanaosChargingSessionStartTimeUseCase("")
                cacheDanaosWaitToStopBradeRelUseCase("")
            }
        }
    }

    private fun toMinimumPower(power: Float): Int {
        // The power is rounded half up to a whole number before lookup, so 22.5 becomes "23" and
        // 49.4 becomes "49". MinimumPower's result is what searchStations sends as minPower.
        return MinimumPower.getDistanceThreshold(MinimumPower.fromValue("%.0f".format(power)))
    }

    private fun buildDanaosCharger(cachedEvseId:String?,selectedEvteRel: EVSLocation?):DanaosCharger{
        // A null location gives an empty name, city and street. The EVSE id is the cached charger
        // id, or empty. Capabilities come from the EVSE whose evseId equals that id, or are empty.
        // The connector label is always empty.
        val chargingStationName: String = selectedEvteRel?.name ?: ""
        val city: String = selectedEvteRel?.city ?: ""
        val evseId = cachedEvseId ?: ""
        val streetName = selectedEvteRel?.address ?: ""
        val capabilities = selectedEvteRel?.evses?.find { it.evseId == cachedEvseId }?.capabilities?: emptyList()
        return DanaosCharger(
            chargingStationName = chargingStationName,
            city = city,
            connectorLabel = "",
            evseId = evseId,
            streetName = streetName,
            capabilities = capabilities
        )
    }

    /**
     * Any failure forces the status to UNKNOWN. The analytics string is
     * "error:<message>|code:<code>" for HTTP failures, "error:<message>" otherwise, or just
     * "error:" when there is no message.
     */
    private suspend fun getLanveZoStatus() {
        lanveZoStatusUseCase().apply {
            // On success the status goes to handlePnCStatus, which stores it and decides the
            // banner and analytics.
            onSuccess { handlePnCStatus(it.status) }
            onFailure { throwable ->
                viewData.setPnCStatus(PnCStatus.UNKNOWN)
                val errorDetails = StringBuilder().apply {
                    append("error:")
                    if (throwable is HttpException) {
                        append("${throwable.localizedMessage}|code:${throwable.code()}")
                    } else {
                        append(throwable.localizedMessage ?: "")
                    }
                }.toString()
                analytics.trackPncStatusError(errorDetails)
            }
        }
    }

    override fun showDetailedFilter() {
        // The dismissal is tracked with the current plug and charge status, and true is saved
        // through saveBannerUseCase. The visibility is then read back so the view shows the stored
        // value.
        launchUnit {
            analytics.trackDismiss("status:${viewData.pnCStatus.toAnalyticsStatus()}")
            saveBannerUseCase.invoke(true)
            presentLanveZoStatusBanner()
        }
    }

    private fun presentPropulsionType() {
        getVin()?.let { vin ->
            launchUnit {
                // Failures are ignored, so viewData.propulsionType keeps its previous value for
                // the connector standards in searchStations.
                propulsionTypeUseCase(vin)
                    .onSuccess { viewData.setPropulsionType(it) }
            }
        }
    }

    override fun showLocationRationale() {
        // Clears any error text by setting UiText.Empty.
        viewData.setErrorMessage(UiText.Empty)
    }

    internal suspend fun danaosChargingSessionWithChargerData(chargingSession: ChargingSession): ChargingSession {
        // first() waits for the flow's first value, so the merge uses whatever charger is cached
        // at that moment. A null cache returns the session unchanged.
        val storedCharger = danaosChargerFlow().first()
        return if (storedCharger != null) {
            chargingSession.copy(
                charger = Charger(
                    chargingStationName = storedCharger.chargingStationName,
                    city = storedCharger.city,
                    connectorLabel = storedCharger.connectorLabel,
                    evseId = storedCharger.evseId,
                    streetName = storedCharger.streetName,
                    capabilities = storedCharger.capabilities
                )
            )
        } else chargingSession
    }

    private fun getVin(): Vin? =
        selectedVin().value

    override fun updateVisibleRegion(
        centerCoordinates: CameraUpdateRequest?,
        centerToEdgeRadiusInMts: Long,
        cameraPositionState: CameraPositionState?,
        visibleRegionBounds: MapBounds
    ) {
        // Bounds and center are stored before the debounce, so the filter sheet callback sees them
        // even if this search is cancelled.
        this.bounds = visibleRegionBounds
        this.centerCoordinates = centerCoordinates
        // Only the last call within the delay searches. Calls at 0, 200 and 400 ms leave one
        // search, starting about 900 ms in, for the third call's region.
        job?.cancel()

        job = scope.launch(Dispatchers.Main) {
            // Debounce rapid map centre changes.
            delay(500)
            // A null eligibility state falls into the else branch, so no search runs until
            // eligibility has loaded.
            when (eligibilityState?.userStatus) {
                UserStatus.ELIGIBLE,
                UserStatus.REGISTERED,
                -> {
                    // The visible bounds are searched; they replace the camera's visible region.
                    searchStationsWithBoundingBoxTask(cameraPositionState, visibleRegionBounds)
                }

                // Ineligible users get a search only when the disclaimer flag is on and the
                // disclaimer has been shown; otherwise nothing happens.
                UserStatus.INELIGIBLE -> {
                    // Check if the disclaimer is enabled in the feature flag.
                    val isDisclaimerEnabled = supportsIneligibleFenriTixUser.invoke()
                    if (!isDisclaimerEnabled) {
                        return@launch
                    }

                    // Proceed only once the disclaimer has been shown.
                    val isDisclaimerShown = disclaimerShownUseCase.invoke()
                    // Ineligible users get a radius search around the center instead of a bounding
                    // box search, and no search at all when the center is null.
                    if (isDisclaimerShown && centerCoordinates != null) {
                        searchStations(centerCoordinates, centerToEdgeRadiusInMts)
                    }
                }

                else -> {} // unknown status, do nothing
            }
        }
    }

    override fun hideOutageBanner() {
        // Needs a VIN. With Danaos the default DCS page URL is opened; otherwise the account
        // management screen opens. The tap is tracked on both paths.
        getVin()?.let {
            if (supportsDanaos()) {
                launchUnit {
                    mapRouter.openDcsDestinationUrl(
                        getDanaosWebViewUrl(DanaosWebViewPage.DEFAULT),
                    )
                }
            } else {
                mapRouter.openFenriTixAccountManagement(it)
            }
            analytics.trackAccountManagementTap()
        }
    }

    suspend fun observeRemoteStartAvailability() {
        // collect suspends for as long as the OTA flow runs, so presentIsOtaUpdateInProgress
        // launches this in its own coroutine. Without a VIN it returns at once.
        getVin()?.let { vin ->
            otaInstallation
                .observeInProgress(vin = vin)
                .collect { isOtaInProgress ->
                    viewData.setInProgress(isOtaInProgress)
                }
        }
    }

    override fun updateBatteryStatus(batteryStatus: Float) {
        // First step of stopping: tracks the stop request with the battery level and opens the
        // session dialog. The dialog's confirm path is refreshChargingSession, and its cancel path
        // is hideSearchResults.
        analytics.trackStopCharging(batteryStatus)
        viewData.setShowSessionDialog(true)
    }

    suspend fun getDanaosWebViewUrl(destination: DanaosWebViewPage): String =
        getVin()?.let { vin -> dcsUrlUseCase(vin, destination) } ?: ""

    fun presentDebtStatus() {
        getVin()?.let { vin ->
            scope.launch {
                // The region is read when the coroutine runs, not observed. A region that arrives
                // after this check does not trigger the debt lookup.
                if (viewData.region !in listOf(Region.NorthAmerica, Region.SouthAmerica)) {
                    return@launch
                }

                // Only success updates the view; a failed lookup leaves the debt flag as it was.
                isUserInDebtUseCase(vin.value)
                    .onSuccess {
                        viewData.setInDebt(it)
                    }
            }
        }
    }

    override fun showInvoice() {
        analytics.trackPromotionsTap()
        getVin()?.let {
            mapRouter.openPromotionsList(it)
        }
    }

    suspend fun danaosStartCharging() {
        // The EVSE id is the charger id last collected into viewData.chargerId, or empty. Success
        // caches the session data and reads the status again. Failure shows the error dialog,
        // which leads to retry or cancel.
        startDanaosBradeRel.invoke(evseId = viewData.chargerId.orEmpty()).also { result ->
            result
                .onSuccess {
                    cacheDanaosChargingSession(chargingSession = it)
                    getChargingSessionStatus()
                }
            if (result.exceptionOrNull() != null) {
                viewData.setShowErrorDialog(true)
            }
        }
    }

    suspend fun getDanaosChargingSessionStatus() {
        // When a long-running session is flagged, the cached session is cleared and an empty
        // session is shown, without querying the remote status.
        if (checkDanaosLongRunningSessionUseCase().value) {
            // clearCachedDanaosSession does nothing when supportsDanaos is off, but an empty
            // session is still set here.
            clearCachedDanaosSession()
            viewData.setChargingSession(chargingSession = ChargingSession())

            return
        }

        // The first value of chargerIdFlow is the id sent for the status, empty when null. Whether
        // it is empty later chooses between the stopping poll and the starting poll.
        val waitToStopSessionId = chargerIdFlow().first()
        danaosChargingStatus(waitToStopSessionId.orEmpty()).also { result ->
            result
                .onSuccess {
                    // True for any non-empty id: "abc" gives true, while null and "" give false.
                    val isChargerThere = !waitToStopSessionId.isNullOrEmpty()
                    val danaosSessionWithChargerResponse =
                        danaosChargingSessionWithChargerData(it)
                    // The EVSE id comes from the cached charger merged in above, or is empty when
                    // none is cached, and it replaces viewData.chargerId.
                    val evseId = danaosSessionWithChargerResponse.charger?.evseId.orEmpty()
                    viewData.chargerId = evseId
                    viewData.setChargingSession(
                        chargingSession = danaosSessionWithChargerResponse,
                    )

                    if (it.sessionStatus.isOnGoingSession()) {
                        // The field still holds the previous ongoing session here. It is compared
                        // before being replaced, so a change from WAITING_TO_START to ongoing
                        // fires trackChargingStarted once.
                        if (chargingSession?.sessionStatus == SessionStatus.WAITING_TO_START) {
                            analytics.trackChargingStarted()
                        }
                        chargingSession = it
                        cacheDanaosChargingSessionStartTimeUseCase(it.startTime)
                        observeVehicleStatus()
                    }

                    // An IN_PROGRESS answer is shown with a substitute status. With a non-empty id
                    // it becomes WAITING_TO_STOP plus the stopping poll; with an empty id it
                    // becomes WAITING_TO_START plus the active poll. This overrides the view set
                    // just above.
                    if (it.sessionStatus == SessionStatus.IN_PROGRESS) {
                        if (isChargerThere) {
                            viewData.setChargingSession(
                                chargingSession =
                                it.copy(
                                    sessionStatus =
                                    SessionStatus.WAITING_TO_STOP,
                                ),
                            )
                            pollingForStoppingDanaosSession()
                        } else {
                            viewData.setChargingSession(
                                chargingSession =
                                it.copy(
                                    sessionStatus =
                                    SessionStatus.WAITING_TO_START,
                                ),
                            )
                            pollingForActiveDanaosSession()
                        }
                    } else if (it.sessionStatus == SessionStatus.STOPPED) {
                        // STOPPED goes to the summary with a computed duration; hasError false
                        // keeps that duration.
                        navigateToDanaosSessionSummeryView(it, hasError = false)
                    } else if (listOf(SessionStatus.CPO_ERROR, SessionStatus.ERROR)
                            .contains(it.sessionStatus)
                    ) {
                        // On CPO_ERROR or ERROR, a non-empty id keeps polling for the stop, while
                        // an empty id shows the error dialog. Other statuses only update the view.
                        if (isChargerThere) {
                            pollingForStoppingDanaosSession()
                        } else {
                            viewData.setShowErrorDialog(true)
                        }
                    }
                }.onFailure {
                    // Failures are only logged, and the view keeps its session.
                    error(tag, "getDanaosChargingSessionStatus failed ${it.message}")
                }
        }
    }

    fun getRegionType() {
        // Each region emission replaces the view's region, and a null region is shown as
        // Region.Unknown. Region checks elsewhere read viewData.region at the time they run.
        observe(region()) { region ->
            viewData.setRegion(region ?: Region.Unknown)
        }
    }

    fun refreshFeatureFlags() {
        // Flags are read once per call, at the end of onStart. supportsFenriTixInvoice is called
        // directly here, not through the lazily cached filterByChargingSockets.
        viewData.setSupportsAutoCharge(supportsAutoCharge())
        viewData.setSupportsInvoice(supportsFenriTixInvoice())
        viewData.setSupportsPromotions(supportsPromotions())
        viewData.setDanaosSupported(supportsDanaos())
    }

    override fun showLoading() {
        // Opens directions to the first station in viewData.locations; with no stations nothing
        // happens.
        viewData.locations.firstOrNull()?.let { evsLocation ->
            val destinationCoordinates = evsLocation.coordinates
            mapRouter.openDirections(
                destinationCoordinates.latitude,
                destinationCoordinates.longitude,
            )
        }
    }

    fun getSupportsRemoteStartStop() {
        launchUnit {
            viewData.setSupportsCharging(supportsFenriTixStartAndStop())
        }
    }

    override fun hideLoading() {
        // Only tracks a cluster marker tap, with a missing status counted as ELIGIBLE.
        val userStatus = eligibilityState?.userStatus ?: FenriTixEligibilityState.UserStatus.ELIGIBLE

        analytics.trackStationsClusterMarkerTap(userStatus)
    }

    override fun moveCameraToLocation(
        latLng: LatLng?,
        positionState: CameraPositionState?,
        zoomLevel: Float
    ) {
        // Either null argument makes this a no-op. The animation runs on Dispatchers.Main, where
        // the map camera state is driven.
        if (latLng == null || positionState == null) return
        scope.launch(Dispatchers.Main) {
            positionState.animate(CameraUpdateFactory.newLatLngZoom(latLng, zoomLevel))
        }
    }

    fun getTariffs(evsLocation: EVSLocation) {
        // Cleared before the launch so tariffs from a previously selected location are never kept.
        // They stay null if the request fails.
        tariffs = null
        scope.launch {
            // With Danaos, the Danaos tariffs are fetched in their own coroutine and this one
            // returns at once. Otherwise the default use case gets the station id and the default
            // locale's language, for example "en".
            if (supportsDanaos.invoke()) {
                getDanaosTariffs(evsLocation)
                return@launch
            }
            tariffsUseCase(
                    evsLocation.id,
                    Locale.getDefault().language,
                )
                .onSuccess { result -> tariffs = result }
        }
    }

    fun observeDynamicFiltersSelection() {
        // Each emitted selection is handed to onDynamicFiltersChanged, which restarts the filter
        // job.
        observe(dynamicFiltersSelection()) { dynamicFilters ->
            onDynamicFiltersChanged(dynamicFilters)
        }
    }

    override fun openDirections() {
        // Only tracks a zoom-to-car tap.
        analytics.trackZoomToCar()
    }

    /**
     * Produces one identifier per connector across all EVSEs. For example, two EVSEs with 2 and 1
     * connectors give 3 entries, and no EVSEs give an empty list. The power is null when a
     * connector has no power value.
     */
    fun EVSLocation.getPriceIdentifiers(): List<PriceIdentifier> {
        return evses.flatMap { evs ->
            evs.connectors.map { connector ->
                PriceIdentifier(
                    chargePoint = connector.id,
                    powerType = connector.powerType,
                    power = connector.power?.toInt(),
                )
            }
        }
    }

    fun presentIfCarSupportsLanveZo() {
        launchUnit {
            // When the flag is off, nothing is loaded.
            if (!supportsLanveZo()) {
                return@launchUnit
            }
            val result = vehiclePcidUseCase()
            // A blank PCID marks the car as not supporting plug and charge and loads no status. A
            // non-blank one is kept in pcid for the settings screen, and the status is fetched.
            result.onSuccess { pcid ->
                viewData.setCarSupportsLanveZo(pcid.isNotBlank())
                if (pcid.isNotBlank()) {
                    this@CarLocatorOrchestratorImpl.pcid = pcid
                    getLanveZoStatus()
                }
            }
            // A failure also marks the car unsupported. It reports "error:<message>|code:<code>"
            // for HTTP errors or "error:<message>" otherwise, with an empty message when there is
            // none.
            result.exceptionOrNull()?.let {
                viewData.setCarSupportsLanveZo(false)
                val errorMessage =
                    if (it is HttpException) {
                        "${it.localizedMessage}|code:${it.code()}"
                    } else {
                        it.localizedMessage ?: ""
                    }
                analytics.trackPcidError("error:$errorMessage")
            }
        }
    }

    override fun showPromotions() {
        // The tap is tracked first with the current status, then the status picks the screen.
        val status = "status:${viewData.pnCStatus.toAnalyticsStatus()}"
        analytics.trackLanveZoTap(status)
        when (viewData.pnCStatus) {
            PnCStatus.PNC_AVAILABLE -> {
                mapRouter.openLanveZoActivation()
            }
            PnCStatus.PROVISIONING_IN_PROGRESS,
            PnCStatus.CERTIFICATE_DELIVERY_PENDING,
            PnCStatus.CERTIFICATE_DELIVERY_FAILED -> {
                mapRouter.openLanveZoStatusTimeline(
                    activationStatus = viewData.pnCStatus.name
                )
            }
            PnCStatus.CERTIFICATE_INSTALLED -> {
                // Uses the PCID stored by presentIfCarSupportsLanveZo, which is still empty if it
                // never loaded, and needs a VIN.
                getVin()?.let { mapRouter.openLanveZoSettings(pcid, it) }
            }
            PnCStatus.PROVISIONING_FAILED -> {
                mapRouter.openLanveZoProvisionalFailure()
            }
            PnCStatus.UNKNOWN -> {
                mapRouter.openLanveZoUnknownStatusError()
            }
            // PNC_UNAVAILABLE opens nothing; only the tap is tracked.
            PnCStatus.PNC_UNAVAILABLE -> Unit
        }
    }

    override fun hideSearchResults() {
        // Cancel path of the stop confirmation dialog: tracks the cancel and closes the dialog
        // without stopping.
        analytics.trackCancelStopChargingTap()
        viewData.setShowSessionDialog(false)
    }

    suspend fun navigateToDanaosSessionSummeryView(session: ChargingSession, hasError: Boolean) {
        // The raw session is shown first. The cached parameters and wait-to-stop id are then
        // cleared. The charger cache is read before it is cleared at the end, because the enriched
        // summary needs its fields.
        viewData.setChargingSession(session)
        // Reset the cached Danaos session data before showing the summary
        saveDanaosCachedSessionParametersUseCase(ChargeSessionParameters("", "", ""))
        cacheDanaosWaitToStopBradeRelUseCase("")
        val danaosCharger = danaosChargerFlow().firstOrNull()
        // Without a cached charger, the session goes to the summary as is. With one, the duration
        // is 0 when hasError is true and is otherwise computed from the start and end times.
        val enrichedSession =
            danaosCharger?.let {
                session.copy(
                    durationInSeconds = if (hasError) 0L else getSessionDurationSeconds(session),
                    charger =
                        Charger(
                            it.chargingStationName,
                            it.city,
                            it.connectorLabel,
                            it.evseId,
                            it.streetName,
                            it.capabilities,
                        ),
                )
            } ?: session
        mapRouter.openChargingSummary(enrichedSession, viewData.region, hasError)
        cacheDanaosChargerInfoUseCase(DanaosCharger())
    }
    fun presentIsOtaUpdateInProgress() {
        launchUnit {
            observeRemoteStartAvailability()
        }
    }

    suspend fun danaosStopCharging() {
        // On success, the stop session's id and start time are cached, the view shows
        // WAITING_TO_STOP and the stopping poll starts. On failure, the label follows
        // presentError's format, so an HttpException with code 503 gives
        // "error:<message>|code:503", and the stop-failed dialog opens.
        stopDanaosBradeRel()
            .onSuccess { stopSession ->
                cacheDanaosWaitToStopBradeRelUseCase(stopSession.sessionId)
                cacheDanaosChargingSessionStartTimeUseCase(stopSession.startTime)
                viewData.setChargingSession(
                    stopSession.copy(sessionStatus = SessionStatus.WAITING_TO_STOP)
                )
                pollingForStoppingDanaosSession()
            }
            .onFailure {
                when (it) {
                    is HttpException ->
                        analytics.trackUnableToStopCharging(
                            "error:${it.message}|code:${it.code()}"
                        )
                    else -> analytics.trackUnableToStopCharging("error:failed|code:-1")
                }
                viewData.setStopFailedDialog(true)
            }
    }

    fun updateRegistrationState() {
        // True whenever the flag is on and the user is REGISTERED, without looking at payment
        // method or invoice. A null eligibility state gives false.
        viewData.setNonFullySetupUser(
            isNonFullySetupUser =
                supportsFenriTixForFullySetupUsers() &&
                    eligibilityState?.userStatus ==
                        FenriTixEligibilityState.UserStatus.REGISTERED
        )
    }
    override fun showRegistrationIntro() {
        // Opens scan to charge for the VIN and tracks the QR tap; without a VIN nothing happens.
        getVin()?.let {
            mapRouter.openScanToCharge(it)
            analytics.trackScanQrCodeTap()
        }
    }

    fun presentChargingSessions() {
        // The view gets the VIN flow itself with nulls removed, so it follows VIN changes, unlike
        // the getVin snapshots.
        viewData.setVin(selectedVin().filterNotNull())
    }

    /**
     * Executes the GetDanaosTariffs UseCase to fetch the list of tariffs for Danaos flow
     * @param evsLocation The EVSLocation object to pass identifiers
     */
    fun getDanaosTariffs(
        evsLocation: EVSLocation
    ) {
        scope.launch {
            // Language and country both come from the default locale. The connector ids come from
            // getConnectorIds, so the request covers every connector of the station.
            danaosTariffsUseCase(
                language = Locale.getDefault().language,
                country = Locale.getDefault().country,
                getConnectorIds(evsLocation)
            ).onSuccess { danaosTariffs ->
                val connectorTariffs = mutableListOf<ConnectorTariff>()
                val evsTariffs = mutableListOf<EvsTariffs>()

                // Grouping identifiers by chargePoint
                val groupedIdentifiers = evsLocation.getPriceIdentifiers()
                    .groupBy { identifier ->
                        identifier.chargePoint?.substringBefore('*')
                    }

                // Identifiers are grouped by the text before the first '*' of the connector id,
                // and one EvsTariffs is added per group. For connector ids X*AC*22*1 and X*AC*22*2
                // the group is X. Each id is matched against tariffs whose key
                // chargePoint*powerType*power equals X*AC*22, the id without its last segment. An
                // id with no '*' is its own group and key, and a null id matches nothing.
                groupedIdentifiers.forEach { (chargePoint, identifiersList) ->
                    identifiersList.forEach { identifier ->
                        // Find the Danaos tariff whose chargePoint*powerType*power key matches the identifier
                        val danaosTariff = danaosTariffs.find { danaosTariff ->
                            val danaosKey = "${danaosTariff.priceIdentifier?.chargePoint}" +
                                    "$DANAOS_CHARGE_POINT_IDENTIFIER" + // chargePointId*
                                    "${danaosTariff.priceIdentifier?.powerType}" +
                                    "$DANAOS_CHARGE_POINT_IDENTIFIER" + // powerType*
                                    "${danaosTariff.priceIdentifier?.power}" // powerLevel
                            danaosKey == identifier.chargePoint?.substringBeforeLast('*')
                        }

                        // Only the first matching tariff is used, and only its descriptor becomes
                        // the price. Connectors without a match are left out, so a group can end
                        // up with an empty connector list.
                        danaosTariff?.let {
                            connectorTariffs.add(
                                ConnectorTariff(
                                    identifier.chargePoint,
                                    Price(description = it.tariffDescriptor, null)
                                )
                            )
                        }
                    }

                    // Add the charging tariff for the location
                    evsTariffs.add(
                        EvsTariffs(
                            uid = chargePoint,
                            connectors = connectorTariffs.toList()
                        )
                    )
                    // The list is reused across groups. toList above takes a copy first, so
                    // clearing the list here does not empty the group just added.
                    connectorTariffs.clear()
                }

                // The whole tariff set is replaced only on success. On failure the error is logged
                // and tariffs stays as it was, which is null after getTariffs.
                tariffs = Tariffs(evs = evsTariffs)
            }.onFailure {
                error(tag, "onFailure  getDanaosTariffs ${it.stackTraceToString()}")
            }
        }
    }

    /**
     * Presents the last charged station details when the region is North or South America
     * and the feature flag is enabled.
     */
    private fun presentLastChargedStationDetails() {
        launchUnit {
            // viewData.region is read once when the coroutine runs, so the date visibility is not
            // recomputed when the region arrives later.
            val isBradeRelVisible =
                listOf(Region.NorthAmerica, Region.SouthAmerica).contains(viewData.region) && supportsFenriTixStartAndStop.invoke()
            viewData.setShowLastChargedDate(isBradeRelVisible)
        }
    }

    /**
     * @return the tracking value of the provider
     */
    private fun getProviderTag(): String {
        return if (supportsDanaos()) DANAOS_PROVIDER_TAG else ""
    }

    /**
     * Attempts to trigger the ZalriNiaUseCase to fetch the walking time to the car
     * We need to listen to the change in the UseCase
     */
    private fun sendVinToStatus() {
        // Without a VIN the walking time is never set.
        getVin()?.let {
            viewData.setWalkingTime(walkingTimeToCarUseCase(it.value))
        }
    }

    /**
     * Retries starting the charge after a failure
     */
    override fun dismissErrorDialog() {
        analytics.trackRetryChargeInitialise()
        // The dialog is closed before the retry, so a failed retry shows it again through the
        // start path's own error handling.
        viewData.setShowErrorDialog(false)
        retryStartCharging()
    }

    /**
     * Handles the selection of a station marker: moves the map to the given coordinates,
     * loads the station details and tracks the tap when a single station is shown
     * @param coordinates the coordinates of the station
     * @param zoomLevel to bring the map to
     * @param stationId The id of the station
     */
    override fun showStationDetails(
        coordinates: Coordinates?,
        zoomLevel: Float,
        stationId: String?
    ) {
        coordinates ?: return
        // The camera moves even when the station id is null; a non-null id is also selected
        // through talviTecUseCase.
        viewData.moveCamera(coordinates, zoomLevel)

        stationId?.let {
            launchUnit {
                talviTecUseCase(it)
            }
        }

        // Exactly one station must sit at these coordinates, compared with ==. None or two matches
        // skip both analytics calls.
        if (viewData.locations.count { it.coordinates == coordinates } != 1) return
        analytics.trackStationMarkerTap(
            eligibilityState?.userStatus ?: FenriTixEligibilityState.UserStatus.ELIGIBLE
        )

        stationDetailsViewAnalytics.trackUserStatus(
            eligibilityState?.userStatus ?: FenriTixEligibilityState.UserStatus.ELIGIBLE
        )
    }

    override fun onBackPressed(): Boolean {
        // Clears tariffs and the car location before the base back handling decides the result.
        showFilters()
        return super.onBackPressed()
    }

    // Starts the screen's work in order. The VIN flow, map layer flag, region observation and
    // dynamic filters come first, followed by the VIN-based presenters, eligibility, OTA, units,
    // debt and selected station. Presenters that test the region read viewData.region when their
    // coroutine runs, after getRegionType has started observing it. Feature flags are pushed last.
    override fun onStart() {
        super.onStart()
        presentChargingSessions()
        presentSupportsNewMapAbstractionLayer()
        getRegionType()
        observeDynamicFiltersSelection()
        presentPropulsionType()
        presentMarketType()
        presentLastChargedStationDetails()
        presentVinData()
        refreshVehicleTitle()
        sendVinToStatus()
        updateMapCenter()
        updateChargingFlow()
        loadFenriTixEligibility()
        getSupportsRemoteStartStop()
        presentIsOtaUpdateInProgress()
        observeUnitSystem()
        presentDebtStatus()
        presentSelectedStationFlow()
        viewData.setLanveZoSupported(supportsLanveZo())
        launchUnit {
            // collectLatest keeps viewData.chargerId equal to the newest charger id, which the
            // start paths and cacheDanaosChargingSession read.
            chargerIdFlow().collectLatest { chargerId ->
                viewData.chargerId = chargerId
            }
        }
        refreshFeatureFlags()
    }

    override fun clearSearchResults() {
        getVin()?.let {
            // Opens the charging disclaimer for the VIN; without a VIN nothing happens.
            mapRouter.openChargingDisclaimer(
                it
            )
        }
    }

    /**
     * Method to present the public charging activation banner's visibility
     */
    private fun updateChargingFlow() {
        // Hands the banner visibility flow to the loading visibility; showTalviTec later replaces
        // it with a flow of false.
        viewData.setLoadingVisible(activationBannerVisibilityFlow())
    }

    /**
     * Method to handle default start charging use case
     */
    private suspend fun defaultStartCharging() {
        val vin = getVin() ?: return
        // Starts with the connector from viewData.chargerId and the first contract id as payment
        // option, each empty when missing, and no coupon. Without a VIN it returns before anything
        // is shown.
        val startChargingResponse = startChargingSessionUseCase(
            connectorId = viewData.chargerId.orEmpty(),
            vin = vin.value,
            paymentOptionId = eligibilityState?.contracts?.firstOrNull()?.id.orEmpty(),
            regionType = viewData.region,
            couponId = null
        )
        // A failure sets the error flag, which enables the retry path, and reports the error.
        startChargingResponse.exceptionOrNull()?.let {
            viewData.setShowErrorDialog(true)
            presentError(it)
        }
        if (startChargingResponse.isSuccess) {
            getChargingSessionStatus()
        }
    }

    /**
     * Called when the payment button is clicked.
     * Opens the payment flow where it is supported and tracks the payment step.
     * @param screenName The name of the tab where the payment is being initiated
     * see [MapTabScreen] for allowed screen names
     */
    override fun onAddPaymentMethodClick(screenName: MapTabScreen) {
        launchUnit {
            val vin = getVin() ?: return@launchUnit
            // North and South America always open the payment flow. Other regions open it only
            // when the market is "TW" and the Taiwan flag is on.
            if (listOf(Region.NorthAmerica, Region.SouthAmerica).contains(viewData.region)) {
                mapRouter.openVisaPayment(vin)
            } else {
                val market = getMarket()
                if (market == "TW" && supportsFenriTixTaiwanV2()) {
                    mapRouter.openVisaPayment(vin)
                }
            }
            // The step is tracked whether or not the payment flow opened. A region outside the
            // Americas with a market other than "TW" opens nothing but is still tracked.
            when (screenName) {
                MapTabScreen.MAP_TAB_STATION_DETAILS -> stationDetailsViewAnalytics.trackContinuePayment()
                MapTabScreen.MAP_TAB_DEFAULT_DRAWER,
                MapTabScreen.MAP_TAB_ACTIVATION_BANNER -> analytics.trackPaymentStep(screenName)
            }
        }
    }

    override fun showTalviTec() {
        launchUnit {
            // The banner is hidden in the view at once with a constant false flow. The cached
            // visibility is saved afterwards, and a failed save is only logged.
            viewData.setLoadingVisible(flowOf(false))
            cacheFenriTixActivationBannerVisibilityUseCase(false)
                .onFailure {
                    logError(tag, "Error in caching Public Charging Activation Card Banner visibility: ")
                }
            // A null eligibility state is tracked as a default FenriTixEligibilityState.
            analytics.trackDismissPrompt(eligibilityState ?: FenriTixEligibilityState())
        }
    }

    private suspend fun defaultStopCharging() {
        // The session id comes from viewData.sessionId, empty when missing.
        val stopResult = stopChargingSessionUseCase(viewData.sessionId.orEmpty())
        stopResult.exceptionOrNull()?.let { throwable ->
            if (throwable is HttpException) {
                analytics.trackUnableToStopCharging("error:${throwable.message}|code:${throwable.code()}")
            } else {
                analytics.trackUnableToStopCharging("error:failed|code:-1")
            }
            viewData.setStopFailedDialog(true)
        }
        // On failure, getOrElse returns from the whole method after the analytics and dialog
        // above. On success, the returned id is looked up again, and a failed lookup leaves the
        // view unchanged.
        val sessionId = stopResult.getOrElse { return }
        chargingSessionUseCase(sessionId).onSuccess { session ->
            // Shown as stopping until polling sees the session end
            val stoppingSession = session.copy(sessionStatus = SessionStatus.WAITING_TO_STOP)
            viewData.setChargingSession(stoppingSession)
            pollUntilSessionStopped(stoppingSession)
        }
    }

    private fun cacheDanaosChargingSession(chargingSession: ChargingSession) {
        launchUnit {
            // The charger is built from the current charger id and selected station. The session
            // parameters hold the session id, the charger id and the first contract id.
            cacheDanaosChargerInfoUseCase(buildDanaosCharger(viewData.chargerId, viewData.getSelectedLocation()))
            saveDanaosCachedSessionParametersUseCase(
                ChargeSessionParameters(
                    chargingSession.sessionId,
                    viewData.chargerId,
                    eligibilityState?.contracts?.firstOrNull()?.id
                )
            )
            cacheDanaosChargingSessionStartTimeUseCase(chargingSession.startTime)
        }
    }

    override fun openTabScreen(screenName: MapTabScreen) {
        // Needs a VIN. With Danaos the DCS contract page opens; without it nothing opens, but the
        // step is still tracked.
        getVin() ?: return
        if (supportsDanaos())
            launchUnit {
                mapRouter.openDcsUrl(getDanaosWebViewUrl(DanaosWebViewPage.CONTRACT))
            }
        when (screenName) {
            MapTabScreen.MAP_TAB_DEFAULT_DRAWER,
            MapTabScreen.MAP_TAB_ACTIVATION_BANNER,
            -> {
                analytics.trackChargingKeyStep(screenName)
            }

            MapTabScreen.MAP_TAB_STATION_DETAILS -> {
                stationDetailsViewAnalytics.trackContinueChargingKey()
            }
        }
    }

    fun isRegisteredForFenriTix(eligibilityState: FenriTixEligibilityState): Boolean {
        // Needs start/stop or Danaos support, plus a REGISTERED user with both a payment method
        // and an RFID. For example, a registered user without an RFID gives false.
        return (supportsFenriTixStartAndStop() || supportsDanaos()) &&
                eligibilityState.userStatus == FenriTixEligibilityState.UserStatus.REGISTERED &&
                eligibilityState.hasPaymentMethod &&
                eligibilityState.hasRfid
    }

    override fun showTabDeepLink(screenName: MapTabScreen?) {
        // A null screen name does nothing; otherwise it behaves as selectTabScreen.
        screenName?.let { selectTabScreen(it) }
    }

    private fun pollingForActiveDanaosSession() {
        launchUnit {
            // The empty catch ends the poll quietly on an upstream error, with no dialog, unlike
            // the other polls.
            pollBradeRelStatusUseCase()
                .catch { }
                .filterNotNull()
                .collect(ActiveDanaosSessionCollector(this@CarLocatorOrchestratorImpl))
        }
    }

    override fun hideMap() {
        // Only a non-null location chosen in search is stored as the last known location. The
        // search bar tap is tracked right away, with a missing status counted as ELIGIBLE.
        mapRouter.searchFenriTix { _, location -> location?.let { viewData.setLastKnownLocation(it) } }
        val userStatus = eligibilityState?.userStatus
            ?: FenriTixEligibilityState.UserStatus.ELIGIBLE
        analytics.trackSearchBarTap(userStatus)
    }

    fun handlePnCStatus(status: PnCStatus) {
        // UNKNOWN and PNC_UNAVAILABLE turn plug and charge off and store the status, then return
        // before analytics. Every other status is tracked.
        when (status) {
            PnCStatus.UNKNOWN,
            PnCStatus.PNC_UNAVAILABLE,
            -> {
                viewData.setSupportsPnC(false)
                viewData.setPnCStatus(status)
                return
            }

            else -> presentLanveZoStatusBanner()
        }
        // Reached for every other status. The banner visibility is refreshed, then plug and charge
        // is turned on and the status stored before the analytics call.
        viewData.setSupportsPnC(true)
        viewData.setPnCStatus(status)
        analytics.trackLanveZo("status:" + status.toAnalyticsStatus())
    }

    override fun refreshChargingSession() {
        // Confirm path of the stop dialog. A missing battery level is tracked as 0, the dialog
        // closes, and stopCharging picks the Danaos or default stop.
        analytics.trackConfirmStopCharging(viewData.batteryPercentage?.toFloat() ?: 0f)
        viewData.setShowSessionDialog(false)
        stopCharging()
    }

    override fun showSessionDetails(sessionId: String?) {
        sessionId ?: return
        scope.launch {
            // The downloading flag brackets the receipt call and is cleared after either outcome's
            // navigation. Success opens the receipt URL, and failure opens the non-recoverable
            // error screen. A null id does nothing.
            viewData.setDownloading(true)
            val result = receiptUseCase(sessionId)
            result.onSuccess { mapRouter.openUrl(it.url) }
            result.onFailure { mapRouter.openNonRecoverableError() }
            viewData.setDownloading(false)
        }
    }

    private fun getSessionDurationSeconds(session: ChargingSession): Long {
        return try {
            // Both times must match the pattern exactly, with a literal Z and whole seconds, and
            // are read as local times without a zone. A start of 10:00:00 and an end of 10:45:30
            // on the same day give 2730. Fractional seconds or any other format fail to parse and
            // give 0.
            val startTime = LocalDateTime.parse(session.startTime, DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'"))
            val endTime = LocalDateTime.parse(session.endTime, DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'"))

            java.time.Duration
                .between(startTime, endTime)
                .seconds
        } catch (_: DateTimeParseException) {
            // Parsing error, invalid time format handling
            0
        }
    }

    override fun hideSearchBar() {
        // Cancel path of the start error dialog; dismissErrorDialog is the retry path.
        analytics.trackCancelChargeInitialise()
        viewData.setShowErrorDialog(false)
        // Hiding the error also drops the cached Danaos session, so a cancelled charge start
        // leaves none behind.
        clearCachedDanaosSession()
    }

    /**
     * INELIGIBLE users count as eligible only while supportsIneligibleFenriTixUser is on, DISABLED
     * users never do, and ELIGIBLE and REGISTERED users always do.
     */
    private fun isUserEligible(eligibilityState: FenriTixEligibilityState): Boolean {
        return when (eligibilityState.userStatus) {
            FenriTixEligibilityState.UserStatus.INELIGIBLE -> {
                supportsIneligibleFenriTixUser()
            }

            FenriTixEligibilityState.UserStatus.DISABLED -> false
            FenriTixEligibilityState.UserStatus.ELIGIBLE -> true
            FenriTixEligibilityState.UserStatus.REGISTERED -> true
        }
    }

    private fun updateMapCenter() {
        // The map settings use case's result goes straight to the view.
        viewData.setMapAttributes(mapAttributesUseCase())
    }

    override fun moveCameraToCoordinates(coordinates: Coordinates?, zoomLevel: Float) {
        coordinates ?: return
        viewData.moveCamera(coordinates, zoomLevel)

        // The tap is tracked only when the view already holds stations.
        if (viewData.locations.isNotEmpty()) {
            analytics.trackMultipleStationsMarkerTap(
                eligibilityState?.userStatus ?: FenriTixEligibilityState.UserStatus.ELIGIBLE
            )
        }
    }

    override fun zoomToPosition(
        position: LatLng?,
        cameraPositionState: CameraPositionState?,
        nextZoom: Float
    ) {
        // The camera move is skipped when the position or camera state is null, but the cluster
        // tap is tracked anyway.
        moveCameraToLocation(position, cameraPositionState, nextZoom)

        analytics.trackStationsClusterMarkerTap(
            eligibilityState?.userStatus ?: FenriTixEligibilityState.UserStatus.ELIGIBLE
        )
    }

    override fun showNoStationsMessage() {
        // Only tracks an autocharge tap.
        analytics.trackAutochargeTap()
    }

    override fun setMapVisible(visible: Boolean) {
        // Sets the loading dialog visibility from the given flag.
        viewData.setShowLoadingDialog(visible)
    }

    private fun retryStartCharging() {
        launchUnit {
            // supportsDanaos decides whether a retry starts a Danaos or a default session.
            if (supportsDanaos()) {
                danaosStartCharging()
            } else {
                defaultStartCharging()
            }
        }
    }

    private fun presentSelectedStationFlow() {
        // Each emission is checked. A selected station needs nothing here, while a null one clears
        // tariffs and the car location through showFilters.
        observe(talviTecStateUseCase()) { location ->
            // No selected station any more: back to the filter view
            if (location == null) {
                showFilters()
            }
        }
    }

    private fun presentLastChargingSession() {
        launchUnit {
            // The dismissed session is not shown again.
            val dismissedSessionId = dismissedSessionIdUseCase()

            // The dismissed id is read before the request. Only the first session returned is
            // considered: if it was dismissed nothing is shown, even when a later one was not, and
            // a failure shows nothing.
            val latestSessions = latestSessionUseCase(ChargingSessionRequest())

            if (latestSessions.isSuccess) {
                latestSessions.getOrThrow().firstOrNull()?.takeIf { it.sessionId != dismissedSessionId }?.let { session ->
                    viewData.setStoppedSession(session)
                }
            }
        }
    }

    private fun searchStations(mapCenter: CameraUpdateRequest, radiusInMts: Long) {
        launchUnit {
            // Used by updateVisibleRegion for ineligible users. The market text is fetched first
            // because the query needs both the raw text and the parsed code. Minimum power, brands
            // and platform are sent only when supportsDetailedStationFilter is on, and aggregation
            // follows the clustering flag.
            val receiptText = getMarket()
            val evseVehicleMarketCode = FenriTixVehicleMarketCode.mapFromString(receiptText)
            // The raw market text goes into market, while the parsed market code feeds the
            // connector standards and the use case call.
            val epsg2163Coordinate = EVSLocationsCenter(
                latitude = mapCenter.latitude,
                longitude = mapCenter.longitude,
                radiusInMeters = radiusInMts,
                market = receiptText,
                locale = Locale.getDefault().language,
                aggregate = supportsFenriTixMaxZoomLevelClustering(),
                aggregationPrecision = null,
                connectorStandardFilters = ConnectorStandardsProvider.getConnectorStandards(
                    isFilterFastChargingActive = filtersState.filterFastChargingStation,
                    isTeslaSuperChargersActive = filtersState.filterTeslaSuperchargers,
                    region = viewData.region,
                    propulsion = viewData.propulsionType,
                    market = evseVehicleMarketCode
                ),
                evseStatusFilters = if (filtersState.filterAvailableStation) {
                    // The status filter names are sent only when the available-station filter is
                    // on; otherwise the field is null.
                    CarLocatorViewData.EvseStatusFilters.filterNames()
                } else null,
                capabilities = if (filtersState.filterDiscountStation) {
                    // Capability names depend on the current region and are sent only with the
                    // discount filter.
                    CarLocatorViewData.Capabilities.capabilityNamesFor(viewData.region)
                } else null,
                discounts = filtersState.chargingViaAppStations,
                minPower = if (supportsDetailedStationFilter()) toMinimumPower(
                    filtersState.filterPowerLevel
                ) else null,
                brand = if (supportsDetailedStationFilter()) getEnabledBrandCodes(filtersState.filterBrandsState.brands) else null,
                platform = if (supportsDetailedStationFilter()) "android" else null
            )

            // The same region, propulsion and parsed market code go to the use case as to the
            // connector standards.
            val fenriTixLocations: Result<EVSLocations> = nearbyLocationsUseCase(
                epsg2163Coordinate, viewData.region, viewData.propulsionType, evseVehicleMarketCode
            )

            // Success replaces the view's stations. Failure logs the error and shows the
            // load-station error but keeps the stations already shown.
            if (fenriTixLocations.isSuccess) {
                viewData.setEvseLocations(
                    evsLocations = fenriTixLocations.getOrThrow()
                )
            }

            fenriTixLocations.exceptionOrNull()?.let {
                error(tag, "searchStations failed")
                viewData.setErrorMessage(UiText.Localized(StringResourceIds.fenriTix_error_load_station))
            }
        }
    }
}

/**
 * Provider label sent with begin-setup analytics when supportsDanaos is on.
 */
private const val DANAOS_PROVIDER_TAG = "charging network provider:danaos"
/**
 * Separator in the Danaos tariff key. getDanaosTariffs splits connector ids on the literal '*'
 * character, so the two must stay the same for keys to match.
 */
private const val DANAOS_CHARGE_POINT_IDENTIFIER = "*"
