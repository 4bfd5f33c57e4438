/*
 * Sets up a Koin module that supplies the car locator screen with its screen names, navigator,
 * analytics objects, view data mapper and orchestrator. All definitions sit inside a scope keyed
 * on CarLocatorScreen. Each get() resolves a dependency from the container by the type the
 * receiving parameter expects. The orchestrator is the main consumer: it requests the analytics,
 * analytics event and navigator declared earlier in the block, plus many use cases and
 * feature-flag values obtained through helper functions. Because the module is built with
 * createdAtStart = false, it does not ask Koin to create any of its definitions eagerly when the
 * module loads.
 */
package com.galrebex.car.locator.ui.map

import com.galrebex.car.locator.domain.usecase.getCarCoordinatesRepositoryUseCase
import com.galrebex.car.locator.domain.usecase.getFormatTemperatureUseCase
import com.galrebex.car.locator.domain.usecase.getMapAttributesUseCase
import com.galrebex.featureflags.features.car.software.supportsOtaImprovementsFeatureFlag
import com.galrebex.featureflags.features.car.software.supportsOtaStatusMigration
import com.galrebex.featureflags.features.fenritix.danaos.supportsDanaos
import com.galrebex.featureflags.features.fenritix.maptab.supportsFenriTixForFullySetupUsers
import com.galrebex.featureflags.features.fenritix.maptab.supportsFenriTixForNonFullySetupUsers
import com.galrebex.featureflags.features.fenritix.lanvezo.supportsLanveZo
import com.galrebex.featureflags.features.fenritix.supportsDetailedStationFilter
import com.galrebex.featureflags.features.fenritix.supportsIneligibleFenriTixUser
import com.galrebex.featureflags.features.fenritix.supportsFenriTixMaxZoomLevelClustering
import com.galrebex.featureflags.features.fenritix.supportsStationCarouselAndDescription
import com.galrebex.featureflags.features.braderel.supportsFenriTixStartAndStop
import com.galrebex.navigation.navigator
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.firebaseScreenName
import com.galrebex.parch.dependencyinjection.getFirebaseScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.parchScope
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.scoped
import com.galrebex.presentation.carCommands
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
import org.koin.core.module.Module
import org.koin.dsl.module
import screens.CarLocatorScreen

