/*
 * Defers resolving RemoveCarSuccessNavigator from the Koin scope of a given Android component
 * until the object is invoked.
 */
package se.evtanor.vcc.ui.activities.navigation.tabsnavigation

import android.content.ComponentCallbacks
import com.galrebex.car.garage.ui.removecarsuccess.RemoveCarSuccessNavigator
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class BottomTabsActivityInjectDefault6(
    private val thisInject: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: Function0<ParametersHolder>?
) : Lambda<RemoveCarSuccessNavigator?>(0), Function0<RemoveCarSuccessNavigator?> {
    /**
     * Each invoke runs a fresh scope query with the captured qualifier and parameters, so nothing
     * is resolved during construction.
     */
    override operator fun invoke(): RemoveCarSuccessNavigator? = thisInject.getKoinScope()
        .get(RemoveCarSuccessNavigator::class, qualifier, parameters)
}
