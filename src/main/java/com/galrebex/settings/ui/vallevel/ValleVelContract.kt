/*
 * Splits the settings screen's view model into two halves: read-only StateFlows that the view
 * observes, and action methods that change them. ValleVelViewModel joins both halves, so one
 * object can be handed out as either the state or the actions.
 */
package com.galrebex.settings.ui.vallevel

import vallevel.settings.ValleVelAppSettingsInfo
import kotlinx.coroutines.flow.StateFlow

interface ValleVelContract {
    /**
     * Left empty so that factory functions such as createViewModel can be declared as extensions
     * on it.
     */
    companion object

    interface ValleVelViewModel : ValleVelViewState, ValleVelActions

    interface ValleVelViewState {
        val loading: StateFlow<Boolean>
        val dialogState: StateFlow<ValleVelSettingsDialogState>
        val screenState: StateFlow<ValleVelVisibilityState>
        val statuses: StateFlow<ValleVelAppSettingsInfo>
    }
    interface ValleVelActions {
        fun hideLoading()
        fun openVin(vin: String)
        fun clearVinSelection()
        fun showError(title: String, message: String)
        fun hideError()
        fun clearDialog()
        fun showLoading()
        fun updateStatuses(carValleVelStatuses: ValleVelAppSettingsInfo)
        fun showHelp()
    }
}
