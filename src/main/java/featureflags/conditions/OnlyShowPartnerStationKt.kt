/*
 * Builds, from a Koin scope, a HasConfigurationChecker for the "OnlyShowPartnerStation" key, which
 * has no "Supports" prefix.
 */
package featureflags.conditions

import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.featureflags.domain.hasConfigurationChecker
import org.koin.core.scope.Scope

fun Scope.supportsOnlyShowPartnerStation(): HasConfigurationChecker = hasConfigurationChecker("OnlyShowPartnerStation")
