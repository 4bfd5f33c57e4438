/*
 * Holds the smart charging preferences screen state as StateFlows and converts departure times
 * between the domain model and the view model. Domain values enter through updateDepartureTime,
 * which maps them with the schedule mapper, stores the result as the saved baseline and writes it
 * into mutableState. The selected days, departure time, day-selector visibility, explanation text
 * and save-button flows are all derived from that single state. User edits such as
 * setDepartureTime and toggleWeekday copy the current state, so they do nothing until a domain
 * value has arrived. Derived flows are shared in the injected coroutine scope.
 */
package com.galrebex.car.charge.calmelio.ui.agnostic.preferences

import app.evterel.DepartureTime as DomainDepartureTime
import app.resources2.StringResourceIds
import app.schedule3.DepartureTime as DepartureTime2
import app.schedule3.TimeState
import charging.timemapping.ScheduleMapper
import charging.timemapping.TimeTextMapper
import com.galrebex.car.charge.calmelio.ui.agnostic.preferences.model.PreferencesViewType
import com.galrebex.torravan.utils.TextData
import java.time.DayOfWeek
import java.time.LocalTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn

/**
 * Mapper/storage layer for the smart charging preferences view data
 * Responsible for Hour/Minute time mapping & formatting
 * Responsible for managing state for the [PreferencesView.PreferencesViewContract]
 */
