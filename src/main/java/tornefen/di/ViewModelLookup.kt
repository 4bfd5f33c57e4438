/*
 * Gets the view data mapper for the current destination by fetching or creating a HolderViewModel
 * in the scope's ViewModelStore and returning its holder.
 */
package tornefen.di

import androidx.lifecycle.ViewModelStoreOwner
import com.galrebex.parch.HolderViewModel
import Uo.NavigationDestination
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope
import app.di7.creationExtrasOf
import app.di7.getOrCreateViewModel

class ViewModelLookup(
    private val qualifier: TypeQualifier,
) : (Scope, ParametersHolder) -> Any? {
    override fun invoke(scope: Scope, p: ParametersHolder): Any? {
        val storeOwner: ViewModelStoreOwner = scope.get()
        val destination: NavigationDestination = scope.get()
        val viewModel =
            getOrCreateViewModel(
                modelClass = HolderViewModel::class,
                viewModelStore = storeOwner.viewModelStore,
                extras = creationExtrasOf(viewModelStoreOwner = storeOwner),
                key = destination.toString(),
                qualifier = qualifier,
                scope = scope,
            )
        return viewModel.holder
    }
}
