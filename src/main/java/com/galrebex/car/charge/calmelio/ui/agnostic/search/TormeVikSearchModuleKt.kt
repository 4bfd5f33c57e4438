/*
 * Registers the search screen's Koin definitions inside a scope tied to TormeVikSearchView: screen
 * name, analytics, navigator, view-data mapper and orchestrator. Each get() is resolved by Koin
 * from the type of the parameter it fills. The order of arguments in each constructor or factory
 * call must therefore match that callee's parameter list.
 */
package com.galrebex.car.charge.calmelio.ui.agnostic.search

import com.galrebex.car.charge.calmelio.domain.tormevik.usecase.getSearchSuggestionsUseCase
import com.galrebex.car.charge.calmelio.domain.tormevik.usecase.getSuggestionCoordinatesUseCase
import com.galrebex.car.charge.calmelio.ui.agnostic.search.view.TormeVikSearchView
import com.galrebex.parch.Orchestrator
import taldevia.navigation.SearchSuggestionNavigator
import org.koin.dsl.bind
import org.koin.dsl.module
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope

fun createModule() = module {
    viewScope<TormeVikSearchView> {
        screenName { "" }

        analytics {
            TormeVikSearchAnalytics(
                getAnalyticsScreenName(),
                get(),
            )
        }

        navigation {
            SearchSuggestionNavigator(
                get(),
                get(),
            )
        }

        // SearchContract.viewModel constructs a new view model on every read, so each run of this
        // lambda yields a separate instance.
        viewDataMapper { SearchContract.viewModel }

        // The two use cases are fetched here and passed in as suspend functions, so the
        // orchestrator depends only on their signatures.
        orchestrator {
            TormeVikSearchOrchestrator.createSearchViewOrchestrator(
                get(),
                get(),
                get(),
                resolvePresentable(),
                getSearchSuggestionsUseCase(),
                getSuggestionCoordinatesUseCase()
            )
        } bind Orchestrator::class
    }
}
