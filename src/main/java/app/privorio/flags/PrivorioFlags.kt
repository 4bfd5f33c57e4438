package app.privorio.flags

import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.featureflags.domain.hasConfigurationChecker
import org.koin.core.scope.Scope

/**
 * Key for the base privorio configuration; it must match the configured name exactly.
 */
internal fun Scope.supportsPrivorio(): HasConfigurationChecker =
    hasConfigurationChecker("SupportsPrivorio")
