/*
 * Declares a dependency-injection scope keyed by ExportActionIdentifier that wires up the
 * export-actions screen. It registers a navigation helper, analytics, a view-data mapper that
 * supplies the export options, and an orchestrator. The orchestrator combines collaborators
 * resolved from the container with per-screen values read from the identifier, such as the date
 * range, categories, trip id, vin and dismiss callback.
 */
package com.galrebex.composablecomponents.trip.export.action

import com.galrebex.composablecomponents.trip.export.action.orchestrator.ExportActionsViewOrchestrator
import com.galrebex.composablecomponents.trip.export.action.orchestrator.createExportActionsViewOrchestrator
import exportnavigation.ExportActionNavigationHelper
import navigation.ExportNavigation
import app.trip.export2.ExportOptions
import app.trip.export2.provideExportOptions
import app.analytics.journal.ValleVelAnalytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.parchScope
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.viewDataMapper
import org.koin.android.ext.koin.androidContext

internal fun actionModule() =
    parchScope<ExportActionIdentifier> {
        navigation<ExportNavigation> {
            // Uses the Android context that Koin was started with.
            ExportActionNavigationHelper(androidContext())
        }
        analytics {
            // The second constructor argument is resolved from the container by type.
            ValleVelAnalytics(getAnalyticsScreenName(), get())
        }
        viewDataMapper {
            ExportOptions.provideExportOptions()
        }
        orchestrator {
            // The identifier is itself looked up from the container, so it must be available in
            // this scope before the orchestrator is created.
            val param = get<ExportActionIdentifier>()
            ExportActionsViewOrchestrator.createExportActionsViewOrchestrator(
                presentable = get(),
                navigation = get(),
                analytics = get(),
                viewCoroutineScope = get(),
                tripExporter = get(),
                tripsFromDate = param.tripsFromDate,
                tripsToDate = param.tripsToDate,
                selectedTripCategories = param.selectedTripCategories,
                tripId = param.tripId,
                vin = param.vin,
                getTripsForExportUseCase = get(),
                getTripDetailUseCase = get(),
                tripElapsedTimeUseCase = get(),
                dismissExportAction = param.dismissExportAction,
            )
        }
    }
