/*
 * Lazy-list item content that draws an empty spacer and nothing else.
 */
package com.galrebex.car.climate.ui.timer.view

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galrebex.volvoappui.theme.VolvoTheme

/**
 * The spacer has no size of its own, so the padding alone sets its size: twice the theme's medium
 * spacing in each direction.
 */
val TimersComposeViewContent: @Composable LazyItemScope.() -> Unit = {
    Spacer(
        modifier = Modifier.padding(VolvoTheme.spacing.medium)
    )
}
