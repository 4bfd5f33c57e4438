/*
 * Resolves the presenter for the current destination by looking up the ViewModelStoreOwner and
 * NavigationDestination in the Koin scope. It then gets or creates a HolderViewModel in that
 * owner's store and returns the object held inside it.
 */
package entrycard.di

import androidx.lifecycle.ViewModelStoreOwner
import app.di7.creationExtrasOf
import app.di7.getOrCreateViewModel
import com.galrebex.parch.HolderViewModel
import Uo.NavigationDestination
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope

class ViewModelFactoryDefinition(
    private val qualifier: TypeQualifier,
) : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        val viewModelStoreOwner = scope.get<ViewModelStoreOwner>()
        val destination = scope.get<NavigationDestination>()
        val holder = viewModelStoreOwner.viewModelStore
        val creationExtras = creationExtrasOf(viewModelStoreOwner)
        // The destination's toString() is the key, so destinations with equal strings share one
        // view model and therefore one presenter.
        val holderViewModel =
            getOrCreateViewModel(
                HolderViewModel::class,
                holder,
                destination.toString(),
                creationExtras,
                qualifier,
                scope,
            )
        return holderViewModel.holder
    }
}
