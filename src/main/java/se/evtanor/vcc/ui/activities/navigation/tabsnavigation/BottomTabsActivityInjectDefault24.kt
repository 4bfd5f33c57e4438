/*
 * Defers a Koin lookup of LocationProvider behind a no-argument function object tied to one
 * Android component.
 */
package se.evtanor.vcc.ui.activities.navigation.tabsnavigation

import android.content.ComponentCallbacks
import kotlin.jvm.internal.Lambda
import location.gps.LocationProvider
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class BottomTabsActivityInjectDefault24(
    private val thisInject: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: Function0<ParametersHolder>?
) : Lambda<LocationProvider?>(0), Function0<LocationProvider?> {
    /**
     * Resolution happens on each call, not at construction, through the component's Koin scope,
     * with qualifier and parameters forwarded unchanged.
     */
    override operator fun invoke(): LocationProvider? = thisInject.getKoinScope()
        .get(LocationProvider::class, qualifier, parameters)
}
