package bottomsheet

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.runtime.Composable

/**
 * A single shared instance, so every caller reuses one lambda.
 */
object ComposableSingletons {

    /** Default drag handle of the bottom sheet. */
    val contentLambda: @Composable () -> Unit = { BottomSheetDefaults.DragHandle() }
}
