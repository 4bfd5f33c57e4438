/*
 * Draws a horizontal progress bar with an optional trailing text label and an animated ellipsis,
 * all laid out in one Box. A non-null progress gives a determinate bar, and a null progress gives
 * the indeterminate animation. The label slot stacks a transparent copy of description under the
 * visible label, so the slot takes the wider of the two. The dots come from a looping integer
 * animation that starts on every recomposition where the ellipsis is shown.
 */
package app.progress.ota

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.animateValue
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import text.TextBody
import theme.AppTheme
import app.theme.toTextStyle

@Composable
fun OtaProgressBar(
    modifier: Modifier = Modifier,
    progress: Float?,
    label: String? = null,
    description: String = "",
    visible: Boolean = false,
    indeterminate: Boolean = false
) {
    Box(modifier = modifier, contentAlignment = Alignment.CenterStart) {
        // An empty, transparent label sits behind the Row, so the outer Box still measures at
        // least one line of label height while the visible texts are hidden.
        if (indeterminate) {
            OtaProgressBarLabel(
                modifier = Modifier.align(Alignment.CenterStart),
                color = Color.Transparent,
                text = ""
            )
        }
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Both branches use weight(1f), so the bar fills whatever row width the label and
            // ellipsis leave over, and the bar shrinks when they appear.
            if (progress != null) {
                LinearProgressIndicator(
                    progress = progress,
                    modifier = Modifier
                        .weight(1f)
                        .clip(RoundedCornerShape(AppTheme.spacing.cornerRadius)),
                    color = AppTheme.colors.foreground.primary,
                    backgroundColor = AppTheme.colors.background.secondary,
                )
            } else {
                LinearProgressIndicator(
                    modifier = Modifier
                        .weight(1f)
                        .clip(RoundedCornerShape(AppTheme.spacing.cornerRadius)),
                    color = AppTheme.colors.foreground.primary,
                    backgroundColor = AppTheme.colors.background.secondary,
                )
            }
            // The label slot is shown only when label is neither null nor empty, so an empty
            // string hides it just as null does.
            AnimatedVisibility(
                visible = label.isNullOrEmpty().not()
            ) {
                Box(
                    modifier = Modifier.padding(start = AppTheme.spacing.labelPadding),
                    contentAlignment = Alignment.TopStart
                ) {
                    // A Box sizes itself to its largest child. With description "100%" and label
                    // "5%", the slot stays four characters wide, so the bar does not jump as the
                    // label text changes.
                    OtaProgressBarLabel(
                        modifier = Modifier.align(Alignment.CenterEnd),
                        text = description,
                        color = Color.Transparent
                    )
                    OtaProgressBarLabel(
                        modifier = Modifier.align(Alignment.CenterEnd),
                        text = label ?: ""
                    )
                }
            }
            // The visible flag controls only the trailing dots, not the bar or the label.
            AnimatedVisibility(
                visible = visible
            ) {
                val ellipsisCount = animatedEllipsisCount()
                OtaProgressBarLabel(
                    text = ".".repeat(ellipsisCount.value)
                )
            }
        }
    }
}

/**
 * Shares one body text style and centred alignment for every label. Callers pass a transparent
 * colour for the copies that only reserve space.
 */
@Composable
private fun OtaProgressBarLabel(
    modifier: Modifier = Modifier,
    text: String,
    color: Color = AppTheme.colors.foreground.primary
) {
    TextBody(
        text = text,
        modifier = modifier,
        color = color,
        style = AppTheme.typography.body.toTextStyle(),
        alignment = TextAlign.Center
    )
}

/**
 * Counts from 0 toward 4 over 4000 ms with linear easing, then restarts. The Int converter
 * truncates, so at 2500 ms the value is 2 and one to three dots show for about a second each.
 */
@Composable
private fun animatedEllipsisCount(): State<Int> {
    val transition = rememberInfiniteTransition(label = "ellipsis animation")

    return transition.animateValue(
        initialValue = 0,
        targetValue = 4,
        typeConverter = Int.Companion.VectorConverter,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1000 * 4, easing = LinearEasing),
            repeatMode = RepeatMode.Restart
        ),
        label = "ellipsis animation"
    )
}
