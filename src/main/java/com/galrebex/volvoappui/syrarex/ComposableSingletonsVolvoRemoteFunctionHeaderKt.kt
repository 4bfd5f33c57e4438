/*
 * Two lambdas: lambda1 draws a header with fixed text and sub-text, and lambda2 places it on a
 * Surface with the theme's primary background.
 */
package com.galrebex.volvoappui.syrarex

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import com.galrebex.volvoappui.theme.VolvoTheme

object ComposableSingletonsVolvoRemoteFunctionHeaderKt {

    val lambda1: @Composable () -> Unit = {
        VolvoRemoteFunctionHeader(text = "Header", firstSubText = "Sub-header")
    }

    val lambda2: @Composable () -> Unit = {
        Surface(color = VolvoTheme.colors.background.primary, content = lambda1)
    }
}
