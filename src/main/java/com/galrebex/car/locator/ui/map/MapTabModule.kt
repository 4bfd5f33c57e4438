package com.galrebex.car.locator.ui.map

import androidx.fragment.app.Fragment
import autocharge.supportsAutoCharge
import chargingflags.supportsDanaos
import chargingflags.supportsDynamicFilters
import com.galrebex.car.locator.domain.usecase.createGetCoordinatesFunction
import com.galrebex.featureflags.features.fenritix.scantocharge.supportsScanToCharge
import com.galrebex.network.region.domain.getSelectedRegionFlowProvider
import com.galrebex.parch.Orchestrator
import com.galrebex.fenritix.domain.usecase.cacheActiveBradeRelSessionIdUseCase
import com.galrebex.fenritix.domain.usecase.cacheDanaosChargerInfoUseCase
import com.galrebex.fenritix.domain.usecase.cacheDanaosChargingSessionStartTimeUseCase
import com.galrebex.fenritix.domain.usecase.cacheDanaosWaitToStopBradeRelUseCase
import com.galrebex.fenritix.domain.usecase.cacheFenriTixActivationBannerVisibilityUseCase
import com.galrebex.fenritix.domain.usecase.getCheckDanaosLongRunningSessionUseCase
import com.galrebex.fenritix.domain.usecase.getDanaosChargerInfoUseCase
import com.galrebex.fenritix.domain.usecase.getDanaosWaitToStopBradeRelUseCase
import com.galrebex.fenritix.domain.usecase.getFenriTixActivationBannerVisibilityUseCase
import com.galrebex.fenritix.domain.usecase.saveDanaosCachedSessionParametersUseCase
import com.galrebex.settings.units.domain.usecases.distanceVolumeUnitSystemProvider
import conditions.detailedStationFilterFlag
import conditions.ineligiblePublicChargingUserFlag
import conditions.publicChargingMaxZoomLevelClusteringFlag
import conditions.viewPromotionsFlag
import fullysetup.supportsFenriTixForFullySetupUsers
import kotlinx.coroutines.CoroutineScope
import lastknownlocation.supportsLastKnownLocationTimestamp
import mapping.getPublicChargingTaiwanV2Flag
import mapsupport.supportsGetDirections
import mapsupport.supportsNewMapAbstractionLayer
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module
import lanvezo.supportsLanveZo
import startandstop.getSupportsPublicChargingStartAndStop
import taiwan.supportsPublicChargingTaiwanV2
import app.di7.ScopeDslWrapper as ViewScopeDsl
import app.di7.getAnalyticsScreenName
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper

/**
 * Builds a new Module on each call. The definitions are inert until a CarLocatorView scope is
 * opened.
 */
