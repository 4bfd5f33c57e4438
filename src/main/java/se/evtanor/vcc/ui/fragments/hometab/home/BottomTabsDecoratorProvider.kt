/*
 * Supplies a BottomTabsDecorator by resolving it from the given Koin scope on each call, with the
 * optional qualifier and parameter factory forwarded unchanged to the lookup.
 */
package se.evtanor.vcc.ui.fragments.hometab.home

import org.koin.core.qualifier.Qualifier
import se.evtanor.vcc.ui.compose.BottomTabsDecorator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class BottomTabsDecoratorProvider(
    private val scope: Scope,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> BottomTabsDecorator {
    override fun invoke(): BottomTabsDecorator {
        return scope.get(
            BottomTabsDecorator::class,
            qualifier,
            parameters
        )
    }
}
