/*
 * Registers a Koin module whose definitions all live in a scope keyed by EntryCardIdentifier, so
 * each card gets its own navigation, analytics, view-data mapper, orchestrator and price-chart
 * mapper. The orchestrator is built from the navigation and analytics in this same scope plus the
 * vin of the scope's identifier. It is also bound as Orchestrator, so lookups by that interface
 * find it.
 */
package com.galrebex.car.charge.calmelio.ui.agnostic.insight.entrycard

import android.text.format.DateFormat
import com.galrebex.car.charge.calmelio.domain.tormevik.usecase.fetchInsightEntryCardTypeListUseCase
import com.galrebex.car.charge.calmelio.domain.tormevik.usecase.getInsightEntryCardTypeListFlowUseCase
import com.galrebex.parch.Orchestrator
import app.featureflags.charging2.supportsOptimisedCharging
import time.format.CurrencyFormatter
import time.format.TimeFormatter
import java.util.Locale
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.bind
import org.koin.dsl.module
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.parchScope
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.scoped
import com.galrebex.parch.dependencyinjection.viewDataMapper
import app.pricechart.PriceChartConverter
import app.pricechart.createPriceChartMapper

// Definitions of the insight entry card, living in the scope of its identifier
fun entryCardModule() = module {
    parchScope<EntryCardIdentifier> {
        navigation {
            EntryCardNavigation(get(), get())
        }

        analytics {
            EntryCardAnalytics(getAnalyticsScreenName(), get())
        }

        // The mapper uses the coroutine scope that viewDataMapper passes into this lambda, not one
        // resolved from the container.
        viewDataMapper { coroutineScope ->
            EntryCardContract.createViewDataMapper(get(), coroutineScope)
        }

        orchestrator {
            // Resolved from this scope; only its vin is passed on to the orchestrator.
            val identifier = get<EntryCardIdentifier>()
            EntryCardViewModel.createEntryCardOrchestrator(
                presentable = get(),
                navigation = get(),
                analytics = get(),
                vin = identifier.vin,
                supportsOptimisedCharging = supportsOptimisedCharging,
                fetchInsightEntryCardTypeListUseCase = fetchInsightEntryCardTypeListUseCase(),
                getInsightEntryCardTypeListFlowUseCase = getInsightEntryCardTypeListFlowUseCase(),
                viewCoroutineScope = get()
            )
        }.bind<Orchestrator>()

        scoped {
            // The locale and the 24-hour setting are read once, when this scoped instance is first
            // created, so later device changes do not reach an existing scope.
            PriceChartConverter.createPriceChartMapper(
                CurrencyFormatter(Locale.getDefault()),
                DateFormat.is24HourFormat(androidContext()),
                Locale.getDefault(),
                TimeFormatter(Locale.getDefault())
            )
        }
    }
}
