/*
 * Builds the Koin module for the map tab, with every declaration placed in the
 * LegacyMapRootDestination scope through MapModuleConfigurator. Navigation, the two analytics
 * objects and the orchestrator are scoped, so each scope instance creates one of each on first
 * request. The view data mapper is kept in a HolderViewModel instead. MapViewModelDefinition
 * creates that holder under a type qualifier, and MapFactoryDefinition later reads the mapper back
 * out of the view model store using the same qualifier. The mapper is also bound under its
 * supertypes, so other definitions in the scope can get it by asking for one of those interfaces.
 */
package com.galrebex.car.locator.ui.map

import app.featureflags6.supportsAutoCharge
import com.galrebex.car.locator.domain.usecase.getCarCoordinatesStatusUseCase as createGetCoordinatesFunction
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
import app.featureflags7.supportsDanaos
import app.featureflags7.supportsDynamicFilters
import app.featureflags8.supportsFenriTixForFullySetupUsers
import kotlinx.coroutines.CoroutineScope
import app.featureflags.support.supportsLastKnownLocationTimestamp
import featureflags.mapsupport.supportsGetDirections
import featureflags.mapsupport.supportsNewMapAbstractionLayer
import org.koin.core.module.Module
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.dsl.module
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.screenName
import lanvezo.supportsLanveZo
import featureflags.conditions.supportsDetailedStationFilter
import featureflags.conditions.supportsIneligibleFenriTixUser
import featureflags.conditions.supportsFenriTixMaxZoomLevelClustering
import featureflags.conditions.supportsViewPromotions
import featureflags.di.getSupportsFenriTixStartAndStop
import app.featureflags.mapping.supportsFenriTixTaiwanV2
import flags.supportsFenriTixInvoice
import kotlin.reflect.KClass

/**
 * MapModuleConfigurator is itself a (Module) -> Unit, so Koin runs it when the module is built.
 * The block below runs with a ParchScope receiver for the destination scope.
 */
