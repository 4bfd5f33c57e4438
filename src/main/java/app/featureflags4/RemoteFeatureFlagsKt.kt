/*
 * Adds a Koin Scope extension that returns the configuration checker for the
 * SupportsDisableFirebaseCrashlytics key.
 */
package app.featureflags4

import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.featureflags.domain.hasConfigurationChecker
import org.koin.core.scope.Scope

fun Scope.getSupportsDisableFirebaseCrashlytics(): HasConfigurationChecker {
    return hasConfigurationChecker("SupportsDisableFirebaseCrashlytics")
}
