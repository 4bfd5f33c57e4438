/*
 * Holds the services list screen state as mutable state flows and applies selection changes to it.
 * Two lists of ServiceItem, primary and additional, are the core, and each item carries its own
 * selected flow. After every selection change, hasSelection is recomputed from both lists through
 * getFilters. Two derived flows, for title visibility and price disclaimers, are built from the
 * lists during construction. Several accessors and setters are paired crosswise with fields of
 * different names, so follow the field each method touches rather than its name.
 */
package com.galrebex.service.booking.ui.views.serviceslist

import Av.AdditionalServiceItem
import Av.ServiceItem
import booking.model.PriceDisclaimerModel
import booking.model.ServiceModel
import com.galrebex.parch.toStateFlow
import com.galrebex.service.booking.ui.utils.ServiceItemFormatter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine

class ServicesListViewDataMapper(
    private val supportsComposeNavigation: Boolean
) : ServicesListContract.ServicesListViewModel {

    /**
     * getOtherServices exposes this list and setServices replaces it; selectService,
     * deselectService, toggleService and showMessage search only here.
     */
    private val primaryServices: MutableStateFlow<List<ServiceItem>> = MutableStateFlow(emptyList())
    /**
     * getServices exposes this list and setOtherServices replaces it; removeService searches only
     * here.
     */
    private val additionalServices: MutableStateFlow<List<ServiceItem>> = MutableStateFlow(emptyList())
    private val repairNotes: MutableStateFlow<List<AdditionalServiceItem>> = MutableStateFlow(emptyList())
    /**
     * Built during construction by calling the getters, so primaryServices and additionalServices
     * must stay declared above this line, or the getters would return null while the object is
     * initializing.
     */
    private val serviceTitleVisible: StateFlow<Boolean> = this.getOtherServices()
        .combine(this.getServices()) { other, services -> (other + services).isNotEmpty() }
        .toStateFlow(false)
    private val loading: MutableStateFlow<Boolean> = MutableStateFlow(false)
    private val hasSelection: MutableStateFlow<Boolean> = MutableStateFlow(false)
    private val message: MutableStateFlow<String?> = MutableStateFlow("")
    private val primaryEnabled: MutableStateFlow<Boolean> = MutableStateFlow(true)
    private val additionalEnabled: MutableStateFlow<Boolean> = MutableStateFlow(true)
    /**
     * Recomputed only when either list is replaced; flipping an item's selected flow leaves the
     * list value unchanged and does not re-run this block.
     */
    private val servicesDisclaimerList: StateFlow<List<PriceDisclaimerModel>> = this.getOtherServices()
        .combine(this.getServices()) { other, services ->
            with(ServiceItemFormatter) { (other + services).map { item -> item.service }.collectDistinctServices() }
        }
        .toStateFlow(emptyList())
    private val consentEnabled: MutableStateFlow<Boolean> = MutableStateFlow(false)
    private val footerVisible: MutableStateFlow<Boolean> = MutableStateFlow(false)

    override fun getAddons(): MutableStateFlow<List<AdditionalServiceItem>> {
        return repairNotes
    }

    /**
     * Backed by hasSelection, which every selection method updates from hasSelectedServices.
     */
    override fun isRefreshing(): MutableStateFlow<Boolean> {
        return hasSelection
    }

    /**
     * isError, setActionsEnabled and setRefreshing all read or write primaryEnabled.
     */
    override fun isError(): MutableStateFlow<Boolean> {
        return primaryEnabled
    }

    override fun isAddonsVisible(): MutableStateFlow<Boolean> {
        return additionalEnabled
    }

    /**
     * isFetchFailed and setLoading share footerVisible, while isLoading() returns the separate
     * loading flow written by setInProgress.
     */
    override fun isFetchFailed(): MutableStateFlow<Boolean> {
        return footerVisible
    }

    override fun getOtherServices(): MutableStateFlow<List<ServiceItem>> {
        return primaryServices
    }

    override fun getHeaderText(): MutableStateFlow<String?> {
        return message
    }

    override fun getServices(): MutableStateFlow<List<ServiceItem>> {
        return additionalServices
    }

    override fun isLoading(): MutableStateFlow<Boolean> {
        return loading
    }

    override fun isConsentEnabled(): MutableStateFlow<Boolean> {
        return consentEnabled
    }

    /**
     * Returns the supportsComposeNavigation constructor flag unchanged.
     */
    override fun isReadOnly(): Boolean {
        return supportsComposeNavigation
    }

    override fun setAddons(list: List<AdditionalServiceItem>) {
        getAddons().value = list
    }

    override fun setAddonsEnabled(enabled: Boolean) {
        isRefreshing().value = enabled
    }

    override fun setServices(list: List<ServiceItem>) {
        getOtherServices().value = list
    }

    override fun setActionsEnabled(enabled: Boolean) {
        isError().value = enabled
    }

    override fun setLoading(value: Boolean) {
        isFetchFailed().value = value
    }

    override fun setRefreshing(value: Boolean) {
        isError().value = value
    }

    /**
     * Returns the selected services from both lists, primary first: primary [A selected, B] and
     * additional [C selected] give [A.service, C.service].
     */
    override fun getFilters(): List<ServiceModel> {
        return (this.getOtherServices().value + this.getServices().value)
            .filter { it.selected.value }
            .map { it.service }
    }

    override fun getNotices(): StateFlow<List<PriceDisclaimerModel>> {
        return servicesDisclaimerList
    }

    override fun selectService(item: ServiceItem) {
        // indexOf finds the first element equal to item. When the item is absent nothing is
        // marked, but hasSelection is still recomputed.
        val index = getOtherServices().value.indexOf(item)
        if (index != -1) {
            getOtherServices().value[index].selected.value = true
        }
        isRefreshing().value = hasSelectedServices()
    }

    override fun setOtherServices(list: List<ServiceItem>) {
        getServices().value = list
    }

    override fun removeService(item: ServiceItem) {
        val index = this.getServices().value.indexOf(item)
        if (index != -1) {
            this.getServices().value[index].selected.value = false
        }
        isRefreshing().value = hasSelectedServices()
    }

    fun hasSelectedServices() = getFilters().isNotEmpty()

    override fun setVisible(value: Boolean) {
        isAddonsVisible().value = value
    }

    /**
     * This flips the matching item, of the primary list or else the additional one, instead of
     * setting it to true, so calling it twice restores the previous state.
     */
    override fun addService(item: ServiceItem) {
        // Checks the primary list first, so an item present in both lists is flipped only there.
        val list = if (item in getOtherServices().value) getOtherServices().value else getServices().value
        val index = list.indexOf(item)
        if (index != -1) {
            list[index].selected.value =
                !list[index].selected.value
        }
        isRefreshing().value = hasSelectedServices()
    }

    override fun deselectService(item: ServiceItem) {
        val index = getOtherServices().value.indexOf(item)
        if (index != -1) {
            getOtherServices().value[index].selected.value = false
        }
        isRefreshing().value = hasSelectedServices()
    }

    override fun showMessage(message: String) {
        // The message is shown as the description of the repair service item, if there is one
        val index = getOtherServices().value.indexOfFirst { it.service.type == "repair" }
        if (index != -1) {
            getOtherServices().value[index].description.value = message
        }
        // hasSelection is recomputed even though no selection changed, and the header shows the
        // message whether or not a repair item exists.
        isRefreshing().value = hasSelectedServices()
        getHeaderText().value = message
    }

    override fun toggleService(item: ServiceItem) {
        val index = getOtherServices().value.indexOf(item)
        if (index != -1) {
            getOtherServices().value[index].selected.value =
                !getOtherServices().value[index].selected.value
        }
        isRefreshing().value = hasSelectedServices()
    }

    override fun setInProgress(inProgress: Boolean) {
        this.isLoading().value = inProgress
    }

    /**
     * This overload writes consentEnabled, not loading, so it is the setter behind
     * isConsentEnabled.
     */
    override fun isLoading(value: Boolean) {
        isConsentEnabled().value = value
    }
}
