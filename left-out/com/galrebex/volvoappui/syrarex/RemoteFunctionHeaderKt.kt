/*
 * Renders a remote-function header as a single-line title over up to two optional single-line
 * sub-headers. VolvoRemoteFunctionHeader stacks these in a padded column and draws each sub-header
 * with SubHeader. SubHeader can put Indicator, a small filled circle in the brand primary color,
 * in front of its text. Sizes come from VolvoTheme spacing, and each text carries a test tag
 * exposed as a resource id.
 */
package com.galrebex.volvoappui.syrarex

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import app.theme.VolvoTextStyle
import app.ui.text2.VolvoText as volvoText
import app.ui.theme.VolvoTheme
import com.galrebex.torravan.utils.withTestTagAsResourceId

@Composable
internal fun Indicator() {
    // The color is read during composition and captured by the draw lambda below.
    val primaryIndicatorColor = VolvoTheme.palette.brand.primary.value

    Canvas(
        modifier = Modifier
            .padding(end = VolvoTheme.spacing.medium)
            .size(VolvoTheme.spacing.medium)
            .withTestTagAsResourceId("Indicator"),
    ) { drawIndicator(primaryIndicatorColor, this) }
}

private fun drawIndicator(primaryIndicatorColor: Color, it: DrawScope) {
    // With no radius or center given, the circle fills the canvas: a medium-by-medium canvas gives
    // a circle of diameter medium.
    it.drawCircle(color = primaryIndicatorColor)
}

@Composable
internal fun SubHeader(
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
        if (showIndicator) {
            Indicator()
        }

        volvoText(
            modifier = Modifier.withTestTagAsResourceId(testTag),
            text = text,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}

@Composable
public fun VolvoRemoteFunctionHeader(
    modifier: Modifier = Modifier,
    text: String,
    testTag: String = "remote_header",
    subHeader: String = "",
    secondSubHeader: String = "",
    subHeaderTestTag: String = "remote_header_subheader",
) {
    // Padding comes before fillMaxWidth, so the content is inset by the large spacing on each side
    // of the full width.
    Column(
        modifier = modifier
            .padding(horizontal = VolvoTheme.spacing.large)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A long title is cut to one line with an ellipsis. The small bottom padding separates it
        // from the sub-headers.
        volvoText(
            text = text,
            style = VolvoTextStyle.volvoStyle(VolvoTheme.typography.body),
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = VolvoTheme.spacing.small)
                .withTestTagAsResourceId(testTag),
            color = VolvoTheme.colors.text.primary,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )

        // isNotBlank hides empty or whitespace-only sub-headers, including the "" defaults. Only
        // the first sub-header shows the indicator, and both share subHeaderTestTag.
        if (subHeader.isNotBlank()) {
            SubHeader(subHeader, subHeaderTestTag, true)
        }

        if (secondSubHeader.isNotBlank()) {
            SubHeader(secondSubHeader, subHeaderTestTag, false)
        }
    }
}
