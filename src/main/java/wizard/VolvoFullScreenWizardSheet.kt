package wizard

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.navigation5.VolvoFullScreenActionSheet as FullScreenActionSheet
import com.galrebex.torravan.utils.withTestTagAsResourceId

@Deprecated("")
/**
 * A wizard sheet with step indicator. Depending on [currentStep], it selects and shows information provided
 * in the [wizardSheetStepsData]
 *
 * @param modifier Modifier applied on this layout
 * @param currentStep The current step, 1-based. The default value is 1. This parameter should be between [1] and [wizardSheetStepsData.size].
 * @param wizardSheetStepsData A list that provides information for each step.
 */
@Composable
fun VolvoFullScreenWizardSheet(
    modifier: Modifier = Modifier,
    currentStep: Int = 1,
    wizardSheetStepsData: List<WizardSheetStepData>,
) {
    // An empty list draws nothing, and this also keeps the index below from being read on an empty
    // list.
    if (wizardSheetStepsData.isEmpty()) return

    // currentStep is 1-based, so step 3 of a 3-item list reads element 2; callers must keep it
    // within 1..size.
    val stepData = wizardSheetStepsData[currentStep - 1]
    // A step without a name gets no step indicator, since wizardStep stays null.
    val wizardStep = stepData.stepName?.let {
        WizardStep(
            stepName = it,
            currentStep = currentStep,
            totalSteps = wizardSheetStepsData.size,
        )
    }
    Box(
        modifier = Modifier.withTestTagAsResourceId(
            "volvoFullScreenWizardSheet",
        ),
        contentAlignment = Alignment.Center,
    ) {
        FullScreenActionSheet(
            modifier = modifier,
            title = stepData.header,
            subtitle = stepData.message,
            navigationBackground = stepData.type,
            content = stepData.content,
            footer = stepData.footer,
            navigationOptions = stepData.navigationOptions,
            wizardStep = wizardStep,
            onBack = stepData.onDismiss,
        )
    }
}
