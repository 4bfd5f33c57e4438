package se.evtanor.vcc.ui.fragments.hometab.home

import ae0.a_2
import android.content.ComponentCallbacks
import location.DeviceLocationManager
import org.koin.core.parameter.ParametersHolder

/**
 * Resolves through callbacks rather than a Scope. Nothing is cached, so each invoke repeats the
 * lookup with qualifier and parameters unchanged.
 */
class DeviceLocationManagerProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: a_2?,
    private val parameters: (() -> ParametersHolder)?
) : () -> DeviceLocationManager {
    override fun invoke(): DeviceLocationManager {
        return org.koin.android.ext.android.a_2.a(callbacks).g(
            DeviceLocationManager::class,
            qualifier,
            parameters
        )
    }
}
