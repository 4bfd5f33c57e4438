/*
 * Builds readers for the remote-configuration key "DisplayInfoFromUserProfile" and turns one into
 * a suspend boolean check. The check fetches the entry, reads preferredDealerInSupport and
 * compares it with "enable"; the other reader decodes the same key into a different model.
 */
package com.galrebex.featureflags.features.servicebooking

import com.galrebex.featureflags.domain.RemoteConfiguration
import com.galrebex.featureflags.domain.remoteConfiguration
import org.koin.core.scope.Scope

// Enabled only when the remote value is exactly "enable"; any missing value or failure yields false.
fun Scope.dsbShowDealerSelectionOptionUnderSupport(): suspend () -> Boolean =
    {
        dsbShowDealerSelectionOptionUnderSupportConfig().fetch().let { result ->
            if (result.isSuccess) {
                val model = result.getOrNull()
                // A null model still enters this lambda, as a null target, and the elvis turns it
                // into false.
                model?.preferredDealerInSupport.let { target ->
                    target?.contentEquals(other = "enable") ?: false
                }
            } else {
                false
            }
        }
    }

fun Scope.dsbShowDealerSelectionOptionUnderSupportConfig(): RemoteConfiguration<DisplayInfoFromUserProfileConfigModel> =
    remoteConfiguration(
        "DisplayInfoFromUserProfile",
        DisplayInfoFromUserProfileConfigModel.serializer()
    )

/**
 * Uses the same key as the reader above, so both models are decoded from one remote entry.
 */
fun Scope.dsbUserSaveDataAvailable(): RemoteConfiguration<UserSaveDataConfigModel> =
    remoteConfiguration("DisplayInfoFromUserProfile", UserSaveDataConfigModel.serializer())
