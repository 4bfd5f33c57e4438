/*
 * Collects the view state and shows one of three screens: a full-size loading view, a generic
 * error text, or the scrollable data view. Only the data view takes input. Its renew button
 * forwards the click to the orchestrator's onRenewClick and does nothing else here.
 */
package com.galrebex.subscriptions.ui.connectedservices

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.loading.LoadingView
import app.productinfo.ui.ProductInfoView
import app.resources2.StringResourceIds
import com.galrebex.subscriptions.domain.entity.ConnectedServicesExpireDate
import com.galrebex.torravan.inputs.buttons.VolvoPrimaryButton
import servicebooking.connectedservices.ConnectedServicesState

/**
 * The connected services detail: the product with its image, when the subscription ends, the renewal
 * price, and a renew button where the service offer is supported. Renewing goes through the orchestrator,
 * which opens the purchase or the browser.
 */
@Composable
internal fun connectedServicesDetailComposeView(
    orchestrator: ConnectedServicesDetailOrchestrator,
    viewData: ConnectedServicesContract.ConnectedServicesViewDataSource,
) {
    // collectAsState keeps collecting for as long as this is in composition, whatever the
    // lifecycle.
    val state by viewData.viewState.collectAsState()
    // Binding to current allows the smart cast to Data; a delegated property cannot be smart cast.
    when (val current = state) {
        ConnectedServicesState.Loading -> LoadingView(modifier = Modifier.fillMaxSize())
        ConnectedServicesState.Error ->
            Text(
                text = stringResource(StringResourceIds.hmiCore_something_went_wrong),
                modifier = Modifier.padding(16.dp),
            )
        is ConnectedServicesState.Data -> DataView(current, onRenew = orchestrator::onRenewClick)
    }
}

@Composable
private fun DataView(data: ConnectedServicesState.Data, onRenew: () -> Unit) {
    // The column scrolls vertically, and rememberScrollState keeps the position across
    // recompositions.
    Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        ProductInfoView(
            productName = stringResource(StringResourceIds.renewSubscription_connected_services_title),
            productImageAssetUrls = data.imageAssetUi,
        )
        // An always-active subscription has no end date to show.
        data.expiryDay?.takeUnless { it is ConnectedServicesExpireDate.AlwaysActive }?.let { expiry ->
            Text(
                text = stringResource(StringResourceIds.meldaVio_expires_on_date, expiry.endDate.toString()),
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            )
        }
        // A null priceText leaves out the price line, with no placeholder.
        data.priceText?.let { price ->
            Text(text = price.format(), modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp))
        }
        // Without service offer support the button is not shown, so the screen offers no way to
        // renew.
        if (data.serviceOfferSupported) {
            VolvoPrimaryButton(text = stringResource(StringResourceIds.meldaVio_renew), onClick = onRenew)
        }
    }
}
