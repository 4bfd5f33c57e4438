/*
 * Renders a floating action button in the theme's primary background colour with a single icon,
 * passing the optional test tag through testTagIfNotNull.
 */
package mapui

import androidx.compose.material.FloatingActionButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import com.galrebex.torravan.utils.testTagIfNotNull
import theme.AppTheme
import com.galrebex.torravan.volvoicon.VolvoIcon

@Composable
fun MapFloatingActionButton(
    icon: ImageVector,
    contentDescription: String = "Icon",
    testTag: String? = null,
    onClick: () -> Unit,
) {
    // Without an explicit contentDescription, screen readers announce the generic "Icon" default.
    FloatingActionButton(
        onClick = onClick,
        modifier = Modifier.testTagIfNotNull(testTag),
        backgroundColor = AppTheme.colors.primary.background,
        content = { VolvoIcon(icon = icon, contentDescription = contentDescription) },
    )
}
