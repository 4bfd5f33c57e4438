/*
 * Registers the timer screen's Koin definitions inside a scope keyed by ClimateTimersParams:
 * navigator, analytics, view data mapper, orchestrator and the domain-to-view timer mapper. Each
 * factory resolves its own dependencies with get() from the same scope, so the orchestrator
 * receives the presenter, navigator, analytics and use cases defined here or in parent scopes. The
 * view data mapper finds the timer mapper by the DOMAIN_TO_VIEW_MAPPER qualifier, so both sides
 * must use the same name.
 */
package com.galrebex.car.climate.ui.timer.di

import app.cyvivex.CyviVexNavigator
import com.galrebex.car.climate.domain.entity.Timer
import com.galrebex.car.climate.ui.timer.CyviVexAnalytics
import com.galrebex.car.climate.ui.timer.ClimateTimersParams
import com.galrebex.car.climate.ui.timer.TimersContract
import com.galrebex.car.climate.ui.timer.TimersContract.TimersViewAndPresenter
import com.galrebex.car.climate.ui.timer.TimersOrchestrator
import com.galrebex.car.climate.ui.timer.createTimersOrchestrator
import com.galrebex.car.climate.ui.timer.createTimersViewDataMapper
import com.galrebex.car.climate.ui.timer.mapper.DomainTimerToViewTimerMapper
import com.galrebex.parch.Orchestrator
import kotlinx.coroutines.CoroutineScope
import logging4.LoggerHolder
import mapping.Mapper
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import com.galrebex.parch.dependencyinjection.ParchScope
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.parchScope
import com.galrebex.parch.dependencyinjection.scoped
import com.galrebex.parch.dependencyinjection.viewDataMapper
import app.timer.model.Timer as Timer2

/**
 * Koin module with the timer screen definitions, scoped to [ClimateTimersParams].
 */
internal fun createTimerModule() = parchScope<ClimateTimersParams> {
    registerTimerDefinitions()
}

/**
 * All definitions live in the scope created for ClimateTimersParams.
 */
internal fun ParchScope.registerTimerDefinitions() {
    navigation { createNavigator() }
    analytics { createAnalytics() }

    viewDataMapper<TimersViewAndPresenter> { createViewDataMapper(it) }

    // bind also registers the orchestrator under Orchestrator, so lookups of that base type
    // resolve to this TimersOrchestrator.
    orchestrator { createOrchestrator() } bind Orchestrator::class

    // The name must match the one used in createViewDataMapper. Without it, that lookup of
    // Mapper<Timer, Timer2> cannot find this definition.
    scoped(named(CyviVexUI.Qualifier.DOMAIN_TO_VIEW_MAPPER)) { createDomainMapper() }
}

/**
 * The navigator's only dependency is resolved by type from the scope.
 */
private fun Scope.createNavigator(): CyviVexNavigator {
    return CyviVexNavigator(get())
}

private fun Scope.createAnalytics(): CyviVexAnalytics {
    return CyviVexAnalytics(
        screenName = getAnalyticsScreenName(),
        baseAnalytics = get(),
    )
}

/**
 * Context is resolved from the scope, while the logger comes from the shared LoggerHolder instead
 * of Koin.
 */
private fun Scope.createViewDataMapper(viewCoroutineScope: CoroutineScope): TimersViewAndPresenter =
    TimersContract.createTimersViewDataMapper(
        context = get(),
        domainToViewTimerMapper = get(named(CyviVexUI.Qualifier.DOMAIN_TO_VIEW_MAPPER)),
        logger = LoggerHolder.logger,
    )

fun Scope.createOrchestrator(): TimersOrchestrator {
    // Resolves the ClimateTimersParams this scope was created for; only its vin is passed on.
    val screenArgs = get<ClimateTimersParams>()
    return TimersOrchestrator.createTimersOrchestrator(
        presentable = get(),
        navigation = get(),
        analytics = get(),
        viewCoroutineScope = get(),
        getCalendarStatusUseCase = get(),
        enableTimerUseCase = get(),
        disableTimerUseCase = get(),
        refreshCalendarUseCase = get(),
        deleteTimerUseCase = get(),
        addTimerUseCase = get(),
        updateTimerUseCase = get(),
        getCyviVexSettingsSaveStatusUseCase = get(),
        getCyviVexError = get(),
        vin = screenArgs.vin,
    )
}

/**
 * Builds the mapper that TimersViewDataMapper uses to turn each domain Timer into a view Timer,
 * with context, time provider and time-format provider resolved from the scope.
 */
private fun Scope.createDomainMapper(): Mapper<Timer, Timer2> =
    DomainTimerToViewTimerMapper(
        context = get(),
        timeProvider = get(),
        timeFormatProvider = get(),
    )
