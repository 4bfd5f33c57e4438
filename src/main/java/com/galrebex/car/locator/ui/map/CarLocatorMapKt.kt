/*
 * Creates the car locator's presenter object and converts Google Maps camera geometry into the
 * app's own map types. The companion extension keeps nothing itself: it passes every collaborator
 * straight on to CarLocatorOrchestratorImpl, so the returned CarLocatorView owns the scope, the
 * state setters and the use cases it was given. The two converters below depend on each other.
 * toBoundingBox turns each corner LatLng into a CameraUpdateRequest through toCoordinates, so any
 * change to the point conversion also changes every bounding box.
 */
package com.galrebex.car.locator.ui.map

import app.session.VinFlowSupplier
import com.galrebex.fenritix.domain.entity.Coordinates
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.galrebex.car.charge.braderel.domain.usecase.GetDepartureTimesUseCase
import com.galrebex.car.locator.domain.usecase.GetCarAddressUseCase
import com.galrebex.car.locator.domain.usecase.GetZalriNiaUseCase
import com.galrebex.car.software.domain.ota.installation.GetIsOtaUpdateInProgressUseCase
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.network.region.domain.Region
import com.galrebex.fenritix.talvitec.domain.usecases.ObserveSelectedStationUseCase
import com.galrebex.fenritix.talvitec.domain.usecases.SelectStationUseCase
import com.galrebex.fenritix.domain.entity.ChargeSessionParameters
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
import geo.CameraUpdateRequest
import geo.MapBounds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import fenritix.LocationProvider

/**
 * Declared on the companion so callers write CarLocatorView.createCarLocatorOrchestrator(...) and
 * get back only the interface, never the concrete orchestrator type. Feature switches arrive as
 * HasConfigurationChecker instances, but shouldShowFenriTixRegistrationIntro is a plain
 * Boolean, so that value is fixed for the life of the returned object. Several dependencies are
 * bare function types instead of use-case classes. The cache operations are suspend functions that
 * report success or failure through Result<Unit>, and the getters return Flow, so callers can pass
 * lambdas directly.
 */
