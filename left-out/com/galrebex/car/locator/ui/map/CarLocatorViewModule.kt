/*
 * Builds the Koin module that wires the car locator map screen, with every definition sitting in
 * one view scope tied to CarLocatorView. The scope names the screen, supplies a navigator, two
 * analytics objects and a view data mapper, and then builds the orchestrator from those pieces
 * plus many use cases and feature flag checks. Constructor arguments come in three forms: get()
 * resolves a dependency from the container, calls with parentheses such as supportsDanaos()
 * produce a value each time the definition runs, and bare names are passed as they are. Through
 * bind, the orchestrator can also be resolved as a BackPressHandler.
 */
package com.galrebex.car.locator.ui.map

import com.galrebex.car.locator.domain.usecase.getCarCoordinatesRepositoryUseCase
import com.galrebex.car.locator.domain.usecase.getCarLocatorCacheUseCase
import com.galrebex.car.locator.domain.usecase.getMapAttributesUseCase
import com.galrebex.featureflags.features.car.software.otaImprovementsFeatureFlag
import com.galrebex.featureflags.features.car.software.otaStatusMigrationFlag
import com.galrebex.featureflags.features.fenritix.createIneligibleFenriTixUserCheck
import com.galrebex.featureflags.features.fenritix.createFenriTixMaxZoomLevelClusteringCheck
import com.galrebex.featureflags.features.fenritix.supportsDetailedStationFilter
import com.galrebex.featureflags.features.fenritix.supportsStationCarouselAndDescription
import com.galrebex.featureflags.features.fenritix.danaos.supportsDanaos
import com.galrebex.featureflags.features.fenritix.maptab.supportsFenriTixForFullySetupUsers
import com.galrebex.featureflags.features.fenritix.maptab.supportsFenriTixForNonFullySetupUsers
import com.galrebex.featureflags.features.fenritix.lanvezo.supportsLanveZo
import com.galrebex.featureflags.features.braderel.supportsFenriTixStartAndStop
import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.firebaseScreenName
import com.galrebex.parch.dependencyinjection.getFirebaseScreenName
import com.galrebex.parch.dependencyinjection.getViewCoroutineScope
import com.galrebex.parch.dependencyinjection.getViewModel
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import com.galrebex.parch.dependencyinjection.scoped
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
import com.galrebex.settings.units.domain.usecases.getDistanceVolumeUnitSystemUseCase
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * Returns a new module on each call, so the caller decides when and how often it is loaded into
 * Koin.
 */
