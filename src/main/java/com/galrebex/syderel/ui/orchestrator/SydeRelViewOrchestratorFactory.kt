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
 * SydeRelViewOrchestrator. The parameters carry the names the screen's module passes them under
 * and are handed on to the constructor by name.
 */
internal fun SydeRelViewOrchestrator.Companion.create(
    actions: TripsExportContract.TripsExportActions,
    backNavigationDelegate: BackNavigationDelegate,
    analytics: ValleVelAnalytics,
    applicationScope: CoroutineScope,
    observeTripStatusChangesUseCase: TripStatusFlowUseCase,
    tripCountUseCase: TripCountUseCase,
    tripCountFlowUseCase: TripCountFlowUseCase,
    hasExportedTripsCategoriesUseCase: ExportedCategoriesUseCase,
    lastExportDateUseCase: ExportEndDateUseCase,
    earliestTripDateUseCase: EarliestTripDateUseCase,
    observeFilteredTripCountUseCase: ObserveFilteredTripCountUseCase,
    exportTripsUseCase: ExportTripsUseCase,
): SydeRelViewOrchestrator =
    SydeRelViewOrchestratorImpl(
        presentable = actions,
        navigation = backNavigationDelegate,
        analytics = analytics,
        getExportStateUseCase = observeTripStatusChangesUseCase,
        getExportTripsMinTimestampUseCase = tripCountUseCase,
        getExportTripsMaxTimestampUseCase = tripCountFlowUseCase,
        getExportCategoriesUseCase = hasExportedTripsCategoriesUseCase,
        getExportStartDateUseCase = earliestTripDateUseCase,
        getExportEndDateUseCase = lastExportDateUseCase,
        getTotalTripsCountToExportUseCase = observeFilteredTripCountUseCase,
        updateExportStateUseCase = exportTripsUseCase,
        viewCoroutineScope = applicationScope,
    )