public val carLocatorComposeModule: Module = module(createdAtStart = false) {
    // All definitions below live in the scope of the car locator screen
    parchScope<CarLocatorScreen> {
        // The screen name is a fixed string identifier, distinct from the Firebase screen name
        // declared next, so the two may differ without affecting each other.
        screenName { "car_locator_view" }
        // This lambda returns a constant, so every resolution of the Firebase screen name in this
        // scope yields the same text.
        firebaseScreenName {
            "map tab"
        }

        navigation {
            // Arguments here are positional, so each get() is resolved by the type of the
            // constructor parameter in its slot. If the parameter order changes, those lookups
            // change with it. The navigator and car commands come from dedicated helper functions
            // rather than a plain get().
            CarLocatorNavigator(
                get(),
                navigator(),
                carCommands(),
                get(),
            )
        }

        analytics {
            // The third argument is looked up through getFirebaseScreenName() inside the same
            // scope rather than repeated as a literal, so it follows whatever the
            // firebaseScreenName block above returns.
            CarLocatorAnalytics(
                "",
                get(),
                getFirebaseScreenName(),
            )
        }

        scoped {
            // This is registered with plain scoped rather than a dedicated helper. The
            // orchestrator's carLocatorAnalyticsEvent = get() requests this type. Its third
            // argument is a fixed string specific to public charging station details, unlike the
            // analytics object above, which takes the scope's Firebase screen name.
            CarLocatorAnalyticsEvent(
                "",
                get(),
                "map tab public charging station details",
            )
        }

        viewDataMapper<CarLocatorViewData.CarLocatorViewDataMapper> {
            // The mapper is given a coroutine scope resolved from the container, the same way the
            // orchestrator receives its coroutineScope below.
            CarLocatorViewData.createViewDataMapper(coroutineScope = get())
        }

        orchestrator {
            // Every argument is named, so the order of this list does not matter, but each name
            // must match a parameter of create. Values arrive in three ways. Plain get() resolves
            // by parameter type. Helper calls such as supportsDanaos() or
            // getMapAttributesUseCase() are evaluated when this block runs. Bare imported values,
            // such as cacheDanaosChargerInfoUseCase, are passed as they are without being called.
            // Any new dependency added here must be resolvable in this scope; otherwise, creating
            // the orchestrator fails at resolution time.
            CarLocatorOrchestrator.create(
                carLocatorViewModel = get(),
                coroutineScope = get(),
                carLocatorAnalytics = get(),
                carLocatorAnalyticsEvent = get(),
                carLocatorNavigator = get(),
                fenriTixConfig = get(),
                supportsFenriTixForNonFullySetupUsersTabUseCase = supportsFenriTixForNonFullySetupUsers(),
                supportsFenriTixForFullySetupUsersTabUseCase = supportsFenriTixForFullySetupUsers(),
                supportsFenriTixMaxZoomLevelClusteringUseCase = supportsFenriTixMaxZoomLevelClustering(),
                supportsFenriTixStartAndStopUseCase = supportsFenriTixStartAndStop(),
                fenriTixSettings = get(),
                getTariffsUseCase = get(),
                getDanaosTariffsUseCase = get(),
                searchNearbyFenriTixLocationsUseCase = get(),
                supportsDanaosFeature = supportsDanaos(),
                browseStationsWithBoundingBoxUseCase = get(),
                getFenriTixEligibilityStateUseCase = get(),
                getCarCoordinatesRepositoryUseCase = getCarCoordinatesRepositoryUseCase(),
                getCarCoordinatesUseCase = get(),
                getCarLocatorStateUseCase = get(),
                getMapAttributesUseCase = getMapAttributesUseCase(),
                getGetFenriTixActivationBannerVisibilityUseCase = getFenriTixActivationBannerVisibilityUseCase,
                getCacheFenriTixActivationBannerVisibilityUseCase = cacheFenriTixActivationBannerVisibilityUseCase,
                getCacheActiveBradeRelSessionIdUseCase = cacheActiveBradeRelSessionIdUseCase,
                getFormatTemperatureUseCase = getFormatTemperatureUseCase(),
                pollChargingSessionUseCase = get(),
                stopChargingSessionUseCase = get(),
                getChargingSessionUseCase = get(),
                startChargingSessionUseCase = get(),
                supportsOtaImprovementsFeatureFlag = supportsOtaImprovementsFeatureFlag(),
                supportsOtaStatusMigrationFeatureFlag = supportsOtaStatusMigration(),
                otaInstallationStartTimerStore = get(),
                getIsOtaUpdateInProgressUseCase = get(),
                getAuthenticatedUserUseCase = get(),
                getDanaosBradeRelStatusUseCase = get(),
                startDanaosBradeRelUseCase = get(),
                stopDanaosBradeRelUseCase = get(),
                cacheDanaosChargerInfoUseCase = cacheDanaosChargerInfoUseCase,
                getDanaosChargerInfoUseCase = getDanaosChargerInfoUseCase,
                cacheDanaosChargingSessionStartTimeUseCase = cacheDanaosChargingSessionStartTimeUseCase,
                checkDanaosLongRunningSessionUseCase = checkDanaosLongRunningSessionUseCase,
                saveDanaosCachedSessionParametersUseCase = saveDanaosCachedSessionParametersUseCase,
                cacheDanaosWaitToStopBradeRelUseCase = cacheDanaosWaitToStopBradeRelUseCase,
                getDanaosWaitToStopBradeRelUseCase = getDanaosWaitToStopBradeRelUseCase,
                pollBradeRelStatusUseCase = get(),
                distanceVolumeUnits = getDistanceVolumeUnitSystemUseCase(),
                supportsDetailedStationFilterUseCase = supportsDetailedStationFilter(),
                supportsIneligibleFenriTixUserUseCase = supportsIneligibleFenriTixUser(),
                supportsStationCarouselAndDescriptionUseCase = supportsStationCarouselAndDescription(),
                getIfChargingDisclaimerHasBeenShownUseCase = get(),
                supportsLanveZoUseCase = supportsLanveZo(),
                getLanveZoStatueUseCase = get(),
                shouldShowLanveZoSetupBannerUseCase = get(),
                saveShowLanveZoSetupBannerUseCase = get(),
            )
        }
    }
}
