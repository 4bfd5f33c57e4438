/*
 * Exposes, on any Koin scope, a configuration checker for the SupportsWebFinancialServices key,
 * calling hasConfigurationChecker on each read.
 */
package featureflags.web

import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.featureflags.domain.hasConfigurationChecker
import org.koin.core.scope.Scope

val Scope.supportsWebFinancialServices: HasConfigurationChecker
  get() =
    hasConfigurationChecker("SupportsWebFinancialServices")
