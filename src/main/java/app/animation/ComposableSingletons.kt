/*
 * Holds one shared loading slot, a full-width 292 dp box with a centred medium spinner, used by
 * the car image while its remote source loads.
 */
package app.animation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.feedback.spinner.SpinnerSize
import app.ui.loading.LoadingIndicator

internal object ComposableSingletons {
    /**
     * Kept as a property so callers share one lambda instance.
     */
    val spinnerContent: @Composable () -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(292.dp),
            contentAlignment = Alignment.Center
        ) {
            LoadingIndicator(size = SpinnerSize.Medium)
        }
    }
}
