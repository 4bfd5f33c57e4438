/*
 * Defines the contract between the vendor account screen and its presenter. VendorAccountViewData
 * is the read side, exposing each piece of form and connection state as a StateFlow that the
 * Compose view can collect. VendorAccountActions is the write side, through which that state is
 * set or read once. VendorAccountPresenterContract joins both, so one implementation provides the
 * whole surface, and the VIN argument key lives in the outer companion.
 */
package com.galrebex.fenritix.ui.email.vendoraccount

import com.galrebex.network.region.domain.Region
import com.galrebex.fenritix.domain.entity.MetaData
import com.galrebex.fenritix.domain.entity.vendoraccount.CountryState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

interface VendorAccountContract {

    interface VendorAccountPresenterContract :
        VendorAccountViewData,
        VendorAccountActions

    interface VendorAccountViewData {
        fun observeViewState(): StateFlow<ConnectVendorAccountState>
        fun observeRegionCode(): StateFlow<String>
        /**
         * Nullable Boolean flows carry a third state, null, separate from true and false.
         */
        fun observeIsConnected(): StateFlow<Boolean?>
        fun observeIsEnabled(): StateFlow<Boolean?>
        /**
         * Several observers return MutableStateFlow rather than StateFlow, so callers holding the
         * view data can write those values directly without going through the setters.
         */
        fun observeIsLoading(): MutableStateFlow<Boolean>
        fun observeStates(): StateFlow<List<String>>
        fun observeCountryNames(): StateFlow<List<String>>
        fun observeCity(): StateFlow<String>
        fun observePostalCode(): MutableStateFlow<String>
        fun observeSuccessUrl(): StateFlow<String>
        fun observeStartUrl(): MutableStateFlow<String>
        fun observeEmailAddress(): MutableStateFlow<String>
        fun observeStreetName(): StateFlow<String>
        fun observeCustomerId(): MutableStateFlow<String>
        fun observeCustomerIdFlow(): MutableStateFlow<String>
        fun observeStateCount(): MutableStateFlow<Int>
        fun observeStateName(): StateFlow<String>
        fun observeIsSubmitting(): MutableStateFlow<Boolean>
        fun observeStreetNumber(): StateFlow<String>
        fun observeSelectedCountryIndex(): StateFlow<Int>
        fun observeSelectedStateIndex(): StateFlow<Int?>
        fun observeCanSubmit(): MutableStateFlow<Boolean>
        fun observeIsValid(): MutableStateFlow<Boolean>
        fun observeHasError(): MutableStateFlow<Boolean>
        fun observeInProgress(): StateFlow<Boolean?>

        /**
         * An empty companion lets other code declare extension members on
         * VendorAccountViewData.Companion.
         */
        companion object
    }

    interface VendorAccountActions {
        fun setRegion(region: Region)
        fun setPostalCode(postalCode: String)
        /**
         * These setters take nullable strings while the matching getters return String, so the
         * implementation decides what a null input reads back as.
         */
        fun setSuccessUrl(successUrl: String?)
        fun setStartUrl(startUrl: String?)
        fun setCountryStates(states: List<CountryState>)
        fun setCustomerId(customerId: String)
        fun selectStateIndex(index: Int)
        fun selectCountryIndex(index: Int)
        fun setEmailAddress(emailAddress: String?)
        fun getSuccessUrl(): String
        fun getEmailAddress(): String
        fun getCustomerId(): String
        fun getStartUrl(): String
        fun getPostalCode(): String
        fun setStreetName(streetName: String)
        fun getStreetName(): String
        fun setStreetNumber(streetNumber: String)
        fun getStreetNumber(): String
        fun setViewState(viewState: ConnectVendorAccountState)
        fun setMetaData(metadata: MetaData?)
        fun setInProgress(inProgress: Boolean)
    }

    companion object {
        /**
         * Bundle key shared by ConnectVendorAccountView.newInstance and getVin.
         */
        const val EXTRA_KEY_VIN = "vin"
    }
}
