package app.ui.icon

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.galrebex.torravan.utils.IconData
import com.galrebex.torravan.utils.testTagIfNotNull

/**
 * Draws the painter of [data] in [tint], which defaults to the tint the data carries; the data's
 * test tag and content description are applied when set.
 */
@Composable
fun icon(
    modifier: Modifier = Modifier,
    data: IconData,
    tint: Color = data.tint(),
) {
    Icon(
        painter = data.painter,
        contentDescription = data.contentDescriptor,
        modifier = modifier.testTagIfNotNull(data.testTag),
        tint = tint,
    )
}
