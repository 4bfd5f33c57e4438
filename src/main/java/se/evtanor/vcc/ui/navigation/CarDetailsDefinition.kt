/*
 * Keeps one CarDetailsViewDestination for a Koin bean definition, whose create ignores the
 * requesting scope and parameters and returns that destination on every call.
 */
package se.evtanor.vcc.ui.navigation

import com.galrebex.navigation.destinations.car.details.CarDetailsViewDestination
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Definition that provides a pre-created CarDetailsViewDestination instance.
 */
internal class CarDetailsDefinition(
    private val instance: CarDetailsViewDestination,
) {
    fun create(
        scope: Scope,
        parametersHolder: ParametersHolder,
    ): CarDetailsViewDestination = instance
}
