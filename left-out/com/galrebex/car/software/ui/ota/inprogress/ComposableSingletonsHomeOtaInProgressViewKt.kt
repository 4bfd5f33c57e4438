/*
 * Holds two composable lambdas that call the screen's drawing functions with fixed inputs, so they
 * render without live data.
 */
package com.galrebex.car.software.ui.ota.inprogress

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galrebex.volvoappui.theme.VolvoTheme

object ComposableSingletonsHomeOtaInProgressViewKt {
    /**
     * The Throwable is ignored, so every error draws the same full-width image.
     */
    val errorPreview: @Composable (Throwable) -> Unit = { invokeDefaultImage(Modifier.fillMaxWidth().padding(top = VolvoTheme.dimensions.topPadding)) }

    val progressPreview: @Composable () -> Unit = { invokeHomeOtaInProgressContent(Modifier, "1.2.3", "", 0.5f) }
}