fun createModule(): Module {
    // Kept as a receiver lambda so it can be applied to the ViewScopeDsl wrapper built inside the
    // Koin scope below. Every definition here exists only within a CarLocatorView scope.
    val viewScopeDeclaration: ViewScopeDsl.() -> Unit = {
        screenName { "map tab" }

        scopeDsl.scoped<MapNavigation> {
            // Scoped, so the orchestrator's navigation = get() gets this same instance. Navigation
            // and screen closing stay tied to the current view scope.
            MapNavigation(
                navigationController = get(),
                screenCloser = get(),
            )
        }

        scopeDsl.scoped<CarLocatorAnalytics> {
            // Gets its screen name from the scope through getAnalyticsScreenName. The orchestrator
            // and any other consumer in this scope share this one instance.
            CarLocatorAnalytics(
                screenName = getAnalyticsScreenName(),
                baseAnalytics = get(),
            )
        }

        scopeDsl.scoped<FenriTixAnalytics> {
            // Uses its own fixed screen name, not the scope's screenName, so station-detail events
            // are reported apart from the map tab's own events.
            FenriTixAnalytics("map tab public charging station details", get())
        }

        viewDataMapper { coroutineScope ->
            CarLocatorViewData.createMapper(
                coroutineScope = coroutineScope,
                relativeToNowDateTimeFormatter = get(),
            )
        }

        // Also exposed under the generic Orchestrator type.
        scopeDsl.scoped<CarLocatorOrchestrator> {
            // Created once per view scope, so every flag function here is called only on first
            // resolution, and its result stays with this orchestrator for the scope's lifetime.
            // The same instance is returned when resolved as Orchestrator. requireArguments()
            // throws IllegalStateException if the fragment was started without an arguments
            // bundle, so the map tab must always be opened with arguments.
            CarLocatorOrchestrator.createCarLocatorOrchestrator(
                stateSetters = resolvePresentable<CarLocatorViewData.CarLocatorStateSetters>(),
                viewModelScope = get<CoroutineScope>(),
                analytics = get(),
                navigateToRegistrationIntro = CarLocatorView2.getNavigateToRegistrationIntro(
                    get<Fragment>().requireArguments()
                ),
                fenriTixAnalytics = get(),
                navigation = get(),
                supportsAutoCharge = supportsAutoCharge(),
                supportsFenriTixForFullySetupUsers = supportsFenriTixForFullySetupUsers(),
                maxZoomClusteringFlag = publicChargingMaxZoomLevelClusteringFlag(),
                supportsFenriTixStartAndStop = getSupportsPublicChargingStartAndStop(),
                supportsLastKnownLocationTimestamp = supportsLastKnownLocationTimestamp(),
                supportsScanToCharge = supportsScanToCharge(),
                locationProvider = get(),
                getTariffsUseCase = get(),
                getDanaosTariffsUseCase = get(),
                searchNearbyFenriTixLocationsUseCase = get(),
                supportsDanaos = supportsDanaos(),
                supportsDynamicFilters = supportsDynamicFilters(),
                getBoundingBoxLocationsUseCase = get(),
                getCoordinates = createGetCoordinatesFunction(),
                getCarAddressUseCase = get(),
                getZalriNiaUseCase = get(),
                getMapSettingsUseCase = get(),
                getShouldShowChargingActivationBannerUseCase = getFenriTixActivationBannerVisibilityUseCase,
                cacheFenriTixActivationBannerVisibilityUseCase = cacheFenriTixActivationBannerVisibilityUseCase,
                cacheActiveBradeRelSessionIdUseCase = cacheActiveBradeRelSessionIdUseCase,
                pollChargingSessionUseCase = get(),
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
                getDepartureTimesUseCase = get(),
                saveDanaosCachedSessionParametersUseCase = saveDanaosCachedSessionParametersUseCase,
                cacheDanaosChargingSessionStartTimeUseCase = cacheDanaosChargingSessionStartTimeUseCase,
                checkDanaosLongRunningSessionUseCase = getCheckDanaosLongRunningSessionUseCase(),
                cacheDanaosWaitToStopBradeRelUseCase = cacheDanaosWaitToStopBradeRelUseCase,
                getDanaosWaitToStopBradeRelUseCase = getDanaosWaitToStopBradeRelUseCase,
                pollBradeRelStatusUseCase = get(),
                distanceVolumeUnitSystemProvider = distanceVolumeUnitSystemProvider(),
                supportDetailedStationFilter = detailedStationFilterFlag(),
                supportIneligibleFenriTixUser = ineligiblePublicChargingUserFlag(),
                getIfChargingDisclaimerHasBeenShownUseCase = get(),
                supportsLanveZo = supportsLanveZo(),
                getLanveZoStatueUseCase = get(),
                shouldShowLanveZoSetupBannerUseCase = get(),
                saveShowLanveZoSetupBannerUseCase = get(),
                viewPromotionsSupported = viewPromotionsFlag(),
                supportsNewMapAbstractionLayer = supportsNewMapAbstractionLayer(),
                getVehiclePCIDUseCase = get(),
                getServiceOutagesUseCase = get(),
                supportsGetDirections = supportsGetDirections(),
                getFenriTixUserStateUseCase = get(),
                getSelectedRegionFlow = getSelectedRegionFlowProvider(),
                getPropulsionType = get(),
                vinFlowSupplier = get(),
                getLatestChargingSessionUseCase = get(),
                retryPaymentUseCase = get(),
                getReceiptUseCase = get(),
                getDismissedLastSessionIdUseCase = get(),
                saveDismissedLastSessionIdUseCase = get(),
                getMarketUseCase = get(),
                getFenriTixDCSUrlUseCase = get(),
                selectStationUseCase = get(),
                observeSelectedStationUseCase = get(),
                supportsPublicChargingTaiwanV2 = supportsPublicChargingTaiwanV2(),
                supportsFenriTixV2Taiwan = getPublicChargingTaiwanV2Flag(),
            )
        } bind Orchestrator::class
    }

    return module {
        // Definitions are keyed to the CarLocatorView type. Each scoped instance lives as long as
        // its scope and is shared by everything resolved from it.
        scope<CarLocatorView> {
            // Wraps Koin's ScopeDSL so the viewscope helpers (screenName, viewDataMapper,
            // resolvePresentable) can register into this scope.
            viewScopeDeclaration(ViewScopeDsl(this))
        }
    }
}
