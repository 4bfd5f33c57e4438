/*
 * Creates a ChargeTimeUtil bound to the Android context Koin was started with; the parameters are
 * not used.
 */
package se.evtanor.vcc.ui.fragments.hometab.koin

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.display.ChargeTimeUtil

internal object ChargeUtilDefinition : (Scope, ParametersHolder) -> ChargeTimeUtil {
    override fun invoke(scope: Scope, params: ParametersHolder): ChargeTimeUtil =
            ChargeTimeUtil(context = scope.androidContext())
}
