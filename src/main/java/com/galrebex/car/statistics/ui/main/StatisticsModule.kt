/*
 * Registers the parts of the vehicle statistics screen in a Koin scope tied to
 * StatisticsViewDestination: the screen name, back navigation, analytics, a presenter held by a
 * view model, and the orchestrator. Scoped definitions give one instance per destination scope,
 * while factory definitions run on every request.
 */
package com.galrebex.car.statistics.ui.main

import app.statistics.StatisticsContract
import app.di7.ScopeDslOwner
import app.di7.declareScopedString
import app.di7.getAnalyticsScreenName
import app.di7.scopeDslOwner as wrapScopeDsl
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.car.statistics.ui.main.mapper.createCarStatisticsViewDataMapper
import com.galrebex.navigation.destinations.car.statistics.StatisticsViewDestination
import com.galrebex.parch.Orchestrator
import kotlinx.coroutines.CoroutineScope
import kotlin.reflect.KClass
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.dsl.module

/**
 * Ignores its parameter and returns the same fixed name on every call; below, it is registered as
 * the scope's string.
 */
private fun Scope.screenName(parametersHolder: ParametersHolder): String = "vehicle statistics"

private fun Scope.createNavigation(parametersHolder: ParametersHolder): CarStatisticsBackNavigation {
    return CarStatisticsBackNavigation(backNavigation = get())
}

private fun Scope.createAnalytics(parametersHolder: ParametersHolder): StatisticsAnalytics = StatisticsAnalytics(
    screenName = getAnalyticsScreenName(),
    baseAnalytics = get(),
)

/**
 * Resolves four formatters from the scope and builds the mapper that serves as the
 * StatisticsPresenter.
 */
private fun Scope.createViewDataMapper(
    viewModelScope: CoroutineScope,
): StatisticsContract.StatisticsPresenter = StatisticsContract.createCarStatisticsViewDataMapper(
    averageFuelConsumptionFormatter = get(),
    averageElectricConsumptionFormatter = get(),
    speedStatisticsFormatter = get(),
    distanceStatisticsFormatter = get(),
)

/**
 * The Vin is wrapped from the vin of the destination resolved in this scope; every other
 * dependency is resolved by type.
 */
private fun Scope.createOrchestrator(parametersHolder: ParametersHolder): CarStatisticsPresenter {
    val viewDestination: StatisticsViewDestination = get()
    return CarStatisticsPresenter.createOrchestrator(
        vin = Vin(viewDestination.vin),
        presentable = get(),
        navigation = get(),
        analytics = get(),
        viewCoroutineScope = get(),
        getOdometerUseCase = get(),
        getStatisticsEnablersUseCase = get(),
        getConsumptionStatisticsUseCase = get(),
    )
}

fun statisticsModule(): Module = module {
    scope<StatisticsViewDestination> {
        val scopeDsl = wrapScopeDsl(this)
        registerDependencies(owner = scopeDsl)
    }
}

private fun registerDependencies(owner: ScopeDslOwner) {
    owner.declareScopedString {
        screenName(parametersHolder = it)
    }

    owner.scopeDsl.scoped { createNavigation(parametersHolder = it) }
    owner.scopeDsl.scoped { createAnalytics(parametersHolder = it) }

    // Shared by the view model factory and the store factory below; the store factory passes it on
    // when it looks up or creates the holder view model.
    val typeQualifier = TypeQualifier(StatisticsContract.StatisticsPresenter::class)
    owner.scopeDsl.factory(
        qualifier = typeQualifier,
        definition = StatisticsViewModelFactory(
            viewModelQualifier = typeQualifier,
            presenterProvider = { viewModelScope -> createViewDataMapper(viewModelScope = viewModelScope) },
        ),
    )

    // Each request reads the holder out of the stored view model, and binding every direct
    // supertype of StatisticsPresenter lets the scope return that holder for any of those types.
    owner.scopeDsl.factory(definition = StatisticsViewModelStoreFactory(viewModelQualifier = typeQualifier))
        .binds(StatisticsContract.StatisticsPresenter::class.supertypes.map { it.classifier as KClass<*> }.toTypedArray())

    owner.scopeDsl.scoped { createOrchestrator(parametersHolder = it) }
        .bind(Orchestrator::class)
}
