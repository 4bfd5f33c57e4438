/*
 * Shows a progress indicator with an optional label, centred both ways in a column that fills
 * whatever space the caller's modifier allows.
 */
package com.galrebex.privorio.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.galrebex.torravan.feedback.progress.VolvoProgress

@Composable
fun PrivorioProgressComposeView(modifier: Modifier = Modifier, label: String? = null) {
    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier.fillMaxSize()
    ) {
        // The indicator spans the full width, and the label is passed straight through, so a null
        // label is left for VolvoProgress to handle.
        VolvoProgress(modifier = Modifier.fillMaxWidth().align(Alignment.CenterHorizontally), label = label)
    }
}
