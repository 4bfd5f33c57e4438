/*
 * Holds the screen's state in memory. The orchestrator writes it through the setters and
 * toggleService. The composable reads the services flow and the derived items flow. Selection is
 * kept inside each item's own mutable state, not in the flow's list.
 */
package com.galrebex.service.booking.ui.views.additionalservices

import Av.AdditionalServiceItem
import booking.model.AdditionalServiceModel
import com.galrebex.parch.toStateFlow
import com.galrebex.service.booking.ui.utils.ServiceItemFormatter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

class AdditionalServicesViewDataMapper : AdditionalServicesContract.AdditionalServicesViewModel {
    private val market = MutableStateFlow("")
    override val services = MutableStateFlow<List<AdditionalServiceItem>>(emptyList())
    /**
     * Each new services list is reduced to its service models and passed to ServiceItemFormatter's
     * collectDistinctItems. The result starts from the empty list given to toStateFlow.
     */
    override val items =
        services
            .map { items -> with(ServiceItemFormatter) { items.map { it.service }.collectDistinctItems() } }
            .toStateFlow(emptyList())

    /**
     * Flips the item's state in place without assigning services.value, so the services flow emits
     * nothing new and items is not recomputed. An index outside the list throws
     * IndexOutOfBoundsException.
     */
    override fun toggleService(index: Int) {
        val selected = services.value[index].selected
        selected.value = !selected.value
    }

    override fun setMarket(market: String) {
        this.market.value = market
    }

    override fun setServices(services: List<AdditionalServiceItem>) {
        this.services.value = services
    }

    /**
     * Recomputed on every read, keeping list order, from the current selection state of each item.
     */
    override val selectedServices: List<AdditionalServiceModel>
        get() = services.value.filter { it.selected.value }.map { it.service }
}
