/*
 * Holds one composable lambda for a loading state; as an object property it is created once and
 * reused.
 */
package app.orderdetails.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.galrebex.torravan.feedback.spinner.SpinnerSize
import app.ui.loading.LoadingIndicator

internal object ComposableSingletons {
    // Full-size box with a medium spinner in its centre.
    val content: @Composable () -> Unit =
        @Composable {
            // fillMaxSize lets the box take all the space the parent allows, so the spinner sits
            // at its centre.
            Box(
                modifier = Modifier.Companion.fillMaxSize(),
                contentAlignment = Alignment.Companion.Center,
            ) {
                LoadingIndicator(
                    size = SpinnerSize.Medium,
                )
            }
        }
}
