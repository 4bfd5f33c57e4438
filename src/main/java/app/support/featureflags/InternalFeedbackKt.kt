/*
 * Koin scope extension giving a configuration checker keyed plain "Feedback"; "Internal" is not
 * part of the key.
 */
package app.support.featureflags

import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.featureflags.domain.hasConfigurationChecker
import org.koin.core.scope.Scope

fun Scope.supportsInternalFeedback(): HasConfigurationChecker =
    hasConfigurationChecker(key = "Feedback")
