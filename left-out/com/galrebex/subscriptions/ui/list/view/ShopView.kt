/*
 * Chooses what the shop tab shows from one ShopUiState: the offer list on success, a spinner while
 * loading, or a title-and-details message on error or when there is nothing to show. Offer clicks
 * and visible offer indexes pass straight through to the list view.
 */
package com.galrebex.subscriptions.ui.list.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.galrebex.subscriptions.ui.LoadingView
import com.galrebex.subscriptions.ui.meldavio.MeldaVioListView
import com.galrebex.subscriptions.ui.tabMessageView
import uistate.ShopUiState
import resources.StringResources

@Composable
fun ShopView(
    shopUiState: ShopUiState,
    onOfferClick: (sku: String) -> Unit,
    visibleOfferIndexes: (visibleOfferIndexes: Set<Int>) -> Unit
) {
    when (shopUiState) {
        is ShopUiState.Success -> {
            MeldaVioListView(
                shopUiState.offers,
                onOfferClick,
                visibleOfferIndexes
            )
        }
        // Error and Empty both use tabMessageView and differ only in the two strings shown.
        ShopUiState.Error -> tabMessageView(
            stringResource(StringResources.meldaVio_offer_failure_title),
            stringResource(StringResources.meldaVio_offer_failure_details)
        )
        ShopUiState.Loading -> {
            LoadingView()
        }
        ShopUiState.Empty -> {
            tabMessageView(
                stringResource(StringResources.meldaVio_empty_page_title),
                stringResource(StringResources.meldaVio_empty_offer)
            )
        }
    }
}
