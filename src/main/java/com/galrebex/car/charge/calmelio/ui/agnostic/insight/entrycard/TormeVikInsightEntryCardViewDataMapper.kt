/*
 * Turns schedules pushed in through setSchedules into supplier sites for the entry card, running
 * each element of the latest list through the PriceChartConverter. The mapping runs in the given
 * scope only while viewData has subscribers, and viewData starts as an empty list.
 */
package com.galrebex.car.charge.calmelio.ui.agnostic.insight.entrycard

import app.charging.graph.SupplierSite
import app.insights.SiteSchedule
import app.pricechart.PriceChartConverter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

internal class TormeVikInsightEntryCardViewDataMapper(
    private val domainToViewInsightEntryCardTypeMapper: PriceChartConverter,
    coroutineScope: CoroutineScope,
) : EntryCardContract.ViewDataMapper {

    /**
     * Starts empty so viewData has a list before any setSchedules call; setting a list equal to
     * the current one emits nothing, because StateFlow drops equal values.
     */
    private val siteSchedules = MutableStateFlow<List<SiteSchedule>>(listOf())

    override val viewData: StateFlow<List<SupplierSite>> =
        siteSchedules
            .map { siteSchedule -> siteSchedule.map { it.toSupplierSite() } }
            .stateIn(
                scope = coroutineScope,
                started = SharingStarted.WhileSubscribed(),
                initialValue = listOf(),
            )

    override fun setSchedules(value: List<SiteSchedule>) {
        siteSchedules.value = value
    }

    private fun SiteSchedule.toSupplierSite(): SupplierSite =
        domainToViewInsightEntryCardTypeMapper.map(this)
}
