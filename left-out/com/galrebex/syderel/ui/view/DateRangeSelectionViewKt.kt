/*
 * Renders a date-range picker as two labeled rows, the start date and then the end date, with a
 * divider between them. DateRangeSelectionView formats each LocalDate with formatLongDate and
 * passes it to the private DateSelectionView row, along with that row's title, test tag and click
 * callback. It keeps no state. The caller owns both dates and must supply new values after
 * handling a click for the displayed text to change.
 */
package com.galrebex.syderel.ui.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.galrebex.torravan.utils.withTestTagAsResourceId
import date.formatLongDate
import divider.Divider
import divider.DividerStyle
import java.time.LocalDate
import androidx.compose.ui.res.stringResource
import strings.RStringTripExport
import app.ui.text2.VolvoText
import app.ui.theme.VolvoTheme

/**
 * Emits its three children with no layout of its own, so the parent it is placed in decides how
 * the rows and divider are stacked.
 */
@Composable
internal fun DateRangeSelectionView(
    fromDate: LocalDate,
    toDate: LocalDate,
    onFromDateClick: () -> Unit,
    onToDateClick: () -> Unit
) {
    DateSelectionView(
        title = stringResource(RStringTripExport.journal_select_trips_from_date_title),
        dateText = fromDate.formatLongDate(),
        metadata = "from_date",
        onSelectDatePressed = onFromDateClick
    )
    // Uses the same horizontal theme spacing as the rows, so the divider's ends line up with the
    // row text.
    Divider(
        modifier = Modifier
            .padding(horizontal = VolvoTheme.spacer.mediumHorizontal),
        style = DividerStyle.LineSmall
    )
    DateSelectionView(
        title = stringResource(RStringTripExport.journal_select_trips_to_date_title),
        dateText = toDate.formatLongDate(),
        metadata = "to_date",
        onSelectDatePressed = onToDateClick
    )
}

/**
 * Only the date text responds to clicks, not the title or the rest of the row. The metadata
 * string, "from_date" or "to_date", becomes the date text's test tag through
 * withTestTagAsResourceId.
 */
@Composable
private fun DateSelectionView(
    title: String,
    dateText: String,
    metadata: String,
    onSelectDatePressed: () -> Unit
) {
    // Full width combined with SpaceBetween pushes the title to the start edge and the date to the
    // end edge, both centered vertically.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = VolvoTheme.spacer.mediumHorizontal,
                vertical = VolvoTheme.spacer.mediumVertical
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        VolvoText(
            text = title,
            color = VolvoTheme.colors.dynamic.mainText,
            style = VolvoTheme.typography.bodySmallRegular
        )
        VolvoText(
            modifier = Modifier
                .clickable { onSelectDatePressed() }
                .withTestTagAsResourceId(metadata),
            text = dateText,
            color = VolvoTheme.colors.dynamic.accentText,
            style = VolvoTheme.typography.bodySmallRegular
        )
    }
}
