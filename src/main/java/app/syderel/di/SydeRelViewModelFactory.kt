/*
 * Resolves the ViewModelStoreOwner and the destination from the Koin scope, then gets or creates a
 * HolderViewModel in that owner's store.
 */
package app.syderel.di

import androidx.lifecycle.ViewModelStoreOwner
import app.di7.creationExtrasOf
import app.di7.getOrCreateViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.TypeQualifier
import Uo.NavigationDestination
import com.galrebex.parch.HolderViewModel
import org.koin.core.scope.Scope

class SydeRelViewModelFactory(
    private val vmQualifier: TypeQualifier,
) : Function2<Scope, ParametersHolder, Any> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        val owner = scope.get<ViewModelStoreOwner>(null, null)
        val destination = scope.get<NavigationDestination>(null, null)
        val store = owner.viewModelStore
        val extras = creationExtrasOf(owner)
        // The store key is destination.toString(), so destinations with the same string share one
        // entry, while different strings get separate models.
        val key = destination.toString()
        // The inner holder is returned rather than the HolderViewModel, which is why the supertype
        // bindings produce the model itself.
        return getOrCreateViewModel(HolderViewModel::class, store, key, extras, vmQualifier, scope).holder
    }
}
