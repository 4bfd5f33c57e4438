/*
 * Drives the timer settings screen using the timerBundle given at construction, which fixes the
 * mode, VIN, location, type and timer id for the orchestrator's whole life. On start it records a
 * screen view and loads a timer into the presentable: a default blank timer for CreateDranoVo, or
 * the stored one for EditDranoVo. The presentable keeps the working timer. showDayPicker saves it,
 * adding in create mode or setting in edit mode, then closes; close deletes it in edit mode and
 * closes; showCancelDialog just closes. Errors while loading a stored timer or saving are logged
 * and not rethrown.
 */
package com.galrebex.car.charge.braderel.ui.dranovo.common.settings

import app.evterel.DranoVo
import com.galrebex.car.charge.braderel.domain.model.TimerType
import com.galrebex.car.charge.braderel.domain.usecase.AddDranoVoUseCase
import com.galrebex.car.charge.braderel.domain.usecase.DranoVoUseCase
import com.galrebex.car.charge.braderel.domain.usecase.DeleteTimerUseCase
import com.galrebex.car.charge.braderel.domain.usecase.DepartureUseCase
import com.galrebex.car.charge.braderel.domain.usecase.GetDranoVoUseCase
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.navigation.destinations.car.charge.braderel.DranoVoBundle
import com.galrebex.navigation.destinations.car.charge.braderel.CreateDranoVo
import com.galrebex.navigation.destinations.car.charge.braderel.EditDranoVo
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import logging.Logger
import navigation.BackNavigationWrapper

/**
 * viewCoroutineScope is passed straight to BaseViewOrchestrator and is not kept here.
 */
