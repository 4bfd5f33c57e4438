/*
 * Renders a trip's start and end times as two stacked single-line texts in the theme's secondary
 * color. The strings are shown exactly as passed in and are not formatted here.
 */
package app.tripitem

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.text2.VolvoText as volvoText
import app.ui.theme.VolvoTheme
import com.galrebex.torravan.utils.withTestTagAsResourceId

@Composable
fun TripItemTimeComposeView(
    fromTime: String,
    toTime: String,
) {
    // fillMaxHeight then wrapContentHeight lets the column take the parent's height while being
    // centered within it, and height then fixes it to the medium spacing.
    Column(
        modifier = Modifier
            .fillMaxHeight()
            .wrapContentHeight()
            .height(VolvoTheme.spacing.medium)
            .padding(horizontal = VolvoTheme.spacing.small),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start,
    ) {
        // A fixed width of large spacing, the same for both texts, keeps the start and end times
        // aligned whatever their length, and one line keeps a long time from growing the column.
        volvoText(
            modifier = Modifier
                .withTestTagAsResourceId("fromTimeText")
                .width(VolvoTheme.spacing.large),
            text = fromTime,
            color = VolvoTheme.colors.primary.secondary,
            textStyle = VolvoTheme.typography.body,
            maxLines = 1,
        )
        // Tagged toTimeText so tests can read the end time separately from the start time.
        volvoText(
            modifier = Modifier
                .withTestTagAsResourceId("toTimeText")
                .width(VolvoTheme.spacing.large),
            text = toTime,
            color = VolvoTheme.colors.primary.secondary,
            textStyle = VolvoTheme.typography.body,
            maxLines = 1,
        )
    }
}
