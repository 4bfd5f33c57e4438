/*
 * Turns screen events into calls on the presentable and two use cases. Turning the toggle on opens
 * VIN selection, while choosing a VIN or turning it off sends a status update. A successful update
 * reloads vehicle statuses, and onStart also reloads them. Failures show an error or hide the
 * loading or error state.
 */
package com.galrebex.settings.ui.vallevel

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.settings.vallevel.domain.ValleVelSettingsException
import com.galrebex.settings.vallevel.domain.usecase.GetTspVehicleUseCase
import com.galrebex.settings.vallevel.domain.usecase.UpdateTspValleVelStatusUseCase
import kotlinx.coroutines.CoroutineScope

internal class ValleVelSettingsViewOrchestratorImpl(
    private val vin: Vin,
    private val presentable: ValleVelContract.ValleVelActions,
    private val navigation: ValleVelNavigation,
    private val analytics: ValleVelAnalytics,
    private val journalAppSettingUseCase: GetTspVehicleUseCase,
    private val setValleVelEnabledUseCase: UpdateTspValleVelStatusUseCase,
    viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(navigation, viewCoroutineScope), ValleVelSettingsViewOrchestrator {

    /**
     * Enabling needs a VIN to be picked first, so only disabling updates straight away, using this
     * screen's own vin.
     */
    override fun onValleVelToggled(enabled: Boolean) {
        if (enabled) {
            presentable.openVin(vin.value)
        } else {
            changeValleVelStatus(vin.value, enabled)
        }
    }
    override fun onHelpClicked() {
        presentable.showHelp()
    }

    /**
     * The vin parameter shadows the field, so the update targets the chosen VIN rather than the
     * screen's own.
     */
    override fun onVinSelected(vin: String) {
        changeValleVelStatus(vin, true)
        presentable.clearVinSelection()
    }

    override fun onBackClicked() {
        presentable.clearDialog()
    }

    override fun onDoneClicked() {
        presentable.clearVinSelection()
    }

    override fun onFailureMessageDismissed() {
        presentable.hideLoading()
    }

    private fun loadAvailableCars() = launchUnit {

        val result = journalAppSettingUseCase(vin)

        // A failed fetch only hides loading. A successful null value leaves the statuses
        // unchanged.
        if (result.isSuccess) {
            result.getOrThrow()?.let(presentable::updateStatuses)
        } else {
            presentable.hideLoading()
        }
    }

    override fun onStart() {
        super.onStart()
        loadAvailableCars()
    }

    private fun changeValleVelStatus(vin: String, enabled: Boolean) = launchUnit {
        setValleVelEnabledUseCase.updateStatus(vin, enabled)
            .onSuccess {
                loadAvailableCars()
            }.onFailure { error ->
                if (error is ValleVelSettingsException) {
                    presentable.showError(error.errorTitle, error.errorMessage)
                } else {
                    presentable.hideError()
                }
            }
    }
}
