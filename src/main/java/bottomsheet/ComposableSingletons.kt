/*
 * Holds one stored composable lambda that draws the Material 3 bottom sheet drag handle for reuse.
 */
package bottomsheet

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable

object ComposableSingletons {

    /** Default drag handle of the bottom sheet. */
    @OptIn(ExperimentalMaterial3Api::class)
    val contentLambda: @Composable () -> Unit = { BottomSheetDefaults.DragHandle() }
}
