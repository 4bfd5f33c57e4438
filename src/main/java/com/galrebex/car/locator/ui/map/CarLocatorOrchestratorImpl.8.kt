package com.galrebex.car.locator.ui.map

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import common.VinFlowProvider
import com.galrebex.car.locator.domain.usecase.GetZalriNiaUseCase
import com.galrebex.car.locator.ui.filter.FiltersState
import com.galrebex.car.software.domain.ota.installation.GetIsOtaUpdateInProgressUseCase
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.fenritix.domain.entity.ChargeSessionParameters
import com.galrebex.fenritix.domain.entity.EVSLocation
import com.galrebex.fenritix.domain.entity.PriceIdentifier
import com.galrebex.fenritix.domain.entity.FenriTixEligibilityState
import com.galrebex.fenritix.domain.entity.Tariffs
import com.galrebex.fenritix.domain.entity.chargingsession.Charger
import com.galrebex.fenritix.domain.entity.chargingsession.ChargingSession
import com.galrebex.fenritix.domain.entity.chargingsession.DanaosCharger
import com.galrebex.fenritix.domain.entity.chargingsession.SessionStatus
import com.galrebex.fenritix.domain.lanvezo.entity.PnCStatus
import com.galrebex.fenritix.domain.lanvezo.entity.toAnalyticsStatus
import com.galrebex.fenritix.domain.usecase.PollBradeRelStatusUseCase
import com.galrebex.fenritix.domain.usecase.StartDanaosBradeRelUseCase
import com.galrebex.fenritix.domain.usecase.StopChargingSessionUseCase
import com.galrebex.fenritix.domain.usecase.StopDanaosBradeRelUseCase
import com.galrebex.fenritix.domain.usecase.dynamicfilters.GetDynamicFiltersSelectionUseCase
import com.galrebex.fenritix.domain.usecase.lanvezo.GetVehiclePCIDUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import retrofit2.HttpException
import java.util.Locale

class CarLocatorOrchestratorImpl : BaseViewOrchestrator(), CarLocatorView {
    val stopChargingSessionUseCase: StopChargingSessionUseCase
    val otaInstallation: GetIsOtaUpdateInProgressUseCase
    val startDanaosBradeRel: StartDanaosBradeRelUseCase
    val stopDanaosBradeRel: StopDanaosBradeRelUseCase
    val dynamicFiltersSelection: GetDynamicFiltersSelectionUseCase
    val cacheDanaosChargerInfoUseCase: suspend (DanaosCharger?) -> Result<Unit>
    val danaosChargerFlow: () -> Flow<DanaosCharger?>
    val cacheDanaosChargingSessionStartTimeUseCase:
        suspend (String) -> Result<Unit>
    val chargeSessionStarter: suspend (session: ChargeSessionParameters) -> Result<
        Unit,
        >
    val cacheDanaosWaitToStopBradeRelUseCase:
        suspend (sessionId: String) -> Result<Unit>
    val pollBradeRelStatusUseCase: PollBradeRelStatusUseCase
    val featureFlagsDuodenary: HasConfigurationChecker
    val vehiclePcidUseCase: GetVehiclePCIDUseCase
    val featureFlagsQuaterdenary: HasConfigurationChecker
    var tariffs: Tariffs? = null
    var eligibilityState: FenriTixEligibilityState? = null
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var filtersState: FiltersState
    val viewData: CarLocatorViewData.CarLocatorStateSetters
    val scope: CoroutineScope
    val analyticsTracker: VinFlowProvider
    val analytics: CarLocatorAnalytics
    val featureFlags: HasConfigurationChecker
    val mapRouter: MapNavigation
    val featureFlagsTertiary: HasConfigurationChecker
    val canCheckEligibility: HasConfigurationChecker
    val featureFlagsSeptenary: HasConfigurationChecker
    val locatorUseCase: GetZalriNiaUseCase
    override fun animateCamera(
        latLng: LatLng,
        positionState: CameraPositionState,
        zoomLevel: Float
    ) {
        // CameraPositionState.animate suspends and must run on the main thread.
        scope.launch(Dispatchers.Main) {
            positionState.animate(CameraUpdateFactory.newLatLngZoom(latLng, zoomLevel))
        }
    }

    fun getTariffs(evsLocation: EVSLocation) {
        // Cleared before the launch so tariffs from a previously selected location are never kept.
        // They stay null if the flag path runs or the request fails.
        tariffs = null
        scope.launch {
            if (filterFlag.invoke()) {
                selectLocation(evsLocation)
                return@launch
            }
            getTariffsUseCase(
                    evsLocation.id,
                    Locale.getDefault().language,
                )
                .onSuccess { result -> tariffs = result }
        }
    }

    fun observeDynamicFiltersSelection() {
        observe(dynamicFiltersSelection()) { dynamicFilters ->
            onDynamicFiltersChanged(dynamicFilters)
        }
    }

    override fun openDirections() {
        analytics.trackDirectionsTap()
    }

    fun updateLocationState() {
        viewData.setLocationState(
            enabled = featureFlagsTertiary.invoke()
        )
    }

