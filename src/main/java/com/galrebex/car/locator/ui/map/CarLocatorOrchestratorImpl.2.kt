package com.galrebex.car.locator.ui.map

import com.galrebex.car.charge.braderel.domain.usecase.GetDepartureTimesUseCase
import com.galrebex.car.locator.domain.usecase.GetCarAddressUseCase
import com.galrebex.car.locator.domain.usecase.GetZalriNiaUseCase
import com.galrebex.car.locator.ui.filter.FiltersState
import com.galrebex.car.locator.ui.map.CarLocatorViewData.CarLocatorStateSetters
import com.galrebex.car.software.domain.ota.installation.GetIsOtaUpdateInProgressUseCase
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.network.region.domain.Region
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.fenritix.talvitec.domain.usecases.ObserveSelectedStationUseCase
import com.galrebex.fenritix.talvitec.domain.usecases.SelectStationUseCase
import com.galrebex.fenritix.domain.entity.ChargeSessionParameters
import com.galrebex.fenritix.domain.entity.FilterRequest
import com.galrebex.fenritix.domain.entity.chargingsession.DanaosCharger
import com.galrebex.fenritix.domain.usecase.GetChargingSessionUseCase
import com.galrebex.fenritix.domain.usecase.GetDanaosBradeRelStatusUseCase
import com.galrebex.fenritix.domain.usecase.GetDanaosTariffsUseCase
import com.galrebex.fenritix.domain.usecase.GetDismissedLastSessionIdUseCase
import com.galrebex.fenritix.domain.usecase.GetIfChargingDisclaimerHasBeenShownUseCase
import com.galrebex.fenritix.domain.usecase.GetLatestChargingSessionUseCase
import com.galrebex.fenritix.domain.usecase.GetMarketUseCase
import com.galrebex.fenritix.domain.usecase.GetPropulsionType
import com.galrebex.fenritix.domain.usecase.GetFenriTixDCSUrlUseCase
import com.galrebex.fenritix.domain.usecase.GetReceiptUseCase
import com.galrebex.fenritix.domain.usecase.GetServiceOutagesUseCase
import com.galrebex.fenritix.domain.usecase.GetTariffsUseCase
import com.galrebex.fenritix.domain.usecase.IsUserInDebtUseCase
import com.galrebex.fenritix.domain.usecase.PollChargingSessionUseCase
import com.galrebex.fenritix.domain.usecase.PollBradeRelStatusUseCase
import com.galrebex.fenritix.domain.usecase.RetryPaymentUseCase
import com.galrebex.fenritix.domain.usecase.SaveDismissedLastSessionIdUseCase
import com.galrebex.fenritix.domain.usecase.SearchNearbyFenriTixLocationsUseCase
import com.galrebex.fenritix.domain.usecase.SearchFenriTixLocationsWithBoundingBoxUseCase
import com.galrebex.fenritix.domain.usecase.StartChargingSessionUseCase
import com.galrebex.fenritix.domain.usecase.StartDanaosBradeRelUseCase
import com.galrebex.fenritix.domain.usecase.StopChargingSessionUseCase
import com.galrebex.fenritix.domain.usecase.StopDanaosBradeRelUseCase
import com.galrebex.fenritix.domain.usecase.dynamicfilters.GetDynamicFiltersSelectionUseCase
import com.galrebex.fenritix.domain.usecase.lanvezo.GetLanveZoStatueUseCase
import com.galrebex.fenritix.domain.usecase.lanvezo.GetVehiclePCIDUseCase
import com.galrebex.fenritix.domain.usecase.lanvezo.SaveShowLanveZoSetupBannerUseCase
import com.galrebex.fenritix.domain.usecase.lanvezo.ShouldShowLanveZoSetupBannerUseCase
import com.galrebex.fenritix.domain.usecase.v2.GetFenriTixUserStateUseCase
import com.galrebex.root.tabs.map.domain.usecase.GetMapSettingsUseCase
import com.galrebex.settings.units.domain.entity.UnitSystem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import location.Coordinates
import fenritix.LocationProvider
import app.session.VinFlowSupplier

/**
 * Drives the car locator map screen: navigation and viewCoroutineScope go to BaseViewOrchestrator
 * as well as being kept here. Many parameters share a type, such as the dozen or more
 * HasConfigurationChecker feature gates and the suspend (String) -> Result<Unit> cache lambdas, so
 * swapping two of them still compiles and silently wires the wrong feature or cache. Pass them by
 * name. shouldShowFenriTixRegistrationIntro is a var, so the value given at construction is
 * only the starting state and can change over this instance's life. The function-typed
 * dependencies take lambdas, while the others need the concrete use case types.
 */
