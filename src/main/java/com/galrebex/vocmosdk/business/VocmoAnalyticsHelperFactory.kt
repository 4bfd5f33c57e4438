/*
 * Wraps the single dependency resolved from the scope in a new VocmoAnalyticsHelper and never
 * reads the injection parameters.
 */
package com.galrebex.vocmosdk.business

import com.galrebex.vocmosdk.api.vocmoanalytics.VocmoAnalyticsHelper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object VocmoAnalyticsHelperFactory : (Scope, ParametersHolder) -> VocmoAnalyticsHelper {
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): VocmoAnalyticsHelper = scope.run {
        VocmoAnalyticsHelper(get())
    }
}
