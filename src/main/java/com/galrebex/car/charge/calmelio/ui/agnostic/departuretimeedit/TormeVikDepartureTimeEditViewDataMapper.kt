/*
 * Keeps a departure time being edited as view data and exposes its parts to a UI as StateFlows.
 * setDepartureTime maps a domain value to the view type, caches it as the baseline and pushes it
 * into departureTimeFlow. setTime and toggleDay then copy that value with one field changed, and
 * getDepartureTime maps the edited value back to the domain type. Every derived flow is shared in
 * coroutineScope and starts from a default, so before the first value the UI sees hour 0, minute
 * 0, no days and hidden or disabled buttons. The operation mode feeds the delete and save button
 * states.
 */
package com.galrebex.car.charge.calmelio.ui.agnostic.departuretimeedit

import app.evterel.DepartureTime as DomainDepartureTime
import charge.schedule.GarleTiaMapper
import charge.schedule.LocalTimeTextMapper
import app.departure2.DepartureTime
import com.galrebex.car.charge.calmelio.ui.agnostic.departuretimeedit.TormeVikDepartureTimeEditContract.DepartureTimeEditViewModel
import app.departure2.TimeState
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
import kotlinx.coroutines.flow.stateIn

/**
 * Holds the editable DepartureTime view data
 *  - WhileSubscribed with a 0 timeout on the stateIn mappers
 *
 */
