/*
 * Renders a list of strings as bullets in two styles. One style gives each item a row with a
 * checkmark icon and secondary-coloured text. The legacy style prefixes each item with a bullet
 * character inside annotated text. Both emit one child per item, in list order, and an empty list
 * leaves an empty column.
 */
package subscriptions.ui.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import com.galrebex.torravan.volvoicon.VolvoIcon as AppIcon
import iconset.IconSet
import app.ui.text2.VolvoText as appText
import app.ui.text2.VolvoTextAnnotated as appTextAnnotated
import theme.AppTheme
import app.icons.Checkmark16

/**
 * The caller's modifier is extended with fillMaxWidth, so the column always takes the full width,
 * whatever modifier is passed.
 */
@Composable
fun BulletsView(bullets: List<String> = sampleBullets, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        for (bullet in bullets) {
            // The row's small vertical padding spaces the items apart, and the icon and text are
            // centred vertically against each other.
            Row(
                modifier = Modifier.padding(vertical = AppTheme.spacing.small),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                AppIcon(
                    icon = IconSet.Checkmark16Icon,
                )
                // Within the row, fillMaxWidth takes only the width left after the icon, so long
                // text wraps beside the icon.
                appText(
                    modifier =
                        Modifier.fillMaxWidth()
                            .padding(start = AppTheme.spacing.small),
                    text = bullet,
                    color = AppTheme.colors.text.secondary,
                    style = AppTheme.typography.body,
                )
            }
        }
    }
}

/**
 * The default list for BulletsView's bullets parameter.
 */
val sampleBullets = listOf("Bullet 1", "Bullet 2", "Bullet 3")

@Composable
fun BulletsViewLegacy(bullets: List<String>) {
    // Wrapped lines are indented past the bullet.
    val style = ParagraphStyle(textIndent = TextIndent(restLine = 16.sp))
    // The gap between items adds up: the small padding below one item, the small spacedBy gap, and
    // the small padding above the next, so three times the small spacing.
    Column(
        modifier =
            Modifier.fillMaxWidth()
                .padding(
                    start = AppTheme.spacing.large,
                    end = AppTheme.spacing.large,
                    top = AppTheme.spacing.medium,
                ),
        verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.small),
        horizontalAlignment = Alignment.Start,
    ) {
        for (bullet in bullets) {
            appTextAnnotated(
                modifier =
                    Modifier.fillMaxWidth()
                        .padding(vertical = AppTheme.spacing.small),
                text = buildAnnotatedString {
                    withStyle(style) {
                        // The first line has no indent, so the bullet sits at the left edge. Only
                        // the wrapped lines move in by 16.sp.
                        append("\u2022\t\t" + bullet)
                    }
                },
                color = AppTheme.colors.text.primary,
                style = AppTheme.typography.body,
            )
        }
    }
}
