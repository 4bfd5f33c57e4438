/*
 * Keeps the setup wizard's current step number and loading flag as state flows that a view can
 * collect. Each show method writes one step number, setLoading writes the flag, and the step
 * starts at 1 (UNLOCK_AND_DRIVE).
 */
package com.galrebex.digitalkey.ui.setup

import kotlinx.coroutines.flow.MutableStateFlow

internal class DigitalKeySetupViewDataMapper :ConsentNavigation.AddAddressSheetPresenter {

    override val stepState = MutableStateFlow(WizardStep.UNLOCK_AND_DRIVE.step)
    override val loadingState = MutableStateFlow(false)


    override fun showUnlockAndDrive() {
        stepState.value = WizardStep.UNLOCK_AND_DRIVE.step
    }

    override fun showSharing() {
        stepState.value = WizardStep.SHARING.step
    }

    override fun showCreateYourKey() {
        stepState.value = WizardStep.CREATE_YOUR_KEY.step
    }

    override fun setLoading(isLoading: Boolean){
        loadingState.value = isLoading
    }

    /**
     * The step numbers run from 1 to 3, and stepState holds these Ints rather than the enum
     * itself.
     */
    internal enum class WizardStep(val step: Int) {
        UNLOCK_AND_DRIVE(1),
        SHARING(2),
        CREATE_YOUR_KEY(3)
    }
}
