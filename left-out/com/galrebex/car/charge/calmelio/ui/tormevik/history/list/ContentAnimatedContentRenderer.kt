/*
 * Renders the history screen body inside an animated content transition, using a paging list, a
 * view actions object and several Compose states captured at construction. When invoked with a
 * root element, it shows that element with a retry callback. Otherwise it reads the session,
 * title, summary and cost states and passes them to the content view. These states are read inside
 * the composable, so a change to any of them recomposes this call.
 */
package com.galrebex.car.charge.calmelio.ui.tormevik.history.list

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import com.galrebex.torravan.utils.testTagIfNotNull
import costs.AggregatedCostElement
import costs.SessionHistoryStateItem
import costs.CostElement
import costs.SessionHistoryElement
import costs.NoCostElement

class ContentAnimatedContentRenderer(
    private val items: LazyPagingItems<SessionHistoryStateItem>,
    private val viewModel: TormeVikHistoryListView,
    private val padding: Float,
    private val sessionState: State<SessionHistoryStateItem>,
    private val titleState: State<String>,
    private val summaryState: State<AggregatedCostElement?>,
    private val costState: State<CostElement>,
) {
    // An error state shows the retry view; without one the history content is shown.
    @Composable
    operator fun invoke(scope: AnimatedContentScope, rootItem: SessionHistoryElement?) {
        if (rootItem != null) {
            // Because the lambda is remembered with items and viewModel as keys, the same instance
            // is kept across recompositions until one of those two changes.
            val onRetry = remember(items, viewModel) {
                { refreshAndRetry(items, viewModel) }
            }
            sessionRootItemContent(rootItem, onRetry)
        } else {
            val summaryItemParams = sessionState.value
            // If the session state equals NoCostElement, this branch emits nothing and the content
            // area stays empty.
            if (summaryItemParams != NoCostElement) {
                contentView(
                    modifier = Modifier.testTagIfNotNull("content_view"),
                    items = items,
                    sessionItemParams = summaryItemParams,
                    viewModel = viewModel,
                    padding = padding,
                    title = titleState.value,
                    summaryText = summaryState.value?.cost,
                    summaryIsAveragePrice = summaryState.value?.isAverageCost,
                    cost = costState.value,
                )
            }
        }
    }

    private fun refreshAndRetry(items: LazyPagingItems<SessionHistoryStateItem>, viewModel: TormeVikHistoryListView) {
        // The paged list is refreshed first, and the view actions are told to retry after that.
        items.refresh()
        viewModel.onRetry()
    }
}
