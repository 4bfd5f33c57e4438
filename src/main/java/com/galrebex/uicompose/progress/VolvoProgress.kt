package com.galrebex.uicompose.progress

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.galrebex.uicompose.theme.DlsTheme
import com.galrebex.torravan.theme.VolvoTheme

/**
 * VolvoProgress is used to make the user wait and let them know that
 * there is something working in the background.
 *
 * The label in case size Small is not displayed
 *
 * Variants
 *  - label : [VolvoProgressPreview]
 *
 * @param modifier Modifier to be applied to the indicator
 * @param color Color of the progress indicator
 * @param progressSize Size of the progress indicator
 * @param label Label text to be displayed in case progress size is large
 */
@Composable
fun VolvoProgress(
    modifier: Modifier = Modifier,
    color: Color = VolvoTheme.colors.accent.primary,
    progressSize: ProgressSize = ProgressSize.Large,
    label: String? = null,
) {
    // The indicator comes first, with any label centred beneath it.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        CircularProgressIndicator(
            modifier = Modifier.size(
                progressSize.size
            ),
            color = color,
            strokeWidth = progressSize.strokeWidth
        )
        // A null, empty or whitespace-only label is skipped, and Small never shows a label even
        // when one is given.
        if (progressSize != ProgressSize.Small && !label.isNullOrBlank()) {
            VolvoProgressLabel(
                text = label,
            )
        }
    }
}

@Preview
@Composable
internal fun VolvoProgressPreview() {
    DlsTheme(false) {
        VolvoProgress(
            label = "Test"
        )
    }
}

/**
 * Each size pairs a diameter with the stroke below; for example, Large is 46 dp across with a 2 dp
 * stroke.
 */
internal val ProgressSize.size: Dp
    get() = when (this) {
        ProgressSize.Small -> 20.dp
        ProgressSize.Large -> 46.dp
    }

/**
 * The stroke scales with the size: Small uses 1 dp, half of Large's 2 dp.
 */
internal val ProgressSize.strokeWidth: Dp
    get() = when (this) {
        ProgressSize.Small -> 1.dp
        ProgressSize.Large -> 2.dp
    }
