/*
 * Renders the You tab from a YouUiState: a spinner while loading, a default error message on
 * failure, or a scrolling list for content. The list is built in a fixed order: the header text,
 * one row per subscription, a spacer item, then the payment profile section. Clicks on
 * subscriptions, the payment profile and invoice history go to the orchestrator, which YouView
 * hands to ContentView unchanged.
 */
package com.galrebex.subscriptions.ui.list.view

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galrebex.volvoappui.theme.VolvoTheme
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import com.galrebex.subscriptions.ui.LoadingView
import com.galrebex.subscriptions.ui.SubscriptionsListHeaderText
import com.galrebex.subscriptions.ui.PaymentProfileSectionUi
import com.galrebex.subscriptions.ui.list.SubscriptionListOrchestrator
import com.galrebex.subscriptions.ui.paymentprofile.PaymentProfileSectionView
import com.galrebex.subscriptions.ui.tabMessageView
import com.galrebex.torravan.utils.UiText
import uistate.YouUiState
import entity.Subscription
import resources.R

/**
 * Lazy-item body that adds a square spacer sized by the theme's horizontal spacing.
 */
internal val youViewItemLambda: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.size(VolvoTheme.spacing.horizontal()))
}

/**
 * Bottom content padding from the theme leaves space below the payment section at the end of the
 * list.
 */
@Composable
private fun ContentView(
    header: UiText,
    items: List<Subscription>,
    paymentProfileSectionUi: PaymentProfileSectionUi,
    orchestrator: SubscriptionListOrchestrator,
) = LazyColumn(
    contentPadding = PaddingValues(
        bottom = VolvoTheme.theme.bottomSpacing,
    ),
    verticalArrangement = Arrangement.Top,
) {
    item {
        SubscriptionsListHeaderText(header.asString())
    }

    // The index is ignored. Each row wires two click paths: item.select() on the Row, and
    // orchestrator.onSubscriptionClick passed into SubscriptionItem.
    itemsIndexed(items) { _, item ->
        Row(
            modifier = Modifier.clickable(onClick = { item.select() }),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            SubscriptionItem(item, orchestrator::onSubscriptionClick)
        }
    }

    // Sits between the last subscription row and the payment section, so that section is spaced
    // apart even when the list of items is empty.
    item {
        YouViewItem()
    }

    item {
        PaymentProfileSectionView(
            ui = paymentProfileSectionUi,
            onPaymentProfileClick = orchestrator::onPaymentProfileClick,
            onInvoiceHistoryClick = orchestrator::onInvoiceHistoryClick,
        )
    }
}

@Composable
fun YouView(
    uiState: YouUiState,
    orchestrator: SubscriptionListOrchestrator,
) = Column(
    modifier = Modifier.fillMaxWidth(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
) {
    // In the Content branch, orchestrator is passed by position after named arguments. Kotlin
    // accepts this because the earlier named arguments are all in their declared positions and
    // orchestrator is fourth.
    when (uiState) {
        YouUiState.Loading -> LoadingView()

        YouUiState.Error -> tabMessageView(
            title = stringResource(R.string.fenriTix_error_default_title),
            description = stringResource(R.string.fenriTix_error_default_desc),
        )

        is YouUiState.Content -> ContentView(
            header = uiState.header, items = uiState.items,
            paymentProfileSectionUi = uiState.paymentProfileSectionUi, orchestrator,
        )
    }
}