internal class EditDranoVoViewOrchestratorImpl(
    private val presentable: DranoVoSettingsContract.DranoVoSettingsPresentable,
    private val navigation: BackNavigationWrapper,
    private val analytics: DranoVoSettingsAnalytics,
    private val timerBundle: DranoVoBundle,
    private val getDranoVoUseCase: DranoVoUseCase,
    private val deleteEvteRelTimerUseCase: DeleteTimerUseCase,
    private val getDefaultEmptyDranoVoUseCase: GetDranoVoUseCase,
    private val setDranoVoUseCase: DepartureUseCase,
    private val addDranoVoUseCase: AddDranoVoUseCase,
    private val logger: Logger,
    viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(navigation, viewCoroutineScope), DranoVoSettingsView {

    /**
     * Call sites append a method name, giving for example
     * "charge_locations|EditDranoVoViewOrchestratorImpl|presentDranoVo".
     */
    private val logTag = "charge_locations|" + EditDranoVoViewOrchestratorImpl::class.java.simpleName + "|"

    private fun getLocationId(): String? {
        return timerBundle.locationId
    }

    private fun trackScreenView() {
        analytics.trackScreenView()
    }

    override fun showDayPicker() {
        // Saving runs before closing, while the presentable still holds the edited timer.
        restoreTimerState()
        navigation.close()
    }

    override fun showLoading() {
        presentLoading(true)
    }

    override fun showError() {
        presentable.hideConfirmation()
        presentable.dismissDialog()
    }

    fun showEnabledState() {
        presentable.toggleConfirmation()
    }

    override fun onStart() {
        // Every onStart tracks a view and reloads, so coming back to the screen fetches the timer
        // again and replaces the presentable's copy.
        super.onStart()
        trackScreenView()
        presentData()
    }

    private fun presentData() {
        // The loaders are suspend functions, so they run in a coroutine from the base class's
        // launchUnit.
        launchUnit {
            when (timerBundle) {
                is CreateDranoVo -> presentCreateMode()
                is EditDranoVo -> presentEditMode()
            }
        }
    }

    private fun getVin(): Vin {
        return timerBundle.vin
    }

    private fun isEditMode(): Boolean {
        return timerBundle is EditDranoVo
    }

    private fun getTimerType(): TimerType {
        return timerBundle.timerType
    }

    private fun getTimerId(): String? {
        return (timerBundle as? EditDranoVo)?.timerId
    }

    private fun presentDranoVo(dranoVo: DranoVo) {
        logger.debug(logTag + "presentDranoVo", "Charge timer: $dranoVo")
        presentable.setDranoVo(dranoVo)
    }

    private suspend fun getDefaultEmptyTimer(): DranoVo {
        return getDefaultEmptyDranoVoUseCase.getDranoVo(vin = getVin(), timerType = getTimerType())
    }

    private fun saveDranoVo(timerToSave: DranoVo) {
        // The mode comes from the bundle type, not from whether a stored timer was found, so a
        // failed edit-mode load still saves through setDranoVo.
        when (timerBundle) {
            is CreateDranoVo -> createDranoVo(timerToSave)
            is EditDranoVo -> updateDranoVo(timerToSave)
        }
    }

    override fun hideLoading() {
        presentLoading(false)
    }

    internal suspend fun presentEditMode() {
        // A null result, meaning not found or a caught error, leaves the presentable's timer as it
        // was.
        getEvteRelTimer()?.let {
            presentDranoVo(it)
        } ?: run {
            logger.debug(logTag + "presentEditMode", "Timer does not exist")
        }

        // The timer type is set in edit mode even when loading failed; create mode does not call
        // setTimerType.
        presentable.setTimerType(getTimerType())
    }

    internal fun restoreTimerState() {
        // Does nothing when the presentable has no timer; otherwise the save event, carrying the
        // enabled flag, is tracked before saving.
        presentable.dranoVo?.let { dranoVo ->
            trackEnabledChanged(dranoVo.isEnabled)
            saveDranoVo(dranoVo)
        }
    }

    private fun createDranoVo(dranoVo: DranoVo) {
        // A failed add is only logged, so showDayPicker still closes the screen.
        try {
            addDranoVoUseCase.addDranoVo(
                vin = getVin(),
                locationId = getLocationId(),
                timer = dranoVo,
            )
        } catch (ex: Exception) {
            logger.error(logTag, ex)
        }
    }

    private fun updateDranoVo(dranoVo: DranoVo) {
        try {
            setDranoVoUseCase.setDranoVo(
                vin = getVin(),
                locationId = getLocationId(),
                dranoVo = dranoVo,
            )
        } catch (ex: Exception) {
            logger.error(logTag, ex)
        }
    }

    override fun close() {
        // Runs in this order: analytics, delete, dismiss the dialog, navigate back.
        trackDeleteClicked()
        deleteDranoVo()
        dismissView()
        navigation.close()
    }

    internal fun dismissView() {
        presentable.dismissDialog()
    }

    private fun deleteDranoVo() {
        // Create mode has nothing stored to delete. Edit mode needs both ids, and if either is
        // null the delete is skipped and nothing is logged.
        if (isEditMode()) {
            val locationId = getLocationId()
            val timerId = getTimerId()
            if (locationId != null && timerId != null) {
                deleteEvteRelTimerUseCase.deleteTimer(
                    vin = getVin(),
                    locationId = locationId,
                    timerId = timerId,
                )
            }
        }
    }

    private suspend fun getEvteRelTimer(): DranoVo? {
        try {
            // first() takes only the current emission and then stops collecting. A flow that
            // completes empty throws NoSuchElementException, which is caught here and returns
            // null.
            return getDranoVoUseCase.observeDranoVo(
                vin = getVin(),
                locationId = getLocationId(),
                timerId = getTimerId(),
                timerType = getTimerType(),
            ).first()
        } catch (ex: Exception) {
            logger.error(logTag, ex)
            return null
        }
    }

    private suspend fun presentCreateMode() {
        presentDranoVo(getDefaultEmptyTimer())
        // create() is called only after the blank timer has been set on the presentable.
        presentable.create()
    }

    override fun showStartTime(hour: Int, minute: Int) {
        presentable.setStartTime(hour, minute)
    }

    override fun showEndTime(hour: Int, minute: Int) {
        presentable.setStopTime(hour, minute)
    }

    override fun showDeleteDialog() {
        presentable.showDialog()
    }

    override fun showCancelDialog() {
        // Leaves without saving, unlike showDayPicker.
        trackCancel()
        navigation.close()
    }

    private fun trackCancel() {
        analytics.trackCancelSchedule()
    }

    internal fun trackEnabledChanged(isEnabled: Boolean) {
        analytics.trackSaveSchedule(isEnabled)
    }

    private fun trackDeleteClicked() {
        analytics.trackDeleteSchedule()
    }
}
