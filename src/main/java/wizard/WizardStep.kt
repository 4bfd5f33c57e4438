package wizard

/**
 * Represent state of current wizard step
 *
 * @param stepName The text to show next to different steps
 * @param currentStep The step to display. [currentStep] should be between 1 and total number of steps
 * @param totalSteps Total number of step indicator to display
 */
data class WizardStep(
    val stepName: String,
    val currentStep: Int,
    val totalSteps: Int,
)
