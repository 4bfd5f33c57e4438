package com.galrebex.lantetra.ui.classic.mcalinkingwizard

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * State container that manages the UI state flow for the classic account linking wizard.
 *
 * Actions received through the contract are translated into state flow updates
 * that the view observes.
 */
class ClassicAccountLinkingWizardViewDataMapper : ClassicAccountLinkingWizardContract.ViewModelContract {
    /**
     * Step numbers of the linking wizard.
     */
    enum class WizardStep(val step: Int) {
        /**
         * These step values are what currentStep holds. They run 1 to 4 without gaps, and
         * SCAN_QR_CODE is the last.
         */
        ACTIVATE_HOTSPOT(1),
        CONNECT_TO_HOTSPOT(2),
        OPEN_VOLVO_CARS_APP(3),
        SCAN_QR_CODE(4)
    }

    /**
     * StateFlow tracking the current wizard step.
     * Initialized to step 1.
     */
    private val currentStep = MutableStateFlow(1)

    override fun currentStep(): StateFlow<Int> = currentStep

    /**
     * StateFlow tracking whether the loading state is shown.
     */
    private val isLoading = MutableStateFlow(false)

    override fun isLoading(): StateFlow<Boolean> = isLoading

    /**
     * StateFlow holding the car market passed to the wizard.
     */
    val carMarketFlow = MutableStateFlow("")

    /**
     * Moves to the ACTIVATE_HOTSPOT step.
     */
    override fun onCancel() {
        // Resets to 1, the value currentStep starts with. Each handler writes a fixed step rather
        // than an increment, so repeated calls leave the step unchanged.
        currentStep.value = WizardStep.ACTIVATE_HOTSPOT.step
    }

    /**
     * Moves to the OPEN_VOLVO_CARS_APP step.
     */
    override fun onNext() {
        currentStep.value = WizardStep.OPEN_VOLVO_CARS_APP.step
    }

    /**
     * Moves to the CONNECT_TO_HOTSPOT step.
     */
    override fun onOpenInCarApp() {
        currentStep.value = WizardStep.CONNECT_TO_HOTSPOT.step
    }

    /**
     * Stores the car market.
     */
    override fun onMarketSelected(carMarket: String) {
        // Overwrites any earlier value. The flow holds an empty string until this is called.
        carMarketFlow.value = carMarket
    }

    /**
     * Sets the loading state to true.
     */
    override fun onHotspotActivated() {
        // isLoading is independent of currentStep, so changing the step leaves it as it is.
        isLoading.value = true
    }

    /**
     * Clears the loading state.
     */
    override fun onCodeScanned() {
        isLoading.value = false
    }

    /**
     * Moves to the SCAN_QR_CODE step.
     */
    override fun onConnectHotspot() {
        currentStep.value = WizardStep.SCAN_QR_CODE.step
    }
}

/**
 * An extension on the contract's companion, so the module can call
 * ClassicAccountLinkingWizardContract.viewDataMapper().
 */
internal fun ClassicAccountLinkingWizardContract.Companion.viewDataMapper(): ClassicAccountLinkingWizardContract.ViewModelContract {
    return ClassicAccountLinkingWizardViewDataMapper()
}
