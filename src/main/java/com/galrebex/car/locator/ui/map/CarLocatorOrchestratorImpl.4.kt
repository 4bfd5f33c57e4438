package com.galrebex.car.locator.ui.map

import com.google.maps.android.compose.CameraPositionState
import com.galrebex.car.locator.domain.usecase.GetZalriNiaUseCase
import com.galrebex.car.software.domain.ota.installation.GetIsOtaUpdateInProgressUseCase
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.fenritix.domain.entity.FilterRequest
import com.galrebex.fenritix.domain.entity.FenriTixEligibilityState
import com.galrebex.fenritix.domain.entity.Tariffs
import com.galrebex.fenritix.domain.entity.chargingsession.ChargingSession
import com.galrebex.fenritix.domain.entity.chargingsession.SessionStatus
import com.galrebex.fenritix.domain.usecase.GetChargingSessionUseCase
import com.galrebex.fenritix.domain.usecase.GetDanaosTariffsUseCase
import com.galrebex.fenritix.domain.usecase.GetServiceOutagesUseCase
import com.galrebex.fenritix.domain.usecase.RetryPaymentUseCase
import com.galrebex.fenritix.domain.usecase.StopChargingSessionUseCase
import com.galrebex.fenritix.domain.usecase.lanvezo.GetVehiclePCIDUseCase
import com.galrebex.fenritix.stations.ui.data.MapTabScreen
import geo.CameraUpdateRequest
import geo.MapBounds
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import logging.error2
import fenritix.LocationProvider

