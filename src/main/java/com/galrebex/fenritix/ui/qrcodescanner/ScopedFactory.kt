/*
 * Acts as a Koin definition function that returns the value stored in a HolderViewModel. It reads
 * the ViewModelStoreOwner and NavigationDestination from the scope, gets or creates the holder in
 * that owner's store under the destination's string form, and casts its content to T. Both types
 * must be resolvable in the scope.
 */
package com.galrebex.fenritix.ui.qrcodescanner

import androidx.lifecycle.ViewModelStoreOwner
import com.galrebex.parch.HolderViewModel
import Uo.NavigationDestination
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope
import app.di7.creationExtrasOf
import app.di7.getOrCreateViewModel

private class ScopedFactory<T : Any>(
    private val qualifier: TypeQualifier,
) : (Scope, ParametersHolder) -> T {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder,
    ): T {
        val viewModelStoreOwner = scope.get<ViewModelStoreOwner>()
        // The key is parameters.toString(), so destinations whose toString() output is equal share
        // one holder.
        val parameters = scope.get<NavigationDestination>()

        // The holder view model is keyed by the destination, so each destination keeps its own instance.
        val holder =
            getOrCreateViewModel(
                modelClass = HolderViewModel::class,
                key = parameters.toString(),
                scope = scope,
                viewModelStore = viewModelStoreOwner.viewModelStore,
                extras = creationExtrasOf(viewModelStoreOwner),
                qualifier = qualifier,
            )

        // T is erased at runtime, so a wrong type is not caught here and fails later where the
        // value is used.
        @Suppress("UNCHECKED_CAST")
        return holder.holder as T
    }
}
