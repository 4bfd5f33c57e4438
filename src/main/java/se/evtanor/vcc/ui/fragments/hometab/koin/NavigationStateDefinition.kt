package se.evtanor.vcc.ui.fragments.hometab.koin

import navigation.NavigationState
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object NavigationStateDefinition : (Scope, ParametersHolder) -> NavigationState {
    /**
     * Every call returns a new NavigationState. Any sharing depends on registration.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): NavigationState = NavigationState()
}
