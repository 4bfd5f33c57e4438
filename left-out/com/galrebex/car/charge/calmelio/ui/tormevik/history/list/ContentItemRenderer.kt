/*
 * Wraps the session summary content as a lazy list item, passing the constructor values through
 * unchanged on each invocation.
 */
package com.galrebex.car.charge.calmelio.ui.tormevik.history.list

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import costs.CostElement

class ContentItemRenderer(
    private val padding: Float,
    private val title: String,
    private val summary: CostElement,
    private val average: Boolean?,
    private val cost: CostElement,
) {
    /**
     * The item scope is unused, so the output depends only on the values given at construction.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope) {
                sessionSummaryContent(
                    padding, title, summary, average, cost
                )
    }
}
