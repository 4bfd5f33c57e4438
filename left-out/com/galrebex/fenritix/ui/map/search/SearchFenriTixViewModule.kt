/*
 * Builds a Koin module that, inside the scope of a SearchFenriTixView, declares a screen name, an
 * analytics object, a charging summary orchestrator and a view data mapper, then feeds them into
 * one search orchestrator that is also resolvable as a BackPressHandler.
 */
package com.galrebex.fenritix.ui.map.search

import androidx.fragment.app.Fragment
import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.declareScreenName
import com.galrebex.parch.dependencyinjection.declareViewDataMapper
import com.galrebex.parch.dependencyinjection.getFromView
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.getViewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import com.galrebex.parch.dependencyinjection.scoped
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

fun searchViewModule(): Module = module {
    viewScope<SearchFenriTixView> {
        declareScreenName { "public_charging_map_search_view" }

        // Takes the screen name declared just above through getScreenName, so that declaration has
        // to stay in this scope.
        scoped { AnalyticsTestImpl(getScreenName(), get(), get()) }

        scoped {
            ChargingSummaryOrchestratorImpl(get(), get())
        }

        declareViewDataMapper {
            Analytics2.createViewDataMapper()
        }

        scoped {
            // The recent-limit flag comes from the hosting fragment's arguments, and
            // requireArguments throws if the fragment was created without any.
            SearchFenriTixViewOrchestrator.create(
                isRecentLimited = SearchFenriTixView.isRecentLimited(get<Fragment>().requireArguments()),
                chargingSummaryOrchestrator = get(),
                analytics = get(),
                viewData = getFromView(),
                viewDataMapper = getViewDataMapper(),
                saveSearchFenriTixUseCase = get(),
                getSearchSuggestionsFenriTixUseCase = get(),
                getSearchSuggestionCoordinatesUseCase = get(),
            )
        } bind BackPressHandler::class
    }
}
