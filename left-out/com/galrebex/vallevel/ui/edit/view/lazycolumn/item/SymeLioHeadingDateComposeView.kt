/*
 * Draws the header row for one day of the trip edit list, with the date on the left and a tappable
 * label on the right. SpaceBetween pushes the two apart. Everything shown comes from
 * SelectTripDayHeaderUi. The composable keeps no state of its own and only reports taps through
 * onAllTripsInADaySelectedClick, so the caller decides what the selection becomes and passes in a
 * new header model to redraw it.
 */
package com.galrebex.vallevel.ui.edit.view.lazycolumn.item

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.galrebex.vallevel.R
import com.galrebex.volvoappui.theme.VolvoAppTheme
import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText
import com.galrebex.torravan.theme.emphasise
import uimodel.DateUi
import uimodel.SelectTripDayHeaderUi
import java.time.LocalDate

@Composable
fun EditTripHeadingDateComposeView(
    selectTripDayHeaderUi: SelectTripDayHeaderUi,
    onAllTripsInADaySelectedClick: (LocalDate, Boolean) -> Unit,
) {
    // The row fills the width and has only top padding, so all of the header's extra spacing sits
    // above it, with none below or at the sides.
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .background(VolvoTheme.colors.background.elevated.surface)
                .padding(top = VolvoTheme.spacing.medium),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // dateUi.textRes() supplies the date string, and the testTag here and on the label lets UI
        // tests find each text.
        VolvoText(
            modifier =
                Modifier
                    .testTag("dateText"),
            text = selectTripDayHeaderUi.dateUi.textRes(),
            color = VolvoTheme.colors.content.onSurface,
            style = emphasise(VolvoTheme.typography.body),
        )
        // The label shows the contentDescription string resource, and a tap anywhere on it sends
        // dateFormatted with the negation of isTextClickable: when isTextClickable is true the
        // callback receives false, and the reverse.
        VolvoText(
            modifier =
                Modifier
                    .testTag("symeLioSelectButton")
                    .clickable {
                        // Toggles the selection of every trip of this day
                        onAllTripsInADaySelectedClick(
                            selectTripDayHeaderUi.dateFormatted,
                            !selectTripDayHeaderUi.isTextClickable,
                        )
                    },
            text = stringResource(selectTripDayHeaderUi.contentDescription),
            color = VolvoTheme.colors.content.primary,
            style = VolvoTheme.typography.label,
        )
    }
}

@Preview
@Composable
fun EditTripHeadingDateComposeViewPreview() {
    VolvoAppTheme {
        // The preview passes LocalDate.now() as the date while the shown text is fixed, so the two
        // need not match here.
        EditTripHeadingDateComposeView(
            selectTripDayHeaderUi =
                SelectTripDayHeaderUi(
                    dateUi = DateUi("12 March, 2023"),
                    dateFormatted = LocalDate.now(),
                    isTextClickable = true,
                    contentDescription = R.string.select_all,
                ),
            onAllTripsInADaySelectedClick = { _, _ -> },
        )
    }
}
