/*
 * Lays out two VolvoButton instances in one horizontally padded Row, giving each weight 1f so they
 * split the available width equally. Each button is built from its own VolvoButtonParameters, with
 * `with` bringing style, text, enabled, feedback and onClick into scope. The second parameter set
 * is composed first, so it sits at the start of the row and the first set at the end.
 */
package com.galrebex.torravan.inputs.buttons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.tooling.preview.Preview
import com.galrebex.torravan.theme.DlsTheme
import com.galrebex.torravan.theme.VolvoTheme as ThemeValues

/**
 * A custom composable that displays two buttons side by side.
 *
 * This divides screen width into two, with small space between the two,
 * and medium padding around them.
 *
 * @sample PreviewVolvoSideBySideButton
 */
@Composable
public fun VolvoSideBySideButton(
    modifier: Modifier = Modifier,
    firstButtonParameters: VolvoButtonParameters,
    secondButtonParameters: VolvoButtonParameters,
) {
    // Medium padding surrounds both buttons; because both children take weight 1f they fill the
    // row, so Start arrangement leaves no free space to distribute.
    Row(
        modifier = modifier.padding(ThemeValues.spacing.medium),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Composed first, so these parameters render at the start side (left in left-to-right
        // layouts). Its end padding plus the other button's start padding make a gap of two small
        // spacings.
        with(secondButtonParameters) {
            VolvoButton(
                modifier = Modifier
                    .weight(1f)
                    .padding(end = ThemeValues.spacing.small)
                    .testTag(secondButtonParameters.testTag)
                    .semantics(mergeDescendants = false) {
                        // The tag is set through both the testTag modifier and this semantics
                        // block; mergeDescendants = false keeps this node from absorbing its
                        // children's semantics.
                        testTag = secondButtonParameters.testTag
                    },
                type = secondButtonParameters.type,
                style = style,
                text = text,
                enabled = enabled,
                feedback = feedback,
                onClick = onClick,
            )
        }

        with(firstButtonParameters) {
            VolvoButton(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = ThemeValues.spacing.small)
                    .testTag(firstButtonParameters.testTag)
                    .semantics(mergeDescendants = false) {
                        testTag = firstButtonParameters.testTag
                    },
                type = firstButtonParameters.type,
                style = style,
                text = text,
                enabled = enabled,
                feedback = feedback,
                onClick = onClick,
            )
        }
    }
}

/**
 * Both buttons get the same text here, so the preview cannot show which parameter set lands on
 * which side.
 */
@Preview
@Composable
private fun PreviewVolvoSideBySideButton() {
    DlsTheme {
        VolvoSideBySideButton(
            firstButtonParameters = VolvoButtonParameters(text = "Button"),
            secondButtonParameters = VolvoButtonParameters(text = "Button"),
        )
    }
}
