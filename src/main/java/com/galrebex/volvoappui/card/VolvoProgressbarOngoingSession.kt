/*
 * Draws a bordered progress bar with a charging icon and a whole-number percentage label laid over
 * the fill, plus a themed preview at half progress. The same progress value drives both the bar's
 * fill and the label.
 */
package com.galrebex.volvoappui.card

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrebex.volvoappui.DrawableIds
import com.galrebex.volvoappui.Source
import com.galrebex.volvoappui.VolvoImage
import com.galrebex.volvoappui.theme.VolvoAppTheme
import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText
import com.galrebex.torravan.theme.emphasise

/**
 * Bordered progress bar with a charging icon and the progress shown as a percentage.
 */
@Composable
fun VolvoProgressbarOngoingSession(
    progress: Float,
) {
    // Box stacks its children, so the Row drawn later sits on top of the indicator. Both are
    // centred inside the border.
    Box(
        modifier = Modifier
            .wrapContentSize()
            .border(2.dp, color = VolvoTheme.colors.border.primary, shape = RoundedCornerShape(VolvoTheme.spacing.small)),
        contentAlignment = Alignment.Center,
    ) {
        // Progress is a fraction, where 0.5f fills half the bar. Because size comes after
        // fillMaxWidth, the width stays full and only the height becomes extraLarge. The
        // transparent track lets only the filled part show inside the border.
        LinearProgressIndicator(
            progress = progress,
            modifier = Modifier
                .fillMaxWidth()
                .size(VolvoTheme.spacing.extraLarge)
                .padding(VolvoTheme.spacing.small),
            color = VolvoTheme.statusColors.success,
            backgroundColor = Color.Transparent,
        )

        Row(
            modifier = Modifier
                .padding(horizontal = VolvoTheme.spacing.medium),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {

            // The null contentDescription marks the icon as decorative, so accessibility services
            // skip it.
            VolvoImage(source = Source.PainterSource(painterResource(DrawableIds.ic_charging)), contentDescription = null)

            // toInt truncates rather than rounds: 0.5f shows "50%" and 0.999f shows "99%".
            // Inverted text colour is used because the label sits over the filled bar.
            VolvoText(
                modifier = Modifier.padding(VolvoTheme.spacing.small),
                text = "${(progress * 100).toInt()}%",
                color = VolvoTheme.colors.text.inverted,
                style = VolvoTheme.typography.body.emphasise(),
            )
        }
    }
}

/**
 * The preview is wrapped in VolvoAppTheme so the VolvoTheme colours, spacing and typography
 * resolve.
 */
@Preview
@Composable
fun VolvoProgressbarOngoingSessionPreview() {
    VolvoAppTheme {
        VolvoProgressbarOngoingSession(progress = 0.5f)
    }
}
