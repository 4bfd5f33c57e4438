/*
 * Shows the centred sub-header of the subscriptions screen using its localized string. It takes no
 * parameters and holds no state.
 */
package com.galrebex.subscriptions.ui.list.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.galrebex.torravan.navigation.headers.HeaderAlignment
import com.galrebex.torravan.navigation.headers.VolvoSubHeader
import resources.StringResources

@Composable
fun SubscriptionsHeader() {
    VolvoSubHeader(
        text = stringResource(StringResources.meldaVio_subscriptions_header),
        preferredAlignment = HeaderAlignment.Center
    )
}
