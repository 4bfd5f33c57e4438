/*
 * Holds the edit-timer screen state as flows and turns each user edit into a new view timer. A
 * domain timer arrives through showTimer, and CyviVexMapper converts it into the view timer kept
 * in currentTimer. presentViewTimer then copies that timer's time, days, date and repeat flag into
 * the exposed MutableStateFlows and recomputes the save flag. Each edit (date, time, day, repeat,
 * tab) derives a new view timer from currentTimer and presents it, and does nothing until a timer
 * has been shown. The header, delete and 24h flags come from timer capabilities, and
 * currentTimer() converts the edited timer back into a domain timer marked enabled.
 */
package com.galrebex.car.climate.ui.edittimer

import app.climate.state.TimerCapabilities
import app.climate.timer.CyviVexMapper
import app.common.time.DateTimeProvider
import climate.edittimer.dates.DateListItem
import climate.edittimer.dates.DateState
import climate.edittimer.dates.DaySet
import climate.edittimer.dates.TimeModel
import climate.timer.Timer as ViewTimer
import climate.timer.edit.isActiveOn
import climate.timer.edit.isDateBefore
import climate.timer.edit.isScheduledNow
import climate.timer.edit.hasNoDays
import climate.timer.edit.withClickable
import climate.timer.edit.withDate
import climate.timer.edit.withEnabled
import climate.timer.edit.withSelectedTab
import climate.timer.edit.withTime
import climate.timer.edit.withToggledDay
import com.galrebex.car.climate.domain.entity.Schedule
import com.galrebex.car.climate.domain.entity.Timer
import com.galrebex.car.climate.ui.edittimer.model.viewstate.SelectedTab
import com.galrebex.utils.MediatorStateFlow
import com.galrebex.utils.MediatorStateFlowFactory
import java.time.DayOfWeek
import java.time.LocalDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import logging.Logger

