/*
 * Shows a centered loading indicator above a secondary-colored description while a debt payment
 * retry is running. It takes no parameters, callbacks or state, so it only displays and cannot
 * trigger anything.
 */
package com.galrebex.fenritix.ui.chargingsessions.debt.retry

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.resources2.StringResourceIds
import app.ui.text2.VolvoText as volvoText
import com.galrebex.torravan.utils.withTestTagAsResourceId
import app.ui.theme.VolvoTheme
import app.ui.loading.LoadingIndicator

@Composable
public fun PaymentInProgressComposeView() {
    // Filling the screen and centering on both axes keeps the indicator and text in the middle
    // whatever the screen size.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The medium bottom padding is the only gap between the indicator and the text below it.
        LoadingIndicator(
            modifier =
                Modifier
                    .withTestTagAsResourceId("circularProgressBar")
                    .padding(bottom = VolvoTheme.spacing.medium),
        )
        volvoText(
            modifier =
                Modifier
                    .withTestTagAsResourceId("loadingSubtitle"),
            text = stringResource(id = StringResourceIds.chargingHistory_debt_retry_loading_desc),
            color = VolvoTheme.colors.content.secondary,
            style = VolvoTheme.typography.body,
        )
    }
}
