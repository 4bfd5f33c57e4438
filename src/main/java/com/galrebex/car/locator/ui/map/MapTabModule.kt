/*
 * Builds a Koin module that declares the map tab's dependencies inside a scope keyed by the
 * CarLocatorView type. The declarations are written as a lambda against a wrapper around Koin's
 * scope DSL, and that lambda runs once while the module is built. Inside the scope, navigation,
 * two analytics objects and a view data mapper are declared. The CarLocatorView orchestrator then
 * pulls most of its collaborators with get(), reads feature flags when it is constructed, and
 * takes a few use cases as imported values. Entries declared with scoped give one instance per
 * scope instance, created on first resolution.
 */
package com.galrebex.car.locator.ui.map

import androidx.fragment.app.Fragment
import app.featureflags6.supportsAutoCharge
import app.featureflags7.supportsDanaos
import app.featureflags7.supportsDynamicFilters
import com.galrebex.car.locator.domain.usecase.getCarCoordinatesStatusUseCase as createGetCoordinatesFunction
import com.galrebex.featureflags.features.fenritix.scantocharge.supportsScanToCharge
import com.galrebex.network.region.domain.getSelectedRegionFlowProvider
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
import featureflags.conditions.supportsDetailedStationFilter
import featureflags.conditions.supportsIneligibleFenriTixUser
import featureflags.conditions.supportsFenriTixMaxZoomLevelClustering
import featureflags.conditions.supportsViewPromotions
import app.featureflags8.supportsFenriTixForFullySetupUsers
import kotlinx.coroutines.CoroutineScope
import app.featureflags.support.supportsLastKnownLocationTimestamp
import flags.supportsFenriTixInvoice
import featureflags.mapsupport.supportsGetDirections
import featureflags.mapsupport.supportsNewMapAbstractionLayer
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module
import lanvezo.supportsLanveZo
import featureflags.di.getSupportsFenriTixStartAndStop
import app.featureflags.mapping.supportsFenriTixTaiwanV2
import app.di7.ScopeDslWrapper as ViewScopeDsl
import app.di7.getAnalyticsScreenName
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper

/**
 * Each call builds and returns a new Module object. Nothing is cached between calls.
 */
fun createModule(): Module {
    // Stored as a ViewScopeDsl.() -> Unit value so the declarations can use the wrapper's API
    // (screenName, viewDataMapper, scopeDsl). Nothing inside this lambda runs until it is applied
    // to the real Koin scope DSL at the end of createModule.
    val viewScopeDeclaration: ViewScopeDsl.() -> Unit = {
        screenName { "map tab" }

        scopeDsl.scoped<MapNavigation> {
            // Both arguments are resolved by their declared parameter types when MapNavigation is
            // first requested in a scope instance. If no matching definition exists, Koin throws
            // at that moment, not when the module is loaded.
            MapNavigation(
                navigation = get(),
                backNavigation = get(),
            )
        }

        scopeDsl.scoped<CarLocatorAnalytics> {
            // The screen name comes from getAnalyticsScreenName() rather than from a literal.
            // FenriTixAnalytics below hard-codes its own label string instead.
            CarLocatorAnalytics(
                screenName = getAnalyticsScreenName(),
                baseAnalytics = get(),
            )
        }

        scopeDsl.scoped<FenriTixAnalytics> {
            // Both arguments are positional: a fixed label string that is passed unchanged on
            // every creation, and one dependency resolved by type through get().
            FenriTixAnalytics("map tab public charging station details", get())
        }

        viewDataMapper { coroutineScope ->
            CarLocatorViewData.createMapper(
                coroutineScope = coroutineScope,
                relativeToNowDateTimeFormatter = get(),
            )
        }

        // Also exposed under the generic Orchestrator type.
        scopeDsl.scoped<CarLocatorView> {
            // The flag functions, such as supportsAutoCharge(), are called only when this
            // definition runs, which is the first resolution in a scope instance. A later flag
            // change is therefore not seen by an orchestrator that already exists.
            // requireArguments() throws IllegalStateException if the scoped Fragment has no
            // arguments bundle. Names such as cacheDanaosChargerInfoUseCase are passed as the
            // imported values themselves. By contrast, createGetCoordinatesFunction(),
            // distanceVolumeUnitSystemProvider() and getSelectedRegionFlowProvider() are called
            // here to build their values.
            CarLocatorView.createCarLocatorOrchestrator(
                presentable = resolvePresentable<CarLocatorViewData.CarLocatorStateSetters>(),
                viewCoroutineScope = get<CoroutineScope>(),
                analytics = get(),
                shouldShowFenriTixRegistrationIntro = CarLocatorView2.getNavigateToRegistrationIntro(
                    get<Fragment>().requireArguments()
                ),
                stationDetailsViewAnalytics = get(),
                navigation = get(),
                supportsAutoCharge = supportsAutoCharge(),
                supportsFenriTixForFullySetupUsers = supportsFenriTixForFullySetupUsers(),
                supportsFenriTixMaxZoomLevelClustering = supportsFenriTixMaxZoomLevelClustering(),
                supportsFenriTixStartAndStop = getSupportsFenriTixStartAndStop(),
                supportsLastKnownLocationTimestamp = supportsLastKnownLocationTimestamp(),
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
                isUserInDebtUseCase = get(),
                getDanaosBradeRelStatusUseCase = get(),
                startDanaosBradeRelUseCase = get(),
                stopDanaosBradeRelUseCase = get(),
                getDynamicFiltersSelectionUseCase = get(),
                cacheDanaosChargerInfoUseCase = cacheDanaosChargerInfoUseCase,
                getDanaosChargerInfoUseCase = getDanaosChargerInfoUseCase,
                getChargeStatusUseCase = get(),
                saveDanaosCachedSessionParametersUseCase = saveDanaosCachedSessionParametersUseCase,
                cacheDanaosChargingSessionStartTimeUseCase = cacheDanaosChargingSessionStartTimeUseCase,
                checkDanaosLongRunningSessionUseCase = checkDanaosLongRunningSessionUseCase,
                cacheDanaosWaitToStopBradeRelUseCase = cacheDanaosWaitToStopBradeRelUseCase,
                getDanaosWaitToStopBradeRelUseCase = getDanaosWaitToStopBradeRelUseCase,
                pollBradeRelStatusUseCase = get(),
                getDistanceVolumeUnitSystemUseCase = distanceVolumeUnitSystemProvider(),
                supportsDetailedStationFilter = supportsDetailedStationFilter(),
                supportsIneligibleFenriTixUser = supportsIneligibleFenriTixUser(),
                getIfChargingDisclaimerHasBeenShownUseCase = get(),
                supportsLanveZo = supportsLanveZo(),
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
        } bind Orchestrator::class
    }

    // The module holds a single scope block. Its definitions can be reached only from scope
    // instances created for the CarLocatorView type qualifier.
    return module {
        // The scope is qualified by the same CarLocatorView type that is declared inside it.
        // Resolving the orchestrator therefore needs a scope opened for that type.
        scope<CarLocatorView> {
            // Wraps Koin's ScopeDSL receiver in ViewScopeDsl and runs the stored declarations
            // against it. This is the only place where those declarations are registered.
            viewScopeDeclaration(ViewScopeDsl(this))
        }
    }
}
