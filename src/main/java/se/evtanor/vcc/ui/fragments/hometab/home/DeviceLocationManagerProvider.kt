/*
 * Resolves the device location provider, imported under the DeviceLocationManager alias, from the
 * Koin container reached through the ComponentCallbacks rather than from a passed scope, on each
 * invocation, with the stored qualifier and parameters.
 */
package se.evtanor.vcc.ui.fragments.hometab.home

import org.koin.core.qualifier.Qualifier
import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin
import location.gps.LocationProvider as DeviceLocationManager
import org.koin.core.parameter.ParametersHolder

class DeviceLocationManagerProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> DeviceLocationManager {
    override fun invoke(): DeviceLocationManager {
        return callbacks.getKoin().get(
            DeviceLocationManager::class,
            qualifier,
            parameters
        )
    }
}
