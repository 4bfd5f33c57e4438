/*
 * Draws a circular progress indicator that spins indefinitely, with an optional centered text
 * label below it in a Column. The two internal lookups turn a ProgressSize into the indicator's
 * diameter and stroke width. A label is added only for Large size with non-blank text.
 */
package com.galrebex.torravan.feedback.progress

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.theme.DlsTheme
import com.galrebex.torravan.theme.VolvoTheme

/**
 * Visually indicates a load progress with an indefinite animation.
 */
@Composable
public fun VolvoProgress(
    modifier: Modifier = Modifier,
    color: Color = VolvoTheme.colors.foreground.primary,
    size: ProgressSize = ProgressSize.Large,
    label: String? = null
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        CircularProgressIndicator(
            modifier = Modifier.size(indicatorSize(size)),
            color = color,
            strokeWidth = strokeWidth(size)
        )
        // Small never shows a label, even when one is passed. Null, empty and whitespace-only
        // labels are skipped for any size.
        if (size != ProgressSize.Small && !label.isNullOrBlank()) {
            VolvoProgressLabel(
                text = label
            )
        }
    }
}

@Composable
internal fun VolvoProgressPreview() {
    DlsTheme {
        VolvoProgress(
            label = "Test"
        )
    }
}

/**
 * Small gives a 20.dp diameter and Large gives 46.dp.
 */
internal fun indicatorSize(size: ProgressSize) = when (size) {
    ProgressSize.Small -> 20.dp
    ProgressSize.Large -> 46.dp
}

/**
 * Stroke width follows the diameter: 1.dp for Small and 2.dp for Large.
 */
internal fun strokeWidth(size: ProgressSize) = when (size) {
    ProgressSize.Small -> 1.dp
    ProgressSize.Large -> 2.dp
}
