/*
 * Serves as a Koin definition function that ignores the scope and parameters it receives and
 * returns the instance it was built with.
 */
package com.galrebex.car.charge.braderel.ui.batterypreconditioning.entrycard.view

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class BatteryPreconditioningComponentParchComposable2Instance<T : Any>(
    private val instance: T,
) : Function2<Scope, ParametersHolder, T> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): T = instance
}
