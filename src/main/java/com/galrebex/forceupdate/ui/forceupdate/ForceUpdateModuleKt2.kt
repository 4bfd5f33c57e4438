/*
 * Registers the Koin definitions for the forced-update screen inside a scope keyed on
 * ForceUpdateViewDestination. declareDefinitions first sets the analytics screen name. It then
 * adds scoped navigation and analytics objects, a view-model-backed holder for the screen's view
 * data, and the orchestrator. The orchestrator draws navigation, analytics, the force-update
 * configuration and a coroutine scope from that same scope.
 */
package com.galrebex.forceupdate.ui.forceupdate

import com.galrebex.featureflags.features.forceupdate.getAppForceUpdateConfiguration
import com.galrebex.navigation.destinations.forceupdate.ForceUpdateViewDestination
import com.galrebex.parch.HolderViewModel
import com.galrebex.parch.Orchestrator
import com.galrebex.presentation.ScreenCloser
import kotlin.reflect.KClass
import org.koin.core.module.Module
import org.koin.core.qualifier.TypeQualifier
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.dsl.module
import app.di7.ScopeDslOwner
import app.di7.ScopeDslWrapper
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.screenName

private fun ScopeDslOwner.declareDefinitions() {
    // The analytics definition reads this name through getAnalyticsScreenName when it is resolved.
    screenName { "force app update" }
    declareForceUpdateNavigation()
    declareForceUpdateAnalytics()
    declareForceUpdateViewDataMapper()
    declareForceUpdateOrchestrator()
}

private fun ScopeDslOwner.declareForceUpdateNavigation() {
    scopeDsl.scoped {
        // Back navigation is whatever ScreenCloser the destination scope provides.
        ForceUpdateNavigation(
            backNavigation = get<ScreenCloser>(),
            navigation = get(),
        )
    }
}

private fun ScopeDslOwner.declareForceUpdateAnalytics() {
    scopeDsl.scoped {
        ForceUpdateAnalytics(
            screenName = this.getAnalyticsScreenName(),
            baseAnalytics = get(),
        )
    }
}

private fun ScopeDslOwner.declareForceUpdateViewDataMapper() {
    declareForceUpdateViewModel {
        // This definition ignores the CoroutineScope it receives and yields the empty view data
        // from ForceUpdateContract.
        ForceUpdateContract.createEmptyViewData()
    }
}

private fun ScopeDslOwner.declareForceUpdateViewModel(
    definition: ViewModelDefinition<ForceUpdateContract.ViewDataContent>,
) {
    // One qualifier, built from the view data class, names the holder factory, the coroutine, and
    // the lookup in getOrCreateViewModel.
    val qualifier = TypeQualifier(ForceUpdateContract.ViewDataContent::class)

    // This factory builds a fresh HolderViewModel filled by the definition.
    // ViewModelFactoryDefinition passes the same qualifier to getOrCreateViewModel.
    scopeDsl.factory<HolderViewModel<ForceUpdateContract.ViewDataContent>>(
        qualifier,
        ViewModelDefinition1(qualifier, definition),
    )

    // Exposes the held mapper under every direct supertype of the mapper type
    scopeDsl.factory<Any>(definition = ViewModelFactoryDefinition(qualifier)) binds
        ForceUpdateContract.ViewDataContent::class.supertypes
            .map { it.classifier as KClass<*> }
            .toTypedArray()
}

private fun ScopeDslOwner.declareForceUpdateOrchestrator() {
    // Because of bind Orchestrator::class, the same scoped instance can be resolved either as
    // ForceUpdateViewOrchestrator or as Orchestrator.
    scopeDsl.scoped<ForceUpdateViewOrchestrator> {
        ForceUpdateViewOrchestrator.createForceUpdateViewOrchestrator(
            navigation = get<ForceUpdateNavigation>(),
            analytics = get<ForceUpdateAnalytics>(),
            getAppForceUpdateConfiguration = getAppForceUpdateConfiguration(),
            viewCoroutineScope = get(),
        )
    } bind Orchestrator::class
}

/**
 * These definitions are available only inside a Koin scope opened for ForceUpdateViewDestination,
 * not at the module's root.
 */
fun createModule(): Module =
    module {
        scope<ForceUpdateViewDestination> {
            ScopeDslWrapper(this).declareDefinitions()
        }
    }
