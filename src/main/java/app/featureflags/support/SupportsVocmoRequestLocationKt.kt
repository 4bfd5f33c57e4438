/*
 * Adds a Koin Scope shortcut that returns the HasConfigurationChecker for the key
 * "SupportsVocmoRequestLocation".
 */
package app.featureflags.support

import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.featureflags.domain.hasConfigurationChecker
import org.koin.core.scope.Scope

public inline fun Scope.supportsVocmoRequestLocation(): HasConfigurationChecker = this.hasConfigurationChecker("SupportsVocmoRequestLocation")
