/*
 * Renders a trip's start and end times as two stacked lines of themed body text, spanning the full
 * width inside the theme's horizontal padding. A preview shows it with sample times inside the app
 * theme.
 */
package com.galrebex.vallevel.ui.common.view.lazycolumnitems.tripitem

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.galrebex.volvoappui.theme.VolvoAppTheme
import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText

@Composable
fun TripItemTimeComposeView(
    fromTime: String,
    toTime: String,
) {
    // wrapContentHeight sizes the column to its two fixed-height text rows instead of filling the
    // parent.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = VolvoTheme.dimensions.horizontalPadding),
        verticalArrangement = Arrangement.Top,
    ) {
        // The test tag lets UI tests find this text, and the fixed height keeps the row the same
        // height for any string, even an empty one.
        VolvoText(
            modifier = Modifier
                .testTag("fromTimeText")
                .height(VolvoTheme.dimensions.timeTextHeight),
            text = fromTime,
            color = VolvoTheme.colors.text.primary,
            style = VolvoTheme.typography.body,
            textAlign = TextAlign.Start,
        )
        // This text is centred while the start time is aligned to the leading edge, so the two
        // times do not line up.
        VolvoText(
            modifier = Modifier
                .testTag("toTimeText")
                .height(VolvoTheme.dimensions.timeTextHeight),
            text = toTime,
            color = VolvoTheme.colors.text.primary,
            style = VolvoTheme.typography.body,
            textAlign = TextAlign.Center,
        )
    }
}

/**
 *  PREVIEWS HERE
 */

@Preview(showBackground = true)
@Composable
fun TripItemTimeComposeViewPreview() {
    VolvoAppTheme {
        TripItemTimeComposeView("00:00", "23:59")
    }
}
