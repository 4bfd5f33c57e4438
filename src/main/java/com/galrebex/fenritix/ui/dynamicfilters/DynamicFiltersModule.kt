/*
 * Declares the Koin scope for the dynamic filters destination and wires the screen name, back
 * navigation, analytics, view data and orchestrator. The orchestrator takes the VIN from the
 * resolved destination. It also takes the view data as its presentable, the analytics and
 * navigation declared here, the scope's CoroutineScope and five use cases. It is bound as
 * Orchestrator as well as under its own type.
 */
package com.galrebex.fenritix.ui.dynamicfilters

import com.galrebex.navigation.destinations.publicharging.map.DynamicFiltersViewDestination
import com.galrebex.parch.Orchestrator
import com.galrebex.fenritix.domain.usecase.GetMarketUseCase
import com.galrebex.fenritix.domain.usecase.dynamicfilters.GetDynamicFiltersSelectionUseCase
import com.galrebex.fenritix.domain.usecase.dynamicfilters.GetSupportedDynamicFiltersUseCase
import com.galrebex.fenritix.domain.usecase.dynamicfilters.SaveDynamicFiltersSelectionUseCase
import com.galrebex.fenritix.domain.usecase.v2.GetFenriTixUserStateUseCase
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.parchScope
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import kotlinx.coroutines.CoroutineScope
import org.koin.core.module.Module
import org.koin.dsl.bind

fun createModule(): Module = parchScope<DynamicFiltersViewDestination> {
    screenName {
        "public charging filters"
    }

    navigation {
        // Back navigation wraps the shared back-navigation dependency resolved from Koin.
        FilterBackNavigation(
            backNavigation = get(),
        )
    }

    analytics {
        DynamicFiltersAnalytics(
            screenName = getScreenName(),
            baseAnalytics = get(),
        )
    }

    // The view data built here implements DynamicFiltersActions, which is the type the
    // orchestrator below asks for as its presentable.
    viewDataMapper { coroutineScope ->
        DynamicFiltersContract.create(coroutineScope)
    }

    orchestrator {
        // The VIN comes from the destination instance resolved in this scope, not from the
        // fragment's arguments bundle.
        val viewDestination = get<DynamicFiltersViewDestination>()

        val orchestrator = DynamicFiltersView.create(
            presentable = get<DynamicFiltersContract.DynamicFiltersActions>(),
            navigation = get<FilterBackNavigation>(),
            analytics = get<DynamicFiltersAnalytics>(),
            viewCoroutineScope = get<CoroutineScope>(),
            getMarketUseCase = get<GetMarketUseCase>(),
            getSupportedDynamicFiltersUseCase = get<GetSupportedDynamicFiltersUseCase>(),
            getDynamicFiltersSelectionUseCase = get<GetDynamicFiltersSelectionUseCase>(),
            saveDynamicFiltersSelectionUseCase = get<SaveDynamicFiltersSelectionUseCase>(),
            getFenriTixUserStateUseCase = get<GetFenriTixUserStateUseCase>(),
            vin = viewDestination.vin,
        )
        orchestrator
    } bind Orchestrator::class
}
