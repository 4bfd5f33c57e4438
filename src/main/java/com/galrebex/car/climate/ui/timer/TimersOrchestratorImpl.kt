/*
 * Carries out the timers screen's work. On start it registers flow observers that forward calendar
 * status, settings save status and errors to the presenter, and it triggers a calendar reset
 * behind a loading indicator. Toggle, add and edit actions are logged to analytics first and then
 * turned into use case calls or navigation. The edit and create screens report back through a
 * callback, and the TimerResultBundle it delivers is routed to the delete, add or update use case.
 * Every use case call uses the single vin given at construction.
 */
package com.galrebex.car.climate.ui.timer

import com.galrebex.car.climate.domain.entity.Timer
import com.galrebex.car.climate.domain.entity.TimerId
import com.galrebex.car.climate.domain.usecase.SetTimerUseCase as AddTimerUseCase
import com.galrebex.car.climate.domain.usecase.DeleteTimerUseCase
import com.galrebex.car.climate.domain.usecase.DisableTimerUseCase
import com.galrebex.car.climate.domain.usecase.EnableTimerUseCase
import com.galrebex.car.climate.domain.usecase.GetCalendarStatusUseCase
import com.galrebex.car.climate.domain.usecase.GetTimersUseCase as GetCyviVexErrorUseCase
import com.galrebex.car.climate.domain.usecase.GetTimerStatusUseCase as GetCyviVexSettingsSaveStatusUseCase
import com.galrebex.car.climate.domain.usecase.ResetTimersUseCase as RefreshCalendarUseCase
import com.galrebex.car.climate.domain.usecase.SetTimerUseCase2 as UpdateTimerUseCase
import com.galrebex.car.climate.ui.edittimer.model.entity.TimerResultBundle
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.parch.BaseOrchestrator
import kotlinx.coroutines.CoroutineScope
import app.cyvivex.CyviVexNavigator
import app.timer.model.Timer as TimerItem
import kotlinx.coroutines.flow.filterNotNull

internal class TimersOrchestratorImpl(
    viewCoroutineScope: CoroutineScope,
    private val navigation: CyviVexNavigator,
    private val analytics: CyviVexAnalytics,
    private val presentable: TimersContract.TimersPresenter,
    private val getCalendarStatusUseCase: GetCalendarStatusUseCase,
    private val enableTimerUseCase: EnableTimerUseCase,
    private val disableTimerUseCase: DisableTimerUseCase,
    private val deleteTimerUseCase: DeleteTimerUseCase,
    private val addTimerUseCase: AddTimerUseCase,
    private val updateTimerUseCase: UpdateTimerUseCase,
    private val refreshCalendarUseCase: RefreshCalendarUseCase,
    private val getCyviVexSettingsSaveStatusUseCase: GetCyviVexSettingsSaveStatusUseCase,
    private val getCyviVexError: GetCyviVexErrorUseCase,
    private val vin: Vin,
) : BaseOrchestrator(viewCoroutineScope), TimersOrchestrator {

    /**
     * The calendar-status observer is registered before refreshCalendar issues the reset, and the
     * save-status and error observers follow it; observe is inherited from BaseOrchestrator.
     */
    override fun onStart() {
        super.onStart()
        observeCalendarStatus()
        refreshCalendar()
        observeClimateSettingsSaveStatus()
        observeCyviVexError()
    }

    /**
     * The edit event is tracked before navigating. When the edit screen returns, the callback
     * passes its result to handleTimerResult, which picks delete, create or update by the result's
     * type.
     */
    override fun onTimerClick(timer: TimerItem) {
        trackEditTimer()
        navigation.navigateToEditTimer(vin, timer.id) { result ->
            handleTimerResult(result)
        }
    }

    override fun onAddTimer() {
        trackAddTimer()
        navigation.navigateToCreateTimer(vin) { result ->
            handleTimerResult(result)
        }
    }

    /**
     * Unlike the other user actions, a refresh sends no analytics event and only repeats the
     * loading-then-reset step from onStart.
     */
    override fun onRefresh() {
        refreshCalendar()
    }

    override fun onTimerToggled(timer: TimerItem, isChecked: Boolean) {
        toggleTimer(vin, timer.id, isChecked)
    }

    /**
     * The vin parameter shadows the property of the same name, and every caller in this class
     * passes that property.
     */
    private fun deleteTimer(vin: Vin, timerId: TimerId) {
        deleteTimerUseCase.delete(vin, timerId)
    }

    private fun addTimer(vin: Vin, timer: Timer) {
        addTimerUseCase.setTimer(vin, timer)
    }

    private fun editTimer(vin: Vin, timer: Timer) {
        // Unlike the other use cases, the update use case is called through its invoke operator.
        updateTimerUseCase(vin, timer)
    }

    private fun observeCalendarStatus() {
        observe(getCalendarStatusUseCase.observe(vin)) {
            presentable.presentCalendarStatus(it)
        }
    }

    /**
     * Loading is presented before the reset call, so onStart and onRefresh both show loading as
     * the reset is issued.
     */
    private fun refreshCalendar() {
        presentLoading()
        refreshCalendarUseCase.reset(vin)
    }

    private fun presentLoading() {
        presentable.presentLoading()
    }

    /**
     * filterNotNull drops null emissions, so the presenter receives only actual save states; the
     * error observer below does the same for timer errors.
     */
    private fun observeClimateSettingsSaveStatus() {
        observe(
            getCyviVexSettingsSaveStatusUseCase.invoke(vin).filterNotNull(),
        ) { saveState ->
            presentable.presentClimateSettingsSaveStatus(saveState)
        }
    }

    private fun observeCyviVexError() {
        observe(getCyviVexError.invoke(vin).filterNotNull()) { timerError ->
            presentable.presentError(timerError)
        }
    }

    /**
     * Tracking comes first. With isChecked true, "toggle timer on" is sent and
     * enableTimerUseCase.enable is called; with false, "toggle timer off" is sent and disable is
     * called.
     */
    private fun toggleTimer(vin: Vin, timerId: TimerId, targetEnabledState: Boolean) {
        trackTimerToggle(targetEnabledState)
        updateTimerEnabled(vin, timerId, targetEnabledState)
    }

    private fun updateTimerEnabled(vin: Vin, timerId: TimerId, isEnabled: Boolean) {
        if (isEnabled) {
            enableTimerUseCase.enable(vin, timerId)
        } else {
            disableTimerUseCase.disable(vin, timerId)
        }
    }

    /**
     * DeleteTimer carries only a timer id, while CreateTimer and EditTimer carry a full Timer; in
     * each case the vin comes from this orchestrator, not from the result.
     */
    private fun handleTimerResult(result: TimerResultBundle) {
        when (result) {
            is TimerResultBundle.DeleteTimer -> {
                deleteTimer(
                    vin = vin,
                    timerId = result.timerId,
                )
            }
            is TimerResultBundle.CreateTimer -> {
                addTimer(vin, result.timer)
            }
            is TimerResultBundle.EditTimer -> {
                editTimer(vin, result.timer)
            }
        }
    }

    private fun trackTimerToggle(isEnabled: Boolean) = analytics.trackTimerToggle(isEnabled)

    private fun trackAddTimer() = analytics.trackAddTimer()

    private fun trackEditTimer() = analytics.trackEditTimer()
}
