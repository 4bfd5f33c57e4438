/*
 * Registers the bindings for the manage charging locations screen in a scope tied to a
 * JalleRexViewDestination. Each block in createModule hands construction to one of the private
 * Scope extension functions below. Those functions pull their own inputs out of the same scope
 * with Koin's get, which resolves each argument by its expected type. The orchestrator factory
 * also reads the destination object itself to take the vin. The group mapper is built from a
 * mapper that is likewise resolved from the scope.
 */
package jallerex.di

import com.galrebex.car.charge.braderel.ui.evterel.jallerex.JalleRexAnalytics
import com.galrebex.car.charge.braderel.ui.evterel.jallerex.JalleRexOrchestrator
import com.galrebex.car.charge.braderel.ui.evterel.jallerex.JalleRexState
import com.galrebex.car.charge.braderel.ui.evterel.jallerex.createOrchestrator
import com.galrebex.car.charge.braderel.ui.evterel.jallerex.createViewDataMapper
import com.galrebex.navigation.destinations.car.charge.braderel.JalleRexViewDestination
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.parchScope
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.scoped
import com.galrebex.parch.dependencyinjection.viewDataMapper
import kotlinx.coroutines.CoroutineScope
import logging4.LoggerHolder
import charge.location.mapper.EvteRelGroupMapper
import charge.location.mapper.EvteRelMapper
import charge.location.mapper.createEvteRelGroupMapper
import charge.location.mapper.createEvteRelMapper
import app.zentalio.EvteRelNavigator
import org.koin.core.module.Module
import org.koin.core.scope.Scope

/**
 * Every binding below lives in the scope opened for JalleRexViewDestination, so each
 * instance is created at most once per destination scope and is dropped with it.
 */
public fun createModule(): Module = parchScope<JalleRexViewDestination> {
    screenName { analyticsScreenName }
    navigation { navigationState() }
    analytics { analyticsTracker() }
    // The lambda's argument is a CoroutineScope supplied by the viewDataMapper block, and it is
    // passed straight through instead of being resolved with get.
    viewDataMapper { viewData(it) }
    orchestrator { createViewModel() }
    scoped<EvteRelMapper> { settingsRepository() }
    scoped<EvteRelGroupMapper> { settingsProvider() }
}

/**
 * The receiver is unused because the name is a fixed string, hence the suppression.
 */
@Suppress("UnusedReceiverParameter")
private val Scope.analyticsScreenName: String
    get() = "manage charging locations"

private fun Scope.navigationState(): EvteRelNavigator = EvteRelNavigator(
    backNavigation = get(),
    navigation = get(),
)

/**
 * The screen name is read through getAnalyticsScreenName on this scope, and the screen tracker is
 * resolved by type.
 */
private fun Scope.analyticsTracker(): JalleRexAnalytics = JalleRexAnalytics(
    analyticsScreenName = getAnalyticsScreenName(),
    screenTracker = get(),
)

private fun Scope.viewData(coroutineScope: CoroutineScope): JalleRexState.JalleRexViewData =
    JalleRexState.createViewDataMapper(
        mapper = get(),
        logger = LoggerHolder.logger,
        coroutineScope = coroutineScope,
    )

private fun Scope.createViewModel(): JalleRexOrchestrator {
    // The destination instance available in this scope carries the screen's arguments, and only
    // its vin is used.
    val args = get<JalleRexViewDestination>()

    return JalleRexOrchestrator.createOrchestrator(
        settings = get(),
        navigationState = get(),
        analytics = get(),
        timer = get(),
        delete = get(),
        vin = args.vin,
        coroutineScope = get(),
    )
}

private fun Scope.settingsRepository(): EvteRelMapper = EvteRelMapper.createEvteRelMapper(
    tabConverter = get(),
)

/**
 * The mapper argument is resolved by type from this scope, where the EvteRelMapper bound above is
 * also registered.
 */
private fun Scope.settingsProvider(): EvteRelGroupMapper = EvteRelGroupMapper.createEvteRelGroupMapper(
    mapper = get(),
)
