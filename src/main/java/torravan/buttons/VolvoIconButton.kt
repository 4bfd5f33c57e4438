package torravan.buttons

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.inputs.buttons.IconButtonSize
import com.galrebex.torravan.inputs.buttons.IconButtonType
import com.galrebex.torravan.theme.VolvoTheme
import com.galrebex.torravan.utils.IconData

/**
 * A round button holding one icon. Primary sits on the accent colour, Destructive on the error colour, Secondary on
 * the plain surface; Small is 32 dp with a 16 dp icon, Medium 48 dp with a 24 dp icon.
 */
@Composable
fun VolvoIconButton(
    modifier: Modifier = Modifier,
    iconData: IconData,
    contentDescription: String?,
    onClick: () -> Unit,
    type: IconButtonType = IconButtonType.Primary,
    size: IconButtonSize = IconButtonSize.Medium,
) {
    val background = when (type) {
        IconButtonType.Primary -> VolvoTheme.colors.background.accent
        IconButtonType.Secondary -> VolvoTheme.colors.background.secondary
        IconButtonType.Destructive -> VolvoTheme.colors.feedback.error
    }
    val (buttonSize, iconSize) = when (size) {
        IconButtonSize.Small -> 32.dp to 16.dp
        IconButtonSize.Medium -> 48.dp to 24.dp
    }
    IconButton(
        onClick = onClick,
        modifier = modifier
            .size(buttonSize)
            .background(background, CircleShape),
    ) {
        Icon(
            painter = iconData.painter,
            contentDescription = contentDescription ?: iconData.contentDescriptor,
            modifier = Modifier.size(iconSize),
            tint = iconData.tint(),
        )
    }
}
