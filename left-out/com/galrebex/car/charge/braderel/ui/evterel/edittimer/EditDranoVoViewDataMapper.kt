/*
 * Holds the edit-or-create state of one charge timer screen and exposes it as state flows for the
 * view. setDranoVo loads a domain timer, maps it to a view timer, and records it as the baseline.
 * Time pickers then replace the start or end time on copies of the current view timer. Each change
 * passes through dranoVoFlow into the per-field flows and canSave. On read, dranoVo maps the
 * current view timer back to a domain timer. startEditing or startCreating should be called first,
 * because the mode decides whether an unchanged timer can be saved.
 */
package com.galrebex.car.charge.braderel.ui.evterel.edittimer

import domain.ChargeTimer
import java.time.LocalTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import mapper.DomainToViewDranoVoMapper
import mapper.LocalTimeToTextMapper
import viewdata.ViewChargeTimer
import viewdata.ViewTime

class EditDranoVoViewDataMapper(
    private val domainToViewDranoVoMapper: DomainToViewDranoVoMapper,
    private val localTimeToTextMapper: LocalTimeToTextMapper,
    private val viewCoroutineScope: CoroutineScope,
) : EditDranoVoUiState.AppointmentDetailsViewData {

    /**
     * This is the last timer accepted by setDranoVo. canSave compares against it in edit mode, and
     * setDranoVo uses it to skip repeated loads.
     */
    private var originalTimer: ViewChargeTimer? = null

    private val dranoVoState = MutableStateFlow<ViewChargeTimer?>(null)
    /**
     * The state starts as null. Derived flows see emptyDranoVo until the first setDranoVo
     * call.
     */
    private val dranoVoFlow = dranoVoState.filterNotNull().stateInScope(emptyDranoVo)
    /**
     * While the mode is NOT_SET, isSaveable treats the timer as in edit mode, so the timer must
     * differ from originalTimer.
     */
    private var operationMode = OperationMode.NOT_SET

    override val startPickerVisible = MutableStateFlow(false)
    override val endPickerVisible = MutableStateFlow(false)
    override val loading = MutableStateFlow(false)
    override val deleteDialogVisible = MutableStateFlow(false)

    override val enabled = dranoVoFlow.map { it.enabled }.stateInScope(false)
    override val repeatDays = dranoVoFlow.map { it.repeatDays }.stateInScope(emptySet())
    override val startTime = dranoVoFlow.map { it.startTime }.stateInScope(emptyTime)
    override val endTime = dranoVoFlow.map { it.endTime }.stateInScope(emptyTime)
    /**
     * canSave reads operationMode and originalTimer only when a timer is emitted, so changing the
     * mode alone does not recompute it.
     */
    override val canSave = dranoVoFlow.map {
        isSaveable(it)
    }.stateInScope(false)
    /**
     * The value is rebuilt from the current state on every read.
     */
    override val dranoVo: ChargeTimer?
        get() = buildDranoVo()

    /**
     * Loading stays visible until the caller calls hideLoading, which is expected once the timer
     * has arrived.
     */
    override fun startEditing() {
        operationMode = OperationMode.EDIT
        showLoading()
    }

    override fun startCreating() {
        operationMode = OperationMode.CREATE
        hideLoading()
    }

    override fun showLoading() {
        loading.value = true
    }

    override fun hideLoading() {
        loading.value = false
    }

    override fun toggleStartPicker() {
        startPickerVisible.value = !startPickerVisible.value
    }

    override fun hideStartPicker() {
        startPickerVisible.value = false
    }

    /**
     * This does nothing until setDranoVo has stored a timer, because the state is still null.
     */
    override fun setStartTime(hour: Int, minute: Int) {
        dranoVoState.value?.let {
            emitDranoVo(it.copy(startTime = toChargeTime(hour, minute)))
        }
    }

    override fun toggleEndPicker() {
        endPickerVisible.value = !endPickerVisible.value
    }

    override fun hideEndPicker() {
        endPickerVisible.value = false
    }

    override fun setEndTime(hour: Int, minute: Int) {
        dranoVoState.value?.let {
            emitDranoVo(it.copy(endTime = toChargeTime(hour, minute)))
        }
    }

    override fun showDeleteDialog() {
        deleteDialogVisible.value = true
    }

    override fun setDranoVo(dranoVo: ChargeTimer) {
        // Only a timer that differs from the one already loaded is stored and emitted.
        dranoVo.toViewTimer().takeIf { it != originalTimer }?.let {
            // The baseline is set before the emit, so in edit mode a freshly loaded timer equals
            // originalTimer and canSave starts false.
            originalTimer = it
            emitDranoVo(it)
        }
    }

    override fun hideDeleteDialog() {
        deleteDialogVisible.value = false
    }

    private fun buildDranoVo(): ChargeTimer? {
        // Returns null when no timer has been loaded yet.
        val viewTimer = dranoVoState.value ?: return null
        val timer = viewTimer.toDomainTimer()
        // The result is always enabled, whatever the enabled flag on screen says, and it is null
        // if the reverse mapping yields null.
        return timer?.withEnabled(true)
    }

    /**
     * WhileSubscribed with no timeout stops the upstream as soon as the last collector leaves, and
     * restarts it on the next subscription.
     */
    private fun <T> Flow<T>.stateInScope(initialValue: T) =
        stateIn(viewCoroutineScope, SharingStarted.WhileSubscribed(), initialValue)

    private fun ChargeTimer.withEnabled(isEnabled: Boolean): ChargeTimer = copy(
        enabled = isEnabled,
    )

    private fun ChargeTimer.toViewTimer() = domainToViewDranoVoMapper.map(this)

    private fun ViewChargeTimer.toDomainTimer() = domainToViewDranoVoMapper.reverse(this)

    private fun formatTime(hour: Int, minute: Int): String {
        // LocalTime.of throws DateTimeException if the hour is outside 0..23 or the minute is
        // outside 0..59.
        val time = LocalTime.of(hour, minute)
        return localTimeToTextMapper.map(time)
    }

    private fun toChargeTime(hour: Int, minute: Int): ViewTime {
        return ViewTime(
            hour = hour,
            minute = minute,
            formattedTime = formatTime(hour, minute),
        )
    }

    private fun emitDranoVo(dranoVo: ViewChargeTimer?) {
        dranoVoState.value = dranoVo
    }

    /**
     * In edit mode, changing the start from 7:00 to 8:30 on an enabled timer with repeat days
     * makes the timer differ from the baseline, so canSave becomes true.
     */
    private fun isSaveable(viewTimer: ViewChargeTimer) =
        (isCreateMode() || viewTimer != originalTimer) && isRepeatValid(viewTimer)

    /**
     * A disabled timer passes with no repeat days at all, but an enabled timer needs at least one
     * day.
     */
    private fun isRepeatValid(viewTimer: ViewChargeTimer) = if (viewTimer.enabled) {
        viewTimer.repeatDays.isNotEmpty()
    } else {
        true
    }

    private fun isCreateMode() = operationMode == OperationMode.CREATE

    private enum class OperationMode {
        NOT_SET,
        CREATE,
        EDIT,
    }

    companion object {
        private val emptyTime = ViewTime(0, 0, "")
        private val emptyDranoVo = ViewChargeTimer("", false, emptyTime, emptyTime, false, setOf())
    }
}
