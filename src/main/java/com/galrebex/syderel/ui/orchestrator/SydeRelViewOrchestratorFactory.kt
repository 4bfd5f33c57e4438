@file:JvmName("SydeRelViewOrchestratorFactory")

package com.galrebex.syderel.ui.orchestrator

import app.journal.analytics.ValleVelAnalytics
import com.galrebex.vallevel.domain.usecase.EarliestTripDateUseCase
import com.galrebex.vallevel.domain.usecase.ExportEndDateUseCase
import com.galrebex.vallevel.domain.usecase.ExportTripsUseCase
import com.galrebex.vallevel.domain.usecase.ExportedCategoriesUseCase
import com.galrebex.vallevel.domain.usecase.ObserveFilteredTripCountUseCase
import com.galrebex.vallevel.domain.usecase.TripCountFlowUseCase
import com.galrebex.vallevel.domain.usecase.TripCountUseCase
import com.galrebex.vallevel.domain.usecase.TripStatusFlowUseCase
import com.galrebex.syderel.ui.viewmapper.TripsExportContract
import kotlinx.coroutines.CoroutineScope
import app.navigation3.BackNavigationDelegate

/**
 * Builds the implementation behind the interface so callers depend only on
 * SydeRelViewOrchestrator. viewCoroutineScope is fourth here but last in the constructor, and
 * arguments are passed by position, so keep the constructor's order when adding parameters.
 */
internal fun SydeRelViewOrchestrator.Companion.create(
    presentable: TripsExportContract.TripsExportActions,
    navigation: BackNavigationDelegate,
    analytics: ValleVelAnalytics,
    viewCoroutineScope: CoroutineScope,
    getExportStateUseCase: TripStatusFlowUseCase,
    getExportTripsMinTimestampUseCase: TripCountUseCase,
    getExportTripsMaxTimestampUseCase: TripCountFlowUseCase,
    getExportCategoriesUseCase: ExportedCategoriesUseCase,
    getExportStartDateUseCase: ExportEndDateUseCase,
    getExportEndDateUseCase: EarliestTripDateUseCase,
    getTotalTripsCountToExportUseCase: ObserveFilteredTripCountUseCase,
    updateExportStateUseCase: ExportTripsUseCase,
): SydeRelViewOrchestrator =
    SydeRelViewOrchestratorImpl(
        presentable,
        navigation,
        analytics,
        getExportStateUseCase,
        getExportTripsMinTimestampUseCase,
        getExportTripsMaxTimestampUseCase,
        getExportCategoriesUseCase,
        getExportStartDateUseCase,
        getExportEndDateUseCase,
        getTotalTripsCountToExportUseCase,
        updateExportStateUseCase,
        viewCoroutineScope,
    )
