/*
 * Defines the Koin dependency graph for the timers screen, with every definition scoped to a
 * TimersScopeOwner scope so each scope gets its own instances. The timer orchestrator is
 * registered once under three types, so the listener reads the same config object the screen
 * observes state from. The listener is built from that config, navigation, analytics, repositories
 * and timer use cases, and also serves back presses. A qualified mapper turns domain timers into
 * view data for the orchestrator.
 */
package com.galrebex.car.climate.ui.timer.di

import android.content.Context
import com.galrebex.car.climate.domain.entity.Timer
import com.galrebex.car.climate.domain.usecase.AnalyticsTest
import com.galrebex.car.climate.domain.usecase.AttemptLimitErrorOrchestrator
import climate.repository.ClimateRepository
import com.galrebex.car.climate.domain.usecase.FetchTransportOptionsUseCase
import com.galrebex.car.climate.domain.usecase.LuxeUserRepository
import com.galrebex.car.climate.domain.usecase.ObserveTimersUseCase
import com.galrebex.car.climate.domain.usecase.ProviderUnreachableViewOrchestrator
import com.galrebex.car.climate.domain.usecase.RemoveTimerUseCase
import com.galrebex.car.climate.domain.usecase.SetTimerUseCase
import com.galrebex.car.climate.ui.timer.TimerListener
import com.galrebex.car.climate.ui.timer.TimerOrchestrator
import com.galrebex.car.climate.ui.timer.TimersAnalytics
import com.galrebex.car.climate.ui.timer.TimersScopeOwner
import com.galrebex.car.climate.ui.timer.create
import com.galrebex.car.climate.ui.timer.mapper.DomainTimerToViewTimerMapper
import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.composeModule
import com.galrebex.parch.dependencyinjection.getFirebaseScreenName
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.scoped
import formatting.DurationFormatter
import formatting.TimeFormatter
import kotlinx.coroutines.CoroutineScope
import mapping.DomainMapper
import model.TimerViewData
import navigation.TimerNavigation
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.binds

/**
 * Each call builds a new Module, so definitions are not shared between modules.
 */
@Suppress("Unused")
fun timersViewModule(): Module {
    return composeModule<TimersScopeOwner> {
        scoped { TimerNavigation(get()) }
        // Screen names come from the scope helpers, so analytics events carry the names of the
        // screen owning this scope.
        scoped { TimersAnalytics(getScreenName(), get(), getFirebaseScreenName()) }
        // The binds clause registers this one instance under the callbacks, ViewState and Config
        // types, so every lookup of any of the three returns the same object.
        scoped<TimerOrchestrator.TimerOrchestratorCallbacks> {
            TimerOrchestrator.create(
                get<Context>(),
                get<DomainMapper<Timer, TimerViewData>>(named(CyviVexUI.Qualifier.DOMAIN_TO_VIEW_MAPPER)),
            )
        } binds arrayOf(TimerOrchestrator.ViewState::class, TimerOrchestrator.Config::class)
        // Bound as BackPressHandler, so back presses resolved through that type reach this
        // listener; entryPoint is read from the scope owner when the listener is first created.
        scoped<TimerListener>() {
            val scopeOwner = get<TimersScopeOwner>()
            TimerListener.create(
                coroutineScope = get<CoroutineScope>(),
                config = get<TimerOrchestrator.Config>(),
                navigator = get<TimerNavigation>(),
                timersAnalytics = get<TimersAnalytics>(),
                climateRepository = get<ClimateRepository>(),
                providerUnreachableViewOrchestrator = get<ProviderUnreachableViewOrchestrator>(),
                fetchTransportOptionsUseCase = get<FetchTransportOptionsUseCase>(),
                setTimerUseCase = get<SetTimerUseCase>(),
                attemptLimitErrorViewOrchestrator = get<AttemptLimitErrorOrchestrator>(),
                analyticsTest = get<AnalyticsTest>(),
                luxeUserRepository = get<LuxeUserRepository>(),
                removeTimerUseCase = get<RemoveTimerUseCase>(),
                observeTimersUseCase = get<ObserveTimersUseCase>(),
                entryPoint = scopeOwner.entryPoint,
            )
        } bind BackPressHandler::class
        // The lookup in the orchestrator must use this same qualifier or resolution fails;
        // definition order is irrelevant because Koin resolves definitions lazily on first
        // request.
        scoped<DomainMapper<Timer, TimerViewData>>(named(CyviVexUI.Qualifier.DOMAIN_TO_VIEW_MAPPER)) {
            DomainTimerToViewTimerMapper(
                get<Context>(),
                get<DurationFormatter>(),
                get<TimeFormatter>(),
            )
        }
    }
}
