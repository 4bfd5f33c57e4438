/*
 * Renders BulletsView with three identical sample strings, either alone or inside a themed
 * Surface.
 */
package com.galrebex.insurance.ui.components

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import com.galrebex.volvoappui.theme.VolvoTheme

internal val bulletsViewPreview: @Composable () -> Unit =
    {
        BulletsView(bullets = listOf("Lorem ipsum", "Lorem ipsum", "Lorem ipsum"))
    }

/**
 * The Surface paints VolvoTheme's primary surface color behind the bullets.
 */
internal val bulletsViewSurfacePreview: @Composable () -> Unit =
    {
        Surface(color = VolvoTheme.colors.surface.primary) {
            bulletsViewPreview()
        }
    }
