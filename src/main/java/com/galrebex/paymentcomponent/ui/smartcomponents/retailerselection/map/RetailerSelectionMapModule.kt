/*
 * Wires the map screen's collaborators into a Koin scope tied to RetailerSelectionMapView, so each
 * lives only as long as that view's scope. The orchestrator block at the end pulls in the use
 * case, navigation and analytics declared here through get(), matched by type. Removing or
 * retyping one of them breaks the orchestrator's construction.
 */
package com.galrebex.paymentcomponent.ui.smartcomponents.retailerselection.map

import com.galrebex.paymentcomponent.domain.usecase.GetRetailersUseCase
import com.galrebex.paymentcomponent.domain.usecase.createGetRetailersUseCase
import com.galrebex.parch.Orchestrator
import org.koin.dsl.bind
import org.koin.dsl.module
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.scoped
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope

/** Koin module with the dependencies scoped to the retailer selection map view. */
internal fun retailerSelectionMapModule() = module {
    viewScope<RetailerSelectionMapView> {
        screenName { "RetailerSelectionMap" }

        // Scoped, so everything in this view scope shares one instance; its two get() dependencies
        // are not declared in this module.
        scoped<GetRetailersUseCase> { GetRetailersUseCase.createGetRetailersUseCase(get(), get()) }

        navigation { RetailerSelectionNavigation(navigation = get(), backNavigation = get()) }

        analytics { RetailerSelectionMapAnalytics(getAnalyticsScreenName(), get()) }

        viewDataMapper { RetailerSelectionMapContract.createViewModel() }

        // The bind below also registers this instance under Orchestrator, so a request for that
        // general type gets this screen's orchestrator.
        orchestrator {
            RetailerSelectionMapViewOrchestrator.createOrchestrator(
                presentable = resolvePresentable(),
                navigation = get(),
                analytics = get(),
                viewCoroutineScope = get(),
                getRetailersUseCase = get(),
            )
        } bind Orchestrator::class
    }
}
