/*
 * Shows the card's charging state in a Column, with matching subtitle text and a click handler
 * that does nothing.
 */
package com.galrebex.privorio.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable

internal object ComposableSingletonsVolvoActivationCardKt4 {
    
    @Composable
    operator fun invoke() {
            Column {
                // The subtitle is written by hand next to the status.
                VolvoActivationCard(
                    label = "Privorio",
                    subtitle = "Charging",
                    status = PrivorioUiStatus.Charging,
                    onClick = ComposableSingletonsVolvoActivationCardKt4_1_1,
                )
            }
        }
    }
