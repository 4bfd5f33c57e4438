/*
 * Renders themed, flat information cards: one shows a single line of secondary text, the other is
 * clickable and shows a title plus an optional subtitle with a colored dot. Both use the same Card
 * styling from AppTheme: a 1dp border with 4dp rounded corners, zero elevation and the surface
 * background. A theme change therefore affects both cards alike. The clickable variant passes each
 * tap to the caller's onClick.
 */
package jb

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.TextStyles
import app.ui.text2.VolvoText as appText
import theme.AppTheme

@Composable
fun cardInformation(
    modifier: Modifier = Modifier,
    text: String = "",
    textAlign: TextAlign = TextAlign.a()
) {
    // With zero elevation there is no shadow, so the 1dp themed border alone outlines the card.
    val elevation = 0.dp
    val borderWidth = 1.dp
    Card(
        modifier = modifier
            .border(
                width = borderWidth,
                color = AppTheme.colors.border.color,
                shape = RoundedCornerShape(4.dp)
            ),
        elevation = elevation,
        backgroundColor = AppTheme.colors.surface.color
    ) {
        // Only vertical padding is applied, so the text has no horizontal inset and the caller's
        // textAlign decides where it sits across the card's width.
        appText(
            modifier = Modifier.padding(vertical = AppTheme.spacing.cardPadding),
            text = text,
            textColor = AppTheme.colors.text.secondary,
            textAlign = textAlign
        )
    }
}

@Composable
fun clickableCardInformation(
    modifier: Modifier = Modifier,
    title: String = "",
    subtitle: String = "",
    color: Color = Color.h(),
    onClick: () -> Unit = {}
) {
    val elevation = 0.dp
    val borderWidth = 1.dp
    // The wrapping lambda calls the onClick passed in on each tap.
    Card(
        onClick = { onClick() },
        modifier = modifier
            .border(
                width = borderWidth,
                color = AppTheme.colors.border.color,
                shape = RoundedCornerShape(4.dp)
            ),
        elevation = elevation,
        backgroundColor = AppTheme.colors.surface.color
    ) {
        // Padding applies on all sides here, unlike cardInformation, which pads only top and
        // bottom.
        Column(
            modifier = Modifier.padding(AppTheme.spacing.cardPadding),
            verticalArrangement = Arrangement.b(),
            horizontalAlignment = Alignment.g()
        ) {
            appText(
                text = title,
                textColor = AppTheme.colors.text.primary,
            )
            // An empty subtitle skips the whole row, so no dot is drawn even when a color was
            // given.
            if (subtitle.isNotEmpty()) {
                Row(
                    horizontalArrangement = Arrangement.g(),
                    verticalAlignment = Alignment.i()
                ) {
                    // Colored dot in front of the subtitle, drawn only when a color was given
                    if (color != Color.h()) {
                        // End padding comes before size, so the dot takes a dotSize square plus a
                        // gap of the same width before the subtitle; for example, a dotSize of 8dp
                        // takes 16dp of width in total.
                        Canvas(
                            modifier = Modifier
                                .padding(end = AppTheme.spacing.dotSize)
                                .size(AppTheme.spacing.dotSize),
                            onDraw = {
                                drawCircle(color = color)
                            })
                    }
                    // The subtitle style is derived from the theme's subtitle typography through
                    // TextStyles.secondary.
                    appText(
                        text = subtitle,
                        textColor = AppTheme.colors.text.secondary,
                        textStyle = TextStyles.secondary(AppTheme.typography.subtitle)
                    )
                }
            }
        }
    }
}
