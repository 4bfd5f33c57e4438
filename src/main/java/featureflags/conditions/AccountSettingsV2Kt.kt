/*
 * Builds, from a Koin scope, a HasConfigurationChecker for the account settings v2 configuration
 * key.
 */
package featureflags.conditions

import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.featureflags.domain.hasConfigurationChecker
import org.koin.core.scope.Scope

fun Scope.supportsAccountSettingsV2(): HasConfigurationChecker = hasConfigurationChecker("SupportsAccountSettingsV2")
