/*
 * Shows a centred progress indicator inside a box sized by the given modifier while loading is
 * true, and draws nothing otherwise.
 */
package com.galrebex.payment.ui.common

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.galrebex.torravan.feedback.progress.VolvoProgress

@Composable
fun Loading(modifier: Modifier, isLoading: Boolean) {
    if (isLoading) {
        Box(modifier = modifier, contentAlignment = Alignment.Center) {
            VolvoProgress()
        }
    }
}
