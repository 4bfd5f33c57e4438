/*
 * Koin scope extension giving a configuration checker keyed "AndroidModularisation", a name unlike
 * the function's own.
 */
package app.support.featureflags

import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.featureflags.domain.hasConfigurationChecker
import org.koin.core.scope.Scope

fun Scope.isDsbModularisation(): HasConfigurationChecker =
    hasConfigurationChecker(key = "AndroidModularisation")
