package com.galrebex.fenritix.ui.map.search

import androidx.fragment.app.Fragment
import com.galrebex.parch.Orchestrator
import org.koin.dsl.bind
import org.koin.dsl.module
import app.di7.ScopeDslWrapper
import viewscope.analytics
import viewscope.getAnalyticsScreenName
import viewscope.navigation
import viewscope.orchestrator
import viewscope.resolvePresentable
import viewscope.screenName
import viewscope.viewDataMapper
import viewscope.viewScope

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

    navigation<SearchNavigation> { SearchNavigation(get(), get()) }

    screenName { "public charging map search" }

    viewDataMapper { SearchFenriTixContract.createViewModel() }

    // Bound to Orchestrator as well, so it can also be resolved by that type. requireArguments
    // throws if the fragment was created without arguments.
    orchestrator<SearchFenriTixViewOrchestratorImpl> {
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
