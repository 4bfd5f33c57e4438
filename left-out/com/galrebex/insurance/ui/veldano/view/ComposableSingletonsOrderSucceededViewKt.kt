/*
 * Renders orderSucceededView filling all available space, and lambda2 places it on a Surface in
 * the theme's primary background color.
 */
package com.galrebex.insurance.ui.veldano.view

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galrebex.volvoappui.theme.VolvoTheme

internal object `ComposableSingletons$OrderSucceededViewKt` {
    /**
     * The close callback is empty, so pressing close has no effect in this rendering.
     */
    val lambda1: @Composable () -> Unit = {
        orderSucceededView(
            modifier = Modifier.fillMaxSize(),
            onClosePressed = {},
        )
    }

    val lambda2: @Composable () -> Unit = {
        Surface(
            color = VolvoTheme.colors.background.primary,
            content = lambda1,
        )
    }

}
