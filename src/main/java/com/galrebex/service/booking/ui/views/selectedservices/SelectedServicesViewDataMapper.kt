/*
 * Holds the selected-services screen state as flows and fills them from the contract's setter
 * calls. The primary and additional service lists are replaced wholesale, and each model is
 * wrapped in an item whose Compose `selected` flag starts false. Toggling an item writes that flag
 * and then recomputes `hasSelectedServices` from both lists. The disclaimer list combines the two
 * list flows, so it follows every replacement of either list but not changes to `selected` flags.
 * Most other methods copy one argument into one flow.
 */
package com.galrebex.service.booking.ui.views.selectedservices

import androidx.compose.runtime.mutableStateOf
import com.galrebex.parch.toStateFlow
import booking.model.AdditionalServiceModel
import booking.model.PriceDisclaimerModel
import booking.model.ServiceModel
import Av.AdditionalServiceItem
import Av.ServiceItem
import com.galrebex.service.booking.ui.utils.ServiceItemFormatter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine

/**
 * Mapper class for converting [ServiceModel] and [AdditionalServiceModel] objects to
 * their respective UI-specific data classes [ServiceItem] and [AdditionalServiceItem].
 *
 */
class SelectedServicesViewDataMapper(
    override val supportsComposeNavigation: Boolean,
) :
    SelectedServicesContract.ViewData {

    /**
     * Starts true, so the spinner state holds until `presentSpinner(false)` is called.
     */
    override val isLoading: MutableStateFlow<Boolean> = MutableStateFlow(value = true)

    override val primaryServiceItems: MutableStateFlow<List<ServiceItem>> =
        MutableStateFlow(value = listOf())

    override val additionalServiceItems: MutableStateFlow<List<AdditionalServiceItem>> =
        MutableStateFlow(value = listOf())

    /**
     * On each emission of either list, both lists are mapped to their models and their disclaimers
     * are gathered through `ServiceItemFormatter`. `distinct()` drops any disclaimer present in
     * both, so primary [A, B] and additional [B, C] give [A, B, C]. The value is empty until the
     * first combined emission.
     */
    override val servicesPriceDisclaimerList: StateFlow<List<PriceDisclaimerModel>> =
        primaryServiceItems.combine(additionalServiceItems) { primary, additional ->
            val primaryDisclaimerItems =
                with(ServiceItemFormatter) { primary.map { it.service }.collectDistinctServices() }
            val additionalDisclaimerItems =
                with(ServiceItemFormatter) { additional.map { it.service }.collectDistinctItems() }
            primaryDisclaimerItems.plus(additionalDisclaimerItems).distinct()
        }
            .toStateFlow(initialValue = emptyList())

    override val searchQuery: MutableStateFlow<String> = MutableStateFlow(value = "")
    private val disclaimerText: MutableStateFlow<String> = MutableStateFlow(value = "")

    override val isPrimaryServicesEnabled: MutableStateFlow<Boolean> =
        MutableStateFlow(value = false)
    override val isAdditionalServicesEnabled: MutableStateFlow<Boolean> =
        MutableStateFlow(value = false)
    override val hasSelectedServices: MutableStateFlow<Boolean> = MutableStateFlow(value = false)
    override val isDetailsExpanded: MutableStateFlow<Boolean> = MutableStateFlow(value = false)

    override val isConfirmationShown: MutableStateFlow<Boolean> = MutableStateFlow(value = false)
    override val isServicesSelectionEnabled: MutableStateFlow<Boolean> =
        MutableStateFlow(value = false)

    /**
     * Checks if any services are selected either in the primary or additional services list.
     *
     * @return `true` if at least one service is selected, `false` otherwise.
     */
    fun hasAnySelectedService(): Boolean {
        // Reads the current snapshot of both lists, so if both are empty the result is false.
        return primaryServiceItems.value.any { it.selected.value }
            || additionalServiceItems.value.any { it.selected.value }
    }

    override fun setDropOffOptionsLoading(value: Boolean) {
        // The argument is stored unchanged in `isServicesSelectionEnabled`.
        isServicesSelectionEnabled.value = value
    }

    override fun presentSpinner(enabled: Boolean) {
        isLoading.value = enabled
    }

    override fun setEstimatedPriceVisible(value: Boolean) {
        isAdditionalServicesEnabled.value = value
    }

    override fun setSelectedServices(selectedServices: List<ServiceModel>) {
        // Replacing the list discards earlier selections, and every new item starts unselected.
        // The new list also triggers a recomputed disclaimer list, but `hasSelectedServices` keeps
        // its old value until the next toggle.
        primaryServiceItems.value = selectedServices.map { model ->
            ServiceItem(
                service = model,
                selected = mutableStateOf(false),
            )
        }
    }

    override fun showNoSelectedServices() {
        isConfirmationShown.value = true
    }

    override fun updateAdditionalServiceSelected(
        additionalServiceItem: AdditionalServiceItem,
        selected: Boolean,
    ) {
        // `find` matches by equality and takes the first hit. If the item is not in the current
        // list, for example after the list was replaced, no flag changes, but
        // `hasSelectedServices` is still recomputed.
        additionalServiceItems.value.find { it == additionalServiceItem }?.let { item ->
            item.selected.value = selected
        }

        hasSelectedServices.value = hasAnySelectedService()
    }

    override fun setPrimaryServicesEnabled(enabled: Boolean) {
        isPrimaryServicesEnabled.value = enabled
    }

    override fun updatePrimaryServiceSelected(primaryServiceItem: ServiceItem, selected: Boolean) {
        // Same lookup as for additional items: a missing item changes nothing except the
        // recomputed `hasSelectedServices`.
        primaryServiceItems.value.find { it == primaryServiceItem }?.let { item ->
            item.selected.value = selected
        }

        hasSelectedServices.value = hasAnySelectedService()
    }

    override fun refreshPriceEstimate() {
        // Each call flips the flag, so two calls in a row restore the original value.
        isDetailsExpanded.value = !isDetailsExpanded.value
    }

    override fun setSelectedAdditionalServices(selectedServices: List<AdditionalServiceModel>) {
        additionalServiceItems.value = selectedServices.map { model ->
            AdditionalServiceItem(
                service = model,
                selected = mutableStateOf(false),
            )
        }
    }

    override fun setTotalPrice(totalPrice: String) {
        // The price string is written into `searchQuery` exactly as given.
        searchQuery.value = totalPrice
    }
}
