/*
 * Returns, during composition, the theme's secondary active item background, the same token as
 * GlobalStatusIconColorA.
 */
package com.galrebex.car.maintenance.ui.fluids

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import theme.AppSpacing

val ItemStatusIconColorA: @Composable () -> Color = {
    AppSpacing.getColors().getItems().getItemBackground().getSecondary().getActive()
}
