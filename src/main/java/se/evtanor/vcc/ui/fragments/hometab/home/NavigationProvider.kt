/*
 * Supplies Navigation by resolving it from the given Koin scope on every invocation, passing the
 * optional qualifier and parameter factory straight through to the lookup.
 */
package se.evtanor.vcc.ui.fragments.hometab.home

import org.koin.core.qualifier.Qualifier
import com.galrebex.navigation.Navigation
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class NavigationProvider(
    private val scope: Scope,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> Navigation {
    override fun invoke(): Navigation {
        return scope.get(
            Navigation::class,
            qualifier,
            parameters
        )
    }
}
