/*
 * Drives the edit-address screen. On start it records a screen view and collects the profile
 * stream into the presentable. On save it merges the five edited fields into the presentable's
 * current address. Only a changed address on a non-null profile is sent to the update use case,
 * with the loading indicator shown; an unchanged address just navigates back. A successful update
 * records one analytics event per changed field, runs the saved-user use case, then navigates
 * back.
 */
package com.galrebex.profile.ui.editfield.address

import com.galrebex.presentation.ErrorHandler
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.profile.domain.entity.Profile
import com.galrebex.profile.domain.entity.ProfileAddress
import com.galrebex.profile.ui.editfield.EditFieldNavigation
import com.galrebex.user.domain.usecases.SaveAuthorizedUserUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import usecases.GetProfileUseCase
import usecases.UpdateProfileUseCase

internal class EditAddressViewOrchestratorImpl(
    private val presentable: EditAddressPresentable,
    private val navigation: EditFieldNavigation,
    private val analytics: EditAddressAnalytics,
    private val errorHandler: ErrorHandler,
    private val getProfile: GetProfileUseCase,
    private val updateProfile: UpdateProfileUseCase,
    private val saveAuthorizedUserUseCase: SaveAuthorizedUserUseCase,
    private val viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(navigation, viewCoroutineScope), EditAddressViewOrchestrator {

    override fun onStart() {
        super.onStart()
        analytics.trackScreenView()
        // Each emission of getProfile(false) goes to setProfile until viewCoroutineScope ends, so
        // a later emission replaces the profile the save reads.
        loadProfile()
    }

    override fun onSaveClicked(
        streetAddress: String,
        postalCode: String,
        locality: String,
        region: String,
        country: String
    ) = launchInViewScope {
        val profile = presentable.getProfile()
        analytics.trackSaveClicked()

        // copy keeps any other fields of the presentable's address and overwrites only the five
        // edited ones.
        val newAddress = presentable.getAddress().copy(
            streetAddress = streetAddress,
            postalCode = postalCode,
            locality = locality,
            region = region,
            country = country,
        )

        // With a null profile every comparison is null against a String, so this branch is taken,
        // but the inner check skips the save and the screen stays open.
        if (hasAddressChanged(profile?.address, newAddress)) {
            if (profile != null) {
                saveProfile(
                    oldProfile = profile,
                    newProfile = profile.copy(
                        address = newAddress
                    )
                )
            }
        } else {
            navigation.navigateBack()
        }

    }

    /**
     * Only the five edited fields are compared; for example, changing postalCode alone from "111"
     * to "222" returns true at the second comparison.
     */
    private fun hasAddressChanged(oldAddress: ProfileAddress?, newAddress: ProfileAddress): Boolean =
        oldAddress?.streetAddress != newAddress.streetAddress ||
            oldAddress?.postalCode != newAddress.postalCode ||
            oldAddress?.locality != newAddress.locality ||
            oldAddress?.region != newAddress.region ||
            oldAddress?.country != newAddress.country

    private fun saveProfile(oldProfile: Profile?, newProfile: Profile) = withLoading(presentable::setLoading) {
        updateProfile.update(newProfile)
            .onSuccess {
                // Compares against the profile read before the update, so changing only region
                // fires just trackRegionChanged.
                trackAddressChanges(oldProfile, newProfile)
                saveAuthorizedUserUseCase.invoke()
                navigation.navigateBack()
            }.onFailure { exception ->
                errorHandler.doNothing(
                    key = "profile_view_save_profile",
                    exception = exception,
                    onRetry = navigation::navigateBack,
                    onFinally = {}
                )
            }
    }

    /**
     * A null old profile makes every comparison differ, so all five events fire.
     */
    private fun trackAddressChanges(oldProfile: Profile?, newProfile: Profile) {
        if (oldProfile?.address?.streetAddress != newProfile.address.streetAddress) {
            analytics.trackStreetAddressChanged()
        }
        if (oldProfile?.address?.postalCode != newProfile.address.postalCode) {
            analytics.trackPostalCodeChanged()
        }
        if (oldProfile?.address?.locality != newProfile.address.locality) {
            analytics.trackLocalityChanged()
        }
        if (oldProfile?.address?.region != newProfile.address.region) {
            analytics.trackRegionChanged()
        }
        if (oldProfile?.address?.country != newProfile.address.country) {
            analytics.trackCountryChanged()
        }

    }

    private fun loadProfile() {
        getProfile(false)
            .onEach(presentable::setProfile)
            .launchIn(viewCoroutineScope)
    }
}
