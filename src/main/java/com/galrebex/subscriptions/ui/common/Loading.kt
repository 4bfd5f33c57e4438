/*
 * Centres a progress indicator within the area that the caller's modifier gives the Box.
 */
package com.galrebex.subscriptions.ui.common

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.galrebex.torravan.feedback.progress.VolvoProgress

@Composable
fun Loading(modifier: Modifier) {
    // Unless the modifier sizes the Box, it wraps the indicator, and the centring has no visible
    // effect.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        VolvoProgress()
    }
}
