/*
 * Returns the view contract by passing the scope's ViewModelStoreOwner and NavigationDestination
 * to getOrCreateViewModel for a HolderViewModel, then reading its holder.
 */
package dranovo.locationlist.di

import androidx.lifecycle.ViewModelStoreOwner
import com.galrebex.parch.HolderViewModel
import Uo.NavigationDestination
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope
import app.di7.creationExtrasOf
import app.di7.getOrCreateViewModel

internal class ViewModelResolver(private val qualifier: TypeQualifier) : Function2<Scope, ParametersHolder, Any> {
    /**
     * The store key is the NavigationDestination's toString(). The qualifier passed in is the same
     * one used to register the CoroutineViewModelFactory definition for HolderViewModel.
     */
    override fun invoke(factory: Scope, params: ParametersHolder): Any =
        factory.get<ViewModelStoreOwner>()
            .let { viewModelStoreOwner ->
                getOrCreateViewModel(
                    modelClass = HolderViewModel::class,
                    viewModelStore = viewModelStoreOwner.viewModelStore,
                    key = factory.get<NavigationDestination>().toString(),
                    extras = creationExtrasOf(viewModelStoreOwner),
                    qualifier = qualifier,
                    scope = factory,
                )
            }
            .holder
}
