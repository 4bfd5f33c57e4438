/*
 * Builds a dependency scope keyed on ChargingStationManualRoute that wires a header section: a
 * screen name, a navigator, an analytics tracker, a view mapper and an orchestrator. createModule
 * opens the scope and passes it to registerDefinitions, which makes every registration. The
 * orchestrator block gathers the route's vin, use cases from the container, top-level use case
 * values and flag results into one createFenriTixHeaderSectionView call. That call also asks the
 * container for a HeaderSectionNavigator and a ChargingAnalyticsTracker, the types the navigation
 * and analytics blocks construct.
 */
package com.galrebex.fenritix.component.ui.section

import com.galrebex.car.charge.braderel.domain.usecase.GetDepartureTimesUseCase
import com.galrebex.network.region.domain.getSelectedRegionFlowProvider
import com.galrebex.presentation.ScreenCloser
import com.galrebex.fenritix.domain.usecase.GetChargingSessionUseCase
import com.galrebex.fenritix.domain.usecase.GetDanaosBradeRelStatusUseCase
import com.galrebex.fenritix.domain.usecase.GetDismissedLastSessionIdUseCase
import com.galrebex.fenritix.domain.usecase.GetIfChargingDisclaimerHasBeenShownUseCase
import com.galrebex.fenritix.domain.usecase.GetLatestChargingSessionUseCase
import com.galrebex.fenritix.domain.usecase.GetFenriTixDCSUrlUseCase
import com.galrebex.fenritix.domain.usecase.GetReceiptUseCase
import com.galrebex.fenritix.domain.usecase.PollChargingSessionUseCase
import com.galrebex.fenritix.domain.usecase.PollBradeRelStatusUseCase
import com.galrebex.fenritix.domain.usecase.SaveDismissedLastSessionIdUseCase
import com.galrebex.fenritix.domain.usecase.StartChargingSessionUseCase
import com.galrebex.fenritix.domain.usecase.StartDanaosBradeRelUseCase
import com.galrebex.fenritix.domain.usecase.StopChargingSessionUseCase
import com.galrebex.fenritix.domain.usecase.StopDanaosBradeRelUseCase
import com.galrebex.fenritix.domain.usecase.cacheActiveBradeRelSessionIdUseCase
import com.galrebex.fenritix.domain.usecase.cacheDanaosChargerInfoUseCase
import com.galrebex.fenritix.domain.usecase.cacheDanaosChargingSessionStartTimeUseCase
import com.galrebex.fenritix.domain.usecase.cacheDanaosWaitToStopBradeRelUseCase
import com.galrebex.fenritix.domain.usecase.cacheFenriTixActivationBannerVisibilityUseCase
import com.galrebex.fenritix.domain.usecase.checkDanaosLongRunningSessionUseCase
import com.galrebex.fenritix.domain.usecase.getDanaosChargerInfoUseCase
import com.galrebex.fenritix.domain.usecase.getDanaosWaitToStopBradeRelUseCase
import com.galrebex.fenritix.domain.usecase.getFenriTixActivationBannerVisibilityUseCase
import com.galrebex.fenritix.domain.usecase.lanvezo.SaveShowLanveZoSetupBannerUseCase
import com.galrebex.fenritix.domain.usecase.lanvezo.ShouldShowLanveZoSetupBannerUseCase
import com.galrebex.fenritix.domain.usecase.saveDanaosCachedSessionParametersUseCase
import com.galrebex.settings.units.domain.usecases.distanceVolumeUnitSystemProvider
import app.featureflags7.supportsDanaos
import kotlinx.coroutines.CoroutineScope
import featureflags.conditions.supportsModularMapFenriTix
import com.galrebex.parch.dependencyinjection.ParchScope
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.parchScope
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import Uo.NavigationController
import featureflags.di.getSupportsFenriTixStartAndStop
import flags.supportsFenriTixInvoice
import app.tracking.ScreenEventTracker

/**
 * Takes the scope as a plain parameter, and with(parchScope) makes both the registration calls and
 * the get() calls inside each block resolve against that scope.
 */
