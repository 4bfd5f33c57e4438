package com.galrebex.composablecomponents.trip.export.action

import com.galrebex.composablecomponents.trip.export.action.orchestrator.ExportActionsViewOrchestrator
import com.galrebex.composablecomponents.trip.export.action.orchestrator.createExportActionsViewOrchestrator
import exportnavigation.ExportActionNavigationHelper
import app.trip.export2.ExportOptions
import exportoptions.provideExportOptions
import app.analytics.journal.ValleVelAnalytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.parchScope
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.viewDataMapper
import org.koin.android.ext.koin.androidContext

/**
 * Builds the scope keyed by ExportActionIdentifier; each block below registers one role of the
 * export action view.
 */
internal fun actionModule() =
    parchScope<ExportActionIdentifier> {
        navigation {
            ExportActionNavigationHelper(
                get(),
                androidContext()
            )
        }
        analytics {
            ValleVelAnalytics(getAnalyticsScreenName(), get())
        }
        viewDataMapper {
            ExportOptions.provideExportOptions()
        }
        orchestrator {
            // Per-export values (date range, categories, trip id, VIN) come from the scope's
            // identifier; every other argument is resolved by type.
            val param = get<ExportActionIdentifier>()
            ExportActionsViewOrchestrator.createExportActionsViewOrchestrator(
                exportFormat = get(),
                navigationHelper = get(),
                analytics = get(),
                scope = get(),
                tripActionExecutor = get(),
                fromDate = param.tripsFromDate,
                toDate = param.tripsToDate,
                tripCategories = param.selectedTripCategories,
                tripId = param.tripId,
                vin = param.vin,
                tripCategoryUseCase = get(),
                tripDetailUseCase = get(),
                tripElapsedTimeUseCase = get(),
                onOverlayDismiss = param.dismissExportAction,
            )
        }
    }
