/*
 * A function object that obtains ScreenNavigator from a component's Koin scope only when it is
 * called.
 */
package se.evtanor.vcc.ui.activities.navigation.tabsnavigation

import android.content.ComponentCallbacks
import app.booking.navigation.ScreenNavigator
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class BottomTabsActivityInjectDefault8(
    private val thisInject: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: Function0<ParametersHolder>?
) : Lambda<ScreenNavigator?>(0), Function0<ScreenNavigator?> {
    /**
     * Each call repeats the lookup with the stored qualifier and parameters instead of reusing an
     * earlier result.
     */
    override operator fun invoke(): ScreenNavigator? = thisInject.getKoinScope()
        .get(ScreenNavigator::class, qualifier, parameters)
}
