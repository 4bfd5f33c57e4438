/*
 * Builds a Koin module that wires the history list view's scope: two screen-name strings, a
 * navigation orchestrator, analytics, a view-data mapper and the list orchestrator factory. The
 * analytics definition reads back both screen names declared at the top. The orchestrator factory
 * takes the VIN and UK eligibility from the hosting Fragment's arguments, together with the
 * session-history use cases and the dispatchers.
 */
package com.galrebex.car.charge.calmelio.ui.tormevik.history.list

import androidx.fragment.app.Fragment
import com.galrebex.car.charge.calmelio.domain.usecase.createGetSessionsHistoryUseCase
import com.galrebex.car.charge.calmelio.domain.usecase.createLegacyGetSessionsHistoryExtentUseCase
import com.galrebex.car.charge.calmelio.domain.usecase.getChargeSessionsFirstAvailableDateUseCase
import com.galrebex.car.charge.calmelio.domain.usecase.getSessionsWithHistorySummaryUseCase
import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.dependencyInjection
import com.galrebex.parch.dependencyinjection.dispatchers
import com.galrebex.parch.dependencyinjection.firebaseScreenName
import com.galrebex.parch.dependencyinjection.getFirebaseScreenName
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import java.time.Clock
import java.time.ZoneId
import java.util.Locale
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

internal fun tormeVikHistoryListViewModule(): Module = module {
    viewScope<TormeVikHistoryListView> {
        screenName { "smart_charging_history_list_view" }
        firebaseScreenName { "smart charging history" }

        // Both constructor arguments are resolved by type from this scope, so a matching
        // definition must be reachable from it.
        navigation {
            ChargingSummaryOrchestrator(
                this.get(),
                this.get(),
            )
        }

        analytics { Analytics(this.getScreenName(), this.get(), this.getFirebaseScreenName()) }

        // The zone, locale and clock come straight from the system defaults rather than from the
        // container, so the mapped output follows the device settings.
        viewDataMapper {
            TormeVikHistoryContract.additionalInfo(
                it,
                ZoneId.systemDefault(),
                Locale.getDefault(),
                Clock.systemDefaultZone(),
            )
        }

        // requireArguments() throws IllegalStateException when the Fragment has no arguments
        // Bundle, so this view must be created with one that holds the VIN and UK eligibility.
        orchestrator {
            TormeVikHistoryListOrchestrator.Factory(
                dependencies = dependencyInjection<TormeVikHistoryContract.Dependencies>(),
                coordinationOrchestrator = this.get(),
                analytics = this.get(),
                vin = TormeVikHistoryListView.getVin(get<Fragment>().requireArguments()),
                ukEligibility = TormeVikHistoryListView.getUkEligibility(get<Fragment>().requireArguments()),
                getSessionsHistoryExtent = createLegacyGetSessionsHistoryExtentUseCase(),
                getChargeSessionsFirstAvailableDate = getChargeSessionsFirstAvailableDateUseCase(),
                getSessionsHistory = createGetSessionsHistoryUseCase(),
                getSessionsWithHistorySummary = getSessionsWithHistorySummaryUseCase(),
                dispatchers = dispatchers(),
            )
        } bind BackPressHandler::class
    }
}
