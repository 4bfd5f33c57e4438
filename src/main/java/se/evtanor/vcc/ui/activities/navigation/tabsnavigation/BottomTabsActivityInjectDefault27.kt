/*
 * Supplies ManageDriversNavigator from the Koin scope of a given Android component, on demand,
 * through a no-argument function object.
 */
package se.evtanor.vcc.ui.activities.navigation.tabsnavigation

import android.content.ComponentCallbacks
import com.galrebex.car.garage.ui.managedrivers.ManageDriversNavigator
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class BottomTabsActivityInjectDefault27(
    private val thisInject: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: Function0<ParametersHolder>?
) : Lambda<ManageDriversNavigator?>(0), Function0<ManageDriversNavigator?> {
    /**
     * Every invocation repeats the scope lookup. A null qualifier or null parameters function
     * means that none is supplied to Koin.
     */
    override operator fun invoke(): ManageDriversNavigator? = thisInject.getKoinScope()
        .get(ManageDriversNavigator::class, qualifier, parameters)
}
