/*
 * Pairs a maintenance icon with a composable color lookup that defaults to the theme's primary
 * content color.
 */
package maintenance.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import app.ui.theme.VolvoTheme

data class MaintenanceIconData(
    val icon: ImageVector,
    val color: @Composable () -> Color = {
        VolvoTheme.colors.content.primary
    }
)
