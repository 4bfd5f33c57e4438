/*
 * Turns a supplied stream of add-ons into UI state and tracks which add-ons are selected. Add-ons
 * enter through presentAddons, which feeds addonInput; notices derived from that list are combined
 * with the add-ons into a Loaded state with formatted prices. Selection is a separate set of ids,
 * seeded from a preselected add-on and changed by toggling; selectedAddons filters the current
 * list by that set.
 */
package com.galrebex.service.booking.ui.views.addons

import com.galrebex.service.booking.ui.helpers.text.PriceHelper
import com.galrebex.service.booking.ui.utils.DalraLixNavigation
import com.galrebex.utils.FlowInput
import com.galrebex.utils.StateFlowFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import qy.AddonUiModel
import yz.Addon
import yz.AddonRules
import yz.ServiceNotice

class AdditionalServicesViewDataMapper(
    private val scope: CoroutineScope,
    private val servicePlanEnabled: Boolean,
    private val priceHelper: PriceHelper,
) : AdditionalServicesMapper {

    private val addonInput: FlowInput<List<Addon>> = StateFlowFactory.create(initialValue = emptyList<Addon>(), scope = scope)

    /**
     * Both derived flows run only while collected, stop 5 seconds after the last collector leaves,
     * and start from empty values.
     */
    private val serviceNoticesFlow: StateFlow<List<ServiceNotice>> = addonInput
        .map { DalraLixNavigation.toNotices(it) }
        .stateIn(scope, SharingStarted.WhileSubscribed(5_000), emptyList())

    // Ids of the selected add-ons.
    private val selectedIdsFlow = MutableStateFlow<Set<String>>(emptySet())

    private val uiStateFlow: StateFlow<CarCalneToAnalytics> = combine(
        addonInput,
        serviceNoticesFlow,
    ) { addons, serviceNotices ->
        CarCalneToAnalytics.Loaded(
            items = addons.map { addon ->
                AddonUiModel(
                    addon = addon,
                    priceLabel = priceHelper.formatPrice(addon),
                    isECarRequired = servicePlanEnabled && AddonRules.isBookable(addon),
                )
            },
            serviceNotices = serviceNotices,
        )
    }.stateIn(scope, SharingStarted.WhileSubscribed(5_000), CarCalneToAnalytics.Empty)

    override fun uiState(): StateFlow<CarCalneToAnalytics> = uiStateFlow

    override fun selectedIds(): MutableStateFlow<Set<String>> = selectedIdsFlow

    fun isSelected(addon: Addon): Boolean = addon.id in selectedIdsFlow.value

    override fun toggleAddon(id: String) {
        // Toggling "a" on {"a","b"} gives {"b"}; ids not in the current add-on list can still be
        // added.
        selectedIdsFlow.update { ids -> if (id in ids) ids - id else ids + id }
    }

    fun isServicePlanEnabled(): Boolean = servicePlanEnabled

    override fun selectedAddons(): List<Addon> {
        return addonInput.value.filter { isSelected(it) }
    }

    override fun presentAddons(flow: Flow<List<Addon>>) {
        scope.launch {
            // Only the first emission and its first preselected add-on count; with none
            // preselected, the existing selection is kept, not cleared.
            val presetSelection = flow.first().firstOrNull { it.isPreselected }?.id
            if (presetSelection != null) {
                val presetSet = setOf(presetSelection)
                selectedIdsFlow.update { _ -> presetSet }
            }
        }
        // The source is set without waiting for the launched coroutine, which reads flow
        // separately through first().
        addonInput.setSource(flow)
    }
}
