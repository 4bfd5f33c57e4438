/*
 * Shows the invoice history heading as a sub-header with the theme's header spacing above it. The
 * text comes from string resources, so it follows the app's current locale.
 */
package com.galrebex.invoices.ui.invoicehistory.view

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galrebex.volvoappui.theme.VolvoTheme
import com.galrebex.torravan.navigation.headers.VolvoSubHeader
import resources.StringResources

@Composable
internal fun TitleView() {
    VolvoSubHeader(
        modifier = Modifier.padding(top = VolvoTheme.dimens.headerSpacing),
        text = stringResource(StringResources.invoiceHistory_invoice_history),
    )
}
