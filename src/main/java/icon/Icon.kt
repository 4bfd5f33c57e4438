package icon

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import com.galrebex.torravan.theme.VolvoTheme
import com.galrebex.torravan.utils.IconData

/**
 * The design system's icon, in the two forms its callers use: a vector with a tint, or an
 * [IconData] (painter, tint and content description) with an optional colour over its tint.
 */
@Composable
fun Icon(
    imageVector: ImageVector,
    modifier: Modifier = Modifier,
    tint: Color = VolvoTheme.colors.foreground.primary,
    contentDescription: String? = null,
) = androidx.compose.material.Icon(
    imageVector = imageVector,
    contentDescription = contentDescription,
    modifier = modifier,
    tint = tint,
)

@Composable
fun Icon(
    iconData: IconData,
    modifier: Modifier = Modifier,
    color: Color = iconData.tint(),
) = androidx.compose.material.Icon(
    painter = iconData.painter,
    contentDescription = iconData.contentDescriptor,
    modifier = modifier,
    tint = color,
)

@Composable
fun VolvoIcon(
    imageVector: ImageVector,
    modifier: Modifier = Modifier,
    tint: Color = VolvoTheme.colors.foreground.primary,
    contentDescription: String? = null,
) = Icon(imageVector = imageVector, modifier = modifier, tint = tint, contentDescription = contentDescription)

@Composable
fun VolvoIcon(
    iconData: IconData,
    modifier: Modifier = Modifier,
    color: Color = iconData.tint(),
) = Icon(iconData = iconData, modifier = modifier, color = color)
