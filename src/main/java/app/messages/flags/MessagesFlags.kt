/*
 * Lets Koin scopes build a checker for the messages local-storage configuration, looked up by its
 * exact name.
 */
package app.messages.flags

import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.featureflags.domain.hasConfigurationChecker
import org.koin.core.scope.Scope

internal fun Scope.supportsMessagesLocalStorage(): HasConfigurationChecker =
    hasConfigurationChecker("SupportsMessagesLocalStorage")
