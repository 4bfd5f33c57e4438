/*
 * Resolves a stored object by fetching or creating a HolderViewModel for the scope's
 * ViewModelStoreOwner and returning its holder.
 */
package com.galrebex.multistations

import androidx.lifecycle.ViewModelStoreOwner
import com.galrebex.parch.HolderViewModel
import Uo.NavigationDestination
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope
import app.di7.creationExtrasOf
import app.di7.getOrCreateViewModel

class ViewModelProviderFactory<T : Any>(
    val qualifier: TypeQualifier
) : (Scope, ParametersHolder) -> T {
    override fun invoke(scope: Scope, parameters: ParametersHolder): T {
        val owner = scope.get<ViewModelStoreOwner>()
        // The lookup in the view model store is keyed by the destination's string form.
        val viewModelKey = scope.get<NavigationDestination>().toString()
        // The cast is unchecked because the generic type is erased at runtime, so T is not
        // verified here.
        @Suppress("UNCHECKED_CAST")
        return (getOrCreateViewModel(
            HolderViewModel::class, owner.viewModelStore, viewModelKey, creationExtrasOf(owner), qualifier, scope
        ) as HolderViewModel<T>).holder
    }
}
