package bottomsheet

import androidx.compose.runtime.Composable

/**
 * The handle at the top of a modal bottom sheet; dragging it down closes the sheet.
 */
@Composable
fun closeDragHandle() = ComposableSingletons.contentLambda()
