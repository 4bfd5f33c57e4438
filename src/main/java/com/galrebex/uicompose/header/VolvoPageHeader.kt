package com.galrebex.uicompose.header

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrebex.uicompose.theme.DlsTheme
import com.galrebex.torravan.theme.VolvoTheme

/**
 * A header for a page, with an optional subtitle.
 *
 * ## Overview
 *
 *          Header
 * SubHeader
 *   SubHeader
 *
 * No accent indicator is displayed for the main header.
 *
 * @param modifier sets the modifier for the whole component.
 * @param text sets the main header.
 * @param firstSubText sets the first line of the subtitle.
 * @param secondSubText sets the second line of the subtitle, only shown when [firstSubText] is not blank.
 */
@Composable
fun VolvoPageHeader(
    modifier: Modifier = Modifier,
    text: String,
    firstSubText: String = "",
    secondSubText: String = "",
) {
    // Padding comes before fillMaxWidth, so the text area is the parent width minus the m spacing
    // on each side.
    Column(
        modifier
            .padding(horizontal = VolvoTheme.spacing.m)
            .fillMaxWidth(),
    ) {
        Text(
            text = text,
            modifier = Modifier
                .fillMaxWidth(),
            color = VolvoTheme.colors.foreground.primary,
            textAlign = TextAlign.Left,
            style = VolvoTheme.typography.header,
        )
        // The second line sits inside this check, so it is dropped whenever the first line is
        // blank, even if it has text. Blank means empty or whitespace only.
        if (firstSubText.isNotBlank()) {
            // Only the first subtitle line gets the accent dot. The second line starts flush left,
            // with no dot or gap in front of it.
            SubHeader(firstSubText, true)
            if (secondSubText.isNotBlank()) {
                SubHeader(secondSubText, false)
            }
        }
    }
}

/**
 * A subheader, with an optional indicator dot.
 * @param text sets the text of the sub header.
 * @param headingIndicator toggle for the indicator dot.
 */
@Composable
private fun SubHeader(text: String, headingIndicator: Boolean) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (headingIndicator) {
            Indicator()
        }
        Text(
            text = text,
            color = VolvoTheme.colors.foreground.secondary,
            textAlign = TextAlign.Left,
            style = VolvoTheme.typography.subHeader,
        )
    }
}

/**
 * A dot indicating the start of a subheader.
 *
 * A circle with a diameter set in [VolvoTheme.spacing.s] and an end padding of the same size.
 */
@Composable
private fun Indicator() {
    // The color is read before Canvas because its draw block runs in a DrawScope, outside
    // composition.
    val color = VolvoTheme.colors.accent.primary
    Canvas(
        modifier = Modifier
            .padding(end = VolvoTheme.spacing.s)
            .size(VolvoTheme.spacing.s)
            .testTag("Indicator"),
    ) {
        // With no radius or center given, the circle fills the s by s box.
        drawCircle(color = color)
    }
}

/**
 * Previews for the page header
 */
@Preview(showBackground = true)
@Composable
private fun Preview() {
    DlsTheme(darkTheme = false) {
        Surface {
            Column(
                modifier = Modifier.padding(all = 16.dp)
            ) {
                VolvoPageHeader(
                    text = "Subtitle"
                )
                VolvoPageHeader(
                    text = "Header",
                    firstSubText = "Subtitle short",
                )
                VolvoPageHeader(
                    text = "Header",
                    firstSubText = "Subtitle which is too long for one line"
                )
            }
        }
    }
}
