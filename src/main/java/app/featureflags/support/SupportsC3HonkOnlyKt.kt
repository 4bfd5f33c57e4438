/*
 * Adds a Koin Scope shortcut that returns the HasConfigurationChecker for the fixed key
 * "SupportsC3HonkOnly".
 */
package app.featureflags.support

import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.featureflags.domain.hasConfigurationChecker
import org.koin.core.scope.Scope

public inline fun Scope.supportsC3HonkOnly(): HasConfigurationChecker = this.hasConfigurationChecker("SupportsC3HonkOnly")
