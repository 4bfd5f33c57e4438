/*
 * Picks which insight list body to show inside an animated content transition, reading the held
 * Compose states when it composes. A non-null cost source always wins and shows the session root
 * item, whose retry refreshes the paging items. Otherwise, a non-empty selected entry shows either
 * the no-history view or the full content view. If neither applies, nothing is drawn.
 */
package com.galrebex.car.charge.calmelio.ui.agnostic.insight.list.view

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import com.galrebex.torravan.utils.withTestTagAsResourceId
import cost.AggregatedCostElement
import cost.CostElement
import cost.CostEntry
import cost.CostSource
import cost.EmptyCost
import cost.expiredState

internal class AnimatedInsightContent(
    private val items: LazyPagingItems<CostEntry>,
    private val spacing: Float,
    private val entryState: State<CostEntry>,
    private val textState: State<String>,
    private val aggregateState: State<AggregatedCostElement>,
    private val summaryState: State<CostElement>
) {
    @Composable
    fun invokeAnimatedContent(
        scope: AnimatedContentScope,
        costSource: CostSource?
    ) {
        // The branch order matters: while a costSource is present, the entry and list states are
        // not read here.
        when {
            costSource != null -> {
                sessionRootItemDelegate(
                    onRetry = onRetry@{
                        // Refreshing makes the paging source reload from the start; the labelled
                        // return only ends the lambda.
                        refreshItems(items)
                        return@onRetry
                    },
                    source = costSource
                )
            }
            unwrapLoaderItem(entryState) != EmptyCost -> {
                // nothing is shown while the selected entry is empty
                if ((items.itemCount == 1) && (items[0] == expiredState)) {
                    noSessionHistoryViewDelegate(
                        modifier = Modifier.withTestTagAsResourceId("no_session_history_view")
                    )
                } else {
                    contentViewDelegate(
                        modifier = Modifier.withTestTagAsResourceId("content_view"),
                        items = items,
                        selectedDay = unwrapLoaderItem(entryState),
                        spacing = spacing,
                        pillText = unwrapText(textState),
                        selectedCost = unwrapAggregate(aggregateState)?.cost,
                        isAverageCost = unwrapAggregate(aggregateState)?.isAverageCost,
                        selectedSummaryCost = unwrapSummary(summaryState)
                    )
                }
            }
        }
    }

    companion object {
        private fun refreshItems(items: LazyPagingItems<CostEntry>) {
            items.refresh()
        }
    }
}
