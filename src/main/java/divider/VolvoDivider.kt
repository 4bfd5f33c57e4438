package divider

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.DlsTheme

/**
 * Which ornament colour a divider takes: Secondary and Subtle are the lighter line under list rows,
 * the others the primary one. FullWidth is the same line; callers leave out the inset.
 */
enum class DividerType {
    Default,
    Standard,
    FullWidth,
    Secondary,
    Subtle,
}

/**
 * A one-pixel horizontal rule in the design system's ornament colours.
 */
@Composable
fun VolvoDivider(
    modifier: Modifier = Modifier,
    type: DividerType = DividerType.Default,
) {
    HorizontalDivider(
        modifier = modifier,
        thickness = 1.dp,
        color = when (type) {
            DividerType.Secondary, DividerType.Subtle -> DlsTheme.colors.ornament.secondary
            else -> DlsTheme.colors.ornament.primary
        },
    )
}
