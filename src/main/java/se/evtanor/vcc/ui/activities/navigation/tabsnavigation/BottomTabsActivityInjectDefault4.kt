/*
 * Provides NavigationController from an Android component's Koin scope through a deferred
 * no-argument function.
 */
package se.evtanor.vcc.ui.activities.navigation.tabsnavigation

import android.content.ComponentCallbacks
import kotlin.jvm.internal.Lambda
import Uo.NavigationController
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class BottomTabsActivityInjectDefault4(
    private val thisInject: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: Function0<ParametersHolder>?
) : Lambda<NavigationController?>(0), Function0<NavigationController?> {
    /**
     * No result is cached here. Each invoke goes back to the scope with the stored qualifier and
     * parameters.
     */
    override operator fun invoke(): NavigationController? = thisInject.getKoinScope()
        .get(NavigationController::class, qualifier, parameters)
}
