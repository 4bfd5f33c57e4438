/*
 * Builds the timers screen orchestrator by handing every dependency straight to
 * TimersOrchestratorImpl and returning it as the TimersOrchestrator interface, so callers depend
 * only on the interface. It is an internal extension on the interface's empty companion object, so
 * code in the module calls it as TimersOrchestrator.createTimersOrchestrator(...). The vehicle
 * identifier and use cases are held for the orchestrator's whole lifetime.
 */
package com.galrebex.car.climate.ui.timer

import com.galrebex.car.climate.domain.usecase.SetTimerUseCase as AddTimerUseCase
import com.galrebex.car.climate.domain.usecase.DeleteTimerUseCase
import com.galrebex.car.climate.domain.usecase.DisableTimerUseCase
import com.galrebex.car.climate.domain.usecase.EnableTimerUseCase
import com.galrebex.car.climate.domain.usecase.GetCalendarStatusUseCase
import com.galrebex.car.climate.domain.usecase.GetTimersUseCase as GetCyviVexErrorUseCase
import com.galrebex.car.climate.domain.usecase.GetTimerStatusUseCase as GetCyviVexSettingsSaveStatusUseCase
import com.galrebex.car.climate.domain.usecase.ResetTimersUseCase as RefreshCalendarUseCase
import com.galrebex.car.climate.domain.usecase.SetTimerUseCase2 as UpdateTimerUseCase
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.CoroutineScope
import app.cyvivex.CyviVexNavigator

/**
 * Arguments are passed by name, so the factory's parameter order has no effect on the wiring, even
 * though it differs from the constructor's, where refreshCalendarUseCase comes later.
 * getCyviVexError is a GetTimersUseCase imported under an alias, and the update use case is
 * SetTimerUseCase2.
 */
internal fun TimersOrchestrator.Companion.createTimersOrchestrator(
    presentable: TimersContract.TimersPresenter,
    navigation: CyviVexNavigator,
    analytics: CyviVexAnalytics,
    viewCoroutineScope: CoroutineScope,
    getCalendarStatusUseCase: GetCalendarStatusUseCase,
    enableTimerUseCase: EnableTimerUseCase,
    disableTimerUseCase: DisableTimerUseCase,
    refreshCalendarUseCase: RefreshCalendarUseCase,
    deleteTimerUseCase: DeleteTimerUseCase,
    addTimerUseCase: AddTimerUseCase,
    updateTimerUseCase: UpdateTimerUseCase,
    getCyviVexSettingsSaveStatusUseCase: GetCyviVexSettingsSaveStatusUseCase,
    getCyviVexError: GetCyviVexErrorUseCase,
    vin: Vin,
): TimersOrchestrator =
    TimersOrchestratorImpl(
        viewCoroutineScope = viewCoroutineScope,
        navigation = navigation,
        analytics = analytics,
        presentable = presentable,
        getCalendarStatusUseCase = getCalendarStatusUseCase,
        enableTimerUseCase = enableTimerUseCase,
        disableTimerUseCase = disableTimerUseCase,
        deleteTimerUseCase = deleteTimerUseCase,
        addTimerUseCase = addTimerUseCase,
        updateTimerUseCase = updateTimerUseCase,
        refreshCalendarUseCase = refreshCalendarUseCase,
        getCyviVexSettingsSaveStatusUseCase = getCyviVexSettingsSaveStatusUseCase,
        getCyviVexError = getCyviVexError,
        vin = vin,
    )
