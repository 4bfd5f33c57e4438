package se.evtanor.vcc.ui.fragments.hometab.home

import ae0.a_2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The result type is nullable, so callers must handle a null CarCommands. Every invoke repeats the
 * lookup.
 */
class CarCommandsProvider(
    private val scope: Scope,
    private val qualifier: a_2?,
    private val parameters: (() -> ParametersHolder)?
) : () -> CarCommands? {
    override fun invoke(): CarCommands? {
        return scope.g(
            CarCommands::class,
            qualifier,
            parameters
        )
    }
}
