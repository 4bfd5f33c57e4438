/*
 * Shows a full-screen waiting state while a subscription renews. It displays a loading indicator
 * and two localized lines of text, centered on the primary surface color. The preview renders it
 * inside the app theme.
 */
package com.galrebex.payment.ui.connectedservices

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galrebex.payment.ui.common.Loading
import com.galrebex.volvoappui.theme.VolvoAppTheme
import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText
import resources.StringResources

@Composable
internal fun InvoiceLoadingComposeViewPreview() {
    VolvoAppTheme {
        PaymentLoadingComposeView()
    }
}

@Composable
fun PaymentLoadingComposeView() {
    // Filling the whole size with an opaque background hides whatever lies beneath while renewal
    // runs.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(VolvoTheme.colors.surface.primary),
        contentAlignment = Alignment.Center
    ) {
        // The column stacks the indicator and the texts and centers each one horizontally.
        Column(
            modifier = Modifier.align(Alignment.Center),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Loading(modifier = Modifier, true)
            // Medium padding on all sides spaces this line from the indicator and from the second
            // line.
            VolvoText(
                text = stringResource(StringResources.meldaVio_renew_subscription_renewing_subscription),
                modifier = Modifier.padding(VolvoTheme.spacing.medium),
                style = VolvoTheme.typography.body
            )
            // No style is given here, so this line uses VolvoText's defaults rather than the body
            // style.
            VolvoText(
                text = stringResource(StringResources.meldaVio_renew_subscription_do_not_refresh)
            )
        }

    }

}
