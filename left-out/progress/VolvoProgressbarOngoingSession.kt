/*
 * Draws a bordered, rounded charging-session badge: its bar fills by the progress fraction and its
 * label shows that fraction as a whole percent. The Box centers a linear indicator and an
 * icon-and-text row on top of each other, so the bar lies behind the label. All colors, shapes and
 * sizes come from the theme tokens, not from fixed values.
 */
package progress

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.galrebex.volvoappui.VolvoImage as AppImage
import com.galrebex.volvoappui.DrawableResources
import com.galrebex.volvoappui.Source
import app.ui.text2.VolvoText as AppText
import theme.AppTheme
import tokens.appShapes
import tokens.regular

@Composable
fun VolvoProgressbarOngoingSession(
    progress: Float,
) {
    Box(
        modifier = Modifier
            .wrapContentSize()
            .border(
                width = 2.dp,
                color = AppTheme.colors.primary.elementSelected,
                shape = appShapes.xl,
            ),
        contentAlignment = Alignment.Center,
    ) {
        // The transparent background leaves only the filled share of the bar visible under the
        // label. Padding is applied after height, so it is taken out of that fixed height instead
        // of adding to it.
        LinearProgressIndicator(
            progress = progress,
            modifier = Modifier
                .fillMaxWidth()
                .height(AppTheme.spacings.xs2)
                .padding(AppTheme.spacings.s),
            color = AppTheme.indicatorColors.standard.active,
            backgroundColor = Color.Transparent,
        )
        Row(
            modifier = Modifier
                .padding(horizontal = AppTheme.spacings.ms),
        ) {
            // The icon uses the same secondary content tint as the text beside it.
            AppImage(
                source = Source.Local(painterResource(DrawableResources.ic_charging)),
                tint = ColorFilter.tint(AppTheme.colors.content.secondary),
            )
            // The percent is cut down, not rounded: progress 0.456 gives 45.6, then toInt gives
            // 45, which is shown as "45%".
            AppText(
                modifier = Modifier.padding(AppTheme.spacings.s),
                text = "${(progress * 100).toInt()}%",
                style = AppTheme.typeStyles.body.regular(),
                textColor = AppTheme.colors.content.secondary,
            )
        }
    }
}
