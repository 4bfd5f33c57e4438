package mapui

import androidx.compose.material.FloatingActionButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import com.galrebex.torravan.utils.testTagIfNotNull
import theme.AppTheme
import components.AppIcon

@Composable
fun MapFloatingActionButton(
    icon: ImageVector,
    testTag: String? = null,
    onClick: () -> Unit,
) {
    // The background comes from the theme's primary colour. The tag is applied only when testTag
    // is not null.
    FloatingActionButton(
        onClick = onClick,
        modifier = Modifier.testTagIfNotNull(testTag),
        backgroundColor = AppTheme.colors.primary.background,
        content = { AppIcon(imageVector = icon) },
    )
}
