/*
 * Places an empty Box whose height is the theme's gap spacing, to leave space between stacked
 * siblings.
 */
package com.galrebex.service.booking.ui.compose.common

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.theme.VolvoTheme

@Composable
internal fun PaddingGap() {
    Box(
        modifier = Modifier.height(VolvoTheme.spacing.gap)
    )
}
