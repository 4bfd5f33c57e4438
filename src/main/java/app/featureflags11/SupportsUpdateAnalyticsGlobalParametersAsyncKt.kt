/*
 * Returns a HasConfigurationChecker built from the receiving Koin scope and the
 * "SupportsUpdateAnalyticsGlobalParametersAsync" key, with the return type declared rather than
 * inferred.
 */
package app.featureflags11

import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.featureflags.domain.hasConfigurationChecker
import org.koin.core.scope.Scope

fun Scope.supportsUpdateAnalyticsGlobalParametersAsync(): HasConfigurationChecker =
    hasConfigurationChecker(
        scope = this,
        key = "SupportsUpdateAnalyticsGlobalParametersAsync"
    )
