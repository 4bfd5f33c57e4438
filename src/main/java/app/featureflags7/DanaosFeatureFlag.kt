package app.featureflags7

import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.featureflags.domain.hasConfigurationChecker
import org.koin.core.scope.Scope

/**
 * Special [Scope] extension for the "SupportsDanaos" feature flag.
 */
fun Scope.supportsDanaos(): HasConfigurationChecker = hasConfigurationChecker(this, "SupportsDanaos")
