/*
 * Renders the header row of the trip-editing list with the selected-trips count and a clickable
 * select-all text. Both strings come from the caller, the count as ready text and the action label
 * as a string resource id. The click is forwarded unchanged, so the caller decides what select-all
 * does.
 */
package app.vallevel.edit

import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galrebex.torravan.utils.withTestTagAsResourceId
import app.ui.text2.VolvoText as volvoText
import app.ui.theme.VolvoTheme

@Composable
fun SymeLioHeadingComposeView(
    selectedTripsCountText: String,
    @StringRes selectedTripsCountResId: Int,
    onAllTripsSelectedClick: () -> Unit,
) {
    // Uses a fixed item height with horizontal and vertical spacing on every side; the texts are
    // packed at the start and centered vertically.
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .height(VolvoTheme.dimensions.itemHeight)
                .padding(
                    start = VolvoTheme.dimensions.spacingHorizontal,
                    top = VolvoTheme.dimensions.spacingVertical,
                    end = VolvoTheme.dimensions.spacingHorizontal,
                    bottom = VolvoTheme.dimensions.spacingVertical,
                ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        volvoText(
            modifier = Modifier.withTestTagAsResourceId("selectedCountText"),
            text = selectedTripsCountText,
            color = VolvoTheme.colors.text.primary,
            textStyle = VolvoTheme.typography.body,
        )

        // Unlike the per-day header, this click passes no arguments, and the test tag identifies
        // the button in UI tests.
        volvoText(
            modifier =
                Modifier
                    .withTestTagAsResourceId("edit_trips_select_all_btn")
                    .clickable(
                        onClick = onAllTripsSelectedClick,
                    ),
            text = stringResource(selectedTripsCountResId),
            color = VolvoTheme.colors.text.action,
            textStyle = VolvoTheme.typography.body,
        )
    }
}