// This file shows part of the CarLocatorOrchestratorImpl class: the charging session checks,
// the session and stopping polls, and the map search, filter and navigation handling.
// Members used here but declared in other parts of the class:
//   private fun observeVehicleStatus()
//   private fun pollUntilSessionStopped(chargingSession: ChargingSession)
//   val bounds: MapBounds
//   var filtersState: FiltersState
//   val disclaimerShownUseCase: GetIfChargingDisclaimerHasBeenShownUseCase
//   val pollSessionUseCase: PollChargingSessionUseCase
//   val pollRemoteStatusUseCase: PollBradeRelStatusUseCase
//   fun stopCharging()
//   val vin: Vin?
//   val providerTag: String
//   override fun updateVisibleRegion(centerCoordinates: CameraUpdateRequest, centerToEdgeRadiusInMts: Long, cameraPositionState: CameraPositionState, visibleRegionBounds: MapBounds)
//   fun onBackPressed(): Boolean
internal class CarLocatorOrchestratorImpl(
    private val viewData: CarLocatorViewData.CarLocatorViewStateSetters,
    private val locatorUseCase: GetZalriNiaUseCase,
    private val locationConfig: LocationProvider,
    private val analytics: ChargingAnalytics,
    private val danaosTariffsUseCase: GetDanaosTariffsUseCase,
    private val chargingSessionUseCase: GetChargingSessionUseCase,
    private val stopChargingSessionUseCase: StopChargingSessionUseCase,
    private val featureFlags: HasConfigurationChecker,
    private val disclaimerFlag: HasConfigurationChecker,
    private val canCheckEligibility: HasConfigurationChecker,
    private val debtFlag: HasConfigurationChecker,
    private val chargingFeatureFlags: HasConfigurationChecker,
    private val fallbackFlag: HasConfigurationChecker,
    private val vehiclePcidUseCase: GetVehiclePCIDUseCase,
    private val retryPaymentUseCase: RetryPaymentUseCase,
    private val serviceOutagesUseCase: GetServiceOutagesUseCase,
    private val mapRouter: MapNavigation,
    private val userStatusHandler: FenriTixAnalytics,
    private val remoteStartAvailability: suspend () -> StateFlow<Boolean>,
    private val otaInstallation: GetIsOtaUpdateInProgressUseCase,
    private val cacheActiveBradeRelSessionIdUseCase: suspend (String) -> Result<Unit>,
) : BaseViewOrchestrator(), CarLocatorView {

    private val tag = javaClass.simpleName
    var isLoading = false
    private var eligibilityState: FenriTixEligibilityState? = null
    /**
     * lateinit: reading this before it is assigned throws.
     */
    private lateinit var filterRequests: List<FilterRequest>

    private suspend fun getDefaultChargingSessionStatus() {
        val result = chargingSessionUseCase(null)
        if (result.isSuccess) {
            val chargingSession = result.getOrThrow()
            viewData.setChargingSession(chargingSession)

            // This runs before the status switch, so an ongoing session gets vehicle observation
            // in addition to any polling started below.
            if (chargingSession.sessionStatus.isOnGoingSession()) {
                observeVehicleStatus()
            }

            // Statuses not listed here change nothing beyond the session already set on the view
            // above.
            when (chargingSession.sessionStatus) {
                SessionStatus.CREATED,
                SessionStatus.WAITING_TO_START,
                -> pollingForActiveSession(chargingSession)

                SessionStatus.WAITING_TO_STOP -> {
                    pollUntilSessionStopped(chargingSession)
                }

                SessionStatus.STOPPED, SessionStatus.CANCELLED -> {
                    // The Result of this call is not checked, so the summary screen opens even if
                    // caching fails.
                    cacheActiveBradeRelSessionIdUseCase("")
                    mapRouter.navigateToSessionSummary(chargingSession, viewData.getRegion())
                }

                // Unlike the other end states, a failed stop leaves the cached session id
                // untouched.
                SessionStatus.STOP_FAILED -> viewData.setShowStopFailedBanner(true)
                SessionStatus.FAILED, SessionStatus.UNKNOWN -> {
                    cacheActiveBradeRelSessionIdUseCase("")
                    viewData.setShowSessionFailedBanner(true)
                }

                else -> Unit
            }
        }
        // A failed fetch is only logged. The view keeps whatever charging session it last showed,
        // and no banner or navigation follows.
        if (result.exceptionOrNull() != null) {
            error2(tag, "getChargingSession failed")
        }
    }

    private fun pollingForActiveSession(chargingSession: ChargingSession) {
        launchUnit {
            // catch handles only errors thrown by the poll flow upstream. An exception thrown
            // inside the collector is not routed to the error handler.
            pollSessionUseCase(chargingSession.sessionId).catch {
                activeSessionErrorHandler()
            }.collect(ActiveSessionCollector(this@CarLocatorOrchestratorImpl))
        }
    }

    override fun showMapTab(screenName: MapTabScreen) {
        // With no vin, this does nothing at all, including analytics.
        vin?.let {
            mapRouter.openInvoiceSetup(it)
            when (screenName) {
                MapTabScreen.MAP_TAB_DEFAULT_DRAWER, MapTabScreen.MAP_TAB_ACTIVATION_BANNER -> analytics.trackInvoiceStep(
                    screenName
                )
                MapTabScreen.MAP_TAB_STATION_DETAILS -> userStatusHandler.trackContinueInvoice()
            }
        }
    }

    fun updateFullyRegisteredState() {
        // A null eligibility state counts as having no payment method and no invoice, which makes
        // fully registered false.
        val hasPaymentMethod = eligibilityState?.hasPaymentMethod ?: false
        val hasInvoice = eligibilityState?.hasInvoice ?: false
        // All four conditions must hold. For example, a REGISTERED user with a payment method but
        // no invoice is not fully registered.
        val isFullyRegistered =
            featureFlags.invoke() && eligibilityState?.userStatus == FenriTixEligibilityState.UserStatus.REGISTERED && hasPaymentMethod && hasInvoice

        viewData.setFullyRegistered(isFullyRegistered)
    }

    private var tariffs: Tariffs? = null
    override fun hideBanner() {
        onBackPressed()
    }

    fun pollingForStoppingDanaosSession() {
        launchUnit {
            // As with the active session poll, only upstream errors reach
            // stoppingSessionErrorHandler.
            pollRemoteStatusUseCase()
                .catch { stoppingSessionErrorHandler() }
                .collect(StoppingSessionCollector(this@CarLocatorOrchestratorImpl))
        }
    }

    fun refreshDisclaimerState() {
        viewData.setShouldDisplayDisclaimer(disclaimerFlag.invoke())
    }

    override fun dismissRegistrationIntro() {
        analytics.trackStopChargingCancelled()
        viewData.setShowStopFailedBanner(false)
    }

    fun onEligibilityChanged(eligibilityState: FenriTixEligibilityState) {
        vin?.also {
            val isEligible = eligibilityState.userStatus == FenriTixEligibilityState.UserStatus.ELIGIBLE
            // isLoading is cleared before navigating, so one loading pass opens the registration
            // intro at most once. The intro opens only if the user is ELIGIBLE while isLoading is
            // still true.
            if (isLoading && isEligible) {
                isLoading = false
                mapRouter.openRegistrationsIntro(it)
            }
        }
    }

    override fun refreshStations() {
        viewData.setShowCircle(locationConfig.getLocation())
    }

    private var centerCoordinates: CameraUpdateRequest? = null
    fun searchStationsWithBoundingBox(bounds: MapBounds, cameraPositionState: CameraPositionState) {
        launchUnit {
            searchStationsWithBoundingBoxTask(cameraPositionState, bounds, this@CarLocatorOrchestratorImpl)
        }
    }

    override fun clearSelectedStation() {
        analytics.trackRetryStopCharging()
        viewData.setShowStopFailedBanner(false)
        stopCharging()
    }

    private var job: Job? = null
    override fun onMapFilterClicked(
        centerLocation: CameraUpdateRequest?,
        radius: Long,
        composeCameraPositionState: CameraPositionState,
    ) {
        // Without an eligibility state the user counts as ELIGIBLE, so isUserRegistered is false
        // and the legacy sheet opens in its unregistered form.
        val userStatus = this@CarLocatorOrchestratorImpl.eligibilityState?.userStatus
            ?: FenriTixEligibilityState.UserStatus.ELIGIBLE

        val vin = this.vin
        if (vin != null) {
            val isUserRegistered = userStatus == FenriTixEligibilityState.UserStatus.REGISTERED

            launchUnit {
                if (debtFlag()) {
                    mapRouter.openDynamicFilters(vin)
                } else {
                    // Filter results are applied only when some center is known. If both
                    // centerLocation and centerCoordinates are null, filtersState keeps its old
                    // value and the region is not refreshed.
                    mapRouter.openLegacyMapFilterSheet(isUserRegistered, filtersState, vin) { filtersResults ->
                        // Without a given location, the last known map center is used.
                        (centerLocation ?: centerCoordinates)?.also { cameraUpdateRequest ->
                            this@CarLocatorOrchestratorImpl.filtersState = filtersResults
                            updateVisibleRegion(
                                cameraUpdateRequest,
                                radius,
                                composeCameraPositionState,
                                bounds,
                            )
                        }
                    }
                }
            }
        }
        // The filter tap is tracked even when vin is null and no sheet opens.
        analytics.trackFilterTap(
            this@CarLocatorOrchestratorImpl.eligibilityState?.userStatus ?: FenriTixEligibilityState.UserStatus.ELIGIBLE,
        )
    }

    fun checkIfChargingDisclaimerHasBeenShown() {
        launchUnit {
            viewData.setShowDisclaimer(disclaimerShownUseCase())
        }
    }

    override fun showFilters() {
        // Cached tariffs are dropped together with the filter reset.
        tariffs = null
        viewData.resetFilters()
    }

    fun navigateToMapTab(screenName: MapTabScreen) {
        // Same vin rule as showMapTab: without a vin there is no navigation and no tracking.
        vin?.let {
            mapRouter.openRegistrationsIntro(it)
            when (screenName) {
                MapTabScreen.MAP_TAB_DEFAULT_DRAWER, MapTabScreen.MAP_TAB_ACTIVATION_BANNER -> analytics.trackBeginSetup(
                    screenName, providerTag,
                )
                MapTabScreen.MAP_TAB_STATION_DETAILS -> userStatusHandler.trackBeginSetup(providerTag)
            }
        }
    }

    companion object

}
