/*
 * Holds the address-selection screen state in MutableStateFlows, each written directly by its
 * matching setter, with no checks and no derived updates. Readers collect the flows. Because they
 * are StateFlows, setting a value equal to the current one emits nothing. selectedName and
 * coverageMessage are public here but are not declared in the contract.
 */
package com.galrebex.service.booking.ui.views.addressselection

import booking.model.ServiceChoice
import com.galrebex.servicebooking.domain.model.QueryLocationModel
import kotlinx.coroutines.flow.MutableStateFlow

class AddressSelectionStoreImpl() : AddressSelectionContract.AddressSelectionStore {

    override val permissionGranted: MutableStateFlow<Boolean> = MutableStateFlow(false)

    val selectedName: MutableStateFlow<String> = MutableStateFlow("")
    val coverageMessage: MutableStateFlow<String> = MutableStateFlow("")

    override val searchText: MutableStateFlow<String> = MutableStateFlow("")


    /**
     * status is ServiceChoice.OptionTwo until the first setStatus call.
     */
    override val status: MutableStateFlow<ServiceChoice> =
        MutableStateFlow(ServiceChoice.OptionTwo)

    override val suggestions: MutableStateFlow<List<QueryLocationModel>> = MutableStateFlow(
        emptyList()
    )

    /**
     * Null until setSelectedAddress is first called. The setter takes a non-null address, so the
     * interface cannot reset it to null.
     */
    override val selectedAddress: MutableStateFlow<QueryLocationModel?> =
        MutableStateFlow(null)


    override val dropdownExpanded: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * Submit starts disabled, and nothing in this class enables it except an explicit
     * setSubmitEnabled(true).
     */
    override val submitEnabled: MutableStateFlow<Boolean> = MutableStateFlow(false)


    override fun setSelectedName(name: String) {
        selectedName.value = name
    }

    override fun setSelectedAddress(address: QueryLocationModel) {
        selectedAddress.value = address
    }

    override fun setSearchText(text: String) {
        searchText.value = text
    }

    override fun setCoverageMessage(coverage: String) {
        coverageMessage.value = coverage
    }

    override fun setDropdownExpanded(enabled: Boolean) {
        dropdownExpanded.value = enabled
    }

    override fun setStatus(status: ServiceChoice) {
        this.status.value = status
    }

    override fun setPermissionGranted(enabled: Boolean) {
        permissionGranted.value = enabled
    }

    /**
     * The list is assigned without copying, and a list equal to the current one triggers no
     * emission.
     */
    override fun setSuggestions(list: List<QueryLocationModel>) {
        suggestions.value = list
    }

    override fun setSubmitEnabled(enabled: Boolean) {
        submitEnabled.value = enabled
    }

}