    /**
     * Produces one identifier per connector across all EVSEs. For example, two EVSEs with 2 and 1
     * connectors give 3 entries, and no EVSEs give an empty list. maxPowerKw is null when a
     * connector has no power value.
     */
    fun EVSLocation.getPriceIdentifiers(): List<PriceIdentifier> {
        return evses.flatMap { evs ->
            evs.connectors.map { connector ->
                PriceIdentifier(
                    id = connector.id,
                    classification = connector.powerType,
                    maxPowerKw = connector.power?.toInt(),
                )
            }
        }
    }

    fun presentIfCarSupportsLanveZo() {
        launch {
            // When the flag is off, nothing is loaded and the PCID loading state is left
            // untouched.
            if (!bannerFlag()) {
                return@launch
            }
            val result = vehiclePcidUseCase()
            result.onSuccess { pcid ->
                if (pcid.isBlank()) {
                    viewData.setPcidLoading(false)
                } else {
                    viewData.setPcid(pcid)
                    loadRegion()
                }
            }
            result.exceptionOrNull()?.let {
                viewData.setPcidLoading(false)
                // HTTP errors append the status code, e.g. "message|code:404". A missing message
                // becomes an empty string, giving just "error:".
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
        // Status is tracked before routing, so it is sent even when no screen opens.
        val status = "status:${viewData.pnCStatus.toAnalyticsStatus()}"
        analytics.trackPnCStatus(status)
        when (viewData.pnCStatus) {
            PnCStatus.PNC_AVAILABLE -> {
                mapRouter.openLanveZoActivation()
            }
            // These three states share the timeline screen, which receives the enum name.
            PnCStatus.PROVISIONING_IN_PROGRESS,
            PnCStatus.CERTIFICATE_DELIVERY_PENDING,
            PnCStatus.CERTIFICATE_DELIVERY_FAILED -> {
                mapRouter.openLanveZoStatusTimeline(
                    pnCStatusAnalytics = viewData.pnCStatus.name
                )
            }
            PnCStatus.CERTIFICATE_INSTALLED -> {
                // Without a VIN, nothing opens.
                vin?.let { mapRouter.openLanveZoSettings(viewData.pcid, it) }
            }
            PnCStatus.PROVISIONING_FAILED -> {
                mapRouter.openLanveZoProvisionalFailure()
            }
            PnCStatus.UNKNOWN -> {
                mapRouter.openLanveZoUnknownStatusError()
            }
        }
    }

    override fun hideSearchResults() {
        analytics.trackHideSearchResults()
        viewData.setSearchResultsVisible(visible = false)
    }

    /**
     * Clears the cached start parameters and wait-to-stop session id with empty values. The
     * charger is read afterwards and still reaches the summary, because its cache is reset only
     * after the summary opens.
     */
    suspend fun navigateToDanaosSessionSummeryView(session: ChargingSession, hasError: Boolean) {
        viewData.setChargingSession(session)
        // Reset the cached Danaos session data before showing the summary
        chargeSessionStarter(ChargeSessionParameters("", "", ""))
        cacheDanaosWaitToStopBradeRelUseCase("")
        // firstOrNull takes one value; if the flow is empty or holds null, the session is shown
        // without charger details.
        val danaosCharger = danaosChargerFlow().firstOrNull()
        val enrichedSession =
            danaosCharger?.let {
                session.copy(
                    durationSeconds = if (hasError) 0L else session.getSessionDurationSeconds(),
                    charger =
                        Charger(
                            it.streetName,
                            it.city,
                            it.connectorLabel,
                            it.evseId,
                            "",
                            it.capabilities,
                        ),
                )
            } ?: session
        mapRouter.openChargingSummary(enrichedSession, viewData.region, hasError)
        // Must stay after the read above; resetting the charger earlier would drop its street,
        // city and connector from the summary.
        cacheDanaosChargerInfoUseCase(DanaosCharger())
    }
    fun presentIsOtaUpdateInProgress() {
        launch {
            loadIsOtaUpdateInProgress()
        }
    }

    /**
     * On success, the session id and start time are cached before polling starts. The session is
     * shown as WAITING_TO_STOP without waiting for the backend to report that status.
     */
    suspend fun danaosStopCharging() {
        stopDanaosBradeRel()
            .onSuccess { stopSession ->
                cacheDanaosWaitToStopBradeRelUseCase(stopSession.sessionId)
                cacheDanaosChargingSessionStartTimeUseCase(stopSession.startTime)
                viewData.setChargingSession(
                    stopSession.copy(status = SessionStatus.WAITING_TO_STOP)
                )
                pollForStoppingDanaosSession()
            }
            .onFailure {
                // HTTP failures report their message and status code; any other failure is
                // reported with the fixed code -1.
                when (it) {
                    is HttpException ->
                        analytics.trackUnableToStopCharging(
                            "error:${it.message}|code:${it.code()}"
                        )
                    else -> analytics.trackUnableToStopCharging("error:failed|code:-1")
                }
                viewData.setStopChargingFailed(true)
            }
    }

    fun updateRegistrationState() {
        viewData.setRegistrationRequired(
            enabled =
                featureFlagsDuodenary() &&
                    eligibilityState?.userStatus ==
                        FenriTixEligibilityState.UserStatus.REGISTERED
        )
    }
    override fun showRegistrationIntro() {
        // Without a VIN, neither navigation nor tap tracking happens.
        vin?.let {
            mapRouter.openScanToCharge(it)
            analytics.trackScanToChargeTap()
        }
    }

    fun presentChargingSessions() {
        viewData.setChargingSessions(analyticsTracker())
    }

    companion object
}
