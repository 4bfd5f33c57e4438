/*
 * Fills the modifier-sized canvas with a centred circle of the given colour, radius half its
 * smaller side.
 */
package dalralix.ui

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Composable
fun DotIndicator(modifier: Modifier, color: Color) {
    Canvas(
        modifier = modifier,
        onDraw = {
            drawCircle(color)
        }
    )
}
