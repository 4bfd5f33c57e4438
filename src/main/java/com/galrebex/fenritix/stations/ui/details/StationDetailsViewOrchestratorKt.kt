/*
 * Builds the station details orchestrator and hands it back typed only as StationDetailsView, so
 * callers never see StationDetailsViewOrchestratorImpl. Every argument is forwarded by name: use
 * cases, feature-flag checkers, suspend caching functions, the presentable actions, navigation,
 * analytics, the vin and the view's coroutine scope. Because it is internal and an extension on
 * the view's companion, it is called as StationDetailsView.createViewOrchestrator, and only from
 * inside this module.
 */
package com.galrebex.fenritix.stations.ui.details

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.network.region.domain.Region
import com.galrebex.fenritix.talvitec.domain.usecases.ClearSelectedStationUseCase
import com.galrebex.fenritix.talvitec.domain.usecases.ObserveSelectedStationUseCase
import com.galrebex.fenritix.talvitec.domain.usecases.SearchFenriTixStationsUseCase
import com.galrebex.fenritix.domain.entity.ChargeSessionParameters
import com.galrebex.fenritix.domain.entity.chargingsession.DanaosCharger
import com.galrebex.fenritix.domain.usecase.GetDanaosTariffsUseCase
import com.galrebex.fenritix.domain.usecase.GetMarketUseCase
import com.galrebex.fenritix.domain.usecase.GetFenriTixDCSUrlUseCase
import com.galrebex.fenritix.domain.usecase.GetTariffsUseCase
import com.galrebex.fenritix.domain.usecase.dynamicfilters.GetDynamicFiltersSelectionUseCase
import com.galrebex.fenritix.domain.usecase.lanvezo.GetVehiclePCIDUseCase
import com.galrebex.fenritix.domain.usecase.v2.GetFenriTixUserStateUseCase
import com.galrebex.braderel.domain.usecase.ObserveChargingSessionUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Arguments are passed by name, so the parameter order here and in the constructor can differ
 * without mixing values up. Two names change on the way: getRegionsFlow becomes getRegion and
 * selectedStationFlowUseCase becomes selectedStation. The feature flags arrive as
 * HasConfigurationChecker objects, not booleans, and getRegionsFlow is a function that produces a
 * Flow, so no flag is checked and no flow is created here. That happens whenever the
 * implementation calls them. The four caching parameters are suspend functions whose Result<Unit>
 * carries their outcome. Adding a dependency means adding it both to this signature and to the
 * constructor call.
 */
internal fun StationDetailsView.Companion.createViewOrchestrator(
    observeBradeRelSessionInitiatingFlowUseCase: ObserveChargingSessionUseCase,
    getVehiclePCIDUseCase: GetVehiclePCIDUseCase,
    getRegionsFlow: () -> Flow<Region>,
    supportsFenriTixStartAndStop: HasConfigurationChecker,
    supportsLanveZo: HasConfigurationChecker,
    supportsScanToCharge: HasConfigurationChecker,
    supportsGetDirections: HasConfigurationChecker,
    supportsDanaos: HasConfigurationChecker,
    supportsStationCarouselAndDescription: HasConfigurationChecker,
    getFenriTixUserStateUseCase: GetFenriTixUserStateUseCase,
    geoSearchBoundingBoxUseCase: SearchFenriTixStationsUseCase,
    getDynamicFiltersSelectionUseCase: GetDynamicFiltersSelectionUseCase,
    getMarketUseCase: GetMarketUseCase,
    vin: Vin,
    cacheActiveBradeRelSessionIdUseCase: suspend (String) -> Result<Unit>,
    cacheDanaosChargingSessionStartTimeUseCase: suspend (String) -> Result<Unit>,
    saveDanaosCachedSessionParametersUseCase: suspend (ChargeSessionParameters) -> Result<Unit>,
    cacheDanaosChargerInfoUseCase: suspend (DanaosCharger) -> Result<Unit>,
    selectedStationFlowUseCase: ObserveSelectedStationUseCase,
    supportsIneligibleFenriTixUser: HasConfigurationChecker,
    getTariffsUseCase: GetTariffsUseCase,
    clearSelectedSingleStationUseCase: ClearSelectedStationUseCase,
    danaosTariffsUseCase: GetDanaosTariffsUseCase,
    presentable: StationDetailsViewData.StationDetailsActions,
    navigation: StationDetailsNavigation,
    analytics: StationDetailsAnalytics,
    viewCoroutineScope: CoroutineScope,
    getFenriTixDCSUrlUseCase: GetFenriTixDCSUrlUseCase,
    supportsFenriTixInvoice: HasConfigurationChecker,
    supportsFenriTixTaiwanV2: HasConfigurationChecker,
): StationDetailsView =
    StationDetailsViewOrchestratorImpl(
        observeBradeRelSessionInitiatingFlowUseCase = observeBradeRelSessionInitiatingFlowUseCase,
        getMarketUseCase = getMarketUseCase,
        geoSearchBoundingBoxUseCase = geoSearchBoundingBoxUseCase,
        getVehiclePCIDUseCase = getVehiclePCIDUseCase,
        getRegion = getRegionsFlow,
        supportsFenriTixStartAndStop = supportsFenriTixStartAndStop,
        supportsLanveZo = supportsLanveZo,
        supportsScanToCharge = supportsScanToCharge,
        supportsIneligibleFenriTixUser = supportsIneligibleFenriTixUser,
        supportsDanaos = supportsDanaos,
        supportsGetDirections = supportsGetDirections,
        getTariffsUseCase = getTariffsUseCase,
        clearSelectedSingleStationUseCase = clearSelectedSingleStationUseCase,
        selectedStation = selectedStationFlowUseCase,
        danaosTariffsUseCase = danaosTariffsUseCase,
        presentable = presentable,
        navigation = navigation,
        analytics = analytics,
        cacheActiveBradeRelSessionIdUseCase = cacheActiveBradeRelSessionIdUseCase,
        cacheDanaosChargingSessionStartTimeUseCase = cacheDanaosChargingSessionStartTimeUseCase,
        saveDanaosCachedSessionParametersUseCase = saveDanaosCachedSessionParametersUseCase,
        getFenriTixDCSUrlUseCase = getFenriTixDCSUrlUseCase,
        supportsStationCarouselAndDescription = supportsStationCarouselAndDescription,
        getFenriTixUserStateUseCase = getFenriTixUserStateUseCase,
        cacheDanaosChargerInfoUseCase = cacheDanaosChargerInfoUseCase,
        getDynamicFiltersSelectionUseCase = getDynamicFiltersSelectionUseCase,
        vin = vin,
        viewCoroutineScope = viewCoroutineScope,
        supportsFenriTixInvoice = supportsFenriTixInvoice,
        supportsFenriTixTaiwanV2 = supportsFenriTixTaiwanV2,
    )
