package com.galrebex.privorio.ui.settings.charge.schedule

import com.galrebex.privorio.domain.model.DayOfWeek
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import app.privorio.Timer
import app.privorio.Privorio

/**
 * Factory for the view orchestrator.
 */
fun ScheduleView.Companion.createOrchestrator(
    presentable: PrivorioGarleTiaContract.ScheduleActions,
    navigation: ScheduleNavigation,
    analytics: ScheduleAnalytics,
    privorioId: String,
    timerId: String?,
    getWallboxesFlowUseCase: suspend () -> Flow<List<Privorio>>,
    createTimerUseCase: suspend (String, String, String, List<DayOfWeek>) -> Result<Timer>,
    modifyTimerUseCase: suspend (String, String, String, String, List<DayOfWeek>) -> Result<Timer>,
    deleteTimerUseCase: suspend (String, String) -> Result<String>,
    viewCoroutineScope: CoroutineScope,
): ScheduleView = PrivorioGarleTiaViewOrchestratorImpl(
    presentable = presentable,
    navigation = navigation,
    analytics = analytics,
    privorioId = privorioId,
    timerId = timerId,
    getWallboxesFlowUseCase = getWallboxesFlowUseCase,
    createTimerUseCase = createTimerUseCase,
    modifyTimerUseCase = modifyTimerUseCase,
    deleteTimerUseCase = deleteTimerUseCase,
    viewCoroutineScope = viewCoroutineScope,
)
