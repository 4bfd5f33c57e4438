/*
 * Runs a trip export when the user picks an action. A click first dismisses the export UI, then
 * loads either one trip by tripId or a list of trips filtered by date range and categories. The
 * loaded data goes to tripExporter, a successful result is handed to navigation, and analytics
 * records the outcome. Which path runs is fixed at construction by which nullable fields were
 * supplied, and the work runs in coroutines started with launchUnit.
 */
package com.galrebex.composablecomponents.trip.export.action.orchestrator

import app.analytics.journal.ValleVelAnalytics
import app.trip.action.TripActionExecutor
import app.trip.export2.ExportOptions
import navigation.ExportNavigation
import com.galrebex.composablecomponents.trip.export.action.entity.ActionType
import com.galrebex.vallevel.domain.usecase.TripDetailUseCase
import com.galrebex.vallevel.domain.usecase.TripElapsedTimeUseCase
import com.galrebex.vallevel.domain.usecase.TripsByCategoryUseCase
import com.galrebex.parch.BaseOrchestrator
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.firstOrNull
import trip.TripDetailInformation

internal class ExportActionsViewOrchestratorImpl(
    private val presentable: ExportOptions.ExportFormatMarker,
    private val navigation: ExportNavigation,
    private val analytics: ValleVelAnalytics,
    viewCoroutineScope: CoroutineScope,
    private val tripExporter: TripActionExecutor,
    private val tripsFromDate: LocalDate?,
    private val tripsToDate: LocalDate?,
    private val selectedTripCategories: List<String>?,
    private val tripId: String?,
    private val vin: String,
    private val getTripsForExportUseCase: TripsByCategoryUseCase,
    private val getTripDetailUseCase: TripDetailUseCase,
    private val tripElapsedTimeUseCase: TripElapsedTimeUseCase,
    private val dismissExportAction: () -> Unit,
) : ExportActionsViewOrchestrator, BaseOrchestrator(viewCoroutineScope) {

    override fun onExportActionClick(actionType: ActionType) {
        launchUnit {
            // Dismissed before any loading, so the UI closes even when nothing is exported or
            // loading fails.
            dismissExportAction()

            // Without a date range and categories, only the single trip given by tripId is exported.
            if (tripsFromDate == null || tripsToDate == null || selectedTripCategories == null) {
                // Neither mode has its inputs, so the click ends after dismissing.
                if (tripId == null) {
                    return@launchUnit
                }
                // Only the first emission of the detail flow is used; if the flow completes
                // without emitting, firstOrNull gives null and nothing is exported.
                val tripDetailInfo = getTripDetailUseCase
                    .getTripDetail(vin, tripId)
                    .firstOrNull()

                tripDetailInfo?.let {
                    generateTripReport(actionType, it)
                }
                return@launchUnit
            }

            val tripsDetailInfoResult = getTripsForExportUseCase.getTripsByCategory(
                vin = vin,
                selectedTripCategory = selectedTripCategories,
                startDate = tripsFromDate,
                stopDate = tripsToDate,
            )

            // A null or empty list exports nothing, and because the result is still a success, no
            // failure is recorded either.
            tripsDetailInfoResult.onSuccess { tripsDetailInfoList ->
                if (!tripsDetailInfoList.isNullOrEmpty()) {
                    generateMultipleTripsReport(actionType, tripsDetailInfoList)
                }
            }

            // Only a failed lookup is tracked here; export failures are tracked in
            // generateMultipleTripsReport.
            tripsDetailInfoResult.exceptionOrNull()?.let {
                analytics.trackExportFailed(actionType, selectedTripCategories, it)
            }
        }
    }

    private suspend fun generateMultipleTripsReport(
        actionType: ActionType,
        tripDetailInformationList: List<TripDetailInformation>,
    ) {
        val destination = tripExporter.executeActions(actionType, tripDetailInformationList)
        destination.onSuccess { result ->
            navigation.navigateTo(result, actionType)
            // Re-checks the nullable fields so they smart-cast; the list path in
            // onExportActionClick already guarantees that all three are set.
            if (tripsFromDate != null && tripsToDate != null && selectedTripCategories != null) {
                analytics.trackExport(
                    actionType,
                    tripDetailInformationList.size,
                    selectedTripCategories,
                    tripsFromDate,
                    tripsToDate,
                )
            }
        }

        destination.exceptionOrNull()?.let {
            // Only called from the list path, where categories are already known to be non-null,
            // so failures there are always tracked.
            if (selectedTripCategories != null)
                analytics.trackExportFailed(actionType, selectedTripCategories, it)
        }
    }

    private fun generateTripReport(
        actionType: ActionType,
        tripDetailInformation: TripDetailInformation,
    ) {
        // Starts its own coroutine, so the caller does not wait for the export; a failed
        // executeAction result leads to no navigation and no analytics call.
        launchUnit {
            tripExporter.executeAction(actionType, tripDetailInformation)
                .onSuccess { result ->
                    navigation.navigateTo(result, actionType)
                    tripElapsedTime(actionType)
                }
        }
    }

    private suspend fun tripElapsedTime(actionType: ActionType) {
        // Elapsed days are tracked only when tripId is set; a failed lookup is ignored.
        tripId ?: return
        tripElapsedTimeUseCase
            .invoke(vin, tripId)
            .onSuccess { result ->
                analytics.trackDaysElapsed(actionType, result.daysElapsed)
            }
    }
}
