/*
 * Resolves CarCommands from the given Koin scope each time it is invoked, using the stored
 * qualifier and parameter factory, so callers can pass it as a lazy supplier.
 */
package se.evtanor.vcc.ui.fragments.hometab.home

import org.koin.core.qualifier.Qualifier
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CarCommandsProvider(
    private val scope: Scope,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> CarCommands? {
    override fun invoke(): CarCommands? {
        return scope.get(
            CarCommands::class,
            qualifier,
            parameters
        )
    }
}
