package wizard

import androidx.compose.runtime.Composable
import app.navigation5.NavigationBackground
import app.navigation5.NavigationOptions

/**
 * Data class for keeping information for each step of wizard
 *
 * @param stepName Name of the step
 * @param header The text to show on the header section
 * @param message The text to show in message section
 * @param type The background type
 * @param content Content of wizard, provide as composable
 * @param footer Footer of wizard, provide as a composable
 * @param navigationOptions Navigation bar button configuration
 * @param onDismiss Callback handler called when the step is dismissed.
 */
data class WizardSheetStepData(
    val stepName: String? = null,
    val header: String? = null,
    val message: String? = null,
    val type: NavigationBackground = NavigationBackground.DefaultBackground,
    val content: (@Composable () -> Unit)? = null,
    val footer: (@Composable () -> Unit)? = null,
    val navigationOptions: NavigationOptions? = null,
    val onDismiss: () -> Unit = {},
)
