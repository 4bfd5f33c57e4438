/*
 * Scope extension resolving a HasConfigurationChecker for "SupportsGraphQLOrderTracking"; the key
 * string is passed through exactly as written.
 */
package app.featureflags.flags

import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.featureflags.domain.hasConfigurationChecker
import org.koin.core.scope.Scope

fun Scope.getSupportsGraphQLOrderTracking(): HasConfigurationChecker =
    hasConfigurationChecker("SupportsGraphQLOrderTracking")
