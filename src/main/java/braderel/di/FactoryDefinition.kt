package braderel.di

import androidx.lifecycle.ViewModelStoreOwner
import Uo.NavigationDestination
import app.di7.creationExtrasOf
import app.di7.getOrCreateViewModel
import com.galrebex.parch.HolderViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope

/**
 * Resolves the holder view model of the current destination from the owner's store
 * and returns the view data provider it holds.
 */
class FactoryDefinition(
    private val qualifier: TypeQualifier,
) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(factoryScope: Scope, params: ParametersHolder): Any {
        // Koin throws if the scope cannot supply the store owner or the destination.
        val viewModelStoreOwner = factoryScope.get<ViewModelStoreOwner>()
        val destination = factoryScope.get<NavigationDestination>()
        val viewModelStore = viewModelStoreOwner.viewModelStore
        val creationExtrasOf = creationExtrasOf(viewModelStoreOwner)
        // The destination identifies the view model instance in the store.
        val key = destination.toString()
        // Returns the stored view model for this key when present; otherwise creation uses the
        // qualifier under which ViewModelDefinition is registered.
        val holderViewModel = getOrCreateViewModel(
            HolderViewModel::class,
            viewModelStore,
            key,
            creationExtrasOf,
            qualifier,
            factoryScope,
        )
        // Each factory call hands back the same held provider for as long as the view model lives.
        return holderViewModel.holder
    }
}
