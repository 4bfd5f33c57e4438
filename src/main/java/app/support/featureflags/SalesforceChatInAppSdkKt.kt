/*
 * Koin scope extension giving a configuration checker for the "SupportsSalesforceChatInAppSDK"
 * remote configuration key.
 */
package app.support.featureflags

import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.featureflags.domain.hasConfigurationChecker
import org.koin.core.scope.Scope

fun Scope.supportsSalesforceChatInAppSDK(): HasConfigurationChecker =
    hasConfigurationChecker(key = "SupportsSalesforceChatInAppSDK")
