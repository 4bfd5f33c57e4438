/*
 * Lays out two buttons of equal width in a horizontal row, each described by a
 * VolvoButtonParameters value and drawn through VolvoButton. The caller's modifier wraps the row,
 * and the row then adds medium padding on every side. The button built from secondButtonParameters
 * is emitted first, so it takes the row's start, and the one from firstButtonParameters takes the
 * end. Each button also carries its parameters' test tag. A preview shows one pair in default
 * styles and one in Splash and Destructive styles.
 */
package com.galrebex.uicompose.button

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.tooling.preview.Preview
import com.galrebex.uicompose.theme.DlsTheme
import com.galrebex.torravan.theme.VolvoTheme

/**
 * Renders two pairs. The second pair's extra padding stacks on the medium padding that the row
 * already adds.
 */
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
public fun PreviewVolvoSideBySideButton() {
    DlsTheme {
        Column(modifier = Modifier.padding(VolvoTheme.spacing.medium)) {
            VolvoSideBySideButton(
                modifier = Modifier,
                firstButtonParameters = VolvoButtonParameters(
                    text = "First",
                    onClick = {}
                ),
                secondButtonParameters = VolvoButtonParameters(
                    text = "Second",
                    onClick = {}
                )
            )
            Spacer(modifier = Modifier.size(VolvoTheme.spacing.medium))
            VolvoSideBySideButton(
                firstButtonParameters = VolvoButtonParameters(
                    text = "First",
                    onClick = {},
                    style = ButtonStyle.Splash
                ),
                secondButtonParameters = VolvoButtonParameters(
                    text = "Second",
                    onClick = {},
                    style = ButtonStyle.Destructive
                ),
                modifier = Modifier
                    .padding(VolvoTheme.spacing.medium)
            )
        }
    }
}

/**
 * A side by side button composable.
 * Displays two buttons horizontally with spacing between them.
 *
 * @param modifier [Modifier] Modifier
 * @param firstButtonParameters [VolvoButtonParameters] Parameters for the first button
 * @param secondButtonParameters [VolvoButtonParameters] Parameters for the second button
 */
@Composable
public fun VolvoSideBySideButton(
    modifier: Modifier = Modifier,
    firstButtonParameters: VolvoButtonParameters,
    secondButtonParameters: VolvoButtonParameters,
) {
    // The caller's modifier comes before the medium padding. Any size or background the caller
    // sets therefore includes this padding area.
    Row(
        modifier = modifier
            .padding(VolvoTheme.spacing.medium),
    ) {
        // This button is emitted first, so the start-side button uses secondButtonParameters.
        // weight(1f) on both buttons splits the width left after padding evenly. This end padding
        // of spacing.large plus the other button's start padding leaves a gap of twice
        // spacing.large between them.
        VolvoButton(
            modifier = Modifier
                .weight(1f).padding(end = VolvoTheme.spacing.large)
                .testTag(secondButtonParameters.testTag)
                .semantics {
                    testTag = secondButtonParameters.testTag
                },
            type = secondButtonParameters.type,
            style = secondButtonParameters.style,
            text = secondButtonParameters.text,
            enabled = secondButtonParameters.enabled,
            onClick = secondButtonParameters.onClick
        )
        // The end-side button comes from firstButtonParameters. As with the button above, its test
        // tag is set both through the testTag modifier and in the semantics block.
        VolvoButton(
            modifier = Modifier
                .weight(1f).padding(start = VolvoTheme.spacing.large)
                .testTag(firstButtonParameters.testTag)
                .semantics {
                    testTag = firstButtonParameters.testTag
                },
            type = firstButtonParameters.type,
            style = firstButtonParameters.style,
            text = firstButtonParameters.text,
            enabled = firstButtonParameters.enabled,
            onClick = firstButtonParameters.onClick
        )
    }
}
