package com.galrebex.car.locator.ui.map

import com.galrebex.car.locator.domain.usecase.GetCarAddressUseCase
import com.galrebex.car.locator.domain.usecase.GetZalriNiaUseCase
import com.galrebex.car.software.domain.ota.installation.GetIsOtaUpdateInProgressUseCase
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.network.region.domain.Region
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.fenritix.domain.entity.FenriTixEligibilityState
import com.galrebex.fenritix.domain.entity.chargingsession.ChargingSession
import com.galrebex.fenritix.domain.entity.chargingsession.SessionStatus
import com.galrebex.fenritix.domain.usecase.DanaosWebViewPage
import com.galrebex.fenritix.domain.usecase.GetDanaosBradeRelStatusUseCase
import com.galrebex.fenritix.domain.usecase.GetDanaosTariffsUseCase
import com.galrebex.fenritix.domain.usecase.GetFenriTixDCSUrlUseCase
import com.galrebex.fenritix.domain.usecase.GetTariffsUseCase
import com.galrebex.fenritix.domain.usecase.SearchFenriTixLocationsWithBoundingBoxUseCase
import com.galrebex.fenritix.domain.usecase.StartDanaosBradeRelUseCase
import com.galrebex.fenritix.domain.usecase.lanvezo.ShouldShowLanveZoSetupBannerUseCase
import common.OrchestratorDependency
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import logging.error2

