package com.galrebex.digitalkey.ui.setup

import kotlinx.coroutines.flow.StateFlow

/**
 * The digital key set-up screen's contract, under the name its orchestrator and mapper give it: the wizard's step
 * (DigitalKeySetupViewDataMapper.WizardStep numbers) and loading state, and the setters the orchestrator calls.
 */
interface ConsentNavigation {
    interface CustomerDetailSheetPresentable {
        fun showUnlockAndDrive()
        fun showSharing()
        fun showCreateYourKey()
        fun setLoading(isLoading: Boolean)
    }

    interface AddAddressSheetPresenter : CustomerDetailSheetPresentable {
        val stepState: StateFlow<Int>
        val loadingState: StateFlow<Boolean>
    }
}
