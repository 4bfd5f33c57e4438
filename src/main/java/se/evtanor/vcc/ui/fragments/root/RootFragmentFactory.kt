/*
 * Koin definition function that returns the scope's Fragment cast to RootFragment; a Fragment of
 * another type throws ClassCastException.
 */
package se.evtanor.vcc.ui.fragments.root

import androidx.fragment.app.Fragment
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RootFragmentFactory : Function2<Scope, ParametersHolder, RootFragment> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): RootFragment {
        return scope.get<Fragment>() as RootFragment
    }
}
