/*
 * Returns a HasConfigurationChecker tied to the receiving Koin scope; the key is spelled
 * "SupportHuanfu…", without the "s" the function name has.
 */
package app.featureflags11

import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.featureflags.domain.hasConfigurationChecker
import org.koin.core.scope.Scope

fun Scope.supportsHuanfuAsAccountLinking(): HasConfigurationChecker =
    hasConfigurationChecker(
        scope = this,
        key = "SupportHuanfuAsAccountLinking"
    )
