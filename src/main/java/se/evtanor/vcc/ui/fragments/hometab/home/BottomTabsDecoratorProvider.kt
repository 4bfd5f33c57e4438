package se.evtanor.vcc.ui.fragments.hometab.home

import ae0.a_2
import com.galrebex.presentation.BottomTabsDecorator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Nothing is cached; every invoke repeats the lookup in scope, passing qualifier and parameters
 * through, null included.
 */
class BottomTabsDecoratorProvider(
    private val scope: Scope,
    private val qualifier: a_2?,
    private val parameters: (() -> ParametersHolder)?
) : () -> BottomTabsDecorator {
    override fun invoke(): BottomTabsDecorator {
        return scope.g(
            BottomTabsDecorator::class,
            qualifier,
            parameters
        )
    }
}
