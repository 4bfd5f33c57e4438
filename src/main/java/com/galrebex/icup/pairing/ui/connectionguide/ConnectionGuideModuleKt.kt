/*
 * Registers the Koin view-scope bindings for ReestablishConnectionGuideFragment. The module
 * function opens a view scope for that fragment and hands it to registerViewScope, which binds the
 * screen name, navigation, analytics, view-data mapper and orchestrator through factory lambdas.
 * Each private Scope extension resolves its own dependencies with get() from the fragment's scope.
 */
package com.galrebex.icup.pairing.ui.connectionguide

import androidx.fragment.app.Fragment
import com.galrebex.parch.Orchestrator
import app.di7.ScopeDslWrapper
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * Create all view scope bindings for [ReestablishConnectionGuideFragment]
 */
private fun registerViewScope(viewScope: ScopeDslWrapper) {
    viewScope.screenName { "icup pairing reconnect guide" }

    viewScope.navigation { createNavigation() }
    viewScope.analytics { createAnalytics() }
    viewScope.viewDataMapper { createViewDataMapper() }
    // Also bound as the generic Orchestrator type, so code asking for Orchestrator from this scope
    // receives the same instance.
    viewScope
        .orchestrator { createOrchestrator() }
        .bind<Orchestrator>()
}

private fun Scope.createNavigation(): ConnectionGuideNavigation =
    ConnectionGuideNavigation(
        backNavigation = get(),
        navigation = get(),
    )

private fun Scope.createAnalytics(): ReestablishConnectionGuideAnalytics =
    ReestablishConnectionGuideAnalytics(
        getAnalyticsScreenName(),
        get(),
    )

/**
 * Runs inside the companion so that the MapperHolder extension createViewData is in scope.
 */
private fun Scope.createViewDataMapper(): ConnectionGuideMappers.ConnectionGuideViewData =
    with(ConnectionGuideMappers) {
        createViewData()
    }

/**
 * The VIN is read from the fragment's arguments; requireArguments throws if the fragment was
 * created without arguments.
 */
private fun Scope.createOrchestrator(): ConnectionGuideOrchestrator =
    ConnectionGuideOrchestrator.createOrchestrator(
        vin = ReestablishConnectionGuideFragment.getVin(get<Fragment>().requireArguments()),
        navigation = get(),
        analytics = get(),
        viewCoroutineScope = get(),
    )

/**
 * Module for the pairing reconnect guide
 */
internal fun reestablishConnectionGuideModule() = module {
    viewScope<ReestablishConnectionGuideFragment> {
        registerViewScope(this)
    }
}