class EditTimerViewDataMapper(
    private val domainToViewTimerMapper: CyviVexMapper,
    private val timeProvider: DateTimeProvider,
    coroutineScope: CoroutineScope,
    private val logger: Logger,
) : EditTimerPresentation.EditTimerFullPresentation {

    private val logTag = EditTimerViewDataMapper::class.java.simpleName

    /**
     * Starts at defaultCapabilities, so until showCapabilities supplies a source every derived
     * flow sees no date, weekday or 24h support. With those defaults the header resolves to None.
     */
    private val capabilities: MediatorStateFlow<TimerCapabilities> = MediatorStateFlowFactory.create(defaultCapabilities, coroutineScope)

    private val selectedTab = MutableStateFlow(SelectedTab.DAYS_TAB)

    /**
     * Both date and weekday support are needed for the two-tab header, plus either a view timer or
     * a mode other than edit. currentTimer and operationMode are read inside the combine, so a
     * change to either shows up only on the next emission of capabilities or selectedTab.
     */
    override val headerViewState: StateFlow<DateListItem> = combine(capabilities, selectedTab) { capabilities, selectedTab ->
        logger.debug(logTag, "ClimateDebugUi_headerViewState: capabilities=$capabilities, selectedTab=$selectedTab")
        when {
            capabilities.supportsDateTimers && capabilities.supportsWeekdayTimers &&
                (currentTimer != null || !isEditMode()) ->
                DateListItem.DaysDateTab(selectedTab)

            capabilities.supportsWeekdayTimers -> DateListItem.DayHeader

            else -> DateListItem.None
        }
    }.stateIn(coroutineScope, SharingStarted.WhileSubscribed(), DateListItem.DayHeader)

    override val timerSupported: StateFlow<Boolean> =
        capabilities
            .map { it.supports24hTimers }
            .stateIn(coroutineScope, SharingStarted.WhileSubscribed(), false)

    override val isEnabled: MutableStateFlow<Boolean> =
        MutableStateFlow(value = false)

    override val timeState = MutableStateFlow(TimeModel(hour = 0, minute = 0))

    override val dayState = MutableStateFlow(DaySet(emptySet()))

    override val isRepeatWeekly = MutableStateFlow(false)

    /**
     * All-zero date until a timer is presented, and minDate here is the epoch millis taken at
     * construction.
     */
    override val dateState = MutableStateFlow(DateState(
        day = 0,
        month = 0,
        year = 0,
        minDate = timeProvider.epochMillis(),
    ))

    /**
     * Last domain timer passed to showTimer, used to skip repeats and as the fallback for
     * currentTimer().
     */
    private var lastTimer: Timer? = null

    /**
     * View timer under edit, null until showTimer runs; while it is null every edit method is a
     * no-op.
     */
    private var currentTimer: ViewTimer? = null

    /**
     * NOT_SET counts as not edit mode, so the header and isDeleteVisible treat it like create mode.
     */
    private var operationMode: OperationMode = OperationMode.NOT_SET

    private fun getNow(): LocalDateTime =
        timeProvider.now()

    /**
     * Today's date from the time provider, rebuilt on every read.
     */
    private val currentDateState: DateState
        get() = timeProvider.now().run {
            DateState(
                day = dayOfMonth,
                month = monthValue,
                year = year,
                minDate = timeProvider.epochMillis(),
            )
        }

    /**
     * Delete is shown only for non-24h timers in edit mode. The mode is read when capabilities
     * emit, not when presentEditMode runs.
     */
    override val isDeleteVisible: StateFlow<Boolean> =
        capabilities.map { c ->
            !c.supports24hTimers && isEditMode()
        }.stateIn(coroutineScope, SharingStarted.WhileSubscribed(), false)

    private fun setDateState(newDateState: DateState) {
        dateState.value = newDateState
    }

    private fun setTimeState(newTimeState: TimeModel) {
        timeState.value = newTimeState
    }

    /**
     * The repeat-weekly switch follows the presented timer.
     */
    private fun updateRepeatWeekly(newIsRepeatWeekly: Boolean) {
        isRepeatWeekly.value = newIsRepeatWeekly
    }

    fun setSelectedDaysState(newSelectedDaysState: DaySet) {
        dayState.value = newSelectedDaysState
    }

    private fun disableSave() {
        isEnabled.value = false
    }

    /**
     * Disables the save button when any of the tab checks holds for the timer, enables it otherwise.
     */
    private fun updateSaveEnabled(toTimer: ViewTimer) =
        if (toTimer.isAnyTabValid) disableSave() else enableSave()

    /**
     * Marks the edited timer enabled before converting it to the domain model. Without a view
     * timer it returns lastTimer as is, which is null if no timer was ever shown.
     */
    private fun buildTimer() = this.currentTimer
        ?.withEnabled(true)
        ?.let(::toDomainTimer)
        ?: this.lastTimer

    private fun enterCreateMode() {
        operationMode = OperationMode.CREATE
    }

    /**
     * Stores the timer first, then pushes each field into its flow, then recomputes the save flag;
     * every edit path ends here.
     */
    fun presentViewTimer(viewTimer: ViewTimer) {
        logger.debug(logTag, "ClimateDebugUi_presentViewTimer: $viewTimer, capabilities: ${capabilities.value}")
        currentTimer = viewTimer
        setTimeState(viewTimer.time)
        setSelectedDaysState(viewTimer.selectedDays)
        setDateState(viewTimer.date)
        updateRepeatWeekly(viewTimer.repeatsWeekly)
        updateSaveEnabled(viewTimer)
    }

    private fun enableSave() {
        isEnabled.value = true
    }

    private fun isEditMode(): Boolean =
        operationMode == OperationMode.EDIT

    /**
     * True only for the two-tab header with the days tab selected; DayHeader and None give false.
     */
    private fun isDaysTab(timer: ViewTimer) =
        timer.header.let { it as? DateListItem.DaysDateTab }?.selectedTab == SelectedTab.DAYS_TAB

    private fun isDateTab(timer: ViewTimer) =
        timer.header.let { it as? DateListItem.DaysDateTab }?.selectedTab == SelectedTab.DATE_TAB

    private fun isDaysTabInFuture(timer: ViewTimer) = isDaysTab(timer) && timer.isActiveOn(getNow())

    private fun isDateTabValid(timer: ViewTimer) = isDateTab(timer) && timer.isScheduledNow(getNow())

    /**
     * Unlike isDaysTab, a DayHeader counts here. Example: a DayHeader timer with no days selected
     * makes this true, and updateSaveEnabled then disables save.
     */
    private fun isDaysTabValid(timer: ViewTimer) = (timer.header is DateListItem.DayHeader || isDaysTab(timer)) && timer.hasNoDays

    private val ViewTimer.isAnyTabValid get() =
        isDaysTabValid(this) || isDateTabValid(this) || isDaysTabInFuture(this)

    private fun enterEditMode() {
        operationMode = OperationMode.EDIT
    }

    override fun showCapabilities(capabilities: Flow<TimerCapabilities>) {
        this@EditTimerViewDataMapper.capabilities.setSource(capabilities)
    }

    /**
     * applyTab presents the updated timer before selectedTab emits, so the header recomputation
     * already sees the new currentTimer.
     */
    override fun selectDateTab() {
        applyTab(SelectedTab.DATE_TAB)
        selectedTab.value = SelectedTab.DATE_TAB
    }

    override fun selectDaysTab() {
        applyTab(SelectedTab.DAYS_TAB)
        selectedTab.value = SelectedTab.DAYS_TAB
    }

    /**
     * Does nothing when no timer has been shown yet.
     */
    private fun applyTab(tab: SelectedTab) {
        currentTimer?.withSelectedTab(tab)?.let { result ->
            currentTimer = result
            presentViewTimer(result)
        }
    }

    override fun showTimer(timer: Timer) {
        // Equal timers are ignored, so sending the same timer again does not overwrite edits in
        // progress.
        if (timer != lastTimer) {
            lastTimer = timer
            // The tab follows the schedule type and is set before the timer is presented.
            selectedTab.value = timer.schedule.toSelectedTab()
            presentViewTimer(timer.toViewTimer())
        }
    }

    // Dates before now fall back to the current date
    private fun resolveDate(day: Int, month: Int, year: Int): DateState {
        // If isDateBefore reports the picked date as earlier than now, today's date replaces it;
        // otherwise the picked values are kept, with minDate set to the current epoch millis.
        val dateState = DateState(day, month, year, timeProvider.epochMillis())
        return if (dateState.isDateBefore(timeProvider.now())) {
            currentDateState
        } else {
            dateState
        }
    }

    override fun setDate(day: Int, month: Int, year: Int) {
        currentTimer?.withDate(resolveDate(day, month, year))?.let { result ->
            currentTimer = result
            presentViewTimer(result)
        }
    }

    override fun setTime(hour: Int, minute: Int) {
        currentTimer?.withTime(hour, minute)?.let { result ->
            currentTimer = result
            presentViewTimer(result)
        }
    }

    override fun toggleDay(dayOfWeek: DayOfWeek) {
        currentTimer?.withToggledDay(dayOfWeek)?.let { result ->
            currentTimer = result
            presentViewTimer(result)
        }
    }

    override fun setRepeatWeekly(isEnabled: Boolean) {
        // The repeat-weekly choice is applied through withClickable and then presented like any
        // other edit.
        currentTimer?.withClickable(isEnabled)?.let { result ->
            currentTimer = result
            presentViewTimer(result)
        }
    }

    override fun currentTimer(): Timer? {
        // Reflects the latest edits, not only the timer passed to showTimer.
        return buildTimer()
    }

    override fun presentCreateMode() {
        logger.debug(logTag, "ClimateDebugUi_presentCreateMode")
        // Sets only the mode; the header and delete visibility pick it up on their next upstream
        // emission.
        enterCreateMode()
    }

    override fun presentEditMode() {
        logger.debug(logTag, "ClimateDebugUi_presentEditMode")
        enterEditMode()
    }

    private fun toDomainTimer(timer: ViewTimer) =
        domainToViewTimerMapper.toDomainModel(timer)

    /**
     * DaysOfWeek maps to the days tab and DayInMonth to the date tab; any other schedule falls
     * back to the days tab.
     */
    private fun Schedule.toSelectedTab() = when (this) {
        is Schedule.DaysOfWeek -> {
            SelectedTab.DAYS_TAB
        }
        is Schedule.DayInMonth -> {
            SelectedTab.DATE_TAB
        }
        else ->
            SelectedTab.DAYS_TAB
    }

    private fun Timer.toViewTimer(): ViewTimer {
        // Reads capabilities.value at call time, so a timer shown before capabilities arrive is
        // converted with the default false support flags.
        return domainToViewTimerMapper.toUiModel(
            this,
        supportsDateTimers = capabilities.value.supportsDateTimers,
        supportsWeekdayTimers = capabilities.value.supportsWeekdayTimers,
        )
    }

    private enum class OperationMode {
        NOT_SET,
        CREATE,
        EDIT,
    }

    companion object {
        /**
         * Initial capabilities before showCapabilities supplies a source: room for 8 timers and no
         * date, weekday or 24h support.
         */
        private val defaultCapabilities = TimerCapabilities(
            maxTimers = 8,
            supportsDateTimers = false,
            supportsWeekdayTimers = false,
            supports24hTimers = false
        )
    }
}
