/*
 * Shows a trip date range as two rows, a start date and an end date, each formatted for display
 * and separated by a divider. The view keeps no state of its own. Taps on a date go straight to
 * the caller's callbacks, so the caller owns both dates and shows a change by recomposing with new
 * values.
 */
package com.galrebex.syderel.ui.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText
import dateformat.DisplayDateFormatter
import resources.StringResources
import java.time.LocalDate

/**
 * The function emits two rows and a divider with no container of its own, so the caller's layout
 * decides how they are placed. A Column, for example, stacks them.
 */
@Composable
fun DateRangeSelectionView(
    fromDate: LocalDate,
    toDate: LocalDate,
    onFromDateClick: () -> Unit,
    onToDateClick: () -> Unit
) {
    // The tags "from_date" and "to_date" are kept distinct so that UI tests can find and tap each
    // date on its own.
    DateSelectionView(
        title = stringResource(StringResources.journal_select_trips_from_date_title),
        displayDate = DisplayDateFormatter.format(fromDate),
        testTag = "from_date",
        onDialogShow = onFromDateClick
    )
    // The divider separates the start row from the end row.
    Divider()
    DateSelectionView(
        title = stringResource(StringResources.journal_select_trips_to_date_title),
        displayDate = DisplayDateFormatter.format(toDate),
        testTag = "to_date",
        onDialogShow = onToDateClick
    )
}

// One row: the title on the left, the clickable date on the right that opens the picker.
@Composable
private fun DateSelectionView(
    title: String,
    displayDate: String,
    testTag: String,
    onDialogShow: () -> Unit
) {
    // The row fills the available width, and SpaceBetween pushes the title to the start edge and
    // the date to the end edge.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = VolvoTheme.spacing.itemHorizontalPadding,
                vertical = VolvoTheme.spacing.itemVerticalPadding
            ),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        VolvoText(
            text = title,
            color = VolvoTheme.colors.text.primary,
            style = VolvoTheme.typography.body
        )
        // Only the date text is clickable, not the title or the whole row. A tap calls
        // onDialogShow.
        VolvoText(
            modifier = Modifier
                .clickable { onDialogShow() }
                .testTag(testTag),
            text = displayDate,
            color = VolvoTheme.colors.text.accent,
            style = VolvoTheme.typography.body
        )
    }
}