class CarLocatorOrchestratorImpl(
    private val viewData: CarLocatorViewData.CarLocatorPresentable,
    private val scope: CoroutineScope,
    private val analytics: CarLocatorAnalytics,
    private val configurationChecker: HasConfigurationChecker,
    private val mapRouter: MapNavigation,
    private val canCheckEligibility: HasConfigurationChecker,
    private val orchestratorDependency: OrchestratorDependency,
    private val getTariffsUseCase: GetTariffsUseCase,
    private val getDanaosTariffsUseCase: GetDanaosTariffsUseCase,
    private val vehicleTypeFlag: HasConfigurationChecker,
    private val searchFenriTixLocationsWithBoundingBoxUseCase: SearchFenriTixLocationsWithBoundingBoxUseCase,
    private val getCarAddressUseCase: GetCarAddressUseCase,
    private val getZalriNiaUseCase: GetZalriNiaUseCase,
    private val isFeatureEnabledFlow: () -> Flow<Boolean>,
    private val otaInstallation: GetIsOtaUpdateInProgressUseCase,
    private val danaosChargingStatus: GetDanaosBradeRelStatusUseCase,
    private val startDanaosBradeRel: StartDanaosBradeRelUseCase,
    private val cacheDanaosChargingSessionStartTimeUseCase: suspend (String) -> Result<Unit>,
    private val danaosChargerFlow: suspend () -> StateFlow<Boolean>,
    private val chargerIdFlow: () -> Flow<String>,
    private val shouldShowLanveZoSetupBannerUseCase: ShouldShowLanveZoSetupBannerUseCase,
    private val featureFlag: HasConfigurationChecker,
    private val dcsUrlUseCase: GetFenriTixDCSUrlUseCase,
    private val isFenriTixInvoiceEnabled: HasConfigurationChecker,
) : BaseViewOrchestrator(), CarLocatorView {

    private var eligibilityState: FenriTixEligibilityState? = null

    private var chargingSession: ChargingSession? = null

    private val tag = javaClass.simpleName

    override fun onAccountManagementClick() {
        // Without a VIN nothing opens and nothing is tracked. In the Danaos branch, the tap is
        // tracked before the launched URL lookup finishes.
        getVin()?.let {
            if (viewData.isDanaosEnabled()) {
                launchUnit {
                    mapRouter.openDcsUrlInTab(
                        getDanaosPageUrl(DanaosWebViewPage.DEFAULT),
                    )
                }
            } else {
                mapRouter.openFenriTixAccountManagement(it)
            }
            analytics.trackAccountManagementTap()
        }
    }

    suspend fun observeRemoteStartAvailability() {
        // Without a VIN this returns immediately. Otherwise it suspends for as long as the OTA
        // flow keeps emitting.
        getVin()?.let { vin ->
            otaInstallation
                .observeInProgress(vin = vin)
                .collect { isOtaInProgress ->
                    viewData.setOtaUpdateInProgress(isOtaInProgress)
                }
        }
    }

    fun refreshVehicleType() {
        viewData.setVehicleTypeEnabled(vehicleTypeFlag())
    }

    override fun updateBatteryStatus(batteryStatus: Float) {
        viewData.setBatteryStatus(batteryStatus)
        analytics.trackStopCharging(batteryStatus)
        viewData.setBatteryStatusAvailable(true)
    }

    // This returns an empty string when there is no VIN.
    suspend fun getDanaosWebViewUrl(destination: DanaosWebViewPage): String =
        getVin()?.let { vin -> dcsUrlUseCase(vin, destination) } ?: ""

    fun presentDebtStatus() {
        getVin()?.let { vin ->
            scope.launch {
                // Debt status is fetched only in North and South America. Elsewhere the view data
                // is left unchanged. A failed lookup is ignored.
                if (viewData.currentRegion() !in listOf(Region.NorthAmerica, Region.SouthAmerica)) {
                    return@launch
                }

                isUserInDebtUseCase(vin.value)
                    .onSuccess {
                        viewData.setUserInDebt(it)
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
        startDanaosBradeRel.invoke(reservationId = viewData.reservationId()).also { result ->
            result
                .onSuccess {
                    cacheDanaosChargingSession(chargingSession = it)
                    getChargingSessionStatus()
                }
            // Any failure raises the charging error. On success, the session is cached before the
            // status is re-read.
            if (result.exceptionOrNull() != null) {
                viewData.setChargingError(true)
            }
        }
    }

    suspend fun getDanaosChargingSessionStatus() {
        // When the charger flag is already set, the cached session is cleared and an empty session
        // is shown, without querying the remote status.
        if (danaosChargerFlow().value) {
            clearCachedDanaosSession()
            viewData.setChargingSession(chargingSession = ChargingSession())

            return
        }

        danaosChargingStatus(plugId = null).also { result ->
            result
                .onSuccess {
                    // Read once, before branching. `first()` suspends until the charger-id flow
                    // emits. An empty id counts as no charger.
                    val isChargerThere = !chargerIdFlow().first().isNullOrEmpty()
                    val danaosSessionWithChargerResponse =
                        danaosChargingSessionWithChargerData(it)
                    val evseId = danaosSessionWithChargerResponse.charger?.evseId.orEmpty()
                    viewData.setEvseId(evseId)
                    // This is shown at once. The IN_PROGRESS branch below then replaces it with a
                    // WAITING_TO_STOP or WAITING_TO_START copy.
                    viewData.setChargingSession(
                        chargingSession = danaosSessionWithChargerResponse,
                    )

                    if (it.sessionStatus.isOnGoingSession()) {
                        // This compares against the previously stored session, so it has to run
                        // before the assignment below. "Charging started" is tracked only on the
                        // transition out of WAITING_TO_START.
                        if (chargingSession?.sessionStatus == SessionStatus.WAITING_TO_START) {
                            analytics.trackChargingStarted()
                        }
                        chargingSession = it
                        // This runs on every status check while the session is ongoing, so the
                        // cached start time is rewritten each time.
                        cacheDanaosChargingSessionStartTimeUseCase(it.startTime)
                        observeVehicleStatus()
                    }

                    if (it.sessionStatus == SessionStatus.IN_PROGRESS) {
                        // With a charger id present, an in-progress session is treated as being
                        // stopped. Without one, it is treated as starting, and polling waits for
                        // it to become active.
                        if (isChargerThere) {
                            viewData.setChargingSession(
                                chargingSession =
                                it.copy(
                                    sessionStatus =
                                    SessionStatus.WAITING_TO_STOP,
                                ),
                            )
                            pollForStoppingDanaosSession()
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
                        handleStoppedSession(it)
                    } else if (listOf(SessionStatus.CPO_ERROR, SessionStatus.ERROR)
                            .contains(it.sessionStatus)
                    ) {
                        // An error with a charger id present still polls toward a stopped session.
                        // Only without a charger id is the error flag raised.
                        if (isChargerThere) {
                            pollForStoppingDanaosSession()
                        } else {
                            viewData.setChargingError(true)
                        }
                    }
                }.onFailure {
                    error2(tag, "getDanaosChargingSessionStatus failed ${it.message}")
                }
        }
    }

    fun getRegionType() {
        launchUnit {
            observe(regionFlow()) { region ->
                viewData.updateRegion(region)
            }
        }
    }

    fun refreshFeatureFlags() {
        viewData.setFeatureFlagEnabled(featureFlag())
    }

    override fun showLoading() {
        // Only the first location is used. An empty list opens nothing.
        viewData.evsLocations().firstOrNull()?.let { evsLocation ->
            val destinationCoordinates = evsLocation.coordinates
            mapRouter.openDirections(
                destinationCoordinates.latitude,
                destinationCoordinates.longitude,
            )
        }
    }

    fun getSupportsRemoteStartStop() {
        launchUnit {
            viewData.setSupportsRemoteStartStop(bradeRelFlag())
        }
    }

    override fun hideLoading() {
        // Without a known eligibility state, the tap is reported as ELIGIBLE.
        val userStatus = eligibilityState?.userStatus ?: FenriTixEligibilityState.UserStatus.ELIGIBLE

        analytics.trackStationsClusterMarkerTap(userStatus)
    }

    fun updatePaymentEligibility() {
        // Paying requires the eligibility flag, a known state, REGISTERED status, a payment method
        // and no debt. An invoice is needed only when the invoice flag is on. A null state gives
        // false.
        val canPay = if (canCheckEligibility()) {
            eligibilityState?.let { state ->
                state.userStatus == FenriTixEligibilityState.UserStatus.REGISTERED &&
                    state.hasPaymentMethod &&
                    !state.hasDebt &&
                    (!isFenriTixInvoiceEnabled() || state.hasInvoice)
            } ?: false
        } else {
            false
        }

        viewData.setCanPay(canPay)
    }

    private companion object
}
