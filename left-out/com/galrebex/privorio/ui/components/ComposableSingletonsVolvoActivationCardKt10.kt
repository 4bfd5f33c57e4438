/*
 * Shows the card in its error state inside a Column, with a click handler that does nothing.
 */
package com.galrebex.privorio.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable

internal object ComposableSingletonsVolvoActivationCardKt10 {
    
    @Composable
    operator fun invoke() {
            Column {
                VolvoActivationCard(
                    label = "Privorio",
                    subtitle = "Error",
                    status = PrivorioUiStatus.Error,
                    onClick = ComposableSingletonsVolvoActivationCardKt10_1_1,
                )
            }
        }
    }
