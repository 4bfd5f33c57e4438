/*
 * Gives any Koin scope a configuration checker for the SupportsVinScan key, resolved per read.
 */
package featureflags.flags

import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.featureflags.domain.hasConfigurationChecker
import org.koin.core.scope.Scope

val Scope.supportsVinScan: HasConfigurationChecker
	get() = hasConfigurationChecker("SupportsVinScan")
