package divider

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The divider styles screens pass to Divider; each draws as the VolvoDivider type it names.
 */
enum class DividerStyle(internal val type: DividerType) {
    Default(DividerType.Default),
    Standard(DividerType.Standard),
    Primary(DividerType.Default),
    LineSmall(DividerType.Subtle),
}

@Composable
fun Divider(
    modifier: Modifier = Modifier,
    style: DividerStyle = DividerStyle.Default,
) = VolvoDivider(modifier = modifier, type = style.type)
