/*
 * Renders the empty state of the invoice history: a full-screen box on the theme's primary
 * background, centring a padded title above a description, both read from string resources. A
 * private preview shows it inside the app theme.
 */
package com.galrebex.invoices.ui.invoicehistory.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.galrebex.volvoappui.theme.VolvoAppTheme
import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText

import resources.StringResources

@Composable
fun NoInvoicesView(modifier: Modifier = Modifier) {
    // The caller's modifier comes before fillMaxSize and background, so the modifiers it passes
    // act on the outer box.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(color = VolvoTheme.colors.background.primary),
        contentAlignment = Alignment.Center
    ) {

        Column(
            modifier = Modifier.align(Alignment.Center),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Only the title gets the medium spacing padding, which also separates it from the
            // description below.
            VolvoText(
                modifier = Modifier
                    .padding(VolvoTheme.spacing.m),

                text = stringResource(id = StringResources.invoiceHistory_empty_page_title),
                style = VolvoTheme.typography.title
            )

            VolvoText(
                text = stringResource(id = StringResources.invoiceHistory_empty_page_description),
            )
        }

    }
}
@Preview
@Composable
private fun NoInvoicesViewPreview(){
    // The app theme must wrap the view so the theme's colours, spacing and typography resolve in
    // the preview.
    VolvoAppTheme {
        NoInvoicesView()
    }
}
