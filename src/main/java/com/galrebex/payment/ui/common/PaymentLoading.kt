/*
 * Shows a full-screen loading state, with a loading indicator and a caption below it, centred both
 * ways and styled from the theme.
 */
package com.galrebex.payment.ui.common

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.text2.VolvoText as volvoText
import app.ui.theme.VolvoTheme

@Composable
fun PaymentLoading(
    text: String
) {
    Box(
        modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier.align(alignment = Alignment.Center),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // isLoading is fixed to true, so this view always shows the indicator, and callers
            // hide it only by not composing PaymentLoading.
            Loading(Modifier, isLoading = true)
            // The caption is padded on every side by the theme's m spacing.
            volvoText(
                modifier = Modifier.padding(VolvoTheme.spacing.m),
                text = text,
                color = VolvoTheme.colorScheme.content.primary,
                style = VolvoTheme.typography.body
            )
        }
    }
}
