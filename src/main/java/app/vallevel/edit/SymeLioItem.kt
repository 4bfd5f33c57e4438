/*
 * Draws one selectable trip as a full-width rounded row: a checkbox, a short divider, start and
 * end times, the from and to places, then a divided section with the category icon and merged-trip
 * count. Selection is not stored here; each toggle is reported to onTripSelected with the trip and
 * its new checked value.
 */
package app.vallevel.edit

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.inputs.checkbox.CheckboxStatus
import com.galrebex.torravan.utils.withTestTagAsResourceId
import app.checkboxui.VolvoCheckbox
import androidx.compose.material3.VerticalDivider
import app.ui.vallevel.CategoryIconWithCountBadgeView
import app.tripitem.TripItemPlaceComposeView
import app.tripitem.TripItemTimeComposeView
import trips2.SelectableTripUi
import app.ui.theme.VolvoTheme

@Composable
internal fun SymeLioItemComposeView(
    modifier: Modifier,
    selectableTripUi: SelectableTripUi,
    onTripSelected: (SelectableTripUi, Boolean) -> Unit,
) {
    // checked state is controlled by the parent
    // On toggle we'll notify the parent
    var checked = selectableTripUi.isSelected

    Row(
        modifier =
            modifier
                .withTestTagAsResourceId("symeLioItemMainContent")
                .fillMaxWidth()
                .height(VolvoTheme.dimensions.listItemHeight)
                .background(
                    VolvoTheme.colors.surface.primary,
                    RoundedCornerShape(VolvoTheme.dimensions.cornerRadius),
                ),
    ) {
        // The checkbox fills the row's full height, so it spans the whole vertical extent of the
        // row.
        VolvoCheckbox(
            modifier =
                Modifier
                    .withTestTagAsResourceId("edit_trips_checkbox")
                    .fillMaxHeight()
                    .padding(horizontal = VolvoTheme.dimensions.spacing),
            status =
                if (checked) {
                    CheckboxStatus.Checked
                } else {
                    CheckboxStatus.Unchecked
                },
            onChange = {
                checked = !checked
                onTripSelected(selectableTripUi, checked)
            },
        )

        // This short 1dp separator is pushed down by the theme spacing instead of spanning the
        // full height.
        VerticalDivider(
            modifier =
                Modifier
                    .padding(top = VolvoTheme.dimensions.spacing)
                    .height(VolvoTheme.dimensions.dividerHeight)
                    .width(1.dp),
            thickness = 1.dp,
        )

        TripItemTimeComposeView(
            fromTime = selectableTripUi.startToEndLocationUi.fromTime,
            toTime = selectableTripUi.startToEndLocationUi.toTime,
        )

        // The places and the badge section share the width left after the checkbox, the divider
        // and the times in a 3:1 ratio; with 200dp left, the places get 150dp and the badge
        // section 50dp.
        Row(
            modifier =
                Modifier
                    .weight(0.75f)
                    .padding(end = VolvoTheme.dimensions.spacing),
        ) {
            TripItemPlaceComposeView(
                fromPlace = selectableTripUi.startToEndLocationUi.fromPlace,
                toPlace = selectableTripUi.startToEndLocationUi.toPlace,
            )
        }

        // SpaceBetween keeps the divider at this section's left edge and the badge at its right
        // edge.
        Row(
            modifier =
                Modifier
                    .weight(0.25f),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            VerticalDivider(
                modifier = Modifier.fillMaxHeight().width(1.dp),
                thickness = 1.dp,
            )
            CategoryIconWithCountBadgeView(
                mergedTripCountUi = selectableTripUi.mergedTripCountUi,
                tripCategoryData = selectableTripUi.tripCategoryData,
            )
        }
    }
}
