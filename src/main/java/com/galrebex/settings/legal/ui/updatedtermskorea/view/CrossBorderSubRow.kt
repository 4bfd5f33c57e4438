/*
 * Shows a vertical block of six fixed title and value entries, all read from string resources:
 * recipient, country, date and method, items, purpose and retention. Each entry is drawn by
 * CrossBorderSubRowText, and the order of the calls is the order on screen. Every entry except the
 * last asks for a divider below it, so dividers appear only between entries and never after the
 * final one.
 */
package com.galrebex.settings.legal.ui.updatedtermskorea.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galrebex.volvoappui.theme.VolvoTheme
import resources.StringResources

/**
 * The caller's modifier comes first and the vertical medium padding is added to it, so any padding
 * the caller passes sits outside this padding.
 */
@Composable
internal fun CrossBorderSubRow(
    modifier: Modifier = Modifier,
) {
    // CrossBorderSubRowText emits its text and divider without a wrapper of its own, so this
    // Column stacks all of them top to bottom and aligns them at the start edge.
    Column(
        modifier = modifier
            .padding(vertical = VolvoTheme.spacing.medium),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Each title and value pair comes from its own resource key, so the wording of an entry
        // can change without touching this layout.
        CrossBorderSubRowText(
            title = stringResource(StringResources.updatedTermsKorea_crossBorder_recipient_title),
            value = stringResource(StringResources.updatedTermsKorea_crossBorder_recipient_value),
            showDivider = true,
        )
        CrossBorderSubRowText(
            title = stringResource(StringResources.updatedTermsKorea_crossBorder_country_title),
            value = stringResource(StringResources.updatedTermsKorea_crossBorder_country_value),
            showDivider = true,
        )
        CrossBorderSubRowText(
            title = stringResource(StringResources.updatedTermsKorea_crossBorder_dateAndMethod_title),
            value = stringResource(StringResources.updatedTermsKorea_crossBorder_dateAndMethod_value),
            showDivider = true,
        )
        CrossBorderSubRowText(
            title = stringResource(StringResources.updatedTermsKorea_crossBorder_items_title),
            value = stringResource(StringResources.updatedTermsKorea_crossBorder_items_value),
            showDivider = true,
        )
        CrossBorderSubRowText(
            title = stringResource(StringResources.updatedTermsKorea_crossBorder_purpose_title),
            value = stringResource(StringResources.updatedTermsKorea_crossBorder_purpose_value),
            showDivider = true,
        )
        // Only the last entry passes false, which keeps a divider from trailing the block; an
        // entry added after it needs this value set to true.
        CrossBorderSubRowText(
            title = stringResource(StringResources.updatedTermsKorea_crossBorder_retention_title),
            value = stringResource(StringResources.updatedTermsKorea_crossBorder_retention_value),
            showDivider = false,
        )
    }
}
