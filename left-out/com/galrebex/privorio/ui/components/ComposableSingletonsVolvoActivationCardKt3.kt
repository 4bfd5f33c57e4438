/*
 * Shows the card's not-plugged-in state in a Column, with matching subtitle text and a click
 * handler that does nothing.
 */
package com.galrebex.privorio.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable

internal object ComposableSingletonsVolvoActivationCardKt3 {
    
    @Composable
    operator fun invoke() {
            // Column stacks its children vertically but holds only this card.
            Column {
                VolvoActivationCard(
                    label = "Privorio",
                    subtitle = "Not plugged in",
                    status = PrivorioUiStatus.NotPluggedIn,
                    onClick = ComposableSingletonsVolvoActivationCardKt3_1_1,
                )
            }
        }
    }
