/*
 * Builds the orchestrator implementation from the dependencies the Koin module resolves and
 * returns it as the interface type.
 */
package com.galrebex.teltavan.ui.safetycoachscoreoverview

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.cytevik.domain.usecase.FormSubmitter
import com.galrebex.teltavan.domain.usecase.ScoreOverviewUseCase
import com.galrebex.teltavan.ui.safetycoachscoreoverview.TeltaVanScoreOverviewContract.ScoreOverviewActions
import kotlinx.coroutines.CoroutineScope

internal fun TeltaVanScoreOverviewOrchestrator.Companion.TeltaVanScoreOverviewOrchestrator(
    vin: Vin,
    presentable: ScoreOverviewActions,
    navigation: TeltaVanScoreOverviewNavigator,
    analytics: TeltaVanScoreOverviewAnalytics,
    getTeltaVanScoreOverviewUseCase: ScoreOverviewUseCase,
    coroutineScope: CoroutineScope,
    showFeedbackFormUseCase: FormSubmitter,
): TeltaVanScoreOverviewOrchestrator = TeltaVanScoreOverviewOrchestratorImpl(
    vin,
    presentable,
    navigation,
    analytics,
    getTeltaVanScoreOverviewUseCase,
    showFeedbackFormUseCase,
    coroutineScope,
)
