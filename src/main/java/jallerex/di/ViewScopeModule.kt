/*
 * Registers the manage charging locations bindings in a view scope keyed by JalleRexArguments
 * rather than a navigation destination. createViewScopeModule routes each block to a private Scope
 * extension, and each extension resolves its inputs from the view scope by type. Most helpers
 * build the same objects from the same inputs as the destination-based module. Only the
 * orchestrator factory differs, because it depends on the hosting Fragment being resolvable in
 * this scope.
 */
package jallerex.di

import androidx.fragment.app.Fragment
import com.galrebex.car.charge.braderel.ui.evterel.jallerex.JalleRexAnalytics
import com.galrebex.car.charge.braderel.ui.evterel.jallerex.JalleRexArguments
import com.galrebex.car.charge.braderel.ui.evterel.jallerex.JalleRexOrchestrator
import com.galrebex.car.charge.braderel.ui.evterel.jallerex.JalleRexState
import com.galrebex.car.charge.braderel.ui.evterel.jallerex.createOrchestrator
import com.galrebex.car.charge.braderel.ui.evterel.jallerex.createViewDataMapper
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.scoped
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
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
 * These are the same bindings as the destination-based module, keyed by JalleRexArguments.
 * The orchestrator's vin comes from the hosting fragment's arguments, and requireArguments throws
 * IllegalStateException when that fragment has no arguments bundle. Settings come from
 * resolvePresentable rather than get.
 */
public fun createViewScopeModule(): Module = viewScope<JalleRexArguments> {
    screenName { analyticsScreenName }
    navigation { navigationState() }
    analytics { analyticsTracker() }
    // The CoroutineScope here is the one handed in by the viewDataMapper block, not one resolved
    // from the scope.
    viewDataMapper { viewData(it) }
    // Building the orchestrator calls get<Fragment>(), and Koin's get throws when no Fragment can
    // be resolved, so this binding only works where the hosting fragment is registered in the
    // scope. Unlike the destination module, vin is produced by JalleRexArguments.fromBundle rather
    // than read from a property.
    orchestrator { createViewModel() }
    scoped<EvteRelMapper> { settingsRepository() }
    scoped<EvteRelGroupMapper> { settingsProvider() }
}

/**
 * The receiver is unused because the value is a fixed string, so the lint warning is suppressed.
 */
@Suppress("UnusedReceiverParameter")
private val Scope.analyticsScreenName: String
    get() = "manage charging locations"

private fun Scope.navigationState(): EvteRelNavigator = EvteRelNavigator(
    backNavigation = get(),
    navigation = get(),
)

/**
 * The tracker takes its screen name from getAnalyticsScreenName on this scope rather than from the
 * property above.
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

// The arguments are read from the hosting fragment's bundle
private fun Scope.createViewModel(): JalleRexOrchestrator =
    JalleRexOrchestrator.createOrchestrator(
        settings = resolvePresentable(),
        navigationState = get(),
        analytics = get(),
        timer = get(),
        delete = get(),
        vin = JalleRexArguments.fromBundle(get<Fragment>().requireArguments()),
        coroutineScope = get(),
    )

/**
 * The tab converter is resolved by type from the view scope.
 */
private fun Scope.settingsRepository(): EvteRelMapper = EvteRelMapper.createEvteRelMapper(
    tabConverter = get(),
)

/**
 * The mapper argument is resolved by type, so it can come from the EvteRelMapper registered in
 * this same scope.
 */
private fun Scope.settingsProvider(): EvteRelGroupMapper = EvteRelGroupMapper.createEvteRelGroupMapper(
    mapper = get(),
)
