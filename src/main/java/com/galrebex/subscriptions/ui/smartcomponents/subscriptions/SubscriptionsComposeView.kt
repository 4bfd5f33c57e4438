/*
 * Renders the subscriptions held by the store and reports selections to the screen orchestrator.
 * SubscriptionsComposeView reads the store's StateFlow as Compose state and passes the list and a
 * selection callback to ContentView, which draws one row per subscription.
 */
package com.galrebex.subscriptions.ui.smartcomponents.subscriptions

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.galrebex.subscriptions.domain.entity.Subscription
import com.galrebex.subscriptions.ui.list.view.SubscriptionItem as SubscriptionMenuItemStandardView

@Composable
public fun SubscriptionsComposeView(
    orchestrator: SubscriptionsScreen,
    viewData: SubscriptionsStore.SubscriptionsSource,
) {
    // collectAsState starts from the StateFlow's current value and recomposes whenever a new list
    // is emitted.
    val subscriptions by viewData.subscriptionsFlow.collectAsState()
    ContentView(
        subscriptions = subscriptions,
        onSelect = remember(orchestrator) { orchestrator::onSubscriptionSelected },
    )
}

@Composable
public fun ContentView(
    modifier: Modifier = Modifier,
    subscriptions: List<Subscription>,
    onSelect: (Subscription) -> Unit,
) {
    Column(modifier = modifier) {
        // Rows follow list order; an empty list draws an empty Column.
        subscriptions.forEach { subscription ->
            Row(modifier = Modifier.clickable { onSelect(subscription) }) {
                SubscriptionMenuItemStandardView(
                    subscription = subscription,
                    onSubscriptionClick = onSelect,
                )
            }
        }
    }
}
