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
import parchscope.asScopeDslOwner
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.screenName

private fun ScopeDslOwner.declareDefinitions() {
    // ForceUpdateAnalytics reads this name back through getAnalyticsScreenName.
    screenName { "force app update" }
    declareForceUpdateNavigation()
    declareForceUpdateAnalytics()
    declareForceUpdateViewDataMapper()
    declareForceUpdateOrchestrator()
}

private fun ScopeDslOwner.declareForceUpdateNavigation() {
    scopeDsl.scoped {
        ForceUpdateNavigation(
            closer = get<ScreenCloser>(),
            navigationProvider = get(),
        )
    }
}

private fun ScopeDslOwner.declareForceUpdateAnalytics() {
    scopeDsl.scoped {
        ForceUpdateAnalytics(
            screenName = this.getAnalyticsScreenName(),
            screenEventTracker = get(),
        )
    }
}

private fun ScopeDslOwner.declareForceUpdateViewDataMapper() {
    declareForceUpdateViewModel {
        ForceUpdateContract.createViewDataMapper()
    }
}

private fun ScopeDslOwner.declareForceUpdateViewModel(
    definition: ViewModelDefinition<ForceUpdateContract.ViewDataMapper>,
) {
    val qualifier = TypeQualifier(ForceUpdateContract.ViewDataMapper::class)

    // This holder factory and ViewModelFactoryDefinition must share the same qualifier, or the
    // lookup by supertype finds no holder.
    scopeDsl.factory<HolderViewModel<ForceUpdateContract.ViewDataMapper>>(
        qualifier,
        ViewModelDefinition1(qualifier, definition),
    )

    // Exposes the held mapper under every direct supertype of the mapper type
    scopeDsl.factory<Any>(definition = ViewModelFactoryDefinition(qualifier)) binds
        ForceUpdateContract.ViewDataMapper::class.supertypes
            .map { it.classifier as KClass<*> }
            .toTypedArray()
}

private fun ScopeDslOwner.declareForceUpdateOrchestrator() {
    // Scoped gives one orchestrator per destination scope; the Orchestrator binding lets code that
    // asks only for Orchestrator get this instance.
    scopeDsl.scoped<ForceUpdateViewOrchestrator> {
        ForceUpdateViewOrchestrator.createForceUpdateViewOrchestrator(
            navigation = get<ForceUpdateNavigation>(),
            analytics = get<ForceUpdateAnalytics>(),
            configuration = getAppForceUpdateConfiguration(),
            coroutineScope = get(),
        )
    } bind Orchestrator::class
}

fun createModule(): Module =
    module {
        // Every definition lives in the ForceUpdateViewDestination scope, so instances are created
        // per scope and dropped when it closes.
        scope<ForceUpdateViewDestination> {
            asScopeDslOwner().declareDefinitions()
        }
    }
