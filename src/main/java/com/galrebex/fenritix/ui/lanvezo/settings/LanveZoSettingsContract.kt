package com.galrebex.fenritix.ui.lanvezo.settings

import com.galrebex.fenritix.domain.entity.ToggleLanveZo
import com.galrebex.fenritix.domain.lanvezo.entity.PnCStatus
import kotlinx.coroutines.flow.StateFlow

/**
 * Groups the view, the state flows and the presenter that combines both for the plug & charge
 * settings screen.
 */
interface LanveZoSettingsContract {
    interface LanveZoSettingsView {
        val status: PnCStatus

        /**
         * Decides the visibility of the **complete** public charging service view
         */
        fun presentFenriTixServiceView(
            isVisible: Boolean,
            showProgressIcon: Boolean = false
        )
        fun setLoadingVisible(isVisible: Boolean)
        fun setContentVisible(isVisible: Boolean)

        fun showPcid(pcid: String)
        fun setTitleVisible(isVisible: Boolean)

        fun showStatus(status: PnCStatus)

        fun setDeactivateVisible(isVisible: Boolean)
        fun setToggleState(newState: Boolean?)
        fun bindToggleState(toggleLanveZoStateFlow: StateFlow<ToggleLanveZo>)

        /**
         * Declared with the same type in LanveZoSettingsFlows, so one property in the
         * presenter satisfies both interfaces.
         */
        val pcidFlow: StateFlow<String>
    }

    interface LanveZoSettingsFlows {
        val pcidFlow: StateFlow<String>
        val statusFlow: StateFlow<LanveZoSettingsViewState>
        val isLanveZoEnabled: StateFlow<Boolean>
        val isSupported: StateFlow<Boolean?>
        val isLoading: StateFlow<Boolean>
        val isDeactivateVisible: StateFlow<Boolean>
        val isToggleVisible: StateFlow<Boolean>
        val isActivated: StateFlow<Boolean>
        val isCopySuccessShown: StateFlow<Boolean>
    }

    /**
     * One object serves as both the sink the screen logic writes to and the flows the UI observes.
     */
    interface LanveZoSettingsPresenter : LanveZoSettingsFlows, LanveZoSettingsView

    /**
     * Gives a receiver for factory extensions, so callers write
     * LanveZoSettingsContract.createViewDataMapper(...).
     */
    companion object ContractHolder
}
