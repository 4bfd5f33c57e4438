package com.galrebex.car.locator.ui.map

import autocharge.supportsAutoCharge
import chargingflags.getFenriTixFeatureFlag
import com.galrebex.car.locator.domain.usecase.createGetCoordinatesFunction
import com.galrebex.featureflags.features.fenritix.scantocharge.supportsScanToCharge
import com.galrebex.network.region.domain.getSelectedRegionFlowProvider
import com.galrebex.parch.HolderViewModel
import com.galrebex.parch.Orchestrator
import com.galrebex.fenritix.domain.usecase.cacheActiveBradeRelSessionIdUseCase
import com.galrebex.fenritix.domain.usecase.cacheDanaosChargerInfoUseCase
import com.galrebex.fenritix.domain.usecase.cacheDanaosChargingSessionStartTimeUseCase
import com.galrebex.fenritix.domain.usecase.cacheDanaosWaitToStopBradeRelUseCase
import com.galrebex.fenritix.domain.usecase.cacheFenriTixActivationBannerVisibilityUseCase
import com.galrebex.fenritix.domain.usecase.checkDanaosLongRunningSessionUseCase
import com.galrebex.fenritix.domain.usecase.getDanaosChargerInfoUseCase
import com.galrebex.fenritix.domain.usecase.getDanaosWaitToStopBradeRelUseCase
import com.galrebex.fenritix.domain.usecase.getFenriTixActivationBannerVisibilityUseCase
import com.galrebex.fenritix.domain.usecase.saveDanaosCachedSessionParametersUseCase
import com.galrebex.settings.units.domain.usecases.distanceVolumeUnitSystemProvider
import danaos.supportsDanaos
import danaos.supportsDynamicFilters
import fullysetup.supportsFenriTixForFullySetupUsers
import kotlinx.coroutines.CoroutineScope
import lastknownlocation.supportsLastKnownLocationTimestamp
import mapsupport.supportsGetDirections
import mapsupport.supportsNewMapAbstractionLayer
import org.koin.core.module.Module
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.dsl.module
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.screenName
import lanvezo.supportsLanveZo
import publicchargingflags.detailedStationFilterFlag
import publicchargingflags.ineligibleFenriTixUserFlag
import publicchargingflags.fenriTixMaxZoomLevelClusteringFlag
import publicchargingflags.viewPromotionsFlag
import startstop.supportsPublicChargingStartAndStop
import taiwan.getPublicChargingTaiwanV2Flag
import kotlin.reflect.KClass

/**
 * All definitions below sit inside the LegacyMapRootDestination scope, so each scoped instance is
 * created once per scope and discarded with it.
 */
