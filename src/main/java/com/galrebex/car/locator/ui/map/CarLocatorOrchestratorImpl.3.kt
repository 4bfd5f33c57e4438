package com.galrebex.car.locator.ui.map

import com.galrebex.car.charge.braderel.domain.usecase.GetDepartureTimesUseCase
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.car.locator.domain.usecase.GetCarAddressUseCase
import com.galrebex.car.locator.ui.filter.FiltersState
import com.galrebex.car.locator.ui.fenritix.UiText
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.network.region.domain.Region
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.fenritix.talvitec.domain.usecases.ObserveSelectedStationUseCase
import com.galrebex.fenritix.talvitec.domain.usecases.SelectStationUseCase
import com.galrebex.fenritix.domain.entity.ChargeSessionParameters
import com.galrebex.fenritix.domain.entity.FilterRequest
import com.galrebex.fenritix.domain.entity.FenriTixEligibilityState
import com.galrebex.fenritix.domain.entity.chargingsession.ChargingSession
import com.galrebex.fenritix.domain.entity.chargingsession.DanaosCharger
import com.galrebex.fenritix.domain.usecase.GetDanaosTariffsUseCase
import com.galrebex.fenritix.domain.usecase.GetDismissedLastSessionIdUseCase
import com.galrebex.fenritix.domain.usecase.GetIfChargingDisclaimerHasBeenShownUseCase
import com.galrebex.fenritix.domain.usecase.GetLatestChargingSessionUseCase
import com.galrebex.fenritix.domain.usecase.GetPropulsionType
import com.galrebex.fenritix.domain.usecase.GetReceiptUseCase
import com.galrebex.fenritix.domain.usecase.GetTariffsUseCase
import com.galrebex.fenritix.domain.usecase.IsUserInDebtUseCase
import com.galrebex.fenritix.domain.usecase.PollChargingSessionUseCase
import com.galrebex.fenritix.domain.usecase.PollBradeRelStatusUseCase
import com.galrebex.fenritix.domain.usecase.SaveDismissedLastSessionIdUseCase
import com.galrebex.fenritix.domain.usecase.SearchNearbyFenriTixLocationsUseCase
import com.galrebex.fenritix.domain.usecase.SearchFenriTixLocationsWithBoundingBoxUseCase
import com.galrebex.fenritix.domain.usecase.lanvezo.GetVehiclePCIDUseCase
import com.galrebex.fenritix.domain.usecase.lanvezo.SaveShowLanveZoSetupBannerUseCase
import com.galrebex.fenritix.domain.usecase.lanvezo.ShouldShowLanveZoSetupBannerUseCase
import com.galrebex.fenritix.domain.usecase.v2.GetFenriTixUserStateUseCase
import com.galrebex.settings.units.domain.entity.UnitSystem
import geo.MapBounds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.w0
import app.resources2.StringResourceIds
import selection.SelectedVinProvider
import vehiclestatus.VehicleStatusItem

