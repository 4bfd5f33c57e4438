/*
 * Builds the orchestrator behind its interface, so callers get an ExportActionsViewOrchestrator
 * and never see the internal implementation class. Every argument is passed through unchanged, by
 * name.
 */
package com.galrebex.composablecomponents.trip.export.action.orchestrator

import app.analytics.journal.ValleVelAnalytics
import app.trip.action.TripActionExecutor
import app.trip.export2.ExportOptions
import navigation.ExportNavigation
import com.galrebex.vallevel.domain.usecase.TripDetailUseCase
import com.galrebex.vallevel.domain.usecase.TripElapsedTimeUseCase
import com.galrebex.vallevel.domain.usecase.TripsByCategoryUseCase
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope

/**
 * The export mode depends on which values are null. If tripsFromDate, tripsToDate and
 * selectedTripCategories are all non-null, a click exports the trips filtered by category and date
 * range. If any of them is null, tripId picks a single trip, and if tripId is also null, a click
 * only dismisses. dismissExportAction runs at the start of every click.
 */
internal fun ExportActionsViewOrchestrator.Companion.createExportActionsViewOrchestrator(
    presentable: ExportOptions.ExportFormatMarker,
    navigation: ExportNavigation,
    analytics: ValleVelAnalytics,
    viewCoroutineScope: CoroutineScope,
    tripExporter: TripActionExecutor,
    tripsFromDate: LocalDate?,
    tripsToDate: LocalDate?,
    selectedTripCategories: List<String>?,
    tripId: String?,
    vin: String,
    getTripsForExportUseCase: TripsByCategoryUseCase,
    getTripDetailUseCase: TripDetailUseCase,
    tripElapsedTimeUseCase: TripElapsedTimeUseCase,
    dismissExportAction: () -> Unit,
): ExportActionsViewOrchestrator {
    return ExportActionsViewOrchestratorImpl(
        presentable = presentable,
        navigation = navigation,
        analytics = analytics,
        viewCoroutineScope = viewCoroutineScope,
        tripExporter = tripExporter,
        tripsFromDate = tripsFromDate,
        tripsToDate = tripsToDate,
        selectedTripCategories = selectedTripCategories,
        tripId = tripId,
        vin = vin,
        getTripsForExportUseCase = getTripsForExportUseCase,
        getTripDetailUseCase = getTripDetailUseCase,
        tripElapsedTimeUseCase = tripElapsedTimeUseCase,
        dismissExportAction = dismissExportAction,
    )
}
