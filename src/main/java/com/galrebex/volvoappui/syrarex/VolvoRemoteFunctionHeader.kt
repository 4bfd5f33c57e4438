package com.galrebex.volvoappui.syrarex

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.contentDescription
import com.galrebex.torravan.icons.volvoicons.VolvoPreviews
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.galrebex.volvoappui.theme.VolvoAppTheme
import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText
import com.galrebex.torravan.theme.emphasise

/**
 * This is the indicator that is shown to the left side of a sub text row.
 */
@Composable
private fun Indicator() {
    // The color is read here because the draw lambda is not composable and cannot read theme
    // values itself.
    val indicatorColor = VolvoTheme.colors.indicator
    Canvas(
        modifier = Modifier
            .padding(end = VolvoTheme.spacing.medium)
            .size(VolvoTheme.spacing.medium)
            .testTag("Indicator"),
    ) {
        // With no radius given, the circle fills the square set by size, so its diameter equals
        // the medium spacing.
        drawCircle(color = indicatorColor)
    }
}

/**
 * Preview of the header in the app theme.
 */
@VolvoPreviews
@Composable
private fun Preview() {
    // Following the system setting lets the light and dark preview annotations each render their
    // own theme.
    VolvoAppTheme(isSystemInDarkTheme()) {
        VolvoRemoteFunctionHeader(
            text = "Text Header",
            textTestTag = "preview_header",
            firstSubText = "First sub text",
            secondSubText = "Second sub text",
            subTextTestTag = "preview_sub_text",
        )
    }
}

/**
 * A single sub text row below the header, optionally preceded by the indicator.
 */
@Composable
private fun SubHeader(
    text: String,
    testTag: String,
    showIndicator: Boolean,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Only the first sub row passes true, which marks it apart from the second.
        if (showIndicator) {
            Indicator()
        }
        VolvoText(
            modifier = Modifier.semantics(mergeDescendants = false) {
                this.testTag = testTag
                contentDescription = testTag
            },
            text = text,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}

/**
 * @param modifier A [Modifier] that you can add to the overall component.
 * @param text The text that you want to show.
 * @param textTestTag The resource id that you want to use to identify the text component that
 * is shown. Default value is getting defined.
 * @param firstSubText The text that you want to show on first row after the header. This text is
 * optional if you don't provide any text then the component will not be shown.
 * @param secondSubText The text that you want to show on second row after the header. This text is
 * optional if you don't provide any text then the component will not be shown.
 * @param subTextTestTag The resource id tag that is used for the subtext. The default value is
 * test tag that we can use for the both subtext components. If you want to provide an own value
 * for the subtext use the same value at the firstSubText and secondSubText to get them identified
 * as one. If you provide an own text for the firstSubText and leave the secondSubText as empty
 * then the same tag will be shown.
 */
@Composable
public fun VolvoRemoteFunctionHeader(
    modifier: Modifier = Modifier,
    text: String,
    textTestTag: String = "remote_header",
    firstSubText: String = "",
    secondSubText: String = "",
    subTextTestTag: String = "remote_header_subheader",
) {
    Column(
        modifier = modifier
            .padding(horizontal = VolvoTheme.spacing.large, vertical = 0.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The header is kept to one line; longer text is cut with an ellipsis.
        VolvoText(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = VolvoTheme.spacing.small)
                .semantics(mergeDescendants = false) {
                    this.testTag = textTestTag
                    contentDescription = textTestTag
                },
            text = text,
            color = VolvoTheme.colors.foreground.primary,
            style = VolvoTheme.typography.body.emphasise(),
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )

        // isNotBlank also hides the row when the text is only whitespace, not just when it is
        // empty.
        if (firstSubText.isNotBlank()) {
            SubHeader(
                text = firstSubText,
                testTag = subTextTestTag,
                showIndicator = true,
            )
        }

        // This row is independent of the first one, so it still shows when firstSubText is blank,
        // but then without any indicator.
        if (secondSubText.isNotBlank()) {
            SubHeader(
                text = secondSubText,
                testTag = subTextTestTag,
                showIndicator = false,
            )
        }
    }
}
