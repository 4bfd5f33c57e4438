/*
 * Gives any Koin scope a configuration checker for the SupportsDigitalKey key, resolved on every
 * property read.
 */
package featureflags.flags

import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.featureflags.domain.hasConfigurationChecker
import org.koin.core.scope.Scope

val Scope.supportsDigitalKey: HasConfigurationChecker
	get() = hasConfigurationChecker("SupportsDigitalKey")
