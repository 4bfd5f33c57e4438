package dalralix.ui.components

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.DlsTheme
import app.ui.text2.VolvoText
import app.ui.theme.VolvoTheme
import dalralix.ui.DotIndicator

/**
 * A flat card with a 1dp rounded border that shows one centred support text, such as the outdoor
 * data error.
 */
@Composable
fun cardInformation(
    modifier: Modifier = Modifier,
    supportText: String = "",
) {
    Card(
        modifier = modifier.border(1.dp, DlsTheme.colors.border.primary, RoundedCornerShape(4.dp)),
        elevation = 0.dp,
        backgroundColor = DlsTheme.colors.surface.primary,
    ) {
        VolvoText(
            modifier = Modifier.padding(VolvoTheme.spacing.medium),
            text = supportText,
            color = DlsTheme.colors.content.secondary,
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * The same card with a title led by a dot in [titleColor] and a support text below; a click
 * anywhere on the card calls [iconOnClick].
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun cardInformationWithAction(
    modifier: Modifier = Modifier,
    title: String = "",
    supportText: String = "",
    titleColor: Color = Color.Unspecified,
    iconOnClick: () -> Unit = {},
) {
    Card(
        onClick = iconOnClick,
        modifier = modifier.border(1.dp, DlsTheme.colors.border.primary, RoundedCornerShape(4.dp)),
        elevation = 0.dp,
        backgroundColor = DlsTheme.colors.surface.primary,
    ) {
        Column(modifier = Modifier.padding(VolvoTheme.spacing.medium)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Without a colour there is no dot, and the title starts at the card's padding.
                if (titleColor != Color.Unspecified) {
                    DotIndicator(
                        modifier = Modifier
                            .padding(end = VolvoTheme.spacing.small)
                            .size(VolvoTheme.spacing.small),
                        color = titleColor,
                    )
                }
                VolvoText(text = title, color = DlsTheme.colors.content.primary)
            }
            VolvoText(text = supportText, color = DlsTheme.colors.content.secondary)
        }
    }
}
