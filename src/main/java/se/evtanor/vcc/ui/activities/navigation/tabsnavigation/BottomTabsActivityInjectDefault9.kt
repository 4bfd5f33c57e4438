/*
 * Resolves VehicleServiceProvider from the Koin scope tied to the captured Android component, but
 * only when invoked.
 */
package se.evtanor.vcc.ui.activities.navigation.tabsnavigation

import android.content.ComponentCallbacks
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import se.evtanor.vcc.managers.VehicleServiceProvider

/**
 * As a Lambda of arity 0 that also implements Function0, an instance fits anywhere a no-argument
 * supplier of VehicleServiceProvider is expected.
 */
class BottomTabsActivityInjectDefault9(
    private val thisInject: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: Function0<ParametersHolder>?
) : Lambda<VehicleServiceProvider?>(0), Function0<VehicleServiceProvider?> {
    override operator fun invoke(): VehicleServiceProvider? = thisInject.getKoinScope()
        .get(VehicleServiceProvider::class, qualifier, parameters)
}
