/*
 * Declares the address-selection screen state as read-only StateFlows and the setters that change
 * it. AddressSelectionStore joins both, so one object serves readers and writers. The empty
 * companion object is a receiver for extension factories such as createAddressSelectionStore.
 */
package com.galrebex.service.booking.ui.views.addressselection

import booking.model.ServiceChoice
import com.galrebex.servicebooking.domain.model.QueryLocationModel
import kotlinx.coroutines.flow.StateFlow

interface AddressSelectionContract {

    interface AddressSelectionStore : AddressSelectionState, AddressSelectionActions

    interface AddressSelectionState {
        val status: StateFlow<ServiceChoice>
        val submitEnabled: StateFlow<Boolean>
        val dropdownExpanded: StateFlow<Boolean>
        val permissionGranted: StateFlow<Boolean>
        val searchText: StateFlow<String>
        val suggestions: StateFlow<List<QueryLocationModel>>

    }

    interface AddressSelectionActions {
        fun setSelectedName(name: String)
        fun setSelectedAddress(address: QueryLocationModel)

        /**
         * selectedAddress is declared on the actions side, so code holding only
         * AddressSelectionState cannot observe it.
         */
        val selectedAddress: StateFlow<QueryLocationModel?>
        fun setSearchText(text: String)
        /**
         * No flow declared here exposes what setCoverageMessage or setSelectedName write.
         */
        fun setCoverageMessage(coverage: String)
        fun setDropdownExpanded(enabled: Boolean)
        fun setStatus(status: ServiceChoice)
        fun setPermissionGranted(enabled: Boolean)
        fun setSuggestions(list: List<QueryLocationModel>)
        fun setSubmitEnabled(enabled:Boolean)

    }

    companion object
}
