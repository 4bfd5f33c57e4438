/*
 * Renders a scrolling list of mixed banner and offer entries and tells the caller which positions
 * are visible. MeldaVioListView owns the list state, derives the visible index set from it, and
 * streams changes to the caller from a coroutine. ShopItem picks a row layout for each entry type,
 * and offer rows pass their id to onOfferClick.
 */
package com.galrebex.subscriptions.ui.meldavio

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.galrebex.volvoappui.invoices.MeldaVioAction
import com.galrebex.volvoappui.theme.VolvoTheme
import com.galrebex.torravan.feedback.informationbox.VolvoInformationBox
import com.galrebex.torravan.utils.ActionLabel
import com.galrebex.torravan.utils.UiText

import e20.AppointmentSummaryViewDataMapper
import e20.MeldaVioBannerItem
import e20.MeldaVioItem

import h20.getVisibleItemIndices

import resources.StringResources

@Composable
fun MeldaVioListView(
    items: List<AppointmentSummaryViewDataMapper>,
    onOfferClick: (String) -> Unit,
    visibleOfferIndexes: (Set<Int>) -> Unit,
) {
    val lazyListState = rememberLazyListState()

    // indices of the items that are visible enough to count as seen
    val visibleIndices by remember {
        // The 0.75f threshold goes to getVisibleItemIndices; derivedStateOf recomputes as scroll
        // state changes but only notifies readers when the resulting set differs.
        derivedStateOf { lazyListState.getVisibleItemIndices(0.75f) }
    }

    // report visibility changes to the caller
    LaunchedEffect(lazyListState) {
        // snapshotFlow emits only when the set changes by equality, so scrolling within the same
        // visible range triggers no extra callback; because it is keyed on the remembered state,
        // the collector survives recompositions.
        snapshotFlow { visibleIndices }.collect {
            visibleOfferIndexes(it)
        }
    }

    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = lazyListState,
        contentPadding = PaddingValues(vertical = VolvoTheme.spacing.listItem),
        verticalArrangement = Arrangement.spacedBy(VolvoTheme.spacing.listItem),
    ) {
        // Reported indices are positions in items, so banner entries count toward them too; an
        // offer after one banner is index 1.
        items(items) { item ->
            ShopItem(item, onOfferClick)
        }
    }
}

@Composable
private fun VolvoBanner(textData: UiText) {
    VolvoInformationBox(
        modifier = Modifier,
        text = textData.getString(),
        showClose = false,
    )
}

@Composable
private fun ShopItem(
    item: AppointmentSummaryViewDataMapper,
    onOfferClick: (String) -> Unit,
) {
    // Entries of any other type render nothing but still occupy a list slot.
    when (item) {
        is MeldaVioBannerItem -> {
            VolvoBanner(item.textData)
        }

        is MeldaVioItem -> {
            // title and price are resource ids resolved here, while priceHeader resolves itself
            // through getString.
            MeldaVioListItemView(
                title = stringResource(item.title),
                priceHeader = item.priceHeader.getString(),
                price = stringResource(item.price),
                primaryAction = MeldaVioAction(ActionLabel(stringResource(StringResources.meldaVio_learn_more))) {
                    onOfferClick(item.id)
                },
            )
        }

        else -> {}
    }
}
