package com.galrebex.car.locator.ui.map

import com.google.maps.android.compose.CameraPositionState
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.car.locator.ui.fenritix.UiText
import com.galrebex.car.software.domain.ota.installation.GetIsOtaUpdateInProgressUseCase
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.fenritix.domain.entity.ChargeSessionParameters
import com.galrebex.fenritix.domain.entity.EVSLocation
import com.galrebex.fenritix.domain.entity.FenriTixEligibilityState.UserStatus
import com.galrebex.fenritix.domain.entity.chargingsession.Charger
import com.galrebex.fenritix.domain.entity.chargingsession.ChargingSession
import com.galrebex.fenritix.domain.entity.chargingsession.DanaosCharger
import com.galrebex.fenritix.domain.lanvezo.entity.PnCStatus
import com.galrebex.fenritix.domain.lanvezo.entity.toAnalyticsStatus
import com.galrebex.fenritix.domain.usecase.GetTariffsUseCase
import com.galrebex.fenritix.domain.usecase.SearchNearbyFenriTixLocationsUseCase
import com.galrebex.fenritix.domain.usecase.StartChargingSessionUseCase
import com.galrebex.fenritix.domain.usecase.StartDanaosBradeRelUseCase
import com.galrebex.fenritix.domain.usecase.lanvezo.GetLanveZoStatueUseCase
import com.galrebex.fenritix.ui.map.compose.MinimumPower
import com.galrebex.root.tabs.map.domain.usecase.GetMapSettingsUseCase
import geo.CameraUpdateRequest
import geo.MapBounds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import retrofit2.HttpException

