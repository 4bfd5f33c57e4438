package com.galrebex.car.locator.ui.map

import app.location.Coordinates2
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

/**
 * Orchestrates the car locator map screen for one car, identified by carId. Coroutine work is tied
 * to the supplied scope. Most behaviour depends on the HasConfigurationChecker flags and the use
 * cases injected here, and many dependencies are plain function types rather than use case
 * classes.
 */
class CarLocatorOrchestratorImpl(
    private val carId: String,
    private val scope: CoroutineScope,
    override val mapRouter: com.galrebex.car.locator.ui.map.MapNavigation,
    private val featureFlags: com.galrebex.featureflags.domain.HasConfigurationChecker,
    override val analytics: com.galrebex.car.locator.ui.map.CarLocatorAnalytics,
    private val mapDelegate: com.galrebex.car.locator.ui.map.CarLocatorMapDelegate,
    private val mapFeatureFlag: HasConfigurationChecker,
    private val locatorFeatureFlag: HasConfigurationChecker,
    private val chargingStationsFlag: HasConfigurationChecker,
    private val chargingFiltersFlag: HasConfigurationChecker,
    private val chargingSessionFlag: HasConfigurationChecker,
    private val locationConfig: fenritix.LocationProvider,
    private val tariffsUseCase: com.galrebex.fenritix.domain.usecase.GetTariffsUseCase,
    private val danaosTariffsUseCase: com.galrebex.fenritix.domain.usecase.GetDanaosTariffsUseCase,
    private val nearbyLocationsUseCase: com.galrebex.fenritix.domain.usecase.SearchNearbyFenriTixLocationsUseCase,
    private val nearbySearchFlag: HasConfigurationChecker,
    private val debtFlag: HasConfigurationChecker,
    private val isUserInDebtUseCase: IsUserInDebtUseCase,
    private val boundingBoxSearchUseCase: com.galrebex.fenritix.domain.usecase.SearchFenriTixLocationsWithBoundingBoxUseCase,
    private val carCoordinatesStatusUseCase: (String) -> Flow<Coordinates2>,
    private val carAddressUseCase: GetCarAddressUseCase,
    private val locatorUseCase: GetZalriNiaUseCase,
    private val mapAttributesUseCase: GetMapSettingsUseCase,
    private val chargingFlowProvider: () -> Flow<Boolean>,
    private val cacheFenriTixActivationBannerVisibilityUseCase: suspend (Boolean) -> Result<Unit>,
    private val cacheActiveBradeRelSessionIdUseCase: suspend (String) -> Result<Unit>,
    private val pollActiveChargingSessionUseCase: com.galrebex.fenritix.domain.usecase.PollChargingSessionUseCase,
    private val stopChargingSessionUseCase: com.galrebex.fenritix.domain.usecase.StopChargingSessionUseCase,
    private val chargingSessionUseCase: com.galrebex.fenritix.domain.usecase.GetChargingSessionUseCase,
    private val startChargingSessionUseCase: com.galrebex.fenritix.domain.usecase.StartChargingSessionUseCase,
    private val otaInstallation: GetIsOtaUpdateInProgressUseCase,
    private val danaosChargingStatus: GetDanaosBradeRelStatusUseCase,
    private val startDanaosBradeRel: com.galrebex.fenritix.domain.usecase.StartDanaosBradeRelUseCase,
    private val stopDanaosBradeRel: com.galrebex.fenritix.domain.usecase.StopDanaosBradeRelUseCase,
    private val dynamicFiltersSelection: GetDynamicFiltersSelectionUseCase,
    private val cacheDanaosChargerInfoUseCase: suspend (DanaosCharger) -> Result<Unit>,
    private val danaosChargerFlow: () -> Flow<DanaosCharger?>,
    private val bradeRelUseCase: GetDepartureTimesUseCase,
    private val cacheDanaosChargingSessionStartTimeUseCase: suspend (String?) -> Result<Unit>,
    private val bradeRelFlow: suspend () -> StateFlow<Boolean>,
    private val chargeSessionStarter: suspend (parameters: ChargeSessionParameters) -> Result<Unit>,
    private val cacheDanaosWaitToStopBradeRelUseCase: suspend (String?) -> Result<Unit>,
    private val chargerIdFlow: () -> Flow<String?>,
    private val pollBradeRelStatusUseCase: PollBradeRelStatusUseCase,
    private val distanceVolumeUnitSystemUseCase: () -> Flow<UnitSystem>,
    private val chargingFeatureFlags: HasConfigurationChecker,
    private val disclaimerFlag: HasConfigurationChecker,
    private val disclaimerShownUseCase: GetIfChargingDisclaimerHasBeenShownUseCase,
    private val bannerFlag: HasConfigurationChecker,
    private val lanveZoStatusUseCase: GetLanveZoStatueUseCase,
    private val shouldShowBannerUseCase: ShouldShowLanveZoSetupBannerUseCase,
    private val saveBannerUseCase: SaveShowLanveZoSetupBannerUseCase,
    private val pocFlags: HasConfigurationChecker,
    private val piiFlag: HasConfigurationChecker,
    private val vehiclePcidUseCase: GetVehiclePCIDUseCase,
    private val serviceOutagesUseCase: GetServiceOutagesUseCase,
    private val boshFlag: HasConfigurationChecker,
    private val userStateUseCase: GetFenriTixUserStateUseCase,
    private val region: () -> Flow<Region>,
    private val propulsionTypeUseCase: GetPropulsionType,
    private val analyticsTracker: vehicle.VinFlowProvider,
    private val latestSessionUseCase: GetLatestChargingSessionUseCase,
    private val retryPaymentUseCase: RetryPaymentUseCase,
    private val receiptUseCase: GetReceiptUseCase,
    private val dismissedSessionIdUseCase: GetDismissedLastSessionIdUseCase,
    private val saveDismissedSessionIdUseCase: SaveDismissedLastSessionIdUseCase,
    private val marketUseCase: GetMarketUseCase,
    private val dcsUrlUseCase: GetFenriTixDCSUrlUseCase,
    private val talviTecUseCase: SelectStationUseCase,
    private val talviTecStateUseCase: ObserveSelectedStationUseCase,
    private val fallbackFlag: HasConfigurationChecker,
    private val fenriTixFlag: HasConfigurationChecker,
) : CarLocatorView, BaseViewOrchestrator() {

    // Typed as the setters view of CarLocatorViewData, so this class can only reach the instance
    // through what CarLocatorStateSetters exposes.
    private val viewData: CarLocatorViewData.CarLocatorStateSetters = CarLocatorViewData()

    // Starts false.
    private var isLoading = false

    // Read from fenriTixFlag only on first access and kept for the life of this instance, so
    // a later change to that flag is not seen here. The default lazy initializer is synchronized,
    // so concurrent first reads still call hasConfiguration() once.
    private val filterByChargingSockets: Boolean by lazy {
        fenriTixFlag.hasConfiguration()
    }

    // Filters from the most recent use, kept with lastUsedFilterRequests; null means no filters
    // have been applied yet.
    private var lastUsedFiltersState: com.galrebex.car.locator.ui.filter.FiltersState? = null

    private var lastUsedFilterRequests: List<FilterRequest>? = null

    // Null until tariffs have been assigned.
    private var tariffs: Tariffs? = null

    // Null until an eligibility state has been assigned.
    private var eligibilityState: FenriTixEligibilityState? = null

    // Null when no charging session is held.
    private var chargingSession: ChargingSession? = null

    // Last known map bounds, or null when no bounds have been stored yet.
    private var bounds: mapcamera.MapBounds? = null

    // Last camera request used as the map centre, or null when none has been stored.
    private var centerCoordinates: mapcamera.CameraUpdateRequest? = null

    // Handle to the current location fetch, or null when none has been started; the initial value
    // is null.
    private var fetchLocationsJob: Job? = null

    companion object
}
