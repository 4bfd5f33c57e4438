/*
 * Builds the CarPartUtil implementation from the Android context and a CasFileHelper resolved from
 * the calling scope; homeTabModule registers it as a factory.
 */
package se.evtanor.vcc.ui.fragments.hometab.koin

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import se.evtanor.vcc.managers.vehicle.cas.CasFileHelper
import se.evtanor.vcc.ui.fragments.hometab.util.CarPartUtil
import se.evtanor.vcc.ui.fragments.hometab.util.CarPartUtilImpl

internal object CarPartUtilDefinition : (Scope, ParametersHolder) -> CarPartUtil {
    /**
     * The parameters are ignored, and each call creates a new CarPartUtilImpl.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): CarPartUtil =
            CarPartUtilImpl(context = scope.androidContext(), casFileHelper = scope.get<CasFileHelper>())
}
