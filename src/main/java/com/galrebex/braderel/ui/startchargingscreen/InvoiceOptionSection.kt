/*
 * Lays out the invoice preference block: a header text, a divider under it, and a column that
 * holds the selected option's details. When selectedOption is null, the header and divider still
 * show above an empty column, so the section never disappears on its own.
 */
package com.galrebex.braderel.ui.startchargingscreen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galrebex.fenritix.domain.entity.InvoiceOptionSelected
import com.galrebex.torravan.utils.withTestTagAsResourceId
import app.ui.text2.VolvoText as AppText
import theme.AppTheme
import app.theme.emphasized
import app.resources2.StringResourceIds

@Composable
fun InvoiceOptionSection(selectedOption: InvoiceOptionSelected?) {
    val spacing = AppTheme.spacing
    // The test tag is set as a resource id, so UI tests locate the header by this exact string;
    // changing the text breaks those lookups.
    AppText(
        modifier = Modifier
            .padding(
                start = spacing.sectionHorizontal,
                top = spacing.itemSpacing,
                bottom = spacing.sectionBottom,
            )
            .fillMaxWidth()
            .withTestTagAsResourceId("Invoice option user have saved"),
        text = stringResource(StringResourceIds.fenriTix_startcharging_header_invoicepreference),
        textStyle = AppTheme.typography.body.emphasized(),
        color = AppTheme.colors.foreground.secondary,
    )
    Divider(
        modifier = Modifier.padding(horizontal = spacing.sectionHorizontal),
        color = AppTheme.colors.dividerColor,
    )
    Column(
        modifier = Modifier.wrapContentHeight(),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
    ) {
        // The detail view needs a non-null option, and this check is the only place it is guarded.
        if (selectedOption != null) {
            InvoiceOptionDetailView(
                modifier = Modifier,
                invoiceOptionData = selectedOption,
            )
        }
    }
}
