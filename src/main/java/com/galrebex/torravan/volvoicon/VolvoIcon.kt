package com.galrebex.torravan.volvoicon

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.tooling.preview.Preview

import com.galrebex.torravan.theme.DlsTheme
import com.galrebex.torravan.theme.VolvoTheme

/**
 * Composable to display VolvoIcons
 *
 * @param modifier to apply to this icon's layout
 * @param icon to be loaded from DLS
 * @param contentDescription for screen readers
 * @param tint color of the icon
 *
 * Example with VolvoIcon.SgtBody icon
 * ```
 * @Composable
 * fun VolvoIconExample() {
 *      VolvoIcon(icon = VolvoIcon.SgtBody, contentDescription = "Brain Icon")
 * }
 * ```
 */
@Composable
public fun VolvoIcon(
    modifier: Modifier = Modifier,
    icon: ImageVector,
    contentDescription: String = "Icon",
    tint: Color = VolvoTheme.colors.foreground.primary
) {
    // Icon paints the whole vector in the tint, so the vector's own colours are lost. Pass
    // Color.Unspecified to keep them.
    Icon(
        imageVector = icon,
        contentDescription = contentDescription,
        modifier = modifier,
        tint = tint
    )
}

@Preview
@Composable
public fun VolvoIconPreview() {
    // The default tint reads VolvoTheme.colors, so the preview is wrapped in DlsTheme for the
    // current system mode.
    DlsTheme(isSystemInDarkTheme()) {
        VolvoIcon(
            icon = Icons.Filled.Info
        )
    }
}
