/*
 * Shows the card inside a Column with an empty subtitle, no status and a click handler that does
 * nothing.
 */
package com.galrebex.privorio.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable

internal object ComposableSingletonsVolvoActivationCardKt2 {
    
    @Composable
    operator fun invoke() {
            Column {
                // Passing null explicitly requires the status parameter of VolvoActivationCard to
                // be nullable.
                VolvoActivationCard(
                    label = "Privorio",
                    subtitle = "",
                    status = null,
                    onClick = ComposableSingletonsVolvoActivationCardKt2_1_1,
                )
            }
        }
    }