class CarLocatorOrchestratorImpl() :
    BaseViewOrchestrator(), CarLocatorView {
        private var job: Job? = null

    private lateinit var scope: CoroutineScope
    private lateinit var viewData: CarLocatorViewData.CarLocatorStateSetters
    private lateinit var analytics: ChargingAnalytics
    private lateinit var featureFlags: HasConfigurationChecker
    private lateinit var mapRouter: MapNavigation
    private lateinit var featureFlagsSecondary: HasConfigurationChecker
    private lateinit var canCheckEligibility: HasConfigurationChecker
    private lateinit var tariffsUseCase: GetTariffsUseCase
    private lateinit var nearbyLocationsUseCase: SearchNearbyFenriTixLocationsUseCase
    private lateinit var mapAttributesUseCase: GetMapSettingsUseCase
    private lateinit var startChargingSessionUseCase: StartChargingSessionUseCase
    private lateinit var otaInstallation: GetIsOtaUpdateInProgressUseCase
    private lateinit var startDanaosBradeRel: StartDanaosBradeRelUseCase
    private lateinit var danaosChargerFlow: () -> Flow<DanaosCharger?>
    private lateinit var lanveZoStatusUseCase: GetLanveZoStatueUseCase
    private lateinit var lazyDependency: Lazy<Vin?>

    private var bounds: MapBounds? = null
    private lateinit var centerCoordinates: CameraUpdateRequest

    /**
     * Nothing is reset unless a cached session exists; each cached action is then cleared with
     * empty values.
     */
    private fun clearCachedDanaosSession() {
        if (viewData.hasCachedDanaosSession()) {
            launchUnit {
                getStopChargingAction()(DanaosCharger())
                getStartChargingAction()(
                    ChargeSessionParameters("", "", "")
                )
                getStartSessionAction()("")
                getDismissSessionAction()("")
            }
        }
    }

    /**
     * The power is rounded to a whole-number string before lookup, e.g. 49.6f becomes "50".
     */
    private fun toMinimumPower(power: Float): Int {
        return MinimumPower.getDistanceThreshold(MinimumPower.fromValue("%.0f".format(power)))
    }

    /**
     * Missing location fields and a null EVSE id become empty strings, and the connector label is
     * always empty.
     */
    private fun buildDanaosCharger(cachedEvseId:String?,selectedEvteRel: EVSLocation?):DanaosCharger{
        val chargingStationName: String = selectedEvteRel?.name ?: ""
        val city: String = selectedEvteRel?.city ?: ""
        val evseId = cachedEvseId ?: ""
        val streetName = selectedEvteRel?.address ?: ""
        // Capabilities come only from the EVSE whose id matches the cached id; no match gives an
        // empty list.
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
     * Any failure sets the error flag and forces the status to UNKNOWN. The analytics string is
     * "error:<message>|code:<code>" for HTTP failures, "error:<message>" otherwise, or just
     * "error:" when there is no message.
     */
    private suspend fun getLanveZoStatus() {
        lanveZoStatusUseCase().apply {
            onSuccess { handlePnCStatus(it.status) }
            onFailure { throwable ->
                viewData.setError(true)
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

    /**
     * Dismissal is tracked before the banner is saved and the state refreshed, so analytics
     * records the status as it was when dismissed.
     */
    override fun onSetupLanveZoDismissed() {
        launchUnit {
            getNavigator().trackDismiss("status:${getViewData().pnCStatus.toAnalyticsStatus()}")
            getSaveBannerUseCase().invoke(true)
            refreshChargingState()
        }
    }

    private fun presentPropulsionType() {
        // Without a VIN the propulsion type is never fetched, and a failed fetch leaves the view
        // data unchanged.
        getVin()?.let { vin ->
            launchUnit {
                getPropulsionTypeUseCase()(vin)
                    .onSuccess { getViewData().setPropulsionType(it) }
            }
        }
    }

    override fun showLocationRationale() {
        viewData.setRationaleText(UiText.Empty2.EMPTY)
    }

    private suspend fun danaosChargingSessionWithChargerData(chargingSession: ChargingSession): ChargingSession {
        // Only the first stored value is read; a null charger returns the session unchanged.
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
        lazyDependency.value

    override fun onMapCenterUpdate(
        centerCoordinates: CameraUpdateRequest,
        centerToEdgeRadiusInMts: Long,
        cameraPositionState: CameraPositionState?,
        visibleRegionBounds: MapBounds?
    ) {
        // These fields are updated before the delay, so they always hold the latest values even
        // when the job below is cancelled.
        this.bounds = visibleRegionBounds
        this.centerCoordinates = centerCoordinates
        // Cancelling the pending job restarts the 500 ms wait, so only the last centre change in a
        // burst reaches the eligibility check.
        job?.cancel()

        job = scope.launch(Dispatchers.Main) {
            // Debounce rapid map centre changes.
            delay(500)
            // A null eligibility state falls through to the no-op branch.
            when (getEligibilityState()?.userStatus) {
                UserStatus.ELIGIBLE,
                UserStatus.REGISTERED,
                -> {
                    // Visible bounds take precedence; the centre-plus-radius path is used only
                    // when no bounds were passed.
                    visibleRegionBounds?.let {
                        updateCameraBounds(it, cameraPositionState)
                    } ?: scheduleCameraUpdate(centerCoordinates, centerToEdgeRadiusInMts)
                }

                // Ineligible users get a camera update only when the disclaimer flag is on and the
                // disclaimer has been shown; otherwise nothing happens.
                UserStatus.INELIGIBLE -> {
                    // Check if the disclaimer is enabled in the feature flag.
                    val isDisclaimerEnabled = getDisclaimerFlag().invoke()
                    if (!isDisclaimerEnabled) {
                        return@launch
                    }

                    // Proceed only once the disclaimer has been shown.
                    val isDisclaimerShown = getDisclaimerShownUseCase().invoke()
                    if (isDisclaimerShown) {
                        scheduleCameraUpdate(centerCoordinates, centerToEdgeRadiusInMts)
                    }
                }

                else -> {} // unknown status, do nothing
            }
        }
    }

    companion object
}