class CarLocatorOrchestratorImpl(
    private val presentable: CarLocatorStateSetters,
    private val viewCoroutineScope: CoroutineScope,
    private val analytics: ChargingAnalytics,
    private val supportsAutoCharge: HasConfigurationChecker,
    private var shouldShowFenriTixRegistrationIntro: Boolean,
    private val stationDetailsViewAnalytics: FenriTixAnalytics,
    private val navigation: MapNavigation,
    private val supportsLastKnownLocationTimestamp: HasConfigurationChecker,
    private val supportsFenriTixMaxZoomLevelClustering: HasConfigurationChecker,
    private val supportsFenriTixForFullySetupUsers: HasConfigurationChecker,
    private val supportsFenriTixStartAndStop: HasConfigurationChecker,
    private val supportsScanToCharge: HasConfigurationChecker,
    private val locationConfig: LocationProvider,
    private val getTariffsUseCase: GetTariffsUseCase,
    private val danaosTariffsUseCase: GetDanaosTariffsUseCase,
    private val searchNearbyLocationsUseCase: SearchNearbyFenriTixLocationsUseCase,
    private val supportsDanaos: HasConfigurationChecker,
    private val supportsDynamicFilters: HasConfigurationChecker,
    private val isUserInDebtUseCase: IsUserInDebtUseCase,
    private val geoSearchBoundingBoxUseCase: SearchFenriTixLocationsWithBoundingBoxUseCase,
    private val getCarCoordinatesStatusUseCase: (String) -> Flow<Coordinates>,
    private val getCarAddressUseCase: GetCarAddressUseCase,
    private val getWalkingTimeToCarUseCase: GetZalriNiaUseCase,
    private val getMapAttributesUseCase: GetMapSettingsUseCase,
    private val getFenriTixActivationBannerVisibilityUseCase: () -> Flow<Boolean>,
    private val cacheFenriTixActivationBannerVisibilityUseCase: suspend (Boolean) -> Result<Unit>,
    private val cacheActiveBradeRelSessionIdUseCase: suspend (String) -> Result<Unit>,
    private val pollActiveChargingSessionUseCase: PollChargingSessionUseCase,
    private val stopChargingSessionUseCase: StopChargingSessionUseCase,
    private val getChargingSessionUseCase: GetChargingSessionUseCase,
    private val startChargingSessionUseCase: StartChargingSessionUseCase,
    private val getIsOtaUpdateInProgressUseCase: GetIsOtaUpdateInProgressUseCase,
    private val getDanaosBradeRelStatusUseCase: GetDanaosBradeRelStatusUseCase,
    private val startDanaosBradeRelUseCase: StartDanaosBradeRelUseCase,
    private val stopDanaosBradeRelUseCase: StopDanaosBradeRelUseCase,
    private val getDynamicFiltersSelectionUseCase: GetDynamicFiltersSelectionUseCase,
    private val cacheDanaosChargerInfoUseCase: suspend (params: DanaosCharger) -> Result<Unit>,
    private val getDanaosChargerInfoUseCase: () -> Flow<DanaosCharger?>,
    private val getChargeStatusUseCase: GetDepartureTimesUseCase,
    private val cacheDanaosChargingSessionStartTimeUseCase: suspend (time: String) -> Result<Unit>,
    private val checkDanaosLongRunningSessionUseCase: suspend () -> StateFlow<Boolean>,
    private val saveDanaosCachedSessionParametersUseCase: suspend (sessionState: ChargeSessionParameters) -> Result<Unit>,
    private val cacheDanaosWaitToStopBradeRelUseCase: suspend (chargerId: String?) -> Result<Unit>,
    private val getDanaosWaitToStopBradeRelUseCase: () -> Flow<String?>,
    private val pollBradeRelStatusUseCase: PollBradeRelStatusUseCase,
    private val getDistanceVolumeUnitSystemUseCase: () -> Flow<UnitSystem>,
    private val supportsDetailedStationFilter: HasConfigurationChecker,
    private val supportsIneligibleFenriTixUser: HasConfigurationChecker,
    private val getIfChargingDisclaimerHasBeenShownUseCase: GetIfChargingDisclaimerHasBeenShownUseCase,
    private val supportsLanveZo: HasConfigurationChecker,
    private val getLanveZoStatusUseCase: GetLanveZoStatueUseCase,
    private val shouldShowLanveZoSetupBannerUseCase: ShouldShowLanveZoSetupBannerUseCase,
    private val saveShowLanveZoSetupBannerUseCase: SaveShowLanveZoSetupBannerUseCase,
    private val supportsPromotions: HasConfigurationChecker,
    private val supportsNewMapAbstractionLayer: HasConfigurationChecker,
    private val getVehiclePCIDUseCase: GetVehiclePCIDUseCase,
    private val getServiceOutagesUseCase: GetServiceOutagesUseCase,
    private val supportsGetDirections: HasConfigurationChecker,
    private val getFenriTixUserStateUseCase: GetFenriTixUserStateUseCase,
    private val getRegion: () -> Flow<Region?>,
    private val getPropulsionType: GetPropulsionType,
    private val getSelectedVin: VinFlowSupplier,
    private val getLastChargingSessionUseCase: GetLatestChargingSessionUseCase,
    private val retryPaymentUseCase: RetryPaymentUseCase,
    private val getReceiptUseCase: GetReceiptUseCase,
    private val getDismissedLastSessionIdUseCase: GetDismissedLastSessionIdUseCase,
    private val saveDismissedLastSessionIdUseCase: SaveDismissedLastSessionIdUseCase,
    private val getMarketUseCase: GetMarketUseCase,
    private val getFenriTixDCSUrlUseCase: GetFenriTixDCSUrlUseCase,
    private val selectSingleStationUseCase: SelectStationUseCase,
    private val selectedStation: ObserveSelectedStationUseCase,
    private val supportsFenriTixTaiwanV2: HasConfigurationChecker,
    private val supportsFenriTixInvoice: HasConfigurationChecker,
) : BaseViewOrchestrator(navigation, viewCoroutineScope), CarLocatorView {

    // Resolved on first access
    private val currentVin by lazy { getVinValue(this) }

    // Starts from FiltersState's defaults and lives only as long as this instance, so a newly
    // built orchestrator always begins with default filters.
    private var filtersState = FiltersState()

    // Starts empty, so until it is reassigned this instance holds no filter requests. It is a var
    // replaced as a whole list, kept next to filtersState.
    private var filterRequests: List<FilterRequest> = emptyList()

    // The tag comes from the CarLocatorView interface rather than this class, so log lines read as
    // CarLocatorView. Renaming the interface changes the tag, but renaming this class does not.
    private val logTag = CarLocatorView::class.java.simpleName

    companion object
}
