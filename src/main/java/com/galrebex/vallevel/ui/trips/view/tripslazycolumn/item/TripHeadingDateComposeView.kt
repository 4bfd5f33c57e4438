/*
 * Renders a full-width header row for one trip day, showing its formatted date on the left and its
 * total distance pushed to the row's end. The preview wraps it in the app theme with a sample day.
 */
package com.galrebex.vallevel.ui.trips.view.tripslazycolumn.item

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview

import trips.model.TripDay
import app.ralmenia.ui.TripDateHeaderText
import com.galrebex.volvoappui.theme.VolvoAppTheme
import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText
import com.galrebex.torravan.theme.emphasise

import resources.StringResources

@Composable
fun TripHeadingDateComposeView(
    tripDay: TripDay,
) {
    // Background comes before padding in the chain, so the background color also fills the top and
    // bottom padding.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(VolvoTheme.colors.background.default)
            .padding(
                top = VolvoTheme.spacing.small,
                bottom = VolvoTheme.spacing.medium,
            ),
    ) {
        // The date string comes from calling format() on displayDate. The test tag lets UI tests
        // find this text.
        VolvoText(
            text = tripDay.displayDate.format(),
            modifier = Modifier.testTag("dateText"),
            color = VolvoTheme.colors.text.primary,
            style = VolvoTheme.typography.body.emphasise(),
        )
        // Row measures children in order, so this inner row gets the width left after the date.
        // Arrangement.End then aligns the distance to the trailing edge.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
        ) {
            // The distance string is shown exactly as stored, with no unit or formatting added
            // here.
            VolvoText(
                text = tripDay.totalDistance,
                modifier = Modifier.testTag("totalDistanceText"),
                color = VolvoTheme.colors.text.secondary,
                style = VolvoTheme.typography.body,
            )
        }
    }
}

@Composable
@Preview
fun TripHeadingDateComposeViewPreview() {
    VolvoAppTheme {
        // Sample data: the distance "4.8" appears verbatim, with no unit.
        TripHeadingDateComposeView(
            tripDay =
            TripDay(
                displayDate = TripDateHeaderText.StringResValue(StringResources.dates_tuesday),
                totalDistance = "4.8",
            ),
        )
    }
}
