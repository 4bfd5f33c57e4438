/*
 * Picks a card's border color and width from one flag: the pressed accent color at 2 dp when
 * bordered, otherwise transparent at 0 dp.
 */
package cardui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import theme.AppTheme

@Composable
fun getCardBorderColor(hasBorder: Boolean): Color {
    return if (hasBorder) {
        AppTheme.colors.accent.primaryPressed
    } else {
        Color.Transparent
    }
}

@Composable
fun getCardBorderWidth(hasBorder: Boolean): Dp {
    return if (hasBorder) {
        2.dp
    } else {
        0.dp
    }
}
