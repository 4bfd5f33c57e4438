/*
 * Reads the DisplayInfoFromUserProfile configuration and derives from it whether the retailer card
 * is shown in the support tab.
 */
package featureflags.scope2

import com.galrebex.featureflags.domain.cachedConfigurationProvider
import com.galrebex.featureflags.features.servicebooking.DisplayInfoFromUserProfileConfigModel
import org.koin.core.scope.Scope

fun Scope.displayInfoFromUserProfile() =
    cachedConfigurationProvider(
        "DisplayInfoFromUserProfile",
        DisplayInfoFromUserProfileConfigModel.serializer(),
    )

/**
 * True only when a payload exists and preferredDealerInSupport is exactly "enable"; a null payload
 * or a failed read gives false.
 */
fun Scope.supportsRetailerCardInSupportTab() =
    displayInfoFromUserProfile().get().map { flag ->
        flag?.preferredDealerInSupport == "enable"
    }.getOrElse { false }
