/*
 * Registers the Koin definitions for the public charging history screen inside a scope tied to
 * FenriTixSessionsDestination. Navigation and analytics helpers are scoped objects. The view data
 * lives in a HolderViewModel under a type qualifier. ViewModelFactory reads that view data back
 * through the ViewModelStoreOwner and exposes it under the contract's supertypes. The orchestrator
 * is built from these objects, the use cases, feature flags and the destination's vin, and is also
 * bound as Orchestrator.
 */
package com.galrebex.fenritix.ui.chargingsessions

import com.galrebex.navigation.destinations.publicharging.history.FenriTixSessionsDestination
import com.galrebex.network.region.domain.getSelectedRegionFlowProvider
import com.galrebex.parch.HolderViewModel
import com.galrebex.parch.Orchestrator
import com.galrebex.presentation.ScreenCloser
import com.galrebex.fenritix.domain.usecase.GetChargingSessionsUseCase
import com.galrebex.fenritix.domain.usecase.GetChargingStatisticsPeriodsUseCase
import com.galrebex.fenritix.domain.usecase.GetChargingStatisticsUseCase
import com.galrebex.fenritix.domain.usecase.GetDanaosChargingHistoryUseCase
import com.galrebex.fenritix.domain.usecase.GetMergedReceiptsUseCase
import com.galrebex.fenritix.domain.usecase.GetReceiptUseCase
import com.galrebex.fenritix.domain.usecase.RetryPaymentUseCase
import app.featureflags7.supportsDanaos
import Uo.NavigationController
import org.koin.core.module.Module
import org.koin.core.qualifier.TypeQualifier
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.dsl.module
import app.di7.ScopeDslOwner
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.screenName
import app.di7.scopeDslOwner as wrapScopeDsl
import featureflags.conditions.supportsFenriTixStatistics as fenriTixStatisticsFlag
import app.featureflags.mapping.supportsFenriTixTaiwanV2 as getFenriTixTaiwanV2Flag
import app.tracking.ScreenEventTracker
import kotlin.reflect.KClass

/**
 * Runs inside the destination scope, so each scoped definition below is created at most once per
 * destination scope instance.
 */
private fun ScopeDslOwner.registerDependencies() {
    screenName { "public charging history" }
    scopeDsl.scoped<ChargingSessionsNavigation> {
        ChargingSessionsNavigation(
            backNavigation = get<ScreenCloser>(),
            navigation = get<NavigationController>(),
        )
    }
    // The category is fixed here, while the screen name comes from getAnalyticsScreenName in the
    // same scope.
    scopeDsl.scoped<AnalyticsDependencies> {
        AnalyticsDependencies(
            screenName = getAnalyticsScreenName(),
            category = "public charging",
            baseAnalytics = get<ScreenEventTracker>(),
        )
    }

    // The view data is held by a HolderViewModel registered under the contract's type qualifier;
    // an unqualified factory then exposes the held view data under the contract's supertypes.
    val viewDataQualifier = TypeQualifier(ChargingSessionsViewData.ViewModelContract::class)
    // This qualified factory is what ViewModelFactory resolves through getOrCreateViewModel. The
    // creator lambda ignores the Koin Scope and only uses the view-model-bound coroutine scope.
    scopeDsl.factory<HolderViewModel<ChargingSessionsViewData.ViewModelContract>>(
        viewDataQualifier,
        ViewModelCreator(viewDataQualifier) { _, coroutineScope ->
            ChargingSessionsViewData.create(coroutineScope)
        },
    )
    // The definition is typed Any, so callers reach the view data only through these bindings.
    // Each supertype classifier is cast to KClass, which assumes every supertype of the contract
    // is a class or interface.
    scopeDsl.factory<Any>(definition = ViewModelFactory(viewDataQualifier)).binds(
        ChargingSessionsViewData.ViewModelContract::class.supertypes
            .map { it.classifier as KClass<*> }
            .toTypedArray(),
    )

    // presentable is requested as SessionsActions, which the binding above serves when
    // SessionsActions is one of the contract's supertypes.
    scopeDsl.scoped<ChargingSessionsViewOrchestrator> {
        val destination = get<FenriTixSessionsDestination>()

        ChargingSessionsViewOrchestrator.createOrchestrator(
            presentable = get<ChargingSessionsViewData.SessionsActions>(),
            navigation = get<ChargingSessionsNavigation>(),
            analytics = get<AnalyticsDependencies>(),
            supportsDanaos = supportsDanaos(),
            getDanaosChargingHistoryUseCase = get<GetDanaosChargingHistoryUseCase>(),
            getChargingSessionsUseCase = get<GetChargingSessionsUseCase>(),
            getReceiptUseCase = get<GetReceiptUseCase>(),
            getMergedReceiptsUseCase = get<GetMergedReceiptsUseCase>(),
            viewCoroutineScope = get<kotlinx.coroutines.CoroutineScope>(),
            supportsFenriTixStatistics = fenriTixStatisticsFlag(),
            getChargingStatisticsPeriodsUseCase = get<GetChargingStatisticsPeriodsUseCase>(),
            getChargingStatisticsUseCase = get<GetChargingStatisticsUseCase>(),
            supportsTaiwanV2 = getFenriTixTaiwanV2Flag(),
            retryPaymentUseCase = get<RetryPaymentUseCase>(),
            getSelectedRegionFlow = getSelectedRegionFlowProvider(),
            vin = destination.vin,
        )
    }.bind<Orchestrator>()
}

/**
 * Each FenriTixSessionsDestination instance gets its own scope, so the definitions registered
 * above are not shared between destinations.
 */
fun chargingSessionsScreenModule(): Module =
    module {
        scope<FenriTixSessionsDestination> {
            wrapScopeDsl(this).registerDependencies()
        }
    }
