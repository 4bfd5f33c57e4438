package wizard

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.navigation5.VolvoFullScreenActionSheetView
import com.galrebex.torravan.utils.withTestTagAsResourceId

/**
 * A stateless wizard sheet view with step indicator. Depending on [currentStep], it selects and shows information provided
 * in the [wizardSheetStepsData]
 *
 * @param modifier Modifier applied on this layout
 * @param currentStep The current step, 1-based. This parameter should be between [1] and [wizardSheetStepsData.size].
 * @param wizardSheetStepsData A list that provides information for each step.
 */
@Composable
fun VolvoFullScreenWizardView(
    modifier: Modifier = Modifier,
    currentStep: Int,
    wizardSheetStepsData: List<WizardSheetStepData>,
) {
    // An empty list draws nothing.
    if (wizardSheetStepsData.isEmpty()) return
    // A step outside 1..size draws nothing, so the index below always lies within the list.
    if ((currentStep < 1) || (currentStep > wizardSheetStepsData.size)) return

    // Turns the 1-based step into a 0-based index, e.g. step 2 of 4 reads element 1.
    val stepData = wizardSheetStepsData[currentStep - 1]
    // The step indicator shows only when the chosen step has a name; otherwise wizardStep is null.
    val wizardStep = stepData.stepName?.let {
        WizardStep(
            stepName = it,
            currentStep = currentStep,
            totalSteps = wizardSheetStepsData.size,
        )
    }
    // Uses the same test tag as VolvoFullScreenWizardSheet.
    Box(
        modifier = Modifier.withTestTagAsResourceId(
            "volvoFullScreenWizardSheet",
        ),
        contentAlignment = Alignment.Center,
    ) {
        VolvoFullScreenActionSheetView(
            modifier = modifier,
            title = stepData.header,
            message = stepData.message,
            navigationBackground = stepData.type,
            wizardStep = wizardStep,
            content = stepData.content,
            footer = stepData.footer,
            navOptions = stepData.navigationOptions,
            onBack = stepData.onDismiss,
        )
    }
}
