/*
 * Holds the address being edited as one mutable state flow per field, seeded from the loaded
 * profile, plus a progress flag derived from profile presence and a saving flag. The view binds to
 * the field flows, and toProfileAddress later reads their current values into a ProfileAddress.
 */
package com.galrebex.profile.ui.editfield.address

import com.galrebex.profile.domain.entity.Profile
import com.galrebex.profile.domain.entity.ProfileAddress
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

internal class EditAddressDataMapper(private val viewCoroutineScope: CoroutineScope) : EditAddressContract.DataMapper {
    private val profileState = MutableStateFlow<Profile?>(null)
    private val savingState = MutableStateFlow(false)
    private val streetAddressState = MutableStateFlow<String?>(null)
    private val postalCodeState = MutableStateFlow<String?>(null)
    private val localityState = MutableStateFlow<String?>(null)
    private val regionState = MutableStateFlow<String?>(null)
    private val countryState = MutableStateFlow<String?>(null)

    // In progress until a profile is present, and while saving
    val isInProgressFlow = profileState
        .combine(savingState) { profile, saving ->
            profile == null || saving
        }
        .stateIn(viewCoroutineScope, SharingStarted.WhileSubscribed(), true)

    /**
     * Before any collector arrives, the flow reports true, which is the stateIn initial value.
     * With WhileSubscribed, the combine runs only while something collects it in
     * viewCoroutineScope.
     */
    override fun isInProgress(): StateFlow<Boolean> {
        return isInProgressFlow
    }

    override fun getProfile(): Profile? {
        return profileState.value
    }

    /**
     * Overwrites every field flow from the new profile, so calling this after the user has typed
     * discards those edits. A null profile or address resets all fields to null, and a null
     * profile also puts the view back in progress.
     */
    override fun updateProfile(profile: Profile?) {
        profileState.value = profile

        streetAddressState.value = profile?.address?.streetAddress
        postalCodeState.value = profile?.address?.postalCode
        localityState.value = profile?.address?.locality
        regionState.value = profile?.address?.region
        countryState.value = profile?.address?.country
    }

    override fun streetAddress(): MutableStateFlow<String?> {
        return streetAddressState
    }

    override fun postalCode(): MutableStateFlow<String?> {
        return postalCodeState
    }

    override fun locality(): MutableStateFlow<String?> {
        return localityState
    }

    override fun region(): MutableStateFlow<String?> {
        return regionState
    }

    override fun country(): MutableStateFlow<String?> {
        return countryState
    }

    /**
     * Missing fields become empty strings, for example a null region yields "". Values are passed
     * by position after an empty first argument, in the order country, locality, postal code,
     * region, street, which differs from the order of the flows.
     */
    override fun toProfileAddress(): ProfileAddress {
        val streetAddress = streetAddressState.value ?: ""
        val postalCode = postalCodeState.value ?: ""
        val locality = localityState.value ?: ""
        val region = regionState.value ?: ""
        val country = countryState.value ?: ""

        return ProfileAddress(
            "",
            country,
            locality,
            postalCode,
            region,
            streetAddress
        )
    }

    override fun setSaving(isSaving: Boolean) {
        savingState.value = isSaving
    }
}
