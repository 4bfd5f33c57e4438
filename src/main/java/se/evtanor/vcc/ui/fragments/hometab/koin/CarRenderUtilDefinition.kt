/*
 * Supplies CarRenderUtil as a UtilityProviderImpl, which takes the Android context plus a
 * CarPartUtil and a ResourceProvider resolved from the same scope.
 */
package se.evtanor.vcc.ui.fragments.hometab.koin

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import se.evtanor.vcc.ui.fragments.hometab.util.CarPartUtil
import se.evtanor.vcc.ui.fragments.hometab.util.CarRenderUtil
import se.evtanor.vcc.ui.fragments.hometab.util.ResourceProvider
import se.evtanor.vcc.ui.fragments.hometab.util.UtilityProviderImpl

internal object CarRenderUtilDefinition : (Scope, ParametersHolder) -> CarRenderUtil {
    /**
     * homeTabModule registers both dependencies as factories, so each render util gets its own new
     * instances of them.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): CarRenderUtil =
            UtilityProviderImpl(scope.androidContext(), scope.get<CarPartUtil>(), scope.get<ResourceProvider>())
}
