/*
 * Drives the edit-timer screen for a single TimerBundle. On start it reports the screen view,
 * hands the car's capability flow to the presenter, sets create or edit mode and streams the
 * starting timer into the presenter. User edits are forwarded to the presenter, which holds the
 * draft. Save reads that draft back with currentTimer and returns it through TimerResultNavigator
 * as a create or edit result, while delete returns the bundle's id. Analytics and debug logging
 * run alongside the actions, and cancel only tracks and closes.
 */
package com.galrebex.car.climate.ui.edittimer

import com.galrebex.car.climate.domain.entity.Schedule
import com.galrebex.car.climate.domain.entity.Timer
import com.galrebex.car.climate.domain.usecase.CarCapabilityUseCase
import com.galrebex.car.climate.domain.usecase.TimerByIdUseCase
import com.galrebex.car.climate.domain.usecase.TimerListUseCase
import com.galrebex.car.climate.ui.edittimer.model.entity.TimerResultBundle
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.navigation.destinations.car.climate.CreateTimer
import com.galrebex.navigation.destinations.car.climate.EditTimer
import com.galrebex.navigation.destinations.car.climate.TimerBundle
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import app.timerresult.navigation.TimerResultNavigator
import java.time.DayOfWeek
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import logging.Logger

@Suppress("LongParameterList")
class EditTimerViewOrchestratorImpl(
    private val presentable: EditTimerPresentation.EditTimerPresenter,
    private val navigation: TimerResultNavigator,
    private val analytics: EditTimerAnalytics,
    viewCoroutineScope: CoroutineScope,
    private val logger: Logger,
    private val timerBundle: TimerBundle,
    private val getTimerUseCase: TimerByIdUseCase,
    private val createEmptyTimerUseCase: TimerListUseCase,
    private val getTimerCapabilitiesUseCase: CarCapabilityUseCase,
) : BaseViewOrchestrator(navigation, viewCoroutineScope), EditTimerViewOrchestrator {
    /**
     * Computed on each access from the constructor's bundle, which never changes, so the mode is
     * fixed for this instance.
     */
    private val isEditMode get() = timerBundle is EditTimer

    private val tag = EditTimerViewOrchestratorImpl::class.java.simpleName

    /**
     * presentData sets the mode before observing the timer flow, inside launchUnit, so the
     * presenter learns create or edit before any timer reaches it.
     */
    override fun onStart() {
        super.onStart()
        trackScreenShown()
        loadCapabilities(timerBundle.vin)
        presentData(timerBundle)
    }

    override fun onDateSelected(day: Int, month: Int, year: Int) {
        logger.debug(tag, "ClimateDebugUi_onDateSelected - day: $day month: $month year: $year")
        presentable.setDate(day, month, year)
    }

    override fun onTimeSelected(hour: Int, minute: Int) {
        presentable.setTime(hour, minute)
        logger.debug(tag, "ClimateDebugUi_onTimeSelected: hour = $hour minute = $minute")
    }

    override fun onDayToggled(day: DayOfWeek) {
        presentable.toggleDay(day)
    }

    override fun onRepeatWeeklyChanged(repeatWeekly: Boolean) {
        presentable.setRepeatWeekly(repeatWeekly)
    }

    /**
     * Stops with an error log when the presenter has no timer. Otherwise analytics are sent before
     * the result is returned, and the when on the bundle picks a create or an edit result.
     */
    override fun onSaveClicked() {
        logger.debug(tag, "ClimateDebugUi_onSaveButtonClicked: $timerBundle")
        val timerToSave = presentable.currentTimer()
        if (timerToSave == null) {
            logger.error(tag, "ClimateDebugUi_onSaveButtonClicked: could not save, timerToSave is null")
            return
        }

        trackTimerSave(timerToSave)

        when (timerBundle) {
            is CreateTimer -> sendCreateResult(timerToSave)
            is EditTimer -> sendEditResult(timerToSave)
        }
    }

    override fun onCancelClicked() {
        trackCancelClick()
        navigation.close()
    }

    override fun onDateTabSelected() {
        presentable.selectDateTab()
    }

    override fun onDaysTabSelected() {
        presentable.selectDaysTab()
    }

    /**
     * The delete click is tracked before the mode check, so a delete in create mode still reaches
     * analytics but returns no result.
     */
    override fun onDeleteClicked() {
        logger.debug(tag, "ClimateDebugUi_onDeleteButtonClicked: $timerBundle")
        trackDeleteClick()
        if (isEditMode) {
            requestDelete()
        } else {
            logger.error(tag, "ClimateDebugUi_Delete clicked for create timer")
        }
    }

    private fun sendCreateResult(timerToSave: Timer) {
        navigation.returnTimerResult(TimerResultBundle.CreateTimer(timerToSave))
    }

    private fun sendEditResult(timerToSave: Timer) {
        navigation.returnTimerResult(TimerResultBundle.EditTimer(timerToSave))
    }

    private fun sendDeleteResult(editTimerBundle: EditTimer) {
        navigation.returnTimerResult(TimerResultBundle.DeleteTimer(editTimerBundle.timerId))
    }

    private fun loadCapabilities(vin: Vin) {
        presentable.showCapabilities(getTimerCapabilitiesUseCase.carCapabilities(vin))
    }

    /**
     * Each Timer the flow emits replaces what the presenter shows, via showTimer.
     */
    private fun presentData(timerBundle: TimerBundle) = launchUnit {
        presentActions(timerBundle)
        loadTimer(timerBundle).observe(::presentTimer)
    }

    private fun loadTimer(timerBundle: TimerBundle) = when (timerBundle) {
        is EditTimer -> loadEditTimer(timerBundle)
        is CreateTimer -> createTimerFlow(timerBundle)
    }

    /**
     * In create mode the starting timer comes from TimerListUseCase.timerList for the VIN rather
     * than from an id lookup.
     */
    private fun createTimerFlow(createBundle: CreateTimer): Flow<Timer> =
        createEmptyTimerUseCase.timerList(createBundle.vin)

    /**
     * filterNotNull drops null emissions from the id lookup, so showTimer only receives a non-null
     * Timer and the screen keeps what it showed before.
     */
    private fun loadEditTimer(editBundle: EditTimer): Flow<Timer> =
        getTimerUseCase.timerById(editBundle.vin, editBundle.timerId).filterNotNull()

    private fun presentActions(timerBundle: TimerBundle) = when (timerBundle) {
        is EditTimer -> presentable.presentEditMode()
        is CreateTimer -> presentable.presentCreateMode()
    }

    private fun presentTimer(domainTimer: Timer) {
        presentable.showTimer(domainTimer)
    }

    /**
     * Rechecks the type so the property is smart-cast to EditTimer and its timerId can be read.
     */
    private fun requestDelete() {
        if (timerBundle is EditTimer) {
            sendDeleteResult(timerBundle)
        }
    }

    /**
     * Maps the saved schedule to an analytics event. DaysOfWeek with repeatsWeekly true sends mode
     * days with repeat on, DayInMonth sends mode date with repeat off, and None sends nothing and
     * only logs.
     */
    private fun trackTimerSave(domainTimer: Timer) = when (val schedule = domainTimer.schedule) {
        is Schedule.DaysOfWeek -> trackRepeatChange(schedule.repeatsWeekly)
        is Schedule.DayInMonth -> trackDateChange()
        Schedule.None -> logger.debug(tag, "ClimateDebugUi_trackTimerSave - schedule is unknown")
    }

    private fun trackRepeatChange(repeatWeekly: Boolean) {
        analytics.trackRepeatChange(repeatWeekly)
    }

    private fun trackDateChange() {
        analytics.trackDateChange()
    }

    private fun trackDeleteClick() {
        analytics.trackDelete()
    }

    private fun trackCancelClick() {
        analytics.trackCancel()
    }

    private fun trackScreenShown() {
        analytics.trackScreenView()
    }
}
