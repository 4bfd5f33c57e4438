/*
 * Renders a full-screen, centered loading state: a Loading indicator stacked above two text lines,
 * both taken from string resources and laid out in a Column.
 */
package com.galrebex.payment.ui.connectedservices

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galrebex.payment.ui.common.Loading
import app.resources2.StringResourceIds
import text.AppText
import theme.AppTheme

@Composable
fun PaymentLoadingComposeView() {
    // The Box fills all available space, so the centered Column sits in the middle of the screen
    // rather than at the top.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier.align(Alignment.Center),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Loading(Modifier, true)
            // Medium padding on every side of this first line separates it from the indicator and
            // the second line, which keeps AppText's default color.
            AppText(
                modifier = Modifier.padding(AppTheme.spacing.medium),
                text = stringResource(StringResourceIds.meldaVio_renew_subscription_renewing_subscription),
                textColor = AppTheme.colors.textSecondary
            )
            AppText(
                text = stringResource(StringResourceIds.meldaVio_renew_subscription_do_not_refresh)
            )
        }
    }
}
