/*
 * Holds the vendor-account connection form as a set of MutableStateFlows, each reached through an
 * overridden contract method that returns the flow, writes it, or reads its current value. Setters
 * push input into these flows, and read-only StateFlows are derived from them: country names, the
 * city list of the selected country, a contact-present flag, a South America flag and the combined
 * enable flag. Accessor names often differ from the field they reach, so the method bodies define
 * the mapping. The country and city indices point into the country list and must stay within its
 * bounds.
 */
package com.galrebex.fenritix.ui.email.vendoraccount

import com.galrebex.network.region.domain.Region
import com.galrebex.parch.toStateFlow
import com.galrebex.fenritix.domain.entity.MetaData
import com.galrebex.fenritix.domain.entity.vendoraccount.CountryState
import com.galrebex.fenritix.domain.isValidCustomerId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import resources.R.string as BasicTextHelper

/**
 * Flows built with stateIn run in this scope under WhileSubscribed, so they compute only while
 * collected and otherwise keep their initial or last value.
 */
public class ConnectVendorAccountViewDataMapper(
    coroutineScope: CoroutineScope,
) : VendorAccountContract.VendorAccountPresenterContract {

    /**
     * Written by setEmailAddress and read by getCustomerId as the fallback when contactEmail is
     * empty.
     */
    private val email: MutableStateFlow<String> = MutableStateFlow("")

    /**
     * A non-empty value makes hasContactEmail true and takes precedence in getCustomerId.
     */
    private val contactEmail: MutableStateFlow<String> = MutableStateFlow("")

    private val region: MutableStateFlow<Region> = MutableStateFlow(Region.Unknown)

    private val placeholderText: MutableStateFlow<String> = MutableStateFlow("")

    private val customerId: MutableStateFlow<String> = MutableStateFlow("")

    /**
     * Written by setStreetName and read back by getEmailAddress. It is also one of the inputs to
     * isNextEnabled.
     */
    private val streetName: MutableStateFlow<String> = MutableStateFlow("")
    /**
     * Written by setStreetNumber and read back by getPostalCode.
     */
    private val streetNumber: MutableStateFlow<String> = MutableStateFlow("")
    private val countries: MutableStateFlow<List<CountryState>> = MutableStateFlow(emptyList())

    /**
     * Mirrors the country list as names in the same order, so a position in it is a valid
     * countryIndex.
     */
    private val countryNames: StateFlow<List<String>> = countries.mapLatest { states ->
        states.map {
            it.name
        }
    }.stateIn(
        coroutineScope,
        SharingStarted.WhileSubscribed(),
        emptyList(),
    )

    /**
     * Declared before cityNames because that initializer reads this field through
     * observeSelectedCountryIndex, and property initializers run top to bottom.
     */
    private val countryIndex: MutableStateFlow<Int> = MutableStateFlow(0)
    private val cityNames: StateFlow<List<String>> =
        combine(
            countries,
            observeSelectedCountryIndex(),
        ) { list, index ->
            if (list.isEmpty()) {
                emptyList()
            } else {
                // Requires index < list.size, or this throws. For example, with countries
                // [A(cities [x, y]), B(cities [z])] and index 1, this yields [z].
                list[index].cities
            }
        }.stateIn(coroutineScope, SharingStarted.WhileSubscribed(), emptyList())
    /**
     * Indexes into the selected country's cities and is reset to 0 whenever the country changes.
     */
    private val cityIndex: MutableStateFlow<Int> = MutableStateFlow(0)
    private val postalCode: MutableStateFlow<String> = MutableStateFlow("")

    private val isPrivacyAccepted: MutableStateFlow<Boolean> = MutableStateFlow(false)
    private val isTermsAccepted: MutableStateFlow<Boolean> = MutableStateFlow(false)

    private val isRegionAllowed: MutableStateFlow<Boolean> = MutableStateFlow(false)
    /**
     * True once contactEmail is non-empty, so an empty string counts as absent.
     */
    private val hasContactEmail: StateFlow<Boolean> =
        observeCustomerId().map { email ->
            email.isNotEmpty()
        }.toStateFlow(false)

    private val isAmericas: StateFlow<Boolean> = getRegion().map { region ->
        region == Region.NorthAmerica || region == Region.SouthAmerica
    }.toStateFlow(false)

    /**
     * This flag is exposed as observeInProgress and is the second flag that gates the extra checks
     * in isNextEnabled.
     */
    private val isSouthAmerica: StateFlow<Boolean> = getRegion().map { region ->
        region == Region.SouthAmerica
    }.toStateFlow(false)

    private val inProgress: MutableStateFlow<Boolean> = MutableStateFlow(false)

    // When the second flag is set, a valid customer id and a non-blank street name and postal code are also required.
    private val isNextEnabled: StateFlow<Boolean> = combine(
        combine(
            observeIsLoading(),
            observeIsValid(),
            observeIsSubmitting(),
        ) { loading, agree, submitting ->
            loading && agree && submitting
        }.distinctUntilChanged(),
        observeInProgress(),
        observeCustomerIdFlow(),
        observeRegionCode(),
        observeSuccessUrl(),
    ) { loading, agree, customerId, streetName, postalCode ->
        if (agree) {
            // The first flag is privacy AND terms AND region-allowed. For example, with all three
            // true, a valid customer id and street "Main", a postal code "   " still gives false
            // because it is blank.
            loading && customerId.isValidCustomerId() && streetName.isNotBlank() && postalCode.isNotBlank()
        } else {
            // Outside South America, only the three agreement flags decide the result.
            loading
        }
    }.distinctUntilChanged()
        .stateIn(coroutineScope, SharingStarted.WhileSubscribed(), false)

    private val isCityRequired: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * Holds a string resource id rather than text, starting at the empty-string resource.
     */
    private val errorMessageRes: MutableStateFlow<Int> = MutableStateFlow(BasicTextHelper.empty_string)

    private val termsUrl: MutableStateFlow<String> = MutableStateFlow("")
    private val privacyUrl: MutableStateFlow<String> = MutableStateFlow("")

    /**
     * Starts as Failed until setViewState writes another state.
     */
    private val viewState: MutableStateFlow<ConnectVendorAccountState> = MutableStateFlow(ConnectVendorAccountState.Failed)

    private val startUrl: MutableStateFlow<String> = MutableStateFlow("")
    private val successUrl: MutableStateFlow<String> = MutableStateFlow("")

    override fun observeCustomerId(): MutableStateFlow<String> = contactEmail

    override fun observeInProgress(): StateFlow<Boolean> = isSouthAmerica

    override fun setStreetNumber(streetNumber: String) {
        // Writes the streetNumber field. getPostalCode reads the same field back.
        observeStreetName().value = streetNumber
    }

    override fun observeIsValid(): MutableStateFlow<Boolean> = isTermsAccepted

    override fun selectCountryIndex(index: Int) {
        // Resets the city first, so that reading both indices never pairs the new country with a
        // city index left over from the previous one.
        observeSelectedStateIndex().value = 0
        observeSelectedCountryIndex().value = index
    }

    override fun selectStateIndex(index: Int) {
        observeSelectedStateIndex().value = index
    }

    override fun observeIsLoading(): MutableStateFlow<Boolean> = isPrivacyAccepted

    override fun observeSelectedCountryIndex(): MutableStateFlow<Int> = countryIndex

    override fun observeHasError(): MutableStateFlow<Boolean> = isCityRequired

    override fun observeCountryNames(): StateFlow<List<String>> =
        countryNames

    override fun getStreetName(): String {
        val countryDataList = countries.value
        if (countryDataList.isEmpty()) {
            return ""
        }
        // Returns the selected city name of the selected country. This throws if either index is
        // outside the current lists.
        return countryDataList[observeSelectedCountryIndex().value].cities[observeSelectedStateIndex().value]
    }

    override fun getStreetNumber(): String {
        val countryDataList = countries.value
        val postalCodes = countryDataList.map { countryData ->
            countryData.code
        }
        if (postalCodes.isEmpty()) {
            return ""
        }
        // Returns the code of the selected country, or "" when no countries are set.
        return postalCodes[observeSelectedCountryIndex().value]
    }

    override fun observeSelectedStateIndex(): MutableStateFlow<Int> = cityIndex

    override fun setViewState(viewStateValue: ConnectVendorAccountState) {
        observeViewState().value = viewStateValue
    }

    override fun setStreetName(streetName: String) {
        // Writes the streetName field, which feeds isNextEnabled and getEmailAddress.
        observeRegionCode().value = streetName
    }

    override fun observeStateCount(): MutableStateFlow<Int> = errorMessageRes

    override fun observeStateName(): StateFlow<String> = placeholderText

    /**
     * Reads the value written by setStreetNumber.
     */
    override fun getPostalCode(): String = observeStreetName().value

    override fun observeCustomerIdFlow(): MutableStateFlow<String> = customerId

    private fun getRegion(): MutableStateFlow<Region> = region

    override fun observeStreetName(): MutableStateFlow<String> = streetNumber

    override fun observeStreetNumber(): MutableStateFlow<String> = startUrl

    override fun observeRegionCode(): MutableStateFlow<String> = streetName

    override fun setInProgress(inProgress: Boolean) {
        // Writes the inProgress flag, which is exposed as observeCanSubmit and is separate from
        // observeInProgress.
        observeCanSubmit().value = inProgress
    }

    override fun observeViewState(): MutableStateFlow<ConnectVendorAccountState> = viewState

    override fun observeCanSubmit(): MutableStateFlow<Boolean> = inProgress

    override fun setStartUrl(startUrl: String?) {
        // A null argument is ignored, so the previous start value is kept.
        startUrl?.let {
            observeStreetNumber().value = it
        }
    }

    override fun observePostalCode(): MutableStateFlow<String> = email

    override fun setMetaData(metadata: MetaData?) {
        // When metadata or a field is null, a fixed default string is used. The terms value goes
        // to termsUrl and the privacy value to privacyUrl.
        observeEmailAddress().value = metadata?.chargepointTerms ?: "https://na.chargepoint.com/terms_mobile?instance=NA-US&country_id=233&locale=en"
        observeStartUrl().value = metadata?.chargepointPrivacy ?: "https://na.chargepoint.com/privacy_policy_mobile?instance=NA-US&country_id=233&locale=en"
    }

    override fun setEmailAddress(emailAddress: String?) {
        // A null address leaves the current email unchanged.
        emailAddress?.let {
            observePostalCode().value = it
        }
    }

    override fun observeEmailAddress(): MutableStateFlow<String> = termsUrl

    override fun observeStartUrl(): MutableStateFlow<String> = privacyUrl

    override fun getCustomerId(): String {
        val customerId = observeCustomerId().value
        // Prefers contactEmail. For example, contactEmail "" and email "a@b" returns "a@b", while
        // contactEmail "c@d" returns "c@d".
        return if (customerId.isEmpty()) {
            observePostalCode().value
        } else {
            customerId
        }
    }

    override fun setSuccessUrl(successUrl: String?) {
        successUrl?.let {
            // A null argument leaves successUrl unchanged. This flow is exposed through
            // observeCity.
            observeCity().value = it
        }
    }

    override fun observeCity(): MutableStateFlow<String> = successUrl

    override fun setPostalCode(postalCode: String) {
        // Writes the postalCode field, which feeds isNextEnabled and is read by getStartUrl.
        observeSuccessUrl().value = postalCode
    }

    override fun setCustomerId(customerId: String) {
        observeCustomerIdFlow().value = customerId
    }

    override fun observeSuccessUrl(): MutableStateFlow<String> = postalCode

    override fun setCountryStates(states: List<CountryState>) {
        // Replacing the list does not reset the indices, so callers must keep them within the new
        // list's bounds.
        countries.value = states
    }

    override fun setRegion(region: Region) {
        // Updates the source of isSouthAmerica and, through it, the checks in isNextEnabled.
        getRegion().value = region
    }

    override fun observeIsSubmitting(): MutableStateFlow<Boolean> = isRegionAllowed

    override fun observeStates(): StateFlow<List<String>> = cityNames

    /**
     * Returns the value last written by setStreetName.
     */
    override fun getEmailAddress(): String = observeRegionCode().value

    override fun observeIsConnected(): StateFlow<Boolean> = hasContactEmail

    override fun observeIsEnabled(): StateFlow<Boolean> = isNextEnabled

    /**
     * Returns the value last written by setPostalCode.
     */
    override fun getStartUrl(): String = observeSuccessUrl().value

    /**
     * Returns the value last written by setCustomerId.
     */
    override fun getSuccessUrl(): String = observeCustomerIdFlow().value
}
