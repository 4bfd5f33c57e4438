/*
 * Gets a configuration checker from a Koin scope, keyed by the fixed name
 * SupportsDataSharingFromVocmoSDK.
 */
package app.dataSharing

import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.featureflags.domain.hasConfigurationChecker
import org.koin.core.scope.Scope

internal fun Scope.supportsDataSharingFromVocmoSDK(): HasConfigurationChecker {
    return hasConfigurationChecker("SupportsDataSharingFromVocmoSDK")
}
