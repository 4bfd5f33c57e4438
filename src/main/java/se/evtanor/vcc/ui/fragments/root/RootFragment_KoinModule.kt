/*
 * Builds a Koin module with a scope keyed to type F that exposes the scope's Fragment as
 * RootFragment and adds root navigation.
 */
package se.evtanor.vcc.ui.fragments.root

import androidx.fragment.app.Fragment
import org.koin.core.qualifier.TypeQualifier
import org.koin.dsl.ScopeDSL
import org.koin.dsl.module

inline fun <reified F> rootFragmentModule(
    noinline extraScopeSet: ScopeDSL.() -> Unit = {}
) = module {
    scope(TypeQualifier(F::class)) {
        extraScopeSet()

        scoped {
            // Throws ClassCastException unless the fragment is a RootFragment.
            get<Fragment>() as RootFragment
        }

        declareRootFragmentNavigation()
    }
}
