/*
 * Shows six labelled entries about a cross-border data transfer in a vertical column. Each entry's
 * title and value are string resources handed to CrossBorderSubRowText. Every entry except the
 * last passes showDivider = true, so a divider separates each entry from the next and none follows
 * the final one.
 */
package com.galrebex.settings.legal.ui.updatedtermskorea.view

import app.resources2.StringResourceIds
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui.theme.VolvoTheme

@Composable
internal fun CrossBorderSubRow(modifier: Modifier = Modifier) {
    // The caller's modifier comes first and medium vertical padding is chained after it, so the
    // whole block gets spacing above and below on top of whatever the caller set.
    Column(modifier.padding(vertical = VolvoTheme.dimens.medium)) {
        // The order of these calls sets the on-screen order: recipient, country, date and method,
        // items, purpose, then retention. This gives six entries in all.
        CrossBorderSubRowText(
            title = stringResource(StringResourceIds.updatedTermsKorea_crossBorder_recipient_title),
            value = stringResource(StringResourceIds.updatedTermsKorea_crossBorder_recipient_value),
            showDivider = true,
        )
        CrossBorderSubRowText(
            title = stringResource(StringResourceIds.updatedTermsKorea_crossBorder_country_title),
            value = stringResource(StringResourceIds.updatedTermsKorea_crossBorder_country_value),
            showDivider = true,
        )
        CrossBorderSubRowText(
            title = stringResource(StringResourceIds.updatedTermsKorea_crossBorder_dateAndMethod_title),
            value = stringResource(StringResourceIds.updatedTermsKorea_crossBorder_dateAndMethod_value),
            showDivider = true,
        )
        CrossBorderSubRowText(
            title = stringResource(StringResourceIds.updatedTermsKorea_crossBorder_items_title),
            value = stringResource(StringResourceIds.updatedTermsKorea_crossBorder_items_value),
            showDivider = true,
        )
        CrossBorderSubRowText(
            title = stringResource(StringResourceIds.updatedTermsKorea_crossBorder_purpose_title),
            value = stringResource(StringResourceIds.updatedTermsKorea_crossBorder_purpose_value),
            showDivider = true,
        )
        // Only this final entry passes false, so the six entries get five dividers and the block
        // ends on text rather than a line.
        CrossBorderSubRowText(
            title = stringResource(StringResourceIds.updatedTermsKorea_crossBorder_retention_title),
            value = stringResource(StringResourceIds.updatedTermsKorea_crossBorder_retention_value),
            showDivider = false,
        )
    }
}
