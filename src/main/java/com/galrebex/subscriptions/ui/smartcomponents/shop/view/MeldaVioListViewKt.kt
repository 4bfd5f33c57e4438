/*
 * Renders a scrollable shop list in Compose that shows each ShopItem as a header or a product card
 * and reports which list positions are visible. MeldaVioListView owns the LazyListState and
 * streams a derived set of visible indexes to the visibleOfferIndexes callback. Each row is drawn
 * by ShopItem, which picks ShopHeader or MeldaVioListItemViewCard by item type and passes the
 * product id string straight to onProductClick.
 */
package com.galrebex.subscriptions.ui.smartcomponents.shop.view

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import headers.VolvoHeader
import app.lazylist.visibleIndices
import shopui.OfferHeader
import shop.insurance.InsuranceOfferUi
import shop.insurance.ProductUi
import shop.insurance.ShopItem
import app.ui.text2.VolvoText as volvoText
import app.ui.theme.VolvoTheme

@Composable
private fun ShopHeader(item: OfferHeader) {
    Column(
        modifier = Modifier
            .padding(horizontal = VolvoTheme.spacing.standard),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        VolvoHeader(header = stringResource(id = item.titleId))
        volvoText(
            textAlign = TextAlign.Start,
            text = stringResource(id = item.subtitleId),
        )
    }
}

@Composable
private fun ShopItem(
    item: ShopItem,
    onProductClick: (productId: String) -> Unit,
) {
    // Dispatches on the runtime type of the item, and an item matching none of these branches
    // emits nothing.
    when (item) {
        is OfferHeader -> {
            ShopHeader(item = item)
        }

        is ProductUi -> {
            MeldaVioListItemViewCard(
                id = item.id,
                imageUrl = item.imageAssetUi?.forTheme(isSystemInDarkTheme()),
                title = item.title.format(),
                subtitle = item.subtitle.format(),
                testTag = item.testTag,
                onProductClick = onProductClick,
            )
        }

        is InsuranceOfferUi -> {
            // Insurance offers use the resource-id form of the card, so the texts come from string
            // resources rather than formatted values.
            MeldaVioListItemViewCard(
                id = item.id,
                imageRes = item.imageId,
                titleRes = item.titleId,
                subtitleRes = item.descriptionId,
                onProductClick = onProductClick,
            )
        }
    }
}

@Composable
fun MeldaVioListView(
    items: List<ShopItem>,
    onProductClick: (productId: String) -> Unit,
    visibleOfferIndexes: (Set<Int>) -> Unit,
) {
    val state = rememberLazyListState()
    // Indexes of the items that count as visible, recomputed as the list scrolls
    val visibleIndices by remember {
        // derivedStateOf notifies readers only when the computed set changes, not on every scroll
        // offset; 0.75f is passed as the minimum scrolled share.
        derivedStateOf {
            state.visibleIndices(minItemScrolledPercentage = 0.75f)
        }
    }
    LaunchedEffect(state) {
        // snapshotFlow emits the current set at once and then only sets unequal to the last, so
        // identical sets never reach the callback twice.
        snapshotFlow {
            visibleIndices
        }.collect {
            visibleOfferIndexes(it)
        }
    }

    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = state,
        content = {
            items(items) { product ->
                ShopItem(
                    item = product,
                    onProductClick = onProductClick,
                )
            }
        },
        contentPadding = PaddingValues(vertical = VolvoTheme.spacing.standard),
        verticalArrangement = Arrangement.spacedBy(VolvoTheme.spacing.standard),
    )
}