class CarLocatorOrchestratorImpl(
    private val viewData: CarLocatorViewData.Editor,
    private val scope: CoroutineScope,
    private val featureFlags: HasConfigurationChecker,
    private val navigator: CarLocatorNavigator,
    private val sheetController: CarLocatorSheetController,
    private val featureFlagReceipt: HasConfigurationChecker,
    private val featureFlagOSM: HasConfigurationChecker,
    private val featureFlagMSP: HasConfigurationChecker,
    private val getTariffsUseCase: GetTariffsUseCase,
    private val getDanaosTariffsUseCase: GetDanaosTariffsUseCase,
    private val searchNearbyFenriTixLocationsUseCase: SearchNearbyFenriTixLocationsUseCase,
    private val featureFlagIncludePreFeatureDanaos: HasConfigurationChecker,
    private val featureFlagFenriTix: HasConfigurationChecker,
    private val isUserInDebtUseCase: IsUserInDebtUseCase,
    private val searchFenriTixLocationsWithBoundingBoxUseCase: SearchFenriTixLocationsWithBoundingBoxUseCase,
    private val carAddressUseCase: GetCarAddressUseCase,
    private val saveDisclaimerShown: suspend (Boolean) -> Result<Unit>,
    private val stopChargingSession: suspend (String) -> Result<Unit>,
    private val pollChargingSessionUseCase: PollChargingSessionUseCase,
    private val startDanaosChargingSession: suspend (DanaosCharger) -> Result<Unit>,
    private val departureTimeUseCase: GetDepartureTimesUseCase,
    private val cancelChargingSession: suspend (String) -> Result<Unit>,
    private val startChargingSession: suspend (ChargeSessionParameters) -> Result<Unit>,
    private val dismissChargingSession: suspend (String) -> Result<Unit>,
    private val pollBradeRelStatusUseCase: PollBradeRelStatusUseCase,
    private val distanceVolumeUnitSystemUseCase: () -> Flow<UnitSystem>,
    private val featureFlagBradeRel: HasConfigurationChecker,
    private val getIfChargingDisclaimerHasBeenShownUseCase: GetIfChargingDisclaimerHasBeenShownUseCase,
    private val featureFlagChargingDisclaimer: HasConfigurationChecker,
    private val shouldShowLanveZoSetupBannerUseCase: ShouldShowLanveZoSetupBannerUseCase,
    private val saveShowLanveZoSetupBannerUseCase: SaveShowLanveZoSetupBannerUseCase,
    private val featureFlagLanveZo: HasConfigurationChecker,
    private val getVehiclePCIDUseCase: GetVehiclePCIDUseCase,
    private val userStateUseCase: GetFenriTixUserStateUseCase,
    private val regionFlow: () -> Flow<Region>,
    private val getPropulsionType: GetPropulsionType,
    private val selectedVinProvider: SelectedVinProvider,
    private val getLatestChargingSessionUseCase: GetLatestChargingSessionUseCase,
    private val getReceiptUseCase: GetReceiptUseCase,
    private val getDismissedLastSessionIdUseCase: GetDismissedLastSessionIdUseCase,
    private val saveDismissedLastSessionIdUseCase: SaveDismissedLastSessionIdUseCase,
    private val observeSelectedStationUseCase: ObserveSelectedStationUseCase,
    private val selectStationUseCase: SelectStationUseCase,
    private val featureFlagLastSession: HasConfigurationChecker,
    private val screenName: String,
) : BaseViewOrchestrator(), CarLocatorView {

    companion object

    // Null until an eligibility result arrives.
    private var eligibilityState: FenriTixEligibilityState? = null

    private var mapBounds: MapBounds? = null

    private var initialized = false

    private var filtersState: FiltersState? = null

    // Set only by onDynamicFiltersChanged. Reading it before the first call throws
    // UninitializedPropertyAccessException.
    private lateinit var filterRequests: List<FilterRequest>

    // The new filters are stored before the old job is cancelled and a new one launched, so the
    // restarted search reads the new list from filterRequests. Only one search job streams at a
    // time.
    private fun onDynamicFiltersChanged(filters: List<FilterRequest>) {
        this.filterRequests = filters

        // Restart the search for the new filters
        streamingJob?.cancel()
        // Runs on Dispatchers.Default in the shared scope, so the new search outlives nothing but
        // this orchestrator's scope.
        streamingJob = scope.launch(Dispatchers.Default) {
            observeFenriTixMapState(true)
        }
    }
    // Null until the first filter change. The safe call in onDynamicFiltersChanged makes the first
    // cancel a no-op.
    private var streamingJob: Job? = null

    // Without a selected VIN, vehicleStatusFlow keeps its previous value.
    private fun observeVehicleStatus() {
        val vin = getVin() ?: return
        viewData.vehicleStatusFlow = createVehicleStatusFlow(vin)
    }

    private fun createVehicleStatusFlow(vin: Vin): Flow<VehicleStatusItem> {
        return departureTimeUseCase(vin)
    }

    // Every polled session is forwarded with hasError = false. Collection ends only when the
    // polling flow completes or the launched coroutine is cancelled.
    private fun pollUntilSessionStopped(sessionToStop: ChargingSession) {
        launchUnit {
            pollChargingSessionUseCase(sessionToStop.sessionId)
                .w0 { }
                .collect { polledSession ->
                    handleChargingSession(polledSession, hasError = false)
                }
        }
    }

    private fun observeUnitSystem() {
        // Each emitted unit system replaces viewData.unitSystem, so later changes show up without
        // a reload.
        observe(distanceVolumeUnitSystemUseCase()) { distanceVolumeUnitSystem: UnitSystem ->
            viewData.unitSystem = distanceVolumeUnitSystem
        }
    }

    // Without a selected VIN, carTitle keeps its previous value.
    private fun refreshVehicleTitle() {
        val vin = getVin() ?: return
        viewData.carTitle = carAddressUseCase(vin.value)
    }

    // Nothing is requested and no eligibility state is set when no VIN is selected.
    private fun loadFenriTixEligibility() {
        val vin = getVin() ?: return
        launchUnit {
            userStateUseCase.invoke(vin)
                .onSuccess { getUserState ->
                    when (viewData.featureFlag) {
                        true -> {
                            // Takes the id of the first contract only. When contracts is null or
                            // empty, it falls back to an empty string instead of keeping the old
                            // value.
                            viewData.contractId = getUserState.contracts?.firstOrNull()?.id ?: ""

                            // Gets the same first-contract id as contractId, with the same
                            // empty-string fallback.
                            viewData.contractIdFromList = getUserState.contracts?.firstOrNull()?.id ?: ""

                            presentIfCarSupportsLanveZo()

                        }
                        else -> {
                            // With the flag off, the disclaimer check runs instead of the plug and
                            // charge check. The two never both run for one result.
                            checkIfChargingDisclaimerHasBeenShown()

                        }

                    }
                    // These steps run after the flag branch on every success, whichever branch
                    // ran.
                    onEligibilityChanged(getUserState)

                    setFenriTixEligibility(getUserState)

                    updateRegistrationState()

                    updateFullyRegisteredState()

                }.onFailure {
                    // On failure the error text is set and the sheet hidden. Eligibility is then
                    // forced to INELIGIBLE so the rest of the screen gets a definite state.
                    viewData.fenriTixErrorMessage =
                        UiText.Localized(StringResourceIds.fenriTix_error_load_station)

                    fenriTixSheet.hide()

                    setFenriTixEligibility(FenriTixEligibilityState(
                        userStatus = FenriTixEligibilityState.UserStatus.INELIGIBLE
                    ))

                }

        }

    }
}
