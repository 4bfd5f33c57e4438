/*
 * Renders the digital-key how-to-use guide as a full-screen wizard. The Scope extension resolves
 * the orchestrator and the view data and passes them to the main composable. That composable
 * collects the current step index and the step list from the view data, so each new value
 * recomposes the wizard. Each GuideStep is mapped to its own step content, with next and back
 * callbacks that pass the step to the orchestrator. Which orchestrator method a button calls
 * depends on the step's position in the list.
 */
package com.galrebex.digitalkey.ui.howtouse

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember

import com.galrebex.torravan.sheet.fullscreenwizardsheet.VolvoFullScreenWizardView

import org.koin.core.scope.Scope

import howtousesteps.ex30DriveNfcStep
import howtousesteps.ex30DriveUwbStep
import howtousesteps.ex30LockNfcStep
import howtousesteps.ex30LockUwbStep
import howtousesteps.ex30UnlockNfcStep
import howtousesteps.ex30UnlockUwbStep
import howtousesteps.spa2DriveNfcStep
import howtousesteps.spa2DriveUwbStep
import howtousesteps.spa2LockNfcStep
import howtousesteps.spa2LockUwbStep
import howtousesteps.spa2UnlockNfcStep
import howtousesteps.spa2UnlockUwbStep

/**
 * Koin's get() resolves both arguments by type from this scope. The scope must provide a
 * DigitalKeyHowToUseOrchestrator and a HowToUseViewData, or get() throws.
 */
@Composable
internal fun Scope.DigitalKeyHowToUseComposeView() = DigitalKeyHowToUseComposeView(get(), get())

@Composable
internal fun DigitalKeyHowToUseComposeView(
    orchestrator: DigitalKeyHowToUseOrchestrator,
    viewData: DigitalKeyHowToUseState.HowToUseViewData,
) {
    // collectAsState() with no initial value only applies to StateFlow, so both values start from
    // the flows' current state rather than a placeholder.
    val stepIndex by viewData.stepIndex.collectAsState()
    val steps by viewData.steps.collectAsState()

    // The wizard receives the full mapped list on every recomposition and uses stepIndex to choose
    // among it. An empty steps list maps to an empty list.
    VolvoFullScreenWizardView(
        stepIndex = stepIndex,
        steps = steps.mapIndexed { index, step ->
            // The last step finishes the guide, and going back from the first step leaves it.
            val onNextClicked = when (index) {
                // With three steps, index 2 gets onDoneClicked and indices 0 and 1 get
                // onNextStepClicked. With a single step, index 0 is also lastIndex, so next
                // finishes the guide and back leaves it. Remembering the function reference per
                // orchestrator keeps it stable, so the keyed remember calls below do not rebuild
                // their lambdas on every recomposition.
                steps.lastIndex -> remember(orchestrator) { orchestrator::onDoneClicked }
                else -> remember(orchestrator) { orchestrator::onNextStepClicked }
            }
            val onBackClicked = when (index) {
                0 -> remember(orchestrator) { orchestrator::onBackPressed }
                else -> remember(orchestrator) { orchestrator::onPreviousStepClicked }
            }
            // The when is an expression, so every GuideStep value needs a branch for this to
            // compile. Each branch wraps the chosen callbacks in lambdas that also pass the
            // current step. These lambdas are rebuilt only when the callback or the step changes.
            when (step) {
                GuideStep.SPA2UnlockUWB -> spa2UnlockUwbStep(
                    onNextStepClicked = remember(onNextClicked, step) { { onNextClicked(step) } },
                    onPreviousStepClicked = remember(onBackClicked, step) { { onBackClicked(step) } },
                )

                GuideStep.SPA2UnlockNFC -> spa2UnlockNfcStep(
                    onNextStepClicked = remember(onNextClicked, step) { { onNextClicked(step) } },
                    onPreviousStepClicked = remember(onBackClicked, step) { { onBackClicked(step) } },
                )

                GuideStep.EX30UnlockUWB -> ex30UnlockUwbStep(
                    onNextStepClicked = remember(onNextClicked, step) { { onNextClicked(step) } },
                    onPreviousStepClicked = remember(onBackClicked, step) { { onBackClicked(step) } },
                )

                GuideStep.EX30UnlockNFC -> ex30UnlockNfcStep(
                    onNextStepClicked = remember(onNextClicked, step) { { onNextClicked(step) } },
                    onPreviousStepClicked = remember(onBackClicked, step) { { onBackClicked(step) } },
                )

                GuideStep.SPA2LockUWB -> spa2LockUwbStep(
                    onNextStepClicked = remember(onNextClicked, step) { { onNextClicked(step) } },
                    onPreviousStepClicked = remember(onBackClicked, step) { { onBackClicked(step) } },
                )

                GuideStep.SPA2LockNFC -> spa2LockNfcStep(
                    onNextStepClicked = remember(onNextClicked, step) { { onNextClicked(step) } },
                    onPreviousStepClicked = remember(onBackClicked, step) { { onBackClicked(step) } },
                )

                GuideStep.EX30LockUWB -> ex30LockUwbStep(
                    onNextStepClicked = remember(onNextClicked, step) { { onNextClicked(step) } },
                    onPreviousStepClicked = remember(onBackClicked, step) { { onBackClicked(step) } },
                )

                GuideStep.EX30LockNFC -> ex30LockNfcStep(
                    onNextStepClicked = remember(onNextClicked, step) { { onNextClicked(step) } },
                    onPreviousStepClicked = remember(onBackClicked, step) { { onBackClicked(step) } },
                )

                // Drive steps are wired exactly like the unlock and lock steps; only the content
                // function differs.
                GuideStep.SPA2DriveUWB -> spa2DriveUwbStep(
                    onNextStepClicked = remember(onNextClicked, step) { { onNextClicked(step) } },
                    onPreviousStepClicked = remember(onBackClicked, step) { { onBackClicked(step) } },
                )

                GuideStep.SPA2DriveNFC -> spa2DriveNfcStep(
                    onNextStepClicked = remember(onNextClicked, step) { { onNextClicked(step) } },
                    onPreviousStepClicked = remember(onBackClicked, step) { { onBackClicked(step) } },
                )

                GuideStep.EX30DriveUWB -> ex30DriveUwbStep(
                    onNextStepClicked = remember(onNextClicked, step) { { onNextClicked(step) } },
                    onPreviousStepClicked = remember(onBackClicked, step) { { onBackClicked(step) } },
                )

                // The value of this when becomes the element at this index in the list given to
                // the wizard.
                GuideStep.EX30DriveNFC -> ex30DriveNfcStep(
                    onNextStepClicked = remember(onNextClicked, step) { { onNextClicked(step) } },
                    onPreviousStepClicked = remember(onBackClicked, step) { { onBackClicked(step) } },
                )
            }
        }
    )
}
