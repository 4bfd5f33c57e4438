/*
 * Splits the guide store into read-only StateFlows for the view to observe and Actions that change
 * them. OwnerAccountLinkingGuideStore joins the two interfaces, and the empty companion object is
 * the receiver for the createStore extension.
 */
package com.galrebex.lantetra.ui.volvoux.owneraccountlinkingguide

import kotlinx.coroutines.flow.StateFlow

interface OwnerAccountLinkingGuideContract {
    interface StateFlows {
        val isVisible: StateFlow<Boolean>
        val hasPhysicalHomeButton: StateFlow<Boolean>
        /**
         * In the shown store this index is 1-based, so value n refers to steps[n - 1].
         */
        val currentStepIndex: StateFlow<Int>
        val volvoId: StateFlow<String>
        val steps: StateFlow<List<GuideStep>>
        val hasKeyFobs: StateFlow<Boolean>
    }

    interface Actions {
        fun show()
        fun hide()
        val currentStep: GuideStep
        fun setVolvoId(volvoId: String)
        fun initialize(
            carHasOwnerSet: Boolean,
            carHasKeyFobs: Boolean,
            carHasPhysicalHomeButton: Boolean,
            onFirstStepSet: (GuideStep) -> Unit,
        )
        fun nextStep(onStepChange: (oldStep: GuideStep, newStep: GuideStep) -> Unit)
        fun previousStep(onStepChange: (previousStep: GuideStep) -> Unit)
    }

    interface OwnerAccountLinkingGuideStore : StateFlows, Actions

    companion object
}
