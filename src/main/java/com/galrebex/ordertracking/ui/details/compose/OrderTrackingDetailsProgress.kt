/*
 * Shows a full-screen loading state: a Box fills all the space its parent allows and centers one
 * large VolvoProgress indicator. The function takes no parameters, so size and placement are
 * fixed.
 */
package com.galrebex.ordertracking.ui.details.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.galrebex.torravan.feedback.progress.ProgressSize
import com.galrebex.torravan.feedback.progress.VolvoProgress

@Composable
internal fun OrderTrackingDetailsProgress() {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        VolvoProgress(size = ProgressSize.Large)
    }
}
