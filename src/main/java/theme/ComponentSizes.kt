package theme

import androidx.compose.ui.unit.dp

/**
 * Fixed sizes of design-system components that their spacing scale does not give.
 */
object ComponentSizes {
    /** Height bounds of a status notification's bar; a longer title scrolls within the maximum. */
    val statusBarMinHeight = 48.dp
    val statusBarMaxHeight = 96.dp

    /** Tallest a status notification's expanded content grows. */
    val expandedMaxHeight = 320.dp
}
