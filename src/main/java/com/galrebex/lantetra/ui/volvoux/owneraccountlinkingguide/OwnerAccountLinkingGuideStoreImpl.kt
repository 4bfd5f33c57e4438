/*
 * Keeps the guide's state in MutableStateFlows and exposes them as the contract's flows.
 * initialize must run before currentStep, nextStep or previousStep, because until then the step
 * list is empty and indexing it throws. The step index is 1-based and starts at 1. nextStep wraps
 * from the last step back to the first, and previousStep stops at the first. Both report the
 * resulting steps through callbacks.
 */
package com.galrebex.lantetra.ui.volvoux.owneraccountlinkingguide

import kotlinx.coroutines.flow.MutableStateFlow

internal class OwnerAccountLinkingGuideStoreImpl :
    OwnerAccountLinkingGuideContract.OwnerAccountLinkingGuideStore {

    /**
     * initialize never resets this value, so calling it a second time keeps the old index against
     * the new list.
     */
    private val stepIndexState = MutableStateFlow(1)
    private val stepsState = MutableStateFlow<List<GuideStep>>(emptyList())
    private val visibleState = MutableStateFlow(false)
    private val volvoIdState = MutableStateFlow("")
    private val hasKeyFobsState = MutableStateFlow(false)
    private val hasHomeButtonState = MutableStateFlow(false)

    /**
     * These overrides narrow the type to MutableStateFlow. Code that holds the impl type can
     * therefore write the state, while code that uses the contract sees StateFlow only.
     */
    override val isVisible: MutableStateFlow<Boolean>
        get() = visibleState

    override val hasPhysicalHomeButton: MutableStateFlow<Boolean>
        get() = hasHomeButtonState

    override val currentStepIndex: MutableStateFlow<Int>
        get() = stepIndexState

    override val volvoId: MutableStateFlow<String>
        get() = volvoIdState

    override val steps: MutableStateFlow<List<GuideStep>>
        get() = stepsState

    override val hasKeyFobs: MutableStateFlow<Boolean>
        get() = hasKeyFobsState

    override fun show() {
        visibleState.value = true
    }

    override fun hide() {
        visibleState.value = false
    }

    /**
     * Converts the 1-based index to a list position. Reading this before initialize throws
     * IndexOutOfBoundsException.
     */
    override val currentStep: GuideStep
        get() = steps.value[currentStepIndex.value - 1]

    override fun setVolvoId(volvoId: String) {
        volvoIdState.value = volvoId
    }

    override fun initialize(
        carHasOwnerSet: Boolean,
        carHasKeyFobs: Boolean,
        carHasPhysicalHomeButton: Boolean,
        onFirstStepSet: (GuideStep) -> Unit,
    ) {
        hasKeyFobsState.value = carHasKeyFobs
        hasHomeButtonState.value = carHasPhysicalHomeButton

        // With an owner already set the list has two steps; otherwise it has three. In both cases
        // the list ends with ScanInCarCode.
        stepsState.value = when(carHasOwnerSet) {
            true -> {
                listOf(
                    GuideStep.GoToCar,
                    GuideStep.ScanInCarCode
                )
            }
            false -> {
                listOf(
                    GuideStep.GoToCarWithKeys,
                    GuideStep.FollowProfileSetup,
                    GuideStep.ScanInCarCode
                )
            }
        }

        // first() cannot fail here, because both branches build a non-empty list. The step
        // reported is the one at index 1, which equals currentStep only while the index is still
        // 1.
        onFirstStepSet(stepsState.value.first())
    }

    override fun nextStep(onStepChange: (oldStep: GuideStep, newStep: GuideStep) -> Unit) {
        val currentSteps = stepsState.value
        val oldStepIndex = stepIndexState.value
        // Wraps past the end. With three steps, index 3 gives 3 % 3 + 1 = 1 and index 1 gives 2.
        // An empty list makes the modulo throw ArithmeticException.
        val newStepIndex = oldStepIndex % currentSteps.size + 1

        // The index is updated before the callback runs, so a callback that reads currentStep gets
        // newStep.
        stepIndexState.value = newStepIndex

        val oldStep = currentSteps[oldStepIndex - 1]
        val newStep = currentSteps[newStepIndex - 1]

        onStepChange(oldStep, newStep)
    }

    override fun previousStep(onStepChange: (previousStep: GuideStep) -> Unit) {
        val currentSteps = stepsState.value
        val oldStepIndex = stepIndexState.value
        // Clamps at the first step. On step 1 the callback receives that same step again.
        val newStepIndex = if (oldStepIndex <= 1) 1 else oldStepIndex - 1

        stepIndexState.value = newStepIndex

        val newStep = currentSteps[newStepIndex - 1]

        onStepChange(newStep)
    }
}
