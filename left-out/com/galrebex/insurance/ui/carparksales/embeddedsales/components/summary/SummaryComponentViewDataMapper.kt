/*
 * Turns summary components received through updateComponent into a stream of summary view data.
 * Each component is folded into a private MutableStateFlow of SummaryState, and viewData maps
 * every state change through toViewData, sharing the result in the given coroutine scope.
 */
package com.galrebex.insurance.ui.carparksales.embeddedsales.components.summary

import components.ContactDetailsInputListener
import com.galrebex.torravan.utils.UiText
import domain.SummaryComponent
import formatting.PriceFormatter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import pricing.formatPrice
import resources.StringResources
import viewdata.SummaryRow
import viewdata.SummaryState
import viewdata.SummaryViewData

class SummaryComponentViewDataMapper(
    coroutineScope: CoroutineScope,
    private val priceFormatter: PriceFormatter,
) : ContactDetailsInputListener {
    private val state = MutableStateFlow(SummaryState())

    /**
     * Collectors see Empty until the mapping first runs, and the mapping stops as soon as the last
     * subscriber leaves.
     */
    override val viewData: StateFlow<SummaryViewData> = state.map {
        it.toViewData()
    }.stateIn(
        scope = coroutineScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = SummaryViewData.Empty,
    )

    override fun updateComponent(summaryComponent: SummaryComponent) {
        // update retries its lambda until its write is applied, so concurrent calls are not lost.
        state.update {
            it.withComponent(summaryComponent)
        }
    }

    // Header row, then one row per item, then the order total.
    private fun SummaryState.toViewData(): SummaryViewData {
        // Before any component arrives, the state has no component and the view shows Empty.
        val summaryComponent = summaryComponent ?: return SummaryViewData.Empty

        val headerRow = listOf(
            SummaryRow(
                primaryText = UiText.fromString(summaryComponent.details.title),
                secondaryText = UiText.concat(formatPrice(summaryComponent.details.price, priceFormatter)),
            ),
        )

        // An empty items list leaves only the header and total rows.
        val nestedRows = summaryComponent.details.items.map { row ->
            SummaryRow(
                primaryText = UiText.fromString(row.label),
                secondaryText = UiText.concat(formatPrice(row.price, priceFormatter)),
            )
        }
        val total = SummaryRow(
            primaryText = UiText.fromResource(StringResources.order_total),
            secondaryText = UiText.concat(formatPrice(summaryComponent.total, priceFormatter)),
        )

        // For example, two items yield four rows: header, item, item, total.
        return SummaryViewData.Content(
            rows = headerRow + nestedRows + total,
        )
    }
}
