/*
 * Holds fixed composable lambdas for the remove-car screen, each kept as one shared instance in
 * this object. They are a centered medium spinner, a missing-image placeholder and a MainView
 * wired with no-op back and continue callbacks; the spinner and placeholder both fill the width at
 * 350 dp high.
 */
package com.galrebex.car.garage.ui.endownership.removecar

import app.ui.loading.LoadingIndicator
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.animation.MissingImageView
import com.galrebex.torravan.feedback.spinner.SpinnerSize

internal object RemoveCarComposableSingletons {
    internal val spinnerContent: @Composable () -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(350.dp),
            contentAlignment = Alignment.Center,
        ) {
            LoadingIndicator(size = SpinnerSize.Medium)
        }
    }

    /**
     * The Throwable is ignored, so every failure shows the same placeholder at the spinner's size
     * and the area keeps its height when loading turns into an error.
     */
    internal val errorContent: @Composable (Throwable) -> Unit = {
        MissingImageView(
            modifier = Modifier
                .fillMaxWidth()
                .height(350.dp)
        )
    }

    internal val carImageContent: @Composable () -> Unit = {
        MainView(
            imageUrl = "carImage",
            ctaEnabled = true,
            onBackClick = {},
            onContinueClick = {},
        )
    }
}
