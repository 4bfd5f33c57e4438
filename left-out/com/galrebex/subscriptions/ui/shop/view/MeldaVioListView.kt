/*
 * Renders a vertical shop list of header, offer and promotion entries and reports which entries
 * are sufficiently on screen. MeldaVioListView owns the scroll state, derives the visible indexes
 * from it and hands each change to the caller, while ShopItem picks the composable for each entry
 * and passes the product click callback down.
 */
package com.galrebex.subscriptions.ui.shop.view

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import app.ui.text2.VolvoText as AppText
import lazylist.computeVisibleIndexes
import resources.localizedString
import shopitems.ShopHeaderItem
import shopitems.ShopListItem
import shopitems.ShopOfferItem
import shopitems.ShopPromotionItem
import theme.AppSpacing

@Composable
fun MeldaVioListView(
    items: List<ShopListItem>,
    onProductClick: (String) -> Unit,
    visibleOfferIndexes: (Set<Int>) -> Unit,
) {
    val listState = rememberLazyListState()
    // derivedStateOf recomputes the index set whenever the scroll state it reads changes, and
    // notifies readers only when the resulting set differs.
    val visibleIndices by remember {
        derivedStateOf { listState.computeVisibleIndexes(0.75f) }
    }

    // Reports the visible item indexes every time they change.
    LaunchedEffect(listState) {
        // Keyed on listState, which remember keeps stable, so this collector starts once;
        // snapshotFlow skips values equal to the last emitted set.
        snapshotFlow { visibleIndices }
            .collect { visibleOfferIndexes(it) }
    }

    LazyColumn(
        modifier = Modifier.fillMaxWidth(),
        state = listState,
        contentPadding = PaddingValues(vertical = AppSpacing.current.standard),
        verticalArrangement = Arrangement.spacedBy(AppSpacing.current.standard)
    ) {
        // Entries are addressed by position, so reported indexes match positions in items.
        items(items.size) { index ->
            ShopItem(item = items[index], onProductClick = onProductClick)
        }
    }
}

@Composable
private fun ShopItem(item: ShopListItem, onProductClick: (String) -> Unit) {
    when (item) {
        is ShopHeaderItem -> ShopHeader(item)
        is ShopOfferItem -> {
            // The image URL depends on the current theme; with no image, null is passed on.
            val imageUrl = item.image?.url(isSystemInDarkTheme())
            ShopOfferCard(
                item.id,
                imageUrl,
                item.title.resolve(),
                item.description.resolve(),
                item.label,
                onProductClick
            )
        }
        is ShopPromotionItem -> ShopPromotionCard(
            item.title,
            item.subtitle,
            item.imageUrl,
            item.id,
            onProductClick
        )
    }
}

@Composable
private fun ShopHeader(item: ShopHeaderItem) {
    Column(modifier = Modifier.padding(horizontal = AppSpacing.current.standard)) {
        AppText(text = localizedString(item.titleRes))
    }
}
