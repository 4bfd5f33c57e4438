/*
 * Gives any Koin scope a configuration checker for the SupportsSelectableVinInInputVin key,
 * resolved on every property read.
 */
package featureflags.flags

import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.featureflags.domain.hasConfigurationChecker
import org.koin.core.scope.Scope

val Scope.supportsSelectableVinInInputVin: HasConfigurationChecker
	get() = hasConfigurationChecker("SupportsSelectableVinInInputVin")