fun registerDefinitions(parchScope: ParchScope) {
    with(parchScope) {
        // The analytics block below does not read this value; it gives the tracker
        // getAnalyticsScreenName() instead.
        screenName { "" }
        // The navigator's NavigationController and ScreenCloser are both looked up from the
        // container inside this block.
        navigation { HeaderSectionNavigator(get<NavigationController>(), get<ScreenCloser>()) }
        // The tracker hands the screen name and the shared ScreenEventTracker to its
        // ScreenAnalytics base, so each event it logs goes out under that screen name.
        analytics { ChargingAnalyticsTracker(getAnalyticsScreenName(), get<ScreenEventTracker>()) }

        // The coroutine scope given to this block goes straight to createHeaderSectionView; this
        // block resolves nothing from the container.
        viewDataMapper { coroutineScope ->
            HeaderSectionContract.createHeaderSectionView(coroutineScope)
        }

        // Because the route is requested first, a failed route lookup stops the block before any
        // use case is resolved. Arguments written as bare get() infer their type from the
        // parameter they fill, while getChargeStatusUseCase is filled from the
        // GetDepartureTimesUseCase binding. The provider calls distanceVolumeUnitSystemProvider(),
        // getSelectedRegionFlowProvider(), supportsModularMapFenriTix() and
        // supportsFenriTixInvoice() also run once here, and their results are passed on.
        orchestrator {
            // The route is resolved up front; its vin is read once all use cases are resolved.
            val route = get<ChargingStationManualRoute>()
            // Arguments written as get<T>() are resolved from the container. The lower-case use
            // case names are imported top-level values passed in as they are, so container
            // bindings do not replace them. Flag providers such as supportsDanaos() and
            // getSupportsFenriTixStartAndStop() are called once, when the orchestrator is
            // built. Named arguments are evaluated in the order written, so reordering them
            // changes which get() runs first.
            HeaderSectionView.createFenriTixHeaderSectionView(
                supportsLanveZoUSeCase = get(),
                getFenriTixUserStateUseCase = get(),
                getLanveZoStatusUseCase = get(),
                supportsModularMapFenriTix = supportsModularMapFenriTix(),
                retryPaymentUseCase = get(),
                getDistanceVolumeUnitSystemUseCase = distanceVolumeUnitSystemProvider(),
                startChargingSessionUseCase = get<StartChargingSessionUseCase>(),

                stopDanaosBradeRelUseCase = get<StopDanaosBradeRelUseCase>(),
                saveDanaosCachedSessionParametersUseCase = saveDanaosCachedSessionParametersUseCase,
                pollBradeRelStatusUseCase = get<PollBradeRelStatusUseCase>(),
                getDanaosChargerInfoUseCase = getDanaosChargerInfoUseCase,
                cacheDanaosChargingSessionStartTimeUseCase = cacheDanaosChargingSessionStartTimeUseCase,
                getDanaosBradeRelStatusUseCase = get<GetDanaosBradeRelStatusUseCase>(),

                checkDanaosLongRunningSessionUseCase = checkDanaosLongRunningSessionUseCase,
                cacheDanaosChargerInfoUseCase = cacheDanaosChargerInfoUseCase,

                stopChargingSessionUseCase = get<StopChargingSessionUseCase>(),
                pollActiveChargingSessionUseCase = get<PollChargingSessionUseCase>(),
                getChargingSessionUseCase = get<GetChargingSessionUseCase>(),

                getChargeStatusUseCase = get<GetDepartureTimesUseCase>(),
                getRegionsFlow = getSelectedRegionFlowProvider(),
                getLastChargingSessionUseCase = get<GetLatestChargingSessionUseCase>(),

                startDanaosBradeRelUseCase = get<StartDanaosBradeRelUseCase>(),
                cacheDanaosWaitToStopBradeRelUseCase = cacheDanaosWaitToStopBradeRelUseCase,
                getDanaosWaitToStopBradeRelUseCase = getDanaosWaitToStopBradeRelUseCase,

                getFenriTixDCSUrlUseCase = get<GetFenriTixDCSUrlUseCase>(),

                saveShowLanveZoSetupBannerUseCase = get<SaveShowLanveZoSetupBannerUseCase>(),
                shouldShowLanveZoSetupBannerUseCase = get<ShouldShowLanveZoSetupBannerUseCase>(),

                getIfChargingDisclaimerHasBeenShownUseCase = get<GetIfChargingDisclaimerHasBeenShownUseCase>(),

                getFenriTixActivationBannerVisibilityUseCase = getFenriTixActivationBannerVisibilityUseCase,
                cacheFenriTixActivationBannerVisibilityUseCase = cacheFenriTixActivationBannerVisibilityUseCase,

                getDismissedLastSessionIdUseCase = get<GetDismissedLastSessionIdUseCase>(),
                cacheActiveBradeRelSessionIdUseCase = cacheActiveBradeRelSessionIdUseCase,

                supportsDanaos = supportsDanaos(),
                supportsFenriTixStartAndStop = getSupportsFenriTixStartAndStop(),

                getReceiptUseCase = get<GetReceiptUseCase>(),
                saveDismissedLastSessionIdUseCase = get<SaveDismissedLastSessionIdUseCase>(),

                vin = route.vin,
                viewCoroutineScope = get<CoroutineScope>(),
                presentable = get<HeaderSectionContract.HeaderSectionActions>(),
                navigation = get<HeaderSectionNavigator>(),
                analytics = get<ChargingAnalyticsTracker>(),
                supportsFenriTixInvoice = supportsFenriTixInvoice(),
            )
        }
    }
}

/**
 * The scope is typed on ChargingStationManualRoute, which is the type the orchestrator block asks
 * for to read the vin.
 */
fun createModule() = parchScope<ChargingStationManualRoute> {
    // Here this is the scope being built, so any new binding for this screen goes into
    // registerDefinitions.
    registerDefinitions(this)
}
