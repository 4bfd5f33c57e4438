/*
 * Renders a full-width header row for a selection list, with a localized count of selected trips
 * on the left and a tappable label on the right. The label's text comes from a caller-supplied
 * string resource, and a tap on it calls the caller's callback. The caller holds all state; the
 * row only shows the count and forwards taps. A preview shows the row inside the app theme with
 * sample values.
 */
package com.galrebex.vallevel.ui.edit.view.lazycolumn.item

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
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.galrebex.volvoappui.theme.VolvoAppTheme
import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText
import com.galrebex.torravan.utils.FormattedText

import resources.StringResources

/**
 * selectAllHeaderStringResource must be a valid string resource id, because stringResource
 * resolves it directly.
 */
@Composable
fun SymeLioHeadingComposeView(
    selectedTripsCount: Int,
    @StringRes
    selectAllHeaderStringResource: Int,
    onAllTripsSelectedClick: () -> Unit,

) {
    // SpaceBetween pushes the two texts to opposite edges, and the row height comes from the
    // theme.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(height = VolvoTheme.dimensions.rowHeight)
            .padding(
                start = VolvoTheme.dimensions.horizontalPadding,
                top = VolvoTheme.dimensions.verticalPadding,
                end = VolvoTheme.dimensions.horizontalPadding,
                bottom = VolvoTheme.dimensions.verticalPadding,
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The count fills the format argument of journal_numberOfItemsSelected, and the test tag
        // lets UI tests find this text.
        VolvoText(
            modifier = Modifier.testTag(tag = "selectedCountText"),
            text = stringResource(StringResources.journal_numberOfItemsSelected, selectedTripsCount),
            color = VolvoTheme.colors.text.primary,
            style = VolvoTheme.typography.body
        )
        // Only this label handles taps, and it calls onAllTripsSelectedClick with no arguments.
        VolvoText(
            modifier = Modifier
                .testTag(tag = "symeLioSelectAllButton")
                .clickable { onAllTripsSelectedClick() },
            text = stringResource(
                id = selectAllHeaderStringResource
            ),
            color = VolvoTheme.colors.text.accent,
            style = VolvoTheme.typography.body
        )
    }
}

@Preview
@Composable
fun SymeLioSelectedItemHeadingComposeViewPreview() {
    VolvoAppTheme {
        // The preview uses a count of 10 and a no-op callback, so tapping the label does nothing.
        SymeLioHeadingComposeView(
            selectedTripsCount = 10,
            selectAllHeaderStringResource = FormattedText.resourceId(
                text = StringResources.journal_selectAllTrips
            ),
            onAllTripsSelectedClick = {},
        )
    }
}
