/*
 * Shows a from/to date pair as two full-width rows split by a divider, each with a localized title
 * on the left and the date formatted by TripFormatter on the right. Only the date text reacts to
 * taps, and it calls back to the caller, which owns both dates and decides what a tap opens. The
 * view never compares the two dates, so any ordering rule between them is the caller's job.
 */
package com.galrebex.vallevel.ui.common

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

import resources.StringResources

import java.time.LocalDate

import formatting.TripFormatter

@Composable
fun DateRangeSelectionView(
    fromDate: LocalDate,
    toDate: LocalDate,
    onFromDateClick: () -> Unit,
    onToDateClick: () -> Unit
) {
    // The test tags "from_date" and "to_date" let UI tests find and tap each date text separately.
    DateSelectionView(
        title = stringResource(StringResources.journal_select_trips_from_date_title),
        displayDate = TripFormatter.formatDate(fromDate),
        testTag = "from_date",
        onDialogShow = onFromDateClick
    )
    Divider()
    DateSelectionView(
        title = stringResource(StringResources.journal_select_trips_to_date_title),
        displayDate = TripFormatter.formatDate(toDate),
        testTag = "to_date",
        onDialogShow = onToDateClick
    )
}

@Composable
private fun DateSelectionView(
    title: String,
    displayDate: String,
    testTag: String,
    onDialogShow: () -> Unit
) {
    // SpaceBetween pushes the title to the start and the date to the end of the row.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                vertical = VolvoTheme.dimensions.itemVerticalPadding,
                horizontal = VolvoTheme.dimensions.itemHorizontalPadding
            ),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        VolvoText(
            text = title,
            color = VolvoTheme.colors.content.primary,
            style = VolvoTheme.typography.body
        )
        // The click handler and test tag sit on this text only, so tapping the title or the row's
        // padding does nothing.
        VolvoText(
            modifier = Modifier
                .clickable { onDialogShow() }
                .testTag(testTag),
            text = displayDate,
            color = VolvoTheme.colors.content.secondary,
            style = VolvoTheme.typography.body
        )
    }
}
