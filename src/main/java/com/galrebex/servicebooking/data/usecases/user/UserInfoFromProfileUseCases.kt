/*
 * Builds a FlagProvider whose value comes from a remote configuration string. Each call reads the
 * configuration again, so the flag follows the current configuration.
 */
package com.galrebex.servicebooking.data.usecases.user

import app.devicestate.FlagProvider
import com.galrebex.featureflags.domain.RemoteConfigurationProvider
import com.galrebex.featureflags.features.servicebooking.DisplayInfoFromUserProfileConfigModel

/**
 * Creates a flag provider for user info from profile configuration
 */
fun FlagProvider.Companion.createUserInfoFromProfileUseCase(
    displayInfoFromUserProfile: RemoteConfigurationProvider<DisplayInfoFromUserProfileConfigModel>,
): FlagProvider =
    FlagProvider {
        isUserInfoFromProfileEnabled(displayInfoFromUserProfile)
    }

private fun isUserInfoFromProfileEnabled(displayInfoFromUserProfile: RemoteConfigurationProvider<DisplayInfoFromUserProfileConfigModel>): Boolean {
    val config = displayInfoFromUserProfile.get()

    // Only the exact, case-sensitive text "enable" turns the flag on. A null model, any other text
    // such as "Enable", or a failed read gives false.
    return config.fold(
        onSuccess = { model ->
            model?.customerInformationSupport.contentEquals("enable")
        },
        onFailure = { false },
    )
}
