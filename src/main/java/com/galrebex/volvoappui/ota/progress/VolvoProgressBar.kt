/*
 * Draws one horizontal progress row: a bar that takes all free width, then an optional text label
 * and an optional animated ellipsis. A non-null progress gives a determinate bar, and null gives
 * an indeterminate one. The label and the ellipsis each stack an invisible copy of their widest
 * text under the visible text in a Box, so the Box width stays fixed while the shown text changes.
 * animatedEllipsisCount supplies the dot count from an infinite transition, and the three previews
 * render the row with sample values.
 */
package com.galrebex.volvoappui.ota.progress

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.animateValue
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrebex.volvoappui.theme.VolvoAppTheme
import com.galrebex.volvoappui.theme.VolvoTheme
import com.galrebex.torravan.theme.emphasise

@Composable
fun VolvoProgressBar(
    modifier: Modifier = Modifier,
    progress: Float? = null,
    label: String? = null,
    maxSizeLabel: String = "",
    showEllipsisAnimation: Boolean = false
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {

        // A null progress picks the indeterminate overload, which takes no progress argument.
        // weight(1f) lets the bar fill whatever width the label and ellipsis leave over.
        progress?.let {
            LinearProgressIndicator(
                modifier = Modifier
                    .weight(weight = 1f)
                    .clip(RoundedCornerShape(VolvoTheme.spacing.extraSmall)),
                progress = it,
                color = VolvoTheme.colors.foreground.primary,
                backgroundColor = VolvoTheme.colors.background.secondary
            )
        } ?: LinearProgressIndicator(
            modifier = Modifier
                .weight(weight = 1f)
                .clip(RoundedCornerShape(VolvoTheme.spacing.extraSmall)),
            color = VolvoTheme.colors.foreground.primary,
            backgroundColor = VolvoTheme.colors.background.secondary
        )

        // The Box is as wide as the larger of its two texts. Both are aligned CenterEnd, so a
        // short label such as "40 %" sits right-aligned inside the width reserved by "100%". With
        // the default empty maxSizeLabel nothing is reserved, and the width follows the label.
        label?.let {
            Box(modifier = Modifier.padding(start = VolvoTheme.spacing.small)) {
                // Invisible placeholder that reserves the width of the largest label
                VolvoProgressBarLabel(
                    modifier = Modifier.align(Alignment.CenterEnd),
                    text = maxSizeLabel,
                    color = Color.Transparent,
                )
                VolvoProgressBarLabel(
                    modifier = Modifier.align(Alignment.CenterEnd),
                    text = it,
                )
            }
        }

        // This does not depend on progress or label. The ellipsis preview uses it with a null
        // progress, so the bar there is indeterminate.
        if (showEllipsisAnimation) {
            Box(modifier = Modifier.padding(end = VolvoTheme.spacing.small)) {
                // The count rises linearly over the 4000 ms cycle, about one step per second. At
                // roughly 2500 ms it shows 2 dots, and it then restarts from 0.
                val ellipsisCount = animatedEllipsisCount()

                // Invisible placeholder that keeps the width stable while the dots animate
                VolvoProgressBarLabel(
                    modifier = Modifier.align(Alignment.CenterStart),
                    text = "...",
                    color = Color.Transparent,
                )
                VolvoProgressBarLabel(
                    modifier = Modifier.align(Alignment.CenterStart),
                    text = ".".repeat(ellipsisCount.value),
                )
            }
        }
    }

}

/**
 * Callers that pass Color.Transparent get a placeholder that still takes layout space with the
 * same style.
 */
@Composable
private fun VolvoProgressBarLabel(
    modifier: Modifier = Modifier,
    text: String,
    color: Color = VolvoTheme.colors.foreground.primary
) {
    Text(
        modifier = modifier,
        text = text,
        color = color,
        textAlign = TextAlign.Center,
        style = VolvoTheme.typography.body.emphasise()
    )
}

@Composable
fun animatedEllipsisCount(): State<Int> {
    // Remembering the transition keeps the animation running across recompositions instead of
    // restarting it.
    val infiniteTransition = rememberInfiniteTransition(label = "ellipsis animation")
    return infiniteTransition.animateValue(
        initialValue = 0,
        targetValue = 4,
        typeConverter = Int.Companion.VectorConverter,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 4000, easing = LinearEasing),
            repeatMode = RepeatMode.Restart
        ),
        label = "ellipsis animation"
    )
}



@Composable
@Preview
fun VolvoProgressPreview(){
    VolvoAppTheme {
        VolvoProgressBar(
            modifier = Modifier.padding(16.dp),
            progress = 0.4f,
            label = "40 %",
        )

    }
}

/**
 * Setting maxSizeLabel to "100%" keeps the label slot from shrinking when the percentage text is
 * shorter.
 */
@Composable
@Preview
fun VolvoProgressPreview_WithMaxLabel(){
    VolvoAppTheme {
        VolvoProgressBar(
            modifier = Modifier.padding(16.dp),
            progress = 0.4f,
            label = "40 %",
            maxSizeLabel = "100%"
        )

    }
}

@Composable
@Preview
fun VolvoProgressPreview_WithElipsis(){
    VolvoAppTheme {
        VolvoProgressBar(
            modifier = Modifier.padding(16.dp),
            showEllipsisAnimation = true
        )

    }
}
