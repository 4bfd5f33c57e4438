/*
 * Draws the grab bar at the top of a bottom sheet. The bar is a 50 by 2 dp rounded rectangle,
 * centered horizontally inside a full-width column and filled with the theme's primary content
 * color at half opacity.
 */
package common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import theme.AppTheme

@Composable
internal fun BottomSheetHandle() {
    // Half alpha keeps the bar visible while making it fainter than content drawn in the same
    // primary color.
    val handleColor = AppTheme.colors.content.primary.copy(alpha = 0.5f)

    // Full-width column that centers the handle horizontally
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
        modifier = Modifier.fillMaxWidth().wrapContentSize(Alignment.Center),
    ) {
        // The 1 dp corner radius is half the 2 dp height, so both ends are fully rounded. Clipping
        // comes before the background so the fill stays inside that shape.
        Box(
            modifier =
                Modifier
                    .width(50.dp)
                    .height(2.dp)
                    .clip(RoundedCornerShape(1.dp))
                    .background(color = handleColor),
        )
    }
}
