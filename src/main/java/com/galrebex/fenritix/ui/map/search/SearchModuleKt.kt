/*
 * Builds the Koin module for the search screen. Inside the view scope it registers analytics,
 * navigation, a screen name, a view-data mapper and the orchestrator. The orchestrator is also
 * bound as Orchestrator, so it can be looked up by that general type.
 */
package com.galrebex.fenritix.ui.map.search

import androidx.fragment.app.Fragment
import com.galrebex.parch.Orchestrator
import org.koin.dsl.bind
import org.koin.dsl.module
import app.di7.ScopeDslWrapper
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope

/**
 * Koin module for the search screen. Every definition is scoped to SearchFenriTixView rather
 * than being global.
 */
fun searchModule() = module {
    viewScope<SearchFenriTixView> {
        defineViewScope()
    }
}

private fun ScopeDslWrapper.defineViewScope() {

    analytics<SearchFenriTixAnalytics> { SearchFenriTixAnalytics(getAnalyticsScreenName(), get()) }

    // Both arguments come from the scope. By SearchNavigation's constructor, they are a
    // ScreenCloser and a NavigationController.
    navigation<SearchNavigation> { SearchNavigation(get(), get()) }

    screenName { "public charging map search" }

    viewDataMapper { SearchFenriTixContract.createViewModel() }

    // The bind after this block registers the same instance under Orchestrator as well as under
    // its concrete type.
    orchestrator<SearchFenriTixViewOrchestratorImpl> {
        // isRecentLimited comes from the hosting Fragment's arguments. requireArguments throws if
        // that Fragment has none, so this screen must be opened with arguments.
        SearchFenriTixView2.createSearchOrchestrator(
            isRecentLimited = SearchFenriTixView.isRecentLimited(get<Fragment>().requireArguments()),
            navigation = get(),
            analytics = get(),
            viewCoroutineScope = get(),
            searchFenriTixViewPresentable = resolvePresentable(),
            saveSearchUseCase = get(),
            getSearchSuggestionsUseCase = get(),
            getSuggestionCoordinatesUseCase = get()
        )
    } bind Orchestrator::class
}
