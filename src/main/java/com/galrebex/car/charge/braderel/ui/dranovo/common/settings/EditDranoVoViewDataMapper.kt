/*
 * Keeps the timer being edited as a nullable view state and derives the settings screen's state
 * flows from it, alongside separate flags for dialogs, confirmation and location mode. A timer
 * enters through setDranoVo, which maps it to view form with the settings mapper. setStartTime and
 * setStopTime then publish edited copies, and the dranoVo property maps the current copy back to
 * domain form. Every derived flow is shared on the injected scope through the same stateIn helper.
 * The mode set by create or setTimerType decides whether saving needs a difference from the loaded
 * timer.
 */
package com.galrebex.car.charge.braderel.ui.dranovo.common.settings

import app.dranovo.DranoVo as DranoVoState
import app.dranovo.TimeState
import dranovo.mapping.LocalTimeFormatter
import dranovo.mapping.TimerSettingsMapper
import com.galrebex.car.charge.braderel.ui.dranovo.common.settings.DranoVoSettingsContract.DranoVoSettingsPresentable
import app.evterel.DranoVo as ChargeTimer
import com.galrebex.car.charge.braderel.domain.model.TimerType as DomainTimerType
import com.galrebex.car.charge.braderel.ui.dranovo.common.settings.model.TimerType
import java.time.DayOfWeek
import java.time.LocalTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class EditDranoVoViewDataMapper(
    private val domainToViewDranoVoMapper: TimerSettingsMapper,
    private val localTimeToTextMapper: LocalTimeFormatter,
    private val coroutineScope: CoroutineScope
) : DranoVoSettingsPresentable {

    /**
     * Stays null until setDranoVo publishes. Until then setStartTime and setStopTime drop their
     * input, because the safe calls stop at null.
     */
    private val dranoVoFlow = MutableStateFlow<DranoVoState?>(null)

    /**
     * Null is filtered out, so the derived flows below show defaultDranoVo until the first
     * timer is published. WhileSubscribed stops collecting upstream while nothing subscribes.
     */
    private val dranoVoState: StateFlow<DranoVoState> =
        dranoVoFlow
            .filterNotNull()
            .toStateFlow(defaultDranoVo)

    /**
     * Mapped form of the latest timer given to setDranoVo. User edits never change it, so
     * canSave compares against it to tell whether anything was edited.
     */
    private var lastDranoVo: DranoVoState? = null

    /**
     * NOT_SET is treated like EDIT by canSave. Only create and setTimerType change this value.
     */
    private var operationMode = OperationMode.NOT_SET

    override val locationBased = MutableStateFlow(false)

    override val confirmationVisible = MutableStateFlow(false)

    override val locationBasedDialogVisible = MutableStateFlow(false)

    override val dialogVisible = MutableStateFlow(false)

    /**
     * Computed on each read rather than collected. It is null when no timer is loaded or when the
     * reverse mapping yields null. Otherwise isEnabled is forced to true whatever the edited state
     * holds.
     */
    override val dranoVo: ChargeTimer?
        get() = dranoVoFlow.value
            ?.toDomain()
            ?.withEnabled(true)
    override val disclaimerVisible: StateFlow<Boolean> =
        dranoVoState
            .map { it.showDranoVoDisclaimer }
            .toStateFlow(false)

    override val daysSelectorVisible: StateFlow<Boolean> =
        dranoVoState
            .map { it.showDaysSelector }
            .toStateFlow(false)

    override val selectedDays: StateFlow<Set<DayOfWeek>> =
        dranoVoState
            .map { it.selectedDays }
            .toStateFlow(emptySet())

    override val startTime: StateFlow<TimeState> =
        dranoVoState
            .map { it.startTimeState }
            .toStateFlow(defaultTime)

    override val endTime: StateFlow<TimeState> =
        dranoVoState
            .map { it.stopTimeState }
            .toStateFlow(defaultTime)

    /**
     * The map reruns only when the view state changes. canSave also reads operationMode and
     * lastDranoVo, which are plain vars, so changing either of them alone emits nothing.
     */
    override val saveEnabled: StateFlow<Boolean> =
        dranoVoState
            .map { it.canSave() }
            .toStateFlow(false)

    override fun create() {
        // In CREATE mode canSave skips the comparison with lastDranoVo, so an unchanged new
        // timer can still be saved.
        operationMode = OperationMode.CREATE
        hideLocationBasedDialog()
    }

    override fun toggleLocationBased() {
        locationBased.toggle()
    }

    /**
     * LocalTime.of in formatTime throws DateTimeException when hour is outside 0..23 or minute is
     * outside 0..59, before anything is published.
     */
    override fun setStartTime(hour: Int, minute: Int) {
        dranoVoFlow.value
            ?.copy(startTimeState = timeState(hour, minute))
            ?.also(::publish)
    }

    override fun setStopTime(hour: Int, minute: Int) {
        dranoVoFlow.value
            ?.copy(stopTimeState = timeState(hour, minute))
            ?.also(::publish)
    }

    override fun hideConfirmation() {
        confirmationVisible.value = false
    }

    override fun toggleConfirmation() {
        confirmationVisible.toggle()
    }

    override fun showDialog() {
        dialogVisible.value = true
    }

    override fun dismissDialog() {
        dialogVisible.value = false
    }

    override fun setTimerType(timerType: DomainTimerType) {
        // EDIT, like NOT_SET, makes saving depend on a difference from lastDranoVo.
        operationMode = OperationMode.EDIT
        // Only a location-based type opens the location dialog. Every other type closes it.
        when (timerType) {
            DomainTimerType.LOCATION_BASED -> showLocationBasedDialog()
            else -> hideLocationBasedDialog()
        }
    }

    /**
     * The let ignores its receiver and maps the parameter. If the mapped form equals lastDranoVo,
     * nothing is published, so edits made since the last load stay in place.
     */
    override fun setDranoVo(dranoVo: ChargeTimer) {
        dranoVo
            .let { dranoVo.toView() }
            .takeIf { it != lastDranoVo }
            ?.also { lastDranoVo = it }
            ?.let(::publish)
    }

    override fun hideLocationBased() {
        locationBased.value = false
    }

    fun showLocationBasedDialog() {
        locationBasedDialogVisible.value = true
    }

    private fun hideLocationBasedDialog() {
        locationBasedDialogVisible.value = false
    }

    /**
     * WhileSubscribed with no arguments stops upstream as soon as the last subscriber leaves. It
     * keeps the last value for the next subscriber.
     */
    private fun <T> Flow<T>.toStateFlow(initialValue: T) = stateIn(
        coroutineScope,
        SharingStarted.WhileSubscribed(),
        initialValue
    )

    private fun ChargeTimer.toView(): DranoVoState =
        domainToViewDranoVoMapper.map(this)

    private fun DranoVoState.toDomain(): ChargeTimer? =
        domainToViewDranoVoMapper.reverse(this)

    private fun publish(viewDranoVo: DranoVoState) {
        dranoVoFlow.value = viewDranoVo
    }

    /**
     * Only isEnabled changes in the copy.
     */
    private fun ChargeTimer.withEnabled(isEnabled: Boolean) = copy(isEnabled = isEnabled)

    private fun MutableStateFlow<Boolean>.toggle() {
        this.value = !this.value
    }

    /**
     * The state carries both the raw numbers and the text from the injected formatter, so the
     * state for 8:05 holds hour 8, minute 5 and whatever text that formatter returns.
     */
    private fun timeState(hour: Int, minute: Int): TimeState =
        TimeState(
            hour = hour,
            minute = minute,
            timeText = formatTime(hour, minute)
        )

    private fun formatTime(hour: Int, minute: Int): String {
        return localTimeToTextMapper.map(LocalTime.of(hour, minute))
    }

    private enum class OperationMode { NOT_SET, CREATE, EDIT }

    // New timers, or edited ones that differ from the loaded timer, can be saved when times and days are valid.
    private fun DranoVoState.canSave() =
        (operationMode == OperationMode.CREATE || this != lastDranoVo)
                && hasDistinctTimes()
                && hasDays()

    /**
     * Only GLOBAL timers must have differing start and stop, compared by TimeState equality. A
     * GLOBAL timer set to 8:00 for both start and stop fails this check, while every other type
     * passes.
     */
    private fun DranoVoState.hasDistinctTimes(): Boolean {
        if (timerType == TimerType.GLOBAL) return startTimeState != stopTimeState
        return true
    }

    /**
     * Days are checked only while the selector is shown. In that case an empty selection blocks
     * saving.
     */
    private fun DranoVoState.hasDays(): Boolean {
        return if (showDaysSelector) selectedDays.isNotEmpty() else true
    }

    companion object {

        /**
         * Used when no timer has been published, with empty display text.
         */
        private val defaultTime = TimeState(
            hour = 0,
            minute = 0,
            timeText = ""
        )

        /**
         * Placeholder that the derived flows read until the first timer arrives. Its flags are
         * false, so the disclaimer and the days selector start hidden.
         */
        private val defaultDranoVo = DranoVoState(
            id = "",
            isEnabled = false,
            startTimeState = defaultTime,
            stopTimeState = defaultTime,
            showDaysSelector = false,
            selectedDays = emptySet(),
            timerType = TimerType.UNKNOWN,
            showDranoVoDisclaimer = false
        )
    }
}
