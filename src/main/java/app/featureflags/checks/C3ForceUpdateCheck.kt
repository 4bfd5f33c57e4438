package app.featureflags.checks

import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.featureflags.domain.hasConfigurationChecker
import org.koin.core.scope.Scope

/**
 * The return type is nullable, so callers must handle a missing checker for
 * SupportsC3ForceUpdateStatus.
 */
fun Scope.supportsC3ForceUpdateStatus(): HasConfigurationChecker? =
    hasConfigurationChecker("SupportsC3ForceUpdateStatus")
