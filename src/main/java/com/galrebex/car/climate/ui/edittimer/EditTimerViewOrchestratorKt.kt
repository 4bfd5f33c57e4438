/*
 * Builds EditTimerViewOrchestratorImpl from the given collaborators, passing each argument through
 * in order, and returns it typed as the EditTimerViewOrchestrator interface.
 */
package com.galrebex.car.climate.ui.edittimer

import app.timerresult.navigation.TimerResultNavigator
import com.galrebex.car.climate.domain.usecase.CarCapabilityUseCase
import com.galrebex.car.climate.domain.usecase.TimerByIdUseCase
import com.galrebex.car.climate.domain.usecase.TimerListUseCase
import com.galrebex.navigation.destinations.car.climate.TimerBundle
import kotlinx.coroutines.CoroutineScope
import logging.Logger

/**
 * The timerBundle fixes the mode for the orchestrator's lifetime: EditTimer loads, saves and
 * deletes by its id, while CreateTimer starts from the timer-list use case.
 */
fun EditTimerViewOrchestrator.Companion.createOrchestrator(
    presentable: EditTimerPresentation.EditTimerPresenter,
    navigation: TimerResultNavigator,
    analytics: EditTimerAnalytics,
    viewCoroutineScope: CoroutineScope,
    logger: Logger,
    timerBundle: TimerBundle,
    getTimerUseCase: TimerByIdUseCase,
    createEmptyTimerUseCase: TimerListUseCase,
    getTimerCapabilitiesUseCase: CarCapabilityUseCase,
): EditTimerViewOrchestrator = EditTimerViewOrchestratorImpl(
    presentable,
    navigation,
    analytics,
    viewCoroutineScope,
    logger,
    timerBundle,
    getTimerUseCase,
    createEmptyTimerUseCase,
    getTimerCapabilitiesUseCase
)
