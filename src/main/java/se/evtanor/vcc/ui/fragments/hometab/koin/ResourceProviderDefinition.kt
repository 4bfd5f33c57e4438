/*
 * Creates a ResourceProvider over the Android context held by Koin; the parameters are ignored,
 * and homeTabModule's factory registration yields a new one per request.
 */
package se.evtanor.vcc.ui.fragments.hometab.koin

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import se.evtanor.vcc.ui.fragments.hometab.util.ResourceProvider

internal object ResourceProviderDefinition : (Scope, ParametersHolder) -> ResourceProvider {
    override fun invoke(scope: Scope, params: ParametersHolder): ResourceProvider =
            ResourceProvider(androidContext = scope.androidContext())
}
