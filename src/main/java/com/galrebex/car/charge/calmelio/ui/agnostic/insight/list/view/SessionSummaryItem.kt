/*
 * Captures the values for a session summary row and renders them through SessionSummarySection
 * when content is called for a lazy list item.
 */
package com.galrebex.car.charge.calmelio.ui.agnostic.insight.list.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import cost.CostElement

internal class SessionSummaryItem(
    private val spacing: Float,
    private val text: String,
    private val element: CostElement,
    private val isAverage: Boolean?,
    private val summary: CostElement
) {
    @Composable
    fun content(scope: LazyItemScope) {
        SessionSummarySection(
            savingsWidth = spacing.dp,
            amountCharged = text,
            aggregateCost = element,
            isAverageCost = isAverage,
            savings = summary
        )
    }
}
