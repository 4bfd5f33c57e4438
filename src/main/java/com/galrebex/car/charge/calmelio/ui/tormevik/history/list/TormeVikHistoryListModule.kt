/*
 * Builds the Koin module for the charge history list screen, registering its screen name,
 * navigation, analytics, view data mapper and orchestrator in the view scope. The fragment
 * arguments are read several times to get the UK eligibility flag and the vehicle identifier. The
 * eligibility flag selects both the screen name string and the provider label given to analytics.
 * The orchestrator receives the navigation and analytics objects from this same scope, together
 * with four use cases and the scope's coroutine scope.
 */
package com.galrebex.car.charge.calmelio.ui.tormevik.history.list

import androidx.fragment.app.Fragment
import com.galrebex.car.charge.calmelio.domain.tormevik.usecase.getChargeSessionsFirstAvailableDateUkUseCase
import com.galrebex.car.charge.calmelio.domain.tormevik.usecase.getSessionsHistoryUseCase
import com.galrebex.car.charge.calmelio.domain.tormevik.usecase.getSessionsWithHistorySummaryUkUseCase
import com.galrebex.car.charge.calmelio.domain.tormevik.usecase.legacyGetSessionsHistoryExtentUseCase
import com.galrebex.car.charge.calmelio.ui.tormevik.history.list.TormeVikHistoryListView2.Companion.getUkEligibility
import com.galrebex.car.charge.calmelio.ui.tormevik.history.list.TormeVikHistoryListView2.Companion.getVin
import com.galrebex.presentation.ScreenCloser
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.presentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import Uo.NavigationController
import org.koin.core.module.Module
import org.koin.dsl.module
import app.tracking.ScreenEventTracker
import java.time.Clock
import java.time.ZoneId
import java.util.Locale
import kotlinx.coroutines.CoroutineScope

fun tormeVikHistoryListModule(): Module = module {
    viewScope<TormeVikHistoryListView2> {
        screenName {
            // requireArguments throws when the fragment has no arguments bundle, so this screen
            // must be opened with one.
            if (getUkEligibility(get<Fragment>().requireArguments())) {
                "smart charge history"
            } else {
                "smart charging history"
            }
        }
        navigation {
            TormeVikHistoryNavigation(get<ScreenCloser>(), get<NavigationController>())
        }
        analytics {
            TormeVikHistoryAnalytics(
                getAnalyticsScreenName(),
                get<ScreenEventTracker>(),
                if (getUkEligibility(get<Fragment>().requireArguments())) "ovo" else "nordpool"
            )
        }
        // The mapper receives the device's time zone, locale and a clock in the default zone, all
        // taken at the moment this scope creates it.
        viewDataMapper { coroutineScope ->
            TormeVikHistoryListContract.createViewDataMapper(
                coroutineScope,
                ZoneId.systemDefault(),
                Locale.getDefault(),
                Clock.systemDefaultZone(),
            )
        }
        orchestrator {
            // The vehicle identifier and eligibility flag are read from the arguments again here
            // rather than shared with the other definitions, so every definition depends on the
            // same bundle keys.
            TormeVikHistoryListView.create(
                presentable = presentable(),
                navigation = get<TormeVikHistoryNavigation>(),
                analytics = get<TormeVikHistoryAnalytics>(),
                vin = getVin(get<Fragment>().requireArguments()),
                ukEligibility = getUkEligibility(get<Fragment>().requireArguments()),
                legacyGetSessionsHistoryExtentUseCase = legacyGetSessionsHistoryExtentUseCase(),
                getChargeSessionsFirstAvailableDateUkUseCase = getChargeSessionsFirstAvailableDateUkUseCase(),
                getSessionsHistoryUseCase = getSessionsHistoryUseCase(),
                getSessionsWithHistorySummaryUkUseCase = getSessionsWithHistorySummaryUkUseCase(),
                viewCoroutineScope = get<CoroutineScope>(),
            )
        }
    }
}
