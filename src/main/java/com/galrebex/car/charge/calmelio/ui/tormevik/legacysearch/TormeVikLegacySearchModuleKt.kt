/*
 * Registers the view-scoped Koin dependencies of TormeVikLegacySearchView: screen name, analytics,
 * navigator, view data mapper and orchestrator. The screen name and the analytics both read the uk
 * eligibility flag from the fragment's arguments. The fragment must therefore be created with
 * arguments, as newInstance does, or requireArguments throws. The orchestrator is also bound to
 * the Orchestrator type.
 */
package com.galrebex.car.charge.calmelio.ui.tormevik.legacysearch

import androidx.fragment.app.Fragment
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import com.galrebex.car.charge.calmelio.domain.tormevik.usecase.getSearchSuggestionsUseCase
import com.galrebex.car.charge.calmelio.domain.tormevik.usecase.getSuggestionCoordinatesUseCase
import com.galrebex.parch.Orchestrator
import org.koin.dsl.bind

/**
 * Koin module for the view scope of [TormeVikLegacySearchView].
 */
internal fun legacySearchModule() = viewScope<TormeVikLegacySearchView> {
    // takeIf turns false into null, so the elvis applies: true gives "set up location search" and
    // false gives "smart charging set up location search".
    screenName {
        get<Fragment>()
            .requireArguments()
            .let { TormeVikLegacySearchView.readUkEligibility(it) }
            .takeIf {
                it
            }?.let {
                "set up location search"
            } ?: "smart charging set up location search"
    }
    // The same flag also picks the service_provider value: true reports "ovo" and false reports
    // "nordpool". The analytics class additionally uses the flag to switch its category.
    analytics {
        TormeVikLegacySearchAnalytics(
            getAnalyticsScreenName(),
            get(),
            get<Fragment>()
                .requireArguments()
                .let { TormeVikLegacySearchView.readUkEligibility(it) },
            get<Fragment>()
                .requireArguments()
                .let { TormeVikLegacySearchView.readUkEligibility(it) }
                .takeIf {
                    it
                }?.let {
                    "ovo"
                } ?: "nordpool",
        )
    }
    navigation { LegacySearchNavigator(get(), get()) }
    viewDataMapper { TormeVikLegacySearchContract.createViewModel() }
    orchestrator {
        TormeVikLegacySearchView2.createOrchestrator(
            get(),
            get(),
            get(),
            resolvePresentable(),
            getSearchSuggestionsUseCase(),
            getSuggestionCoordinatesUseCase(),
        )
    } bind Orchestrator::class
}