val mapModule: Module = module(
    moduleDeclaration = MapModuleConfigurator {
        // Declared before the analytics objects that read the screen name back through
        // getAnalyticsScreenName().
        screenName { "map tab" }
        scopeDsl.scoped {
            MapNavigation(
                navigationController = get(),
                screenCloser = get(),
            )
        }
        scopeDsl.scoped {
            CarLocatorAnalytics(
                screenName = getAnalyticsScreenName(),
                baseAnalytics = get(),
            )
        }
        // Station details reports under its own fixed screen name rather than the tab's.
        scopeDsl.scoped {
            StationDetailsAnalytics(
                screenName = "map tab public charging station details",
                screenEventTracker = get(),
            )
        }
        // A Scope-receiver lambda has the same shape as (Scope, CoroutineScope) -> Mapper, so
        // MapViewModelDefinition can take it. get() resolves in the scope passed at creation time.
        val createViewDataMapper: Scope.(CoroutineScope) -> CarLocatorViewData.Mapper = { coroutineScope ->
            CarLocatorViewData.createViewData(coroutineScope, get())
        }
        // The same qualifier is used to register the holder here and to look it up in
        // MapFactoryDefinition. It also names the mapper's coroutine, so changing it in only one
        // place breaks the lookup.
        val viewDataQualifier = TypeQualifier(CarLocatorViewData.Mapper::class)
        // Registered as a factory: Koin builds a new holder on each call, and reuse is left to the
        // ViewModelStore used in MapFactoryDefinition.
        scopeDsl.factory<HolderViewModel<CarLocatorViewData.Mapper>>(
            viewDataQualifier,
            MapViewModelDefinition(viewDataQualifier, createViewDataMapper),
        )
        // The mapper held by the view model is exposed under each of its supertypes
        scopeDsl.factory<Any>(definition = MapFactoryDefinition(viewDataQualifier)) binds
            // The primary type is Any, so only these supertypes resolve. The cast throws if a
            // supertype's classifier is a type parameter. With no declared supertypes the list
            // holds only Any.
            CarLocatorViewData.Mapper::class.supertypes.map { it.classifier as KClass<*> }.toTypedArray()
        // Feature checks and use cases are resolved once, when this scoped orchestrator is first
        // requested. enableFenriTix is passed as false, not read from a flag.
        scopeDsl.scoped {
            with(CarLocatorView) {
                createCarLocatorOrchestrator(
                    carLocatorStateSetters = get(),
                    scope = get(),
                    analytics = get(),
                    enableAutoCharging = supportsAutoCharge(),
                    enableFenriTix = false,
                    stationDetailsAnalytics = get(),
                    navigation = get(),
                    supportsLastKnownLocationTimestamp = supportsLastKnownLocationTimestamp(),
                    supportsFenriTixForFullySetupUsers = supportsFenriTixForFullySetupUsers(),
                    fenriTixMaxZoomLevelClusteringFlag = fenriTixMaxZoomLevelClusteringFlag(),
                    supportsPublicChargingStartAndStop = supportsPublicChargingStartAndStop(),
                    supportsScanToCharge = supportsScanToCharge(),
                    locationProvider = get(),
                    getTariffs = get(),
                    getDanaosTariffs = get(),
                    searchNearbyFenriTixLocations = get(),
                    supportsDanaos = supportsDanaos(),
                    supportsDynamicFilters = supportsDynamicFilters(),
                    searchFenriTixLocationsWithBoundingBox = get(),
                    getCoordinates = createGetCoordinatesFunction(),
                    carAddressUseCase = get(),
                    getZalriNiaUseCase = get(),
                    mapSettingsUseCase = get(),
                    fenriTixActivationBannerVisibilityUseCase = getFenriTixActivationBannerVisibilityUseCase,
                    cacheFenriTixActivationBannerVisibilityUseCase = cacheFenriTixActivationBannerVisibilityUseCase,
                    cacheActiveBradeRelSessionIdUseCase = cacheActiveBradeRelSessionIdUseCase,
                    pollChargingSession = get(),
                    stopChargingSession = get(),
                    getChargingSession = get(),
                    startChargingSession = get(),
                    getIsOtaUpdateInProgress = get(),
                    pollBradeRel = get(),
                    startDanaosBradeRel = get(),
                    stopDanaosBradeRel = get(),
                    getDynamicFiltersSelection = get(),
                    cacheDanaosChargerInfoUseCase = cacheDanaosChargerInfoUseCase,
                    danaosChargerInfoUseCase = getDanaosChargerInfoUseCase,
                    getDepartureTimesUseCase = get(),
                    cacheDanaosChargingSessionStartTimeUseCase = cacheDanaosChargingSessionStartTimeUseCase,
                    checkDanaosLongRunningSessionUseCase = checkDanaosLongRunningSessionUseCase,
                    saveDanaosCachedSessionParametersUseCase = saveDanaosCachedSessionParametersUseCase,
                    cacheDanaosWaitToStopBradeRelUseCase = cacheDanaosWaitToStopBradeRelUseCase,
                    getDanaosWaitToStopBradeRelUseCase = getDanaosWaitToStopBradeRelUseCase,
                    pollBradeRelStatusUseCase = get(),
                    distanceVolumeUnits = distanceVolumeUnitSystemProvider(),
                    detailedStationFilterFlag = detailedStationFilterFlag(),
                    ineligibleFenriTixUserFlag = ineligibleFenriTixUserFlag(),
                    getIfChargingDisclaimerHasBeenShownUseCase = get(),
                    supportsLanveZo = supportsLanveZo(),
                    isUserInDebtUseCase = get(),
                    getLanveZoStatue = get(),
                    shouldShowLanveZoSetupBanner = get(),
                    saveShowLanveZoSetupBanner = get(),
                    viewPromotionsFlag = viewPromotionsFlag(),
                    supportsNewMapAbstractionLayer = supportsNewMapAbstractionLayer(),
                    getPCID = get(),
                    getServiceOutagesUseCase = get(),
                    supportsGetDirections = supportsGetDirections(),
                    getFenriTixUserStateUseCase = get(),
                    selectedMarketSupplier = getSelectedRegionFlowProvider(),
                    getPropulsionType = get(),
                    vinFlowSupplier = get(),
                    getLatestChargingSessionUseCase = get(),
                    retryPaymentUseCase = get(),
                    getReceiptUseCase = get(),
                    getSavedDismissedLastSessionIdUseCase = get(),
                    saveDismissedLastSessionIdUseCase = get(),
                    getMarketUseCase = get(),
                    getFenriTixDCSUrlUseCase = get(),
                    selectStationUseCase = get(),
                    observeSelectedStationUseCase = get(),
                    fenriTixTaiwanV2Flag = getPublicChargingTaiwanV2Flag(),
                    fenriTixFeatureFlag = getFenriTixFeatureFlag(),
                )
            }
        } bind Orchestrator::class
    },
)
