/*
 * Holds the settings screen's state in four MutableStateFlows, exposed through the contract's
 * read-only types. Each action overwrites one flow's value, and no action reads earlier state, so
 * calls can arrive in any order and the last write wins.
 */
package com.galrebex.settings.ui.vallevel

import vallevel.settings.ValleVelAppSettingsInfo
import kotlinx.coroutines.flow.MutableStateFlow

class ValleVelViewModelImpl : ValleVelContract.ValleVelViewModel {

    /**
     * Starts with a placeholder info value until updateStatuses replaces it.
     */
    override val statuses: MutableStateFlow<ValleVelAppSettingsInfo> = MutableStateFlow(ValleVelAppSettingsInfo("", false))
    override val loading: MutableStateFlow<Boolean> = MutableStateFlow(false)
    /**
     * Starts hidden. openVin switches this to Visible with the VIN, and clearVinSelection brings
     * it back here.
     */
    override val screenState: MutableStateFlow<ValleVelVisibilityState> = MutableStateFlow(ValleVelVisibilityState.Hidden)
    override val dialogState: MutableStateFlow<ValleVelSettingsDialogState> = MutableStateFlow(ValleVelSettingsDialogState.Dismissed)

    override fun hideLoading() {
        loading.value = false
    }

    override fun openVin(vin: String) {
        screenState.value = ValleVelVisibilityState.Visible(vin)
    }

    override fun clearVinSelection() {
        screenState.value = ValleVelVisibilityState.Hidden
    }

    override fun showError(title: String, message: String) {
        dialogState.value = ValleVelSettingsDialogState.VocError(title, message)
    }

    override fun hideError() {
        // Sets Confirmed rather than Dismissed, so observers see a different state from the one
        // clearDialog sets.
        dialogState.value = ValleVelSettingsDialogState.Confirmed
    }

    override fun clearDialog() {
        dialogState.value = ValleVelSettingsDialogState.Dismissed
    }

    override fun showLoading() {
        loading.value = true
    }

    override fun updateStatuses(carValleVelStatuses: ValleVelAppSettingsInfo) {
        // StateFlow does not emit when the new value equals the current one, so passing identical
        // statuses again does not notify collectors.
        statuses.value = carValleVelStatuses
    }

    /**
     * The settings screen draws no help content, so there is no state to change; nothing on the
     * screen calls onHelpClicked.
     */
    override fun showHelp() = Unit
}
