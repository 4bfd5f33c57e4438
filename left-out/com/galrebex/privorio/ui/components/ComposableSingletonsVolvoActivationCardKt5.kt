/*
 * Shows the card's finishing state in a Column, with a wait subtitle and a no-op click handler.
 */
package com.galrebex.privorio.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable

internal object ComposableSingletonsVolvoActivationCardKt5 {
    
    @Composable
    operator fun invoke() {
            Column {
                // Finishing is paired with a wait message rather than its own name.
                VolvoActivationCard(
                    label = "Privorio",
                    subtitle = "Please wait",
                    status = PrivorioUiStatus.Finishing,
                    onClick = ComposableSingletonsVolvoActivationCardKt5_1_1,
                )
            }
        }
    }
