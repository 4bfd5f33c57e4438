/*
 * Gives any Koin scope a configuration checker for the SupportsNorviVioInInputVin key, resolved on
 * every read.
 */
package featureflags.flags

import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.featureflags.domain.hasConfigurationChecker
import org.koin.core.scope.Scope

val Scope.supportsNorviVioInInputVin: HasConfigurationChecker
	get() = hasConfigurationChecker("SupportsNorviVioInInputVin")
