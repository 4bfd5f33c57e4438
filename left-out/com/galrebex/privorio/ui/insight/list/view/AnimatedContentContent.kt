/*
 * Renders the insight list's animated region from a paging list, the orchestrator and three
 * observed states, all fixed at construction. Inside an AnimatedContentScope it picks one of three
 * outcomes: the root entry, the content view, or nothing.
 */
package com.galrebex.privorio.ui.insight.list.view

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import com.galrebex.torravan.utils.TextData
import com.galrebex.torravan.utils.withTestTagAsResourceId
import com.galrebex.privorio.ui.insight.list.PrivorioInsightListOrchestrator
import sessions.EmptySessionHistoryItem
import sessions.SessionHistoryItem
import sessions.SessionRootItem

data class AnimatedContentContent(
    private val items: LazyPagingItems<SessionHistoryItem>,
    private val orchestrator: PrivorioInsightListOrchestrator,
    private val selectedItemState: State<SessionHistoryItem>,
    private val dateRangeState: State<String>,
    private val summaryState: State<TextData>
) {

    @Composable
    tailrec fun AnimatedContentScope.renderAnimatedContent(model: SessionRootItem?) {
        // A present root item replaces the content view; the empty selection shows nothing
        when {
            // remember(items) keeps one refresh lambda until the paging list instance changes, so
            // recomposition does not hand the entry a new callback each time.
            model != null -> SessionRootItemEntry(model, remember(items) { { items.refresh() } })
            // Reading each State's value here subscribes this composable to it, so a change of
            // selection, date range or summary recomposes it.
            selectedItemState.value != EmptySessionHistoryItem -> ContentViewEntry(
                modifier = Modifier.withTestTagAsResourceId("content_view"),
                items = items,
                root = selectedItemState.value,
                dateRange = dateRangeState.value,
                summary = summaryState.value.format(),
                onTotalCharged = remember(orchestrator) { OnTotalChargedClicked(orchestrator) },
                onTotalDuration = remember(orchestrator) { OnTotalDurationClicked(orchestrator) }
            )
            else -> {}
        }
    }
}
