package com.galrebex.fenritix.stations.ui.details

import com.galrebex.featureflags.features.fenritix.scantocharge.supportsScanToCharge
import com.galrebex.navigation.destinations.publicharging.stations.StationDetailsSheetDestination
import com.galrebex.network.region.domain.getSelectedRegionFlowProvider
import com.galrebex.fenritix.domain.usecase.cacheActiveBradeRelSessionIdUseCase
import com.galrebex.fenritix.domain.usecase.cacheDanaosChargerInfoUseCase
import com.galrebex.fenritix.domain.usecase.cacheDanaosChargingSessionStartTimeUseCase
import com.galrebex.fenritix.domain.usecase.saveDanaosCachedSessionParametersUseCase
import conditions.ineligiblePublicChargingUserFlag
import conditions.stationCarouselAndDescriptionFlag
import app.featureflags7.supportsDanaos
import featureflags.mapsupport.supportsGetDirections
import org.koin.core.qualifier.named
import org.koin.dsl.module
import com.galrebex.parch.dependencyinjection.analytics
import parchdsl.analyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.parchScope
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import lanvezo.supportsLanveZo
import publicchargingv2.getFenriTixV2Flag
import startstop.supportsPublicChargingStartAndStop
import app.featureflags.mapping.supportsFenriTixTaiwanV2 as getPublicChargingTaiwanV2Flag

val stationDetailsModule = module {
    // Every definition below resolves inside the StationDetailsSheetDestination scope, so get()
    // reaches that scope's bindings.
    parchScope<StationDetailsSheetDestination> {
        screenName { "station details" }
        // The screen closer is qualified by the destination's route.
        navigation {
            // The two trailing get() calls are positional, so their order must match the
            // StationDetailsNavigation constructor.
            StationDetailsNavigation(get(named(get<StationDetailsSheetDestination>().route)), get(), get())
        }
        analytics { StationDetailsAnalytics(analyticsScreenName, get()) }
        // The view data is built with the coroutine scope supplied by the mapper, so its flows
        // live only as long as that scope.
        viewDataMapper { coroutineScope -> StationDetailsViewData.create(coroutineScope) }
        orchestrator {
            // Resolved once so that the VIN passed below comes from the same destination instance
            // as the rest of the scope.
            val destination = get<StationDetailsSheetDestination>()
            // Arguments are named, so their order is free. Feature flags and the cached-session
            // use cases come from their own getter functions. Everything else is resolved from the
            // scope with get(), so each needs a matching binding or creation fails.
            StationDetailsView.createViewOrchestrator(
                supportsChargingSession = get(),
                getVehiclePCIDUseCase = get(),
                selectedRegionFlowProvider = getSelectedRegionFlowProvider(),
                supportsPublicChargingStartAndStop = supportsPublicChargingStartAndStop(),
                supportsLanveZo = supportsLanveZo(),
                supportsScanToCharge = supportsScanToCharge(),
                supportsDeviceGPS = supportsGetDirections(),
                supportsDanaos = supportsDanaos(),
                showStationCarouselAndDescription = stationCarouselAndDescriptionFlag(),
                getFenriTixEligibilityState = get(),
                searchFenriTixStationsUseCase = get(),
                getDynamicFiltersSelectionUseCase = get(),
                getMarketUseCase = get(),
                vinFromIntent = destination.vin,
                getCacheActiveBradeRelSessionIdUseCase = cacheActiveBradeRelSessionIdUseCase,
                getCacheDanaosChargingSessionStartTimeUseCase = cacheDanaosChargingSessionStartTimeUseCase,
                getSaveDanaosCachedSessionParametersUseCase = saveDanaosCachedSessionParametersUseCase,
                getCacheDanaosChargerInfoUseCase = cacheDanaosChargerInfoUseCase,
                selectedStationRepository = get(),
                supportsFenriTixUserIfIneligibleFlag = ineligiblePublicChargingUserFlag(),
                getTariffsUseCase = get(),
                clearSelectedStationUseCase = get(),
                getDanaosTariffsUseCase = get(),
                actions = get(),
                navigation = get(),
                analytics = get(),
                scope = get(),
                getFenriTixDCSUrlUseCase = get(),
                supportsFenriTixV2Flag = getFenriTixV2Flag(),
                supportsTaiwanFenriTixV2Flag = getPublicChargingTaiwanV2Flag(),
            )
        }
    }
}
