package com.galrebex.car.maintenance.ui.main.viewdata

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import theme.AppSpacing

/**
 * Icon data that represents the maintenance data.
 */
data class MaintenanceIconData(
    val icon: ImageVector,
    val iconColor: IconColor
) {
    // Each branch yields a composable lambda that resolves the tint from the app theme.
    val color: @Composable () -> Color
        get() = when (iconColor) {
            IconColor.SUCCESS -> { {
                    AppSpacing.colors.icon.status.success
                } }
            IconColor.STANDARD -> { { AppSpacing.colors.icon.standard } }
            // WARNING takes its tint from the extended feedback colors, not from the icon status
            // palette.
            IconColor.WARNING -> { { AppSpacing.extendedColors.feedback.warning.main } }
            IconColor.ERROR -> { { AppSpacing.colors.icon.status.error } }
        }

    /**
     * The color getter's when has no else branch, so adding a constant fails to compile until it
     * gets a tint.
     */
    enum class IconColor {
        STANDARD,
        SUCCESS,
        WARNING,
        ERROR
    }
}