internal class TormeVikDepartureTimeEditViewDataMapper(
    private val domainToViewDepartureTimeMapper: GarleTiaMapper,
    private val localTimeToTextMapper: LocalTimeTextMapper,
    private val coroutineScope: CoroutineScope,
) : DepartureTimeEditViewModel {

    companion object {
        /**
         * Hour 0, minute 0 with empty text; it is the initial departureTime value and part of
         * defaultDepartureTime.
         */
        private val defaultTime = TimeState(0, 0, "")
        private val defaultDepartureTime =
            DepartureTime(
                id = "",
                departureTime = defaultTime,
                showDaysSelector = false,
                selectedDays = setOf(),
                isEnabled = false,
            )
    }

    enum class OperationMode {
        NOT_SET,
        CREATE,
        EDIT,
    }

    private val departureTimeFlow = MutableStateFlow<DepartureTime?>(null)
    /**
     * filterNotNull hides the initial null, so subscribers see defaultDepartureTime until
     * setDepartureTime supplies a value.
     */
    private val departure =
        departureTimeFlow
            .filterNotNull()
            .stateFlowOf(initialValue = defaultDepartureTime)
    private val operationModeFlow = MutableStateFlow(OperationMode.NOT_SET)

    override val isTimePickerVisible = MutableStateFlow(false)
    override val departureTime =
        departure
            .map { it.departureTime }
            .stateFlowOf(initialValue = defaultTime)
    /**
     * True only in EDIT mode and only once the shown value differs from the default placeholder.
     */
    override val isDeleteButtonVisible =
        combine(departure, operationModeFlow) { dep, mode ->
            dep != defaultDepartureTime &&
                mode == OperationMode.EDIT
        }.stateFlowOf(initialValue = false)
    override val isDaySelectorVisible =
        departure
            .map { it.showDaysSelector }
            .stateFlowOf(initialValue = false)
    override val selectedDays =
        departure
            .map { it.selectedDays }
            .stateFlowOf(initialValue = setOf())
    /**
     * Example: the baseline has MONDAY and the user toggles TUESDAY, so the value differs and days
     * is non-empty, which enables saving. Removing every day disables it even in CREATE mode.
     * currentDepartureTime is a plain field, so it is only re-read when one of the three combined
     * flows emits.
     */
    override val isSaveButtonEnabled =
        combine(departure, operationModeFlow, selectedDays) { dep, mode, days ->
            (dep != currentDepartureTime || mode == OperationMode.CREATE) && days.hasDays()
        }.stateFlowOf(initialValue = false)

    override val isDeleteConfirmationVisible = MutableStateFlow(false)
    override val isOverrideConfirmationVisible = MutableStateFlow(false)

    /**
     * Baseline for the save check and getWeekdaySelection; it is null until setDepartureTime
     * stores a value.
     */
    private var currentDepartureTime: DepartureTime? = null

    /**
     * WhileSubscribed starts collecting upstream on the first subscriber and stops when the last
     * one leaves, while keeping the last value for the next subscriber.
     */
    private fun <T> Flow<T>.stateFlowOf(initialValue: T): StateFlow<T> =
        this.stateIn(
            coroutineScope,
            SharingStarted.WhileSubscribed(),
            initialValue,
        )

    private fun createTimeState(
        hour: Int,
        minute: Int,
    ): TimeState = TimeState(hour, minute, formatTime(hour, minute))

    private fun formatTime(
        hour: Int,
        minute: Int,
    ): String {
        // LocalTime.of throws DateTimeException if hour is outside 0..23 or minute is outside
        // 0..59, and setTime passes that on.
        val localTime = LocalTime.of(hour, minute)
        return localTimeToTextMapper.map(localTime)
    }

    private fun Set<DayOfWeek>.hasDays() = this.isNotEmpty()

    private fun updateDepartureTime(value: DepartureTime) {
        departureTimeFlow.value = value
    }

    private fun DepartureTime.toDomain() = domainToViewDepartureTimeMapper.reverse(this)

    private fun DomainDepartureTime.toView() = domainToViewDepartureTimeMapper.map(this)

    private fun setOperationMode(mode: OperationMode) {
        operationModeFlow.value = mode
    }

    /**
     * Reads the edited value, not the baseline, and a null value counts as no days. For example,
     * {MONDAY} toggled with MONDAY gives an empty set.
     */
    private fun toggledDays(day: DayOfWeek): Set<DayOfWeek> {
        val days = departureTimeFlow.value?.selectedDays.orEmpty()
        return if (day in days) {
            days.minus(day)
        } else {
            days.plus(day)
        }
    }

    override fun onBackPressed() {
        setOperationMode(OperationMode.CREATE)
    }

    override fun setTime(
        hour: Int,
        minute: Int,
    ) {
        // Does nothing until setDepartureTime has supplied a first value; toggleDay follows the
        // same rule.
        departureTimeFlow.value?.let {
            updateDepartureTime(
                it.copy(
                    departureTime = createTimeState(hour, minute),
                ),
            )
        }
    }

    override fun toggleDay(day: DayOfWeek) {
        departureTimeFlow.value?.let {
            updateDepartureTime(
                it.copy(
                    selectedDays = toggledDays(day),
                ),
            )
        }
    }

    override fun onTimePickerDismissed() {
        isTimePickerVisible.value = !isTimePickerVisible.value
    }

    /**
     * Returns the edited value, not the cached baseline, and null before any value is set.
     */
    override fun getDepartureTime(): DomainDepartureTime? = departureTimeFlow.value?.toDomain()

    override fun setDepartureTime(value: DomainDepartureTime) {
        // The mapped value is compared by equality with the cached baseline. An equal value is
        // dropped, leaving both the baseline and the flow unchanged.
        value.toView().takeIf { it != currentDepartureTime }?.also {
            // Cache the departure time and push it to the UI
            currentDepartureTime = it
            updateDepartureTime(it)
        }
    }

    override fun onDeleteClicked() {
        setOperationMode(OperationMode.EDIT)
    }

    override fun onCancelClicked() {
        isDeleteConfirmationVisible.value = false
    }

    override fun onSaveClicked() {
        isDeleteConfirmationVisible.value = true
    }

    override fun onTimeClicked() {
        isOverrideConfirmationVisible.value = true
    }

    override fun onWeekdayClicked() {
        isOverrideConfirmationVisible.value = false
    }

    /**
     * Comes from the baseline, so it ignores days toggled since the last setDepartureTime.
     */
    override fun getWeekdaySelection(): Set<DayOfWeek> = currentDepartureTime?.selectedDays ?: setOf()
}
