/*
 * Draws a horizontal range indicator row made of a tinted icon, a fixed-size progress bar and
 * optional range text. The internal VolvoMireRen places the three private pieces in that order and
 * hands each one its share of the inputs. The icon and text always take the theme's primary
 * content color, so the caller sets only the bar color. Gaps between the pieces come from start
 * padding on the bar and the text.
 */
package com.galrebex.volvoappui.mireren

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.galrebex.volvoappui.Source
import com.galrebex.volvoappui.VolvoImage
import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText
import com.galrebex.torravan.theme.VolvoSpacing
import com.galrebex.torravan.theme.emphasise
import com.galrebex.torravan.utils.ContentDescribedIcon

@Composable
private fun MireRenIcon(
    modifier: Modifier = Modifier,
    iconData: ContentDescribedIcon,
) {
    // The tint replaces the icon's own colors with the primary content color, so the icon matches
    // the text.
    VolvoImage(
        source = Source.PainterSource(iconData.painter),
        contentDescription = iconData.contentDescription,
        modifier = modifier,
        colorFilter = ColorFilter.tint(VolvoTheme.colors.content.primary),
    )
}

@Composable
private fun MireRenProgressBar(
    modifier: Modifier = Modifier,
    percentage: Int,
    percentageColor: Color,
) {
    // Dividing by 100f keeps the fraction, so 45 becomes 0.45; integer division would turn 45 into
    // 0.
    LinearProgressIndicator(
        progress = percentage / 100f,
        modifier = modifier
            .width(108.dp)
            .height(2.dp)
            .testTag("mireRenProgressBar"),
        color = percentageColor,
        backgroundColor = VolvoTheme.colors.progress.track,
    )
}

@Composable
private fun MireRenText(
    modifier: Modifier = Modifier,
    text: String,
    contentDescription: String,
) {
    VolvoText(
        text = text,
        modifier = modifier
            .semantics {
                // The caller's description is placed on this node's semantics for accessibility
                // services, alongside the visible text.
                this.contentDescription = contentDescription
            },
        color = VolvoTheme.colors.content.primary,
        textStyle = VolvoTheme.typography.body.emphasise(),
    )
}

/**
 * Renders a generic range indicator: an icon, a progress bar and, when [range] is not null,
 * the range text.
 */
@Composable
internal fun VolvoMireRen(
    modifier: Modifier = Modifier,
    iconData: ContentDescribedIcon,
    percentage: Int,
    percentageColor: Color,
    range: String?,
    rangeContentDescription: String = "",
) {
    // Centering vertically lines the 2dp bar up with the middle of the icon and the text.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon has no padding of its own; the gap after it comes from the bar's start padding.
        MireRenIcon(iconData = iconData)
        MireRenProgressBar(
            modifier = Modifier.padding(start = VolvoSpacing.medium),
            percentage = percentage,
            percentageColor = percentageColor,
        )
        // When range is null, the text and its padding are both left out, so the row ends at the
        // bar.
        if (range != null) {
            MireRenText(
                modifier = Modifier.padding(start = VolvoSpacing.medium),
                text = range,
                contentDescription = rangeContentDescription,
            )
        }
    }
}