val mapModule: Module = module(
    moduleDeclaration = MapModuleConfigurator {
        screenName { "map tab" }
        // The scoped definitions below are created lazily. Their get() calls resolve from the
        // destination scope when the instance is first requested, not when the module is loaded.
        scopeDsl.scoped {
            MapNavigation(
                navigation = get(),
                backNavigation = get(),
            )
        }
        scopeDsl.scoped {
            // getAnalyticsScreenName() is resolved in the same scope whose screen name is declared
            // above.
            CarLocatorAnalytics(
                screenName = getAnalyticsScreenName(),
                baseAnalytics = get(),
            )
        }
        scopeDsl.scoped {
            // Takes a fixed label and one dependency, both passed by position, so the order of the
            // two arguments matters.
            FenriTixAnalytics(
                "map tab public charging station details",
                get(),
            )
        }
        // The lambda has a Scope receiver, so get() resolves the mapper's dependency from the
        // destination scope. Its type also fits the (Scope, CoroutineScope) parameter that
        // MapViewModelDefinition expects. The CoroutineScope it receives is the one that
        // MapViewModelDefinition derives from the holder's viewModelScope.
        val createViewDataMapper: Scope.(CoroutineScope) -> CarLocatorViewData.CarLocatorViewModel = { coroutineScope ->
            CarLocatorViewData.createMapper(coroutineScope, get())
        }
        // This single qualifier ties three things together: the Koin qualifier of the holder
        // factory, the qualifier that MapFactoryDefinition passes to getOrCreateViewModel, and the
        // coroutine name that MapViewModelDefinition gives the mapper's scope. If one of them
        // changes alone, the holder lookup no longer matches the factory.
        val viewDataQualifier = TypeQualifier(CarLocatorViewData.CarLocatorViewModel::class)
        // This is a factory, not scoped, so each resolution runs MapViewModelDefinition and builds
        // a new HolderViewModel with a new mapper. Reuse is left to getOrCreateViewModel in
        // MapFactoryDefinition, which works through the view model store.
        scopeDsl.factory<HolderViewModel<CarLocatorViewData.CarLocatorViewModel>>(
            viewDataQualifier,
            MapViewModelDefinition(viewDataQualifier, createViewDataMapper),
        )
        // The mapper held by the view model is exposed under each of its supertypes
        scopeDsl.factory<Any>(definition = MapFactoryDefinition(viewDataQualifier)) binds
            // KClass.supertypes lists only direct supertypes, and the primary type here is Any. As
            // a result the mapper can be resolved through these bindings by its immediate
            // supertypes, not by CarLocatorViewModel itself.
            CarLocatorViewData.CarLocatorViewModel::class.supertypes.map { it.classifier as KClass<*> }.toTypedArray()
        // Feature checks and use cases are resolved once, when this scoped orchestrator is first
        // requested. shouldShowFenriTixRegistrationIntro is passed as false, not read from a flag.
        scopeDsl.scoped {
            // with(CarLocatorView) brings createCarLocatorOrchestrator into reach while get()
            // still resolves from the destination scope. The resulting instance is also bound as
            // Orchestrator, so it can be requested by either type.
            with(CarLocatorView) {
                // Not every argument comes from get(). The fenritix cache and get use cases are
                // imported top-level values passed as they are. createGetCoordinatesFunction,
                // distanceVolumeUnitSystemProvider and getSelectedRegionFlowProvider are imported
                // functions called here, and each supports* argument is a function call evaluated
                // at this point.
                createCarLocatorOrchestrator(
                    presentable = get(),
                    viewCoroutineScope = get(),
                    analytics = get(),
                    supportsAutoCharge = supportsAutoCharge(),
                    shouldShowFenriTixRegistrationIntro = false,
                    stationDetailsViewAnalytics = get(),
                    navigation = get(),
                    supportsLastKnownLocationTimestamp = supportsLastKnownLocationTimestamp(),
                    supportsFenriTixForFullySetupUsers = supportsFenriTixForFullySetupUsers(),
                    supportsFenriTixMaxZoomLevelClustering = supportsFenriTixMaxZoomLevelClustering(),
                    supportsFenriTixStartAndStop = getSupportsFenriTixStartAndStop(),
                    supportsScanToCharge = supportsScanToCharge(),
                    locationConfig = get(),
                    getTariffsUseCase = get(),
                    danaosTariffsUseCase = get(),
                    searchNearbyLocationsUseCase = get(),
                    supportsDanaos = supportsDanaos(),
                    supportsDynamicFilters = supportsDynamicFilters(),
                    geoSearchBoundingBoxUseCase = get(),
                    getCarCoordinatesStatusUseCase = createGetCoordinatesFunction(),
                    getCarAddressUseCase = get(),
                    getWalkingTimeToCarUseCase = get(),
                    getMapAttributesUseCase = get(),
                    getFenriTixActivationBannerVisibilityUseCase = getFenriTixActivationBannerVisibilityUseCase,
                    cacheFenriTixActivationBannerVisibilityUseCase = cacheFenriTixActivationBannerVisibilityUseCase,
                    cacheActiveBradeRelSessionIdUseCase = cacheActiveBradeRelSessionIdUseCase,
                    pollActiveChargingSessionUseCase = get(),
                    stopChargingSessionUseCase = get(),
                    getChargingSessionUseCase = get(),
                    startChargingSessionUseCase = get(),
                    getIsOtaUpdateInProgressUseCase = get(),
                    getDanaosBradeRelStatusUseCase = get(),
                    startDanaosBradeRelUseCase = get(),
                    stopDanaosBradeRelUseCase = get(),
                    getDynamicFiltersSelectionUseCase = get(),
                    cacheDanaosChargerInfoUseCase = cacheDanaosChargerInfoUseCase,
                    getDanaosChargerInfoUseCase = getDanaosChargerInfoUseCase,
                    getChargeStatusUseCase = get(),
                    cacheDanaosChargingSessionStartTimeUseCase = cacheDanaosChargingSessionStartTimeUseCase,
                    checkDanaosLongRunningSessionUseCase = checkDanaosLongRunningSessionUseCase,
                    saveDanaosCachedSessionParametersUseCase = saveDanaosCachedSessionParametersUseCase,
                    cacheDanaosWaitToStopBradeRelUseCase = cacheDanaosWaitToStopBradeRelUseCase,
                    getDanaosWaitToStopBradeRelUseCase = getDanaosWaitToStopBradeRelUseCase,
                    pollBradeRelStatusUseCase = get(),
                    getDistanceVolumeUnitSystemUseCase = distanceVolumeUnitSystemProvider(),
                    supportsDetailedStationFilter = supportsDetailedStationFilter(),
                    supportsIneligibleFenriTixUser = supportsIneligibleFenriTixUser(),
                    getIfChargingDisclaimerHasBeenShownUseCase = get(),
                    supportsLanveZo = supportsLanveZo(),
                    isUserInDebtUseCase = get(),
                    getLanveZoStatusUseCase = get(),
                    shouldShowLanveZoSetupBannerUseCase = get(),
                    saveShowLanveZoSetupBannerUseCase = get(),
                    supportsPromotions = supportsViewPromotions(),
                    supportsNewMapAbstractionLayer = supportsNewMapAbstractionLayer(),
                    getVehiclePCIDUseCase = get(),
                    getServiceOutagesUseCase = get(),
                    supportsGetDirections = supportsGetDirections(),
                    getFenriTixUserStateUseCase = get(),
                    getRegionsFlow = getSelectedRegionFlowProvider(),
                    getPropulsionType = get(),
                    getSelectedVin = get(),
                    getLastChargingSessionUseCase = get(),
                    retryPaymentUseCase = get(),
                    getReceiptUseCase = get(),
                    getDismissedLastSessionIdUseCase = get(),
                    saveDismissedLastSessionIdUseCase = get(),
                    getMarketUseCase = get(),
                    getFenriTixDCSUrlUseCase = get(),
                    selectSingleStationUseCase = get(),
                    selectedStationFlowUseCase = get(),
                    supportsFenriTixTaiwanV2 = supportsFenriTixTaiwanV2(),
                    supportsFenriTixInvoice = supportsFenriTixInvoice(),
                )
            }
        } bind Orchestrator::class
    },
)
