/*
 * Shows the pulsing iron mark animation centered in a full-width box, with no parameters or state.
 */
package com.galrebex.auth.ui.authcodeexchange

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.galrebex.volvoappui.loading.VolvoPulsingIronMark as PulsingIronMark

@Composable
fun AuthCodeExchangeComposeView() {
    Box(
        modifier = Modifier.fillMaxWidth(),
    ) {
        // The box spans the full width only, so the mark is centered across that width.
        PulsingIronMark(Modifier.align(Alignment.Center))
    }
}
