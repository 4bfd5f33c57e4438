/*
 * Draws one selectable trip row for the trip edit list, laid out left to right as a checkbox, a
 * thin vertical divider, the start and end times, the from and to places, and a category icon with
 * a count badge. All shown data is read from SelectableTripUi. The checkbox's checked value comes
 * only from its selected flag, and changes are reported through onTripSelected with the whole item
 * and the new value. The caller therefore owns the selection and must pass an updated item for the
 * row to change. The preview renders one such row inside the app theme.
 */
package com.galrebex.vallevel.ui.edit.view.lazycolumn.item

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrebex.vallevel.ui.common.view.CategoryIconWithCountBadgeView
import com.galrebex.vallevel.ui.common.view.lazycolumnitems.tripitem.TripItemPlace
import com.galrebex.vallevel.ui.common.view.lazycolumnitems.tripitem.TripItemTimeComposeView
import com.galrebex.volvoappui.theme.VolvoAppTheme
import com.galrebex.volvoappui.theme.VolvoTheme
import com.galrebex.torravan.inputs.checkbox.VolvoCheckbox
import uimodel.CategoryType.ARRIVED
import uimodel.CategoryUi
import uimodel.SelectableTripUi
import uimodel.TextUi
import uimodel.TripUi
import uimodel.localDateTime

/**
 * View for each Trip in TRIP EDIT SCREEN
 * @param selectableTripUi: Trip Item data
 */
@Composable
fun SymeLioItemComposeView(
    selectableTripUi: SelectableTripUi,
    onTripSelected: (SelectableTripUi, Boolean) -> Unit,
) {
    // The row has a fixed height of spacing.large. The background is drawn with the corner-radius
    // shape, which rounds only the fill; children are not clipped to it.
    Row(
        modifier =
            Modifier
                .testTag("symeLioItemMainContent")
                .fillMaxWidth()
                .height(VolvoTheme.spacing.large)
                .background(
                    VolvoTheme.colors.background.surface,
                    RoundedCornerShape(VolvoTheme.spacing.cornerRadius),
                ),
    ) {
        // The checkbox takes the full row height and a fixed icon-size width, and its start
        // padding is applied inside that width because padding comes after width in the chain.
        VolvoCheckbox(
            modifier =
                Modifier
                    .testTag("symeLioCheckbox")
                    .fillMaxHeight()
                    .width(VolvoTheme.spacing.iconSize)
                    .padding(start = VolvoTheme.spacing.small),
            checked = selectableTripUi.selected,
            onCheckedChange = { onTripSelected(selectableTripUi, it) },
        )
        // A 1dp-wide divider of height spacing.xlarge, pushed down by xsmall top padding,
        // separates the checkbox from the trip details.
        Divider(
            modifier = Modifier
                .padding(top = VolvoTheme.spacing.xsmall)
                .height(VolvoTheme.spacing.xlarge)
                .width(1.dp),
            color = VolvoTheme.colors.ornament.divider,
        )
        // The checkbox, divider and time view carry no weight, so the Row measures them first, and
        // the two weighted rows below share whatever width is left.
        TripItemTimeComposeView(
            startTime = selectableTripUi.tripUi.startTime,
            endTime = selectableTripUi.tripUi.endTime,
        )
        // Weights 0.8 and 0.2 split the leftover width four to one: with 200dp left, the places
        // get 160dp and the badge gets 40dp. The end padding is taken from inside the 0.8 share.
        Row(
            modifier = Modifier
                .weight(0.8F)
                .padding(end = VolvoTheme.spacing.xsmall),
        ) {
            TripItemPlace(
                fromText = selectableTripUi.tripUi.fromPlace,
                toText = selectableTripUi.tripUi.toPlace,
            )
        }
        // Centres the category icon and its count badge horizontally within the 0.2 share.
        Row(
            modifier = Modifier.weight(0.2F),
            horizontalArrangement = Arrangement.Center,
        ) {
            CategoryIconWithCountBadgeView(
                categoryUi = selectableTripUi.category,
                count = selectableTripUi.count,
            )
        }
    }
}

@Preview
@Composable
fun SymeLioItemComposeViewPreview() {
    VolvoAppTheme {
        // The sample item is selected with count 2, so the checked state and a non-zero count can
        // be viewed in the preview.
        SymeLioItemComposeView(
            selectableTripUi =
                SelectableTripUi(
                    tripUi =
                        TripUi(
                            0,
                            localDateTime("31 May, 00:00"),
                            localDateTime("31 May, 23:59"),
                            TextUi("Home"),
                            TextUi("Car company"),
                        ),
                    category = CategoryUi(ARRIVED),
                    selected = true,
                    count = 2,
                ),
            onTripSelected = { _, _ -> },
        )
    }
}
