/*
 * Lays out two VolvoButtons in a top- and start-aligned column inside the theme's container
 * padding, each stretched to the column's full width. Each button takes its type, style, text,
 * enabled flag, feedback, click handler and test tag from its own VolvoButtonParameters. The
 * caller's modifier applies only to the column, not to the buttons. A preview shows an Accent
 * Primary button above an Accent Secondary one inside DlsTheme.
 */
package com.galrebex.torravan.inputs.buttons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.ui.tooling.preview.Preview
import com.galrebex.torravan.theme.DlsTheme
import com.galrebex.torravan.theme.VolvoTheme
import com.galrebex.torravan.utils.withTestTag

/**
 * Create a Volvo Stack Button: two [VolvoButton]s stacked vertically.
 *
 * Each of the two buttons will have a [fillMaxWidth] modifier.
 *
 * @param modifier the [Modifier] to be applied to the component
 * @param firstButtonParameters the [VolvoButtonParameters] of the top button
 * @param secondButtonParameters the [VolvoButtonParameters] of the bottom button
 */
@Composable
public fun VolvoStackButton(
    modifier: Modifier = Modifier,
    firstButtonParameters: VolvoButtonParameters,
    secondButtonParameters: VolvoButtonParameters,
) {
    // Spacing is read once from the theme and feeds the container padding and both gaps between
    // the buttons.
    val spacing = VolvoTheme.spacing
    Column(
        modifier = modifier.padding(spacing.containerPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The bottom padding here and the top padding on the second button add up to the gap
        // between them, e.g. 8 dp plus 8 dp gives 16 dp. Padding comes before fillMaxWidth, so the
        // gap sits outside the button's own bounds.
        VolvoButton(
            modifier = Modifier
                .padding(bottom = spacing.buttonBottomSpacing)
                .fillMaxWidth()
                .withTestTag(firstButtonParameters.testTag),
            type = firstButtonParameters.type,
            style = firstButtonParameters.style,
            text = firstButtonParameters.text,
            enabled = firstButtonParameters.enabled,
            feedback = firstButtonParameters.feedback,
            onClick = firstButtonParameters.onClick,
        )
        VolvoButton(
            modifier = Modifier
                .padding(top = spacing.buttonTopSpacing)
                .fillMaxWidth()
                .withTestTag(secondButtonParameters.testTag),
            type = secondButtonParameters.type,
            style = secondButtonParameters.style,
            text = secondButtonParameters.text,
            enabled = secondButtonParameters.enabled,
            feedback = secondButtonParameters.feedback,
            onClick = secondButtonParameters.onClick,
        )
    }
}

@Preview
@Composable
private fun PreviewVolvoStackButton() {
    DlsTheme {
        // Feedback and test tag are left out here, so the defaults of VolvoButtonParameters apply.
        VolvoStackButton(
            firstButtonParameters = VolvoButtonParameters(
                text = "Button 1",
                style = ButtonStyle.Accent,
                type = ButtonType.Primary,
                enabled = true,
                onClick = { },
            ),
            secondButtonParameters = VolvoButtonParameters(
                text = "Button 2",
                style = ButtonStyle.Accent,
                type = ButtonType.Secondary,
                enabled = true,
                onClick = { },
            ),
        )
    }
}
