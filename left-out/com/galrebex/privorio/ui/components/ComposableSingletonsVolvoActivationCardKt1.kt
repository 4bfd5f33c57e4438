/*
 * Shows one setup card with fixed text and a click handler that does nothing.
 */
package com.galrebex.privorio.ui.components

import androidx.compose.runtime.Composable

internal object ComposableSingletonsVolvoActivationCardKt1 {
    
    @Composable
    operator fun invoke() {
            // No status argument is given, so VolvoActivationCard's own default for that parameter
            // applies.
            VolvoActivationCard(
                label = "Set up your \nprivorio charger",
                subtitle = "Estimated time – 4 min",
                onClick = ComposableSingletonsVolvoActivationCardKt1_1,
            )
    }
}
