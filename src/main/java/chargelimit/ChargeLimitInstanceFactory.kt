/*
 * Resolves a value for a Koin scope by getting or creating a HolderViewModel in the ViewModelStore
 * of the scope's ViewModelStoreOwner and returning what that view model holds. The class itself is
 * the definition function, taking a Scope and ParametersHolder.
 */
package chargelimit

import Uo.NavigationDestination
import androidx.lifecycle.ViewModelStoreOwner
import com.galrebex.parch.HolderViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope
import app.di7.creationExtrasOf
import app.di7.getOrCreateViewModel

class ChargeLimitInstanceFactory(
    private val typeQualifier: TypeQualifier,
) : (Scope, ParametersHolder) -> Any {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder,
    ): Any {
        // Both the owner and the navigation destination must be resolvable from this scope without
        // a qualifier. The parametersHolder argument is never read.
        val viewModelStoreOwner: ViewModelStoreOwner = scope.get(qualifier = null, parameters = null)
        val navDestination: NavigationDestination = scope.get(qualifier = null, parameters = null)
        // The holder view model is keyed by the destination's string form
        val viewModel =
            getOrCreateViewModel(
                HolderViewModel::class,
                viewModelStoreOwner.viewModelStore,
                navDestination.toString(),
                creationExtrasOf(viewModelStoreOwner),
                typeQualifier,
                scope,
            )
        // Callers get the held object, not the HolderViewModel that keeps it.
        return viewModel.holder

    }

}