fun getCarLocatorViewModule() = module {
    // Every definition inside this block is scoped to CarLocatorView, so get() calls here can
    // resolve other definitions from the same scope as well as global ones.
    viewScope<CarLocatorView> {
        screenName { "car_locator_view" }

        // The firebase screen name is kept apart from the internal screen name above, and
        // getFirebaseScreenName() reads it back inside the analytics definition below.
        firebaseScreenName { "map tab" }

        navigation<CarLocatorNavigator> {
            // All four collaborators are resolved by type through get(), so each one must already
            // be registered in this scope or in a loaded module.
            CarLocatorNavigator(
                screenHelper = get(),
                navigation = get(),
                navigator = get(),
                phoneNavigation = get(),
            )
        }

        analytics<CarLocatorAnalytics> {
            // getFirebaseScreenName() is called within this same view scope, which declares
            // firebaseScreenName above.
            CarLocatorAnalytics(
                "",
                analyticsTracker = get(),
                firebaseScreenName = getFirebaseScreenName(),
            )
        }

        // Registered by its own type so the orchestrator's analyticsEvent argument can be resolved
        // with get().
        scoped<CarLocatorAnalyticsEvent> {
            // Its event screen name is a fixed literal, unlike CarLocatorAnalytics, which takes
            // the firebase screen name of the scope.
            CarLocatorAnalyticsEvent(
                "",
                analyticsTracker = get(),
                eventScreenName = "map tab public charging station details",
            )
        }

        // The helper passes in the view's coroutine scope, and the mapper receives it unchanged,
        // so any work the mapper launches runs in that scope.
        viewDataMapper { viewCoroutineScope ->
            CarLocatorViewData.createCarLocatorViewDataMapper(viewCoroutineScope)
        }

        // Infix bind adds BackPressHandler as a second type for this same definition, so code that
        // asks for a BackPressHandler in this scope gets the orchestrator.
        orchestrator {
            // with makes the companion object the receiver, so the create call below resolves as a
            // member or extension of CarLocatorOrchestrator.Companion.
            with(CarLocatorOrchestrator.Companion) {
                // Feature flag checks such as supportsDanaos() and otaImprovementsFeatureFlag()
                // run here, when the orchestrator definition is created, and are not resolved from
                // the container. The view model and view coroutine scope come from the scope
                // helpers, the remaining arguments come from get(), and the banner, session and
                // charger cache values are passed directly as imported names.
                create(
                    viewModel = getViewModel(),
                    viewCoroutineScope = getViewCoroutineScope(),
                    analytics = get(),
                    analyticsEvent = get(),
                    carLocatorNavigator = get(),
                    fenriTixConfig = get(),
                    fenriTixSuggestionsFeatureFlag = supportsFenriTixForNonFullySetupUsers(),
                    fenriTixFullySetupUsersFeatureFlag = supportsFenriTixForFullySetupUsers(),
                    fenriTixMaxZoomLevelClusteringFeatureFlag = createFenriTixMaxZoomLevelClusteringCheck(),
                    fenriTixStartAndStopSupportCheck = supportsFenriTixStartAndStop(),
                    fenriTixRepository = get(),
                    getTariffsUseCase = get(),
                    getDanaosTariffsUseCase = get(),
                    searchNearbyFenriTixLocationsUseCase = get(),
                    danaosFeatureFlag = supportsDanaos(),
                    searchFenriTixLocationByNormalizedGeoPositionUseCase = get(),
                    doesUseHasFenriTixEligibilityAndSubscriptionUseCases = get(),
                    getCarCoordinatesRepositoryUseCase = getCarCoordinatesRepositoryUseCase(),
                    getCarCoordinatesUseCase = get(),
                    getCarLocatorStateUseCase = get(),
                    getMapAttributesUseCase = getMapAttributesUseCase(),
                    getFenriTixActivationBannerVisibilityUseCase = getFenriTixActivationBannerVisibilityUseCase,
                    cacheFenriTixActivationBannerVisibilityUseCase = cacheFenriTixActivationBannerVisibilityUseCase,
                    cacheActiveBradeRelSessionIdUseCase = cacheActiveBradeRelSessionIdUseCase,
                    carLocatorCacheUseCase = getCarLocatorCacheUseCase(),
                    pollChargingSessionUseCase = get(),
                    stopChargingSessionUseCase = get(),
                    getChargingSessionUseCase = get(),
                    startChargingSessionUseCase = get(),
                    otaImprovementsFeatureFlag = otaImprovementsFeatureFlag(),
                    otaStatusMigrationFlag = otaStatusMigrationFlag(),
                    otaStartTimerStore = get(),
                    getIsOtaUpdateInProgressUseCase = get(),
                    getAuthenticatedUserUseCase = get(),
                    getDanaosBradeRelStatusUseCase = get(),
                    startDanaosBradeRelUseCase = get(),
                    stopDanaosBradeRelUseCase = get(),
                    cacheDanaosChargerInfoUseCase = cacheDanaosChargerInfoUseCase,
                    getDanaosChargerInfoUseCase = getDanaosChargerInfoUseCase,
                    getDanaosChargingSessionStartTimeUseCase = cacheDanaosChargingSessionStartTimeUseCase,
                    cacheDanaosLongRunningSessionUseCase = checkDanaosLongRunningSessionUseCase,
                    saveDanaosCachedSessionParametersUseCase = saveDanaosCachedSessionParametersUseCase,
                    getCacheDanaosWaitToStopBradeRelUseCase = cacheDanaosWaitToStopBradeRelUseCase,
                    getGetDanaosWaitToStopBradeRelUseCase = getDanaosWaitToStopBradeRelUseCase,
                    pollBradeRelStatusUseCase = get(),
                    getDistanceVolumeUnitSystemUseCase = getDistanceVolumeUnitSystemUseCase(),
                    nearbyFenriTixSuggestionsFeatureFlag = supportsDetailedStationFilter(),
                    doesUserIsEligibleForFenriTixUseCase = createIneligibleFenriTixUserCheck(),
                    fenriTixCarouselAndDescriptionFeatureFlag = supportsStationCarouselAndDescription(),
                    getIfChargingDisclaimerHasBeenShownUseCase = get(),
                    lanveZoFeatureFlag = supportsLanveZo(),
                    getLanveZoStatueUseCase = get(),
                    shouldShowLanveZoSetupBannerUseCase = get(),
                    saveShowLanveZoSetupBannerUseCase = get(),
                )
            }
        } bind BackPressHandler::class
    }
}
