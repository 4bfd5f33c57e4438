/*
 * Renders LoadingView with fixed text, either alone or inside a Surface.
 */
package com.galrebex.insurance.ui.components

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

internal val loadingViewPreview: @Composable () -> Unit =
    {
        LoadingView(text = "Processing...")
    }

/**
 * No color is passed, so Surface's default color applies here.
 */
internal val loadingViewSurfacePreview: @Composable () -> Unit =
    {
        Surface {
            loadingViewPreview()
        }
    }
