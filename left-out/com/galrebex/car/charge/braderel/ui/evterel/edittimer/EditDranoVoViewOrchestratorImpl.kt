/*
 * Runs a charge timer editor whose behaviour is fixed by the view arguments it receives. On start
 * it records a screen view. In a view-scope coroutine it then loads either the use case's default
 * empty timer or the stored timer named by the arguments, hands it to the presentable, and
 * switches the presentable to the matching mode. The presentable holds the working timer, and
 * start and end time picks are pushed straight to it. Save reads the timer back for the add or set
 * use case, and delete calls the delete use case. Every cancel, save and delete path ends by
 * navigating back.
 */
package com.galrebex.car.charge.braderel.ui.evterel.edittimer

import chargemodel.ChargeTimer
import chargetimerarguments.DranoVoViewArguments
import chargetimernavigation.EditDranoVoNavigation
import com.galrebex.car.charge.braderel.domain.usecase.AddEvteRelTimerUseCase
import com.galrebex.car.charge.braderel.domain.usecase.DeleteEvteRelTimerUseCase
import com.galrebex.car.charge.braderel.domain.usecase.GetEvteRelTimerUseCase
import com.galrebex.car.charge.braderel.domain.usecase.GetDefaultEmptyEvteRelTimerUseCase
import com.galrebex.car.charge.braderel.domain.usecase.SetEvteRelTimerUseCase
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * One editor serves both creating and editing. The type of dranoVoViewArguments decides which
 * mode is shown and whether saving adds or updates a timer.
 */
class EditDranoVoViewOrchestratorImpl(
    private val presentable: EditDranoVoContract.EditDranoVoPresentable,
    private val navigation: EditDranoVoNavigation,
    private val analytics: AppointmentAnalytics,
    private val dranoVoViewArguments: DranoVoViewArguments,
    private val getEvteRelTimerUseCase: GetEvteRelTimerUseCase,
    private val deleteEvteRelTimerUseCase: DeleteEvteRelTimerUseCase,
    private val getDefaultEmptyEvteRelTimerUseCase: GetDefaultEmptyEvteRelTimerUseCase,
    private val setEvteRelTimerUseCase: SetEvteRelTimerUseCase,
    private val addEvteRelTimerUseCase: AddEvteRelTimerUseCase,
    viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator<EditDranoVoNavigation>(navigation, viewCoroutineScope), EditDranoVoOrchestrator {
    override fun onStart() {
        super.onStart()
        trackEditScreenShown()
        presentData()
    }

    /**
     * This runs in the view scope because both the default-timer load and the stored-timer load
     * suspend.
     */
    private fun presentData() = launchInViewScope {
        when (val args = dranoVoViewArguments) {
            is DranoVoViewArguments.CreateArguments -> presentCreateMode()
            is DranoVoViewArguments.EditArguments -> presentEditMode(args.timerId)
        }
    }

    /**
     * Only the first emission is used, so later changes to the stored timer do not refresh the
     * editor. The second argument is the evteRelId from getTimerId. The timerId parameter
     * goes third.
     */
    private suspend fun loadDranoVo(timerId: String) =
        getEvteRelTimerUseCase(getVin(), getTimerId(), timerId).first()

    private suspend fun getDefaultTimer(): ChargeTimer =
        getDefaultEmptyEvteRelTimerUseCase(getVin())

    private suspend fun presentEditMode(timerId: String) {
        // Suspends until the flow emits once. If the flow completes without emitting, first()
        // throws NoSuchElementException and the editor is never filled.
        val dranoVo = loadDranoVo(timerId)
        showTimer(dranoVo)
        presentable.showEditMode()
    }

    private suspend fun presentCreateMode() {
        val dranoVo = getDefaultTimer()
        showTimer(dranoVo)
        presentable.showCreateMode()
    }

    override fun onEndTimeSelected(hour: Int, minute: Int) {
        presentable.setEndTime(hour, minute)
    }

    override fun onStartTimeSelected(hour: Int, minute: Int) {
        presentable.setStartTime(hour, minute)
    }

    override fun onCancelClicked() {
        trackEditCancelled()
        navigation.navigateBack()
    }

    override fun onSaveClicked() {
        // The save runs before the screen is left. If the presentable returns no timer, nothing is
        // saved or tracked, but the screen still closes.
        presentSavedTimer()
        navigation.navigateBack()
    }

    override fun onDeleteClicked() {
        trackDeleteAttempt()
        // In create mode the arguments are not EditArguments, so nothing is deleted, yet the
        // editor is still dismissed and the screen left.
        deleteTimer()
        dismissEditor()
        navigation.navigateBack()
    }

    override fun onDismissRequested() {
        presentable.dismiss()
    }

    override fun onPrimaryAction() {
        presentable.performPrimaryAction()
        presentable.hidePrimaryAction()
    }

    override fun onEditClicked() {
        onEditTimeRequested()
    }

    override fun onSaveSuccess() {
        presentable.showSaveSuccess()
        presentable.refresh()
    }

    /**
     * vin is read from the base arguments type, so this works in either mode without checking it.
     */
    private fun getVin(): Vin = dranoVoViewArguments.vin

    private fun presentSavedTimer() {
        presentable.getTimerToSave()?.let { savedDranoVo ->
            trackTimerEnabled(savedDranoVo.isEnabled)
            saveTimer(savedDranoVo)
        }
    }

    private fun saveTimer(timerToSave: ChargeTimer) {
        // Create arguments lead to the add use case and edit arguments to the set use case. Both
        // receive the same vin and evteRelId, and only the timer from the presentable differs.
        when (dranoVoViewArguments) {
            is DranoVoViewArguments.CreateArguments -> createTimer(timerToSave)
            is DranoVoViewArguments.EditArguments -> updateTimer(timerToSave)
        }
    }

    private fun showTimer(dranoVo: ChargeTimer) {
        presentable.showDranoVo(dranoVo)
    }

    private fun deleteTimer() {
        (dranoVoViewArguments as? DranoVoViewArguments.EditArguments)?.let {
            deleteEvteRelTimerUseCase(it.vin, it.evteRelId, it.timerId)
        }
    }

    private fun dismissEditor() {
        presentable.dismiss()
    }

    /**
     * Returns the evteRelId. Load, update and create all pass it, while a timer's own id reaches
     * only the load and delete use cases.
     */
    private fun getTimerId(): String = dranoVoViewArguments.evteRelId

    private fun updateTimer(dranoVo: ChargeTimer) {
        setEvteRelTimerUseCase(getVin(), getTimerId(), dranoVo)
    }

    private fun onEditTimeRequested() {
        presentable.showTimeEditor()
    }

    private fun createTimer(dranoVo: ChargeTimer) {
        addEvteRelTimerUseCase(getVin(), getTimerId(), dranoVo)
    }

    private fun trackTimerEnabled(enabled: Boolean) {
        analytics.trackTimerSaved(enabled)
    }

    private fun trackEditCancelled() {
        analytics.trackCancelClicked()
    }

    private fun trackDeleteAttempt() {
        analytics.trackDeleteClicked()
    }

    private fun trackEditScreenShown() {
        analytics.trackScreenView()
    }
}