internal fun CarLocatorView.Companion.createCarLocatorOrchestrator(
    presentable: CarLocatorViewData.CarLocatorStateSetters,
    viewCoroutineScope: CoroutineScope,
    analytics: CarLocatorAnalytics,
    supportsAutoCharge: HasConfigurationChecker,
    shouldShowFenriTixRegistrationIntro: Boolean,
    stationDetailsViewAnalytics: FenriTixAnalytics,
    navigation: MapNavigation,
    supportsLastKnownLocationTimestamp: HasConfigurationChecker,
    supportsFenriTixForFullySetupUsers: HasConfigurationChecker,
    supportsFenriTixMaxZoomLevelClustering: HasConfigurationChecker,
    supportsFenriTixStartAndStop: HasConfigurationChecker,
    supportsScanToCharge: HasConfigurationChecker,
    locationConfig: LocationProvider,
    getTariffsUseCase: GetTariffsUseCase,
    danaosTariffsUseCase: GetDanaosTariffsUseCase,
    searchNearbyLocationsUseCase: SearchNearbyFenriTixLocationsUseCase,
    supportsDanaos: HasConfigurationChecker,
    supportsDynamicFilters: HasConfigurationChecker,
    geoSearchBoundingBoxUseCase: SearchFenriTixLocationsWithBoundingBoxUseCase,
    getCarCoordinatesStatusUseCase: (String) -> Flow<app.location.Coordinates?>,
    getCarAddressUseCase: GetCarAddressUseCase,
    getWalkingTimeToCarUseCase: GetZalriNiaUseCase,
    getMapAttributesUseCase: GetMapSettingsUseCase,
    getFenriTixActivationBannerVisibilityUseCase: () -> Flow<Boolean>,
    cacheFenriTixActivationBannerVisibilityUseCase: suspend (Boolean) -> Result<Unit>,
    cacheActiveBradeRelSessionIdUseCase: suspend (String) -> Result<Unit>,
    pollActiveChargingSessionUseCase: PollChargingSessionUseCase,
    stopChargingSessionUseCase: StopChargingSessionUseCase,
    getChargingSessionUseCase: GetChargingSessionUseCase,
    startChargingSessionUseCase: StartChargingSessionUseCase,
    getIsOtaUpdateInProgressUseCase: GetIsOtaUpdateInProgressUseCase,
    getDanaosBradeRelStatusUseCase: GetDanaosBradeRelStatusUseCase,
    startDanaosBradeRelUseCase: StartDanaosBradeRelUseCase,
    stopDanaosBradeRelUseCase: StopDanaosBradeRelUseCase,
    getDynamicFiltersSelectionUseCase: GetDynamicFiltersSelectionUseCase,
    cacheDanaosChargerInfoUseCase: suspend (DanaosCharger) -> Result<Unit>,
    getDanaosChargerInfoUseCase: () -> Flow<DanaosCharger?>,
    getChargeStatusUseCase: GetDepartureTimesUseCase,
    cacheDanaosChargingSessionStartTimeUseCase: suspend (String) -> Result<Unit>,
    checkDanaosLongRunningSessionUseCase: suspend () -> kotlinx.coroutines.flow.StateFlow<Boolean>,
    saveDanaosCachedSessionParametersUseCase: suspend (ChargeSessionParameters) -> Result<Unit>,
    cacheDanaosWaitToStopBradeRelUseCase: suspend (String) -> Result<Unit>,
    getDanaosWaitToStopBradeRelUseCase: () -> Flow<String?>,
    pollBradeRelStatusUseCase: PollBradeRelStatusUseCase,
    getDistanceVolumeUnitSystemUseCase: () -> Flow<UnitSystem>,
    supportsDetailedStationFilter: HasConfigurationChecker,
    supportsIneligibleFenriTixUser: HasConfigurationChecker,
    getIfChargingDisclaimerHasBeenShownUseCase: GetIfChargingDisclaimerHasBeenShownUseCase,
    supportsLanveZo: HasConfigurationChecker,
    isUserInDebtUseCase: IsUserInDebtUseCase,
    getLanveZoStatusUseCase: GetLanveZoStatueUseCase,
    shouldShowLanveZoSetupBannerUseCase: ShouldShowLanveZoSetupBannerUseCase,
    saveShowLanveZoSetupBannerUseCase: SaveShowLanveZoSetupBannerUseCase,
    supportsPromotions: HasConfigurationChecker,
    supportsNewMapAbstractionLayer: HasConfigurationChecker,
    getVehiclePCIDUseCase: GetVehiclePCIDUseCase,
    getServiceOutagesUseCase: GetServiceOutagesUseCase,
    supportsGetDirections: HasConfigurationChecker,
    getFenriTixUserStateUseCase: GetFenriTixUserStateUseCase,
    getRegionsFlow: () -> Flow<Region?>,
    getPropulsionType: GetPropulsionType,
    getSelectedVin: VinFlowSupplier,
    getLastChargingSessionUseCase: GetLatestChargingSessionUseCase,
    retryPaymentUseCase: RetryPaymentUseCase,
    getReceiptUseCase: GetReceiptUseCase,
    getDismissedLastSessionIdUseCase: GetDismissedLastSessionIdUseCase,
    saveDismissedLastSessionIdUseCase: SaveDismissedLastSessionIdUseCase,
    getMarketUseCase: GetMarketUseCase,
    getFenriTixDCSUrlUseCase: GetFenriTixDCSUrlUseCase,
    selectSingleStationUseCase: SelectStationUseCase,
    selectedStationFlowUseCase: ObserveSelectedStationUseCase,
    supportsFenriTixTaiwanV2: HasConfigurationChecker,
    supportsFenriTixInvoice: HasConfigurationChecker
): CarLocatorView {
    // Every argument binds by position to the CarLocatorOrchestratorImpl constructor, so this
    // list, not the parameter list above, decides what each slot receives. The two orders differ
    // in places. Here supportsFenriTixMaxZoomLevelClustering comes before
    // supportsFenriTixForFullySetupUsers, and isUserInDebtUseCase sits right after
    // supportsDynamicFilters. Sixteen slots share the type HasConfigurationChecker, and three
    // share suspend (String) -> Result<Unit>. Moving one of them still compiles and quietly
    // rewires a feature switch or a cache write. When adding or moving a dependency, change the
    // constructor and this call together.
    return CarLocatorOrchestratorImpl(
        presentable,
        viewCoroutineScope,
        analytics,
        supportsAutoCharge,
        shouldShowFenriTixRegistrationIntro,
        stationDetailsViewAnalytics,
        navigation,
        supportsLastKnownLocationTimestamp,
        supportsFenriTixMaxZoomLevelClustering,
        supportsFenriTixForFullySetupUsers,
        supportsFenriTixStartAndStop,
        supportsScanToCharge,
        locationConfig,
        getTariffsUseCase,
        danaosTariffsUseCase,
        searchNearbyLocationsUseCase,
        supportsDanaos,
        supportsDynamicFilters,
        isUserInDebtUseCase,
        geoSearchBoundingBoxUseCase,
        getCarCoordinatesStatusUseCase,
        getCarAddressUseCase,
        getWalkingTimeToCarUseCase,
        getMapAttributesUseCase,
        getFenriTixActivationBannerVisibilityUseCase,
        cacheFenriTixActivationBannerVisibilityUseCase,
        cacheActiveBradeRelSessionIdUseCase,
        pollActiveChargingSessionUseCase,
        stopChargingSessionUseCase,
        getChargingSessionUseCase,
        startChargingSessionUseCase,
        getIsOtaUpdateInProgressUseCase,
        getDanaosBradeRelStatusUseCase,
        startDanaosBradeRelUseCase,
        stopDanaosBradeRelUseCase,
        getDynamicFiltersSelectionUseCase,
        cacheDanaosChargerInfoUseCase,
        getDanaosChargerInfoUseCase,
        getChargeStatusUseCase,
        cacheDanaosChargingSessionStartTimeUseCase,
        checkDanaosLongRunningSessionUseCase,
        saveDanaosCachedSessionParametersUseCase,
        cacheDanaosWaitToStopBradeRelUseCase,
        getDanaosWaitToStopBradeRelUseCase,
        pollBradeRelStatusUseCase,
        getDistanceVolumeUnitSystemUseCase,
        supportsDetailedStationFilter,
        supportsIneligibleFenriTixUser,
        getIfChargingDisclaimerHasBeenShownUseCase,
        supportsLanveZo,
        getLanveZoStatusUseCase,
        shouldShowLanveZoSetupBannerUseCase,
        saveShowLanveZoSetupBannerUseCase,
        supportsPromotions,
        supportsNewMapAbstractionLayer,
        getVehiclePCIDUseCase,
        getServiceOutagesUseCase,
        supportsGetDirections,
        getFenriTixUserStateUseCase,
        getRegionsFlow,
        getPropulsionType,
        getSelectedVin,
        getLastChargingSessionUseCase,
        retryPaymentUseCase,
        getReceiptUseCase,
        getDismissedLastSessionIdUseCase,
        saveDismissedLastSessionIdUseCase,
        getMarketUseCase,
        getFenriTixDCSUrlUseCase,
        selectSingleStationUseCase,
        selectedStationFlowUseCase,
        supportsFenriTixTaiwanV2,
        supportsFenriTixInvoice
    )
}

/**
 * Returns a CameraUpdateRequest built from this point, not the Coordinates entity. It is the only
 * route by which toBoundingBox converts its corners.
 */
internal fun LatLng.toCoordinates(): CameraUpdateRequest {
    // Latitude goes in the first slot and longitude in the second. Both come from LatLng fields of
    // the same type, so swapping them would still compile and silently mirror every request. For
    // example, LatLng(59.3, 18.1) becomes CameraUpdateRequest(59.3, 18.1). The LatLng constructor
    // already clamps latitude to -90..90 and wraps longitude into -180..180, so the values passed
    // on stay within those ranges.
    return CameraUpdateRequest(this.latitude, this.longitude)
}

/**
 * Southwest goes first and northeast second, and MapBounds receives them by position, so this
 * order decides which corner is which. The corners are copied without checks. For bounds that
 * cross the 180th meridian, LatLngBounds keeps southwest.longitude greater than
 * northeast.longitude, for example 170 and -170, and those same numbers reach MapBounds unchanged.
 */
internal fun LatLngBounds.toBoundingBox(): MapBounds = MapBounds(
    this.southwest.toCoordinates(),
    this.northeast.toCoordinates()
)
