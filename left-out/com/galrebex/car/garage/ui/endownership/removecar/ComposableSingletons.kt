/*
 * Holds two composable lambdas, each created once with the object and reused: a large progress
 * indicator centred in a full-width box, and a CarImage with empty callbacks.
 */
package com.galrebex.car.garage.ui.endownership.removecar

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.feedback.progress.ProgressSize
import com.galrebex.torravan.feedback.progress.VolvoProgress

object ComposableSingletons {
    val progressIndicatorContent: @Composable () -> Unit =
        @Composable {
            // The fixed 296dp height keeps the box one size whatever the indicator measures.
            Box(
                modifier = Modifier.fillMaxWidth().height(296.dp),
                contentAlignment = Alignment.Center
            ) {
                VolvoProgress(size = ProgressSize.Large)
            }
        }

    /**
     * Both callbacks are empty lambdas, so clicks and animation end trigger nothing here.
     */
    val carImageContent: @Composable () -> Unit =
        @Composable { CarImage("carImage", onClick = {}, onAnimationEnd = {}) }
}
