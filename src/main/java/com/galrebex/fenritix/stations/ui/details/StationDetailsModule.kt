/*
 * Registers a Koin scope for StationDetailsSheetDestination that supplies the station details
 * screen's name, navigation, analytics, view data mapper and orchestrator. The destination is
 * itself resolved from this scope. Its route picks the navigation's qualified dependency, and its
 * vin is passed to the orchestrator. Analytics reads the screen name registered in the same scope.
 * The orchestrator gets use cases and collaborators from the scope, feature flags from helper
 * calls, and a lazily invoked regions flow.
 */
package com.galrebex.fenritix.stations.ui.details

import com.galrebex.featureflags.features.fenritix.scantocharge.supportsScanToCharge
import com.galrebex.navigation.destinations.publicharging.stations.StationDetailsSheetDestination
import com.galrebex.network.region.domain.getSelectedRegionFlowProvider
import com.galrebex.fenritix.domain.usecase.cacheActiveBradeRelSessionIdUseCase
import com.galrebex.fenritix.domain.usecase.cacheDanaosChargerInfoUseCase
import com.galrebex.fenritix.domain.usecase.cacheDanaosChargingSessionStartTimeUseCase
import com.galrebex.fenritix.domain.usecase.saveDanaosCachedSessionParametersUseCase
import featureflags.conditions.supportsIneligibleFenriTixUser
import featureflags.conditions.supportsStationCarouselAndDescription
import featureflags.di.getSupportsFenriTixStartAndStop
import flags.supportsFenriTixInvoice
import kotlinx.coroutines.flow.filterNotNull
import app.featureflags7.supportsDanaos
import featureflags.mapsupport.supportsGetDirections
import org.koin.core.qualifier.named
import org.koin.dsl.module
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.parchScope
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import lanvezo.supportsLanveZo
import app.featureflags.mapping.supportsFenriTixTaiwanV2 as getPublicChargingTaiwanV2Flag

val stationDetailsModule = module {
    // Every binding below is resolved inside this destination-typed scope, which is why
    // get<StationDetailsSheetDestination>() can be used here.
    parchScope<StationDetailsSheetDestination> {
        screenName { "station details" }
        // The screen closer is qualified by the destination's route.
        navigation {
            // The first argument is looked up under a name equal to the route string, so each
            // route needs its own binding or Koin resolution fails when the navigation is created.
            // The other two arguments are resolved by type.
            StationDetailsNavigation(get(named(get<StationDetailsSheetDestination>().route)), get(), get())
        }
        // getScreenName returns the value registered by screenName above, so these events carry
        // "station details".
        analytics { StationDetailsAnalytics(getScreenName(), get()) }
        // The framework supplies the coroutine scope that the mapper is created with.
        viewDataMapper { coroutineScope -> StationDetailsViewData.createViewDataMapper(coroutineScope) }
        orchestrator {
            // Read once when the orchestrator is built, and only its vin is passed on.
            val destination = get<StationDetailsSheetDestination>()
            // The provider is fetched here, but the lambda below calls it only when regions are
            // requested. filterNotNull drops null emissions, so the orchestrator receives only
            // non-null regions.
            val selectedRegionFlowProvider = getSelectedRegionFlowProvider()
            // Most collaborators, including presentable, navigation, analytics and the view
            // coroutine scope, are resolved by type with get(). Flags come from helper calls. The
            // four cache/save Danaos and session use cases are passed as imported top-level values
            // rather than resolved from the scope.
            StationDetailsView.createViewOrchestrator(
                observeBradeRelSessionInitiatingFlowUseCase = get(),
                getVehiclePCIDUseCase = get(),
                getRegionsFlow = { selectedRegionFlowProvider().filterNotNull() },
                supportsFenriTixStartAndStop = getSupportsFenriTixStartAndStop(),
                supportsLanveZo = supportsLanveZo(),
                supportsScanToCharge = supportsScanToCharge(),
                supportsGetDirections = supportsGetDirections(),
                supportsDanaos = supportsDanaos(),
                supportsStationCarouselAndDescription = supportsStationCarouselAndDescription(),
                getFenriTixUserStateUseCase = get(),
                geoSearchBoundingBoxUseCase = get(),
                getDynamicFiltersSelectionUseCase = get(),
                getMarketUseCase = get(),
                vin = destination.vin,
                cacheActiveBradeRelSessionIdUseCase = cacheActiveBradeRelSessionIdUseCase,
                cacheDanaosChargingSessionStartTimeUseCase = cacheDanaosChargingSessionStartTimeUseCase,
                saveDanaosCachedSessionParametersUseCase = saveDanaosCachedSessionParametersUseCase,
                cacheDanaosChargerInfoUseCase = cacheDanaosChargerInfoUseCase,
                selectedStationFlowUseCase = get(),
                supportsIneligibleFenriTixUser = supportsIneligibleFenriTixUser(),
                getTariffsUseCase = get(),
                clearSelectedSingleStationUseCase = get(),
                danaosTariffsUseCase = get(),
                presentable = get(),
                navigation = get(),
                analytics = get(),
                viewCoroutineScope = get(),
                getFenriTixDCSUrlUseCase = get(),
                supportsFenriTixInvoice = supportsFenriTixInvoice(),
                supportsFenriTixTaiwanV2 = getPublicChargingTaiwanV2Flag(),
            )
        }
    }
}
