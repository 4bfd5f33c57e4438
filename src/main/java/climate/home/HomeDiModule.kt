/*
 * Builds a Koin module whose definitions live in a ClimateHomeView scope. The module supplies the
 * screen name, navigator, analytics, data binding and orchestrator. Private Scope extensions build
 * each object and resolve their dependencies with get() from that scope. The data binding and the
 * orchestrator each read the VIN again from the fragment's arguments. defineViewScope registers
 * these factories through the ScopeDslWrapper alias ViewScope.
 */
package climate.home

import androidx.fragment.app.Fragment
import com.galrebex.car.climate.ui.home.ClimateHomeAnalytics
import com.galrebex.car.climate.ui.home.ClimateHomeContract
import com.galrebex.car.climate.ui.home.ClimateHomeView
import com.galrebex.car.climate.ui.home.ClimateHomeViewOrchestrator
import com.galrebex.car.climate.ui.home.createClimateHomeDataBinding
import com.galrebex.car.climate.ui.home.createClimateHomeViewOrchestrator
import com.galrebex.parch.Orchestrator
import app.di7.ScopeDslWrapper as ViewScope
import com.galrebex.parch.dependencyinjection.declareScreenName
import app.di7.getAnalyticsScreenName
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.viewDataMapper
import kotlinx.coroutines.CoroutineScope
import logging4.LoggerHolder
import climate.navigation.ClimateNavigator
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * Constant name handed to declareScreenName for this screen.
 */
private fun Scope.screenName(): String {
    return "climate"
}

private fun Scope.createNavigation(): ClimateNavigator {
    return ClimateNavigator(get(), get())
}

private fun Scope.createAnalytics(): ClimateHomeAnalytics {
    return ClimateHomeAnalytics(getAnalyticsScreenName(), get())
}

/**
 * requireArguments throws if the scoped Fragment has no arguments bundle, so the screen must be
 * opened with arguments that carry the VIN.
 */
private fun Scope.createViewDataMapper(viewModelScope: CoroutineScope): ClimateHomeContract.ClimateHomeDataBinding {
    return ClimateHomeContract.createClimateHomeDataBinding(
        ClimateHomeView.readVin(get<Fragment>().requireArguments()),
        viewModelScope,
        LoggerHolder.getDefaultLogger(),
    )
}

/**
 * The presentable is cast to ClimateHomePresenter; any other type fails with ClassCastException
 * when the orchestrator is resolved. Each get() takes its type from the matching constructor
 * parameter, so every one of those types must be resolvable in this scope.
 */
private fun Scope.createOrchestrator(): ClimateHomeViewOrchestrator {
    return ClimateHomeViewOrchestrator.createClimateHomeViewOrchestrator(
        resolvePresentable() as ClimateHomeContract.ClimateHomePresenter,
        get(),
        get(),
        get(),
        ClimateHomeView.readVin(get<Fragment>().requireArguments()),
        get(),
        get(),
        get(),
        get(),
        get(),
        get(),
    )
}

private fun ViewScope.defineViewScope() {
    declareScreenName { screenName() }
    // Scoped means one navigator per ClimateHomeView scope instance, shared by everything resolved
    // in it.
    scopeDsl.scoped { createNavigation() }
    scopeDsl.scoped { createAnalytics() }
    // The data binding is created with the coroutine scope that viewDataMapper passes in, and it
    // runs its work on that scope.
    viewDataMapper { viewModelScope -> createViewDataMapper(viewModelScope) }
    // The orchestrator is also exposed under its Orchestrator interface
    scopeDsl.scoped { createOrchestrator() } bind Orchestrator::class
}

fun createHomeModule(): Module {
    return module {
        // These definitions exist only inside a ClimateHomeView scope; resolving them outside such
        // a scope fails.
        scope<ClimateHomeView> {
            ViewScope(this).defineViewScope()
        }
    }
}