internal class TormeVikPreferencesViewDataMapper(
    private val domainToViewDepartureTimeMapper: ScheduleMapper,
    private val localTimeToTextMapper: TimeTextMapper,
    private val coroutineScope: CoroutineScope,
) : PreferencesView.PreferencesViewContract {

    companion object {

        /**
         * Departure time default, corresponding to the UI's starting value
         */
        private val defaultTime =
            TimeState(
                hour = 0,
                minute = 0,
                timeText = "",
            )

        /**
         * Departure time state default, corresponding to the UI's starting value
         */
        private val defaultState =
            DepartureTime2(
                id = "",
                departureTime = defaultTime,
                showDaysSelector = false,
                selectedDays = emptySet(),
                isEnabled = false,
            )
    }

    // Last state received from the domain, used to detect unsaved changes
    private var savedState: DepartureTime2? = null

    /**
     * Baseline for the save check: it is only read here, so any minSocFlow value other than 20
     * counts as an unsaved change.
     */
    private var minSoCvalue = 20

    private val mutableState = MutableStateFlow<DepartureTime2?>(null)
    /**
     * filterNotNull hides the initial null, so subscribers see defaultState until the first domain
     * value is set.
     */
    private val state = mutableState.filterNotNull().stateInScope(defaultState)

    private val minSocFlow = MutableStateFlow(minSoCvalue)

    /**
     * Reads the current value directly, unlike getMinChargeLevelState, which exposes the flow.
     */
    override fun getMinChargeLevel(): Int = minSocFlow.value
    /**
     * Appends a space and a percent sign, so 35 becomes "35 %".
     */
    private val minSocInPercentText: StateFlow<String> =
        minSocFlow.mapLatest { it.toString() + " %" }.stateInScope("")

    private val inProgress = MutableStateFlow(false)
    private val inProgressFlow: MutableStateFlow<Boolean> get() = inProgress

    /**
     * Takes showDaysSelector, not isEnabled, and is exposed through isDaySelectorVisible.
     */
    private val isEnabledFlow: StateFlow<Boolean> = state.map { it.showDaysSelector }.stateInScope(false)
    private val selectedDaysFlow: StateFlow<Set<DayOfWeek>> = state.map { it.selectedDays }.stateInScope(emptySet())
    private val departureTimeFlow: StateFlow<TimeState> = state.map { it.departureTime }.stateInScope(defaultTime)
    private val expanded = MutableStateFlow(false)
    private val expandedFlow: MutableStateFlow<Boolean> get() = expanded
    private val daysExpanded = MutableStateFlow(false)
    private val timePickerShown = MutableStateFlow(false)
    /**
     * Both sources start with values, so this emits at once. Before any departure time is set, the
     * time argument is the empty text from defaultTime.
     */
    private val setupExplanationText: StateFlow<TextData> = combine(
        minSocInPercentText, departureTimeFlow
    ) { socText, time ->
        TextData.resourceWithStrings(
            StringResourceIds.charge_SC_setup_explanation,
            socText,
            time.timeText
        )
    }.stateInScope(TextData.literal(""))

    private val viewType = MutableStateFlow(PreferencesViewType.MAIN_VIEW)
    private val viewTypeFlow get() = viewType

    private val isVisible = MutableStateFlow(false)
    private val isVisibleFlow: MutableStateFlow<Boolean> get() = isVisible

    private val sliderValue = MutableStateFlow(0.0f)
    private val sliderValueFlow: MutableStateFlow<Float> get()   = sliderValue

    /**
     * Saving needs a change plus at least one selected day. Before the first domain value,
     * savedState is null and the state is the default with no days, so this yields false. Clearing
     * the last day also disables saving, even when other values changed.
     */
    private val _isSaveButtonEnabled: StateFlow<Boolean> =
        combine(minSocFlow, state, selectedDaysFlow) { socValue, state, days ->
            (socValue != minSoCvalue || state != savedState) &&
            days.isNotEmpty()
        }.stateInScope(false)
    private val isSaveEnabledFlow: StateFlow<Boolean> get() = _isSaveButtonEnabled

    override fun getViewType(): StateFlow<PreferencesViewType> = viewTypeFlow
    override fun isSaveEnabled(): StateFlow<Boolean> = isSaveEnabledFlow
    /**
     * The loading indicator is the raw inProgress flag set through setInProgress.
     */
    override fun isSaveLoading(): StateFlow<Boolean> = inProgressFlow
    override fun isMinSocVisible(): StateFlow<Boolean> = isVisibleFlow
    override fun getDepartureTimeState(): StateFlow<TimeState> = departureTimeFlow
    override fun isDepartureTimePickerVisible(): StateFlow<Boolean> = expandedFlow
    override fun isDaySelectorVisible(): StateFlow<Boolean> = isEnabledFlow
    override fun getSelectedWeekdays(): StateFlow<Set<DayOfWeek>> = selectedDaysFlow
    override fun getMinChargeLevelState(): StateFlow<Int> = minSocFlow
    override fun getSocLabel(): StateFlow<String> = minSocInPercentText
    override fun getMaxSocValue(): StateFlow<Float> = sliderValueFlow
    override fun getTextResource(): StateFlow<TextData> = setupExplanationText
    private val title = MutableStateFlow("")

    override fun showScreen(value: PreferencesViewType) {
        viewTypeFlow.value = value
    }

    /// Model internals
    private fun <T> Flow<T>.stateInScope(initialValue: T): StateFlow<T> {
        return stateIn(
            scope = coroutineScope,
            started = SharingStarted.WhileSubscribed(0L),
            initialValue = initialValue,
        )
    }
    private fun toDepartureTime(hour: Int, minute: Int): TimeState {
        return TimeState(
            hour = hour,
            minute = minute,
            timeText = formatTime(hour, minute),
        )
    }
    private fun formatTime(hour: Int, minute: Int): String {
        // LocalTime.of throws DateTimeException when hour is outside 0..23 or minute is outside
        // 0..59, so callers must pass valid values.
        val localTime = LocalTime.of(hour, minute)
        return localTimeToTextMapper.map(localTime)
    }
    private fun setState(value: DepartureTime2) {
        mutableState.value = value
    }
    private fun toDomain(value: DepartureTime2): DomainDepartureTime {
        return domainToViewDepartureTimeMapper.reverse(value)
    }
    private fun toViewState(value: DomainDepartureTime): DepartureTime2 {
        return domainToViewDepartureTimeMapper.map(value)
    }
    /**
     * Works from the current selection, or from an empty set while the state is null. With
     * {MONDAY, FRIDAY}, toggling FRIDAY gives {MONDAY}, and toggling TUESDAY gives {MONDAY,
     * FRIDAY, TUESDAY}.
     */
    private fun toggleDay(day: DayOfWeek): Set<DayOfWeek> {
        val days = mutableState.value?.selectedDays.orEmpty()
        return if (days.contains(day)) {
            days - day
        } else {
            days + day
        }
    }

    /**
     * Ignored while no state exists. Otherwise it replaces only the time and regenerates its
     * display text.
     */
    override fun setDepartureTime(hour: Int, minute: Int) {
        mutableState.value?.copy(
            departureTime = toDepartureTime(
                hour = hour,
                minute = minute
            ),
        )?.let(::setState)
    }

    /**
     * Ignored while no state exists, because the safe call skips setState.
     */
    override fun toggleWeekday(day: DayOfWeek) {
        mutableState.value?.copy(
            selectedDays = toggleDay(day),
        )?.let(::setState)
    }

    override fun showDepartureTimePicker() {
        // Flips the picker's visibility instead of only showing it, so calling this twice hides
        // the picker again.
        expandedFlow.value = expandedFlow.value.not()
    }

    /**
     * Returns null until the first domain value arrives. After that, it reverse-maps the state
     * including unsaved edits.
     */
    override fun getDepartureTime(): DomainDepartureTime? {
        return mutableState.value?.let(::toDomain)
    }

    /**
     * A value equal to savedState is dropped, so local edits made since then are kept. A different
     * value becomes both the new baseline and the current state, which replaces unsaved edits.
     */
    override fun updateDepartureTime(value: DomainDepartureTime) {
        val viewState = value.let(::toViewState).let {
            if (it == savedState) {
                null
            } else {
                it
            }
        }

        if (viewState != null) {
            savedState = viewState
            setState(viewState)
        }
    }

    /**
     * The save button compares this value against minSoCvalue.
     */
    override fun setMinChargeLevel(soc: Int) {
        minSocFlow.value = soc
    }

    override fun setInProgress(inProgress: Boolean) {
        this.inProgress.value = inProgress
    }

    /**
     * The car's charge level becomes the value exposed by getMaxSocValue.
     */
    override fun setCarChargeLevel(level: Int) {
        sliderValueFlow.value = level.toFloat()
    }

    /**
     * Connection status alone decides whether the minimum charge level control is visible.
     */
    override fun setCarConnected(connected: Boolean) {
        isVisibleFlow.value = connected
    }
}
