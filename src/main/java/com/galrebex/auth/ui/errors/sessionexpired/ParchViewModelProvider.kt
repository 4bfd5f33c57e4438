/*
 * Finds the ViewModelStoreOwner and NavigationDestination in the Koin scope and gets or creates a
 * HolderViewModel in that owner's ViewModelStore. It uses the destination's string form as the key
 * and the given qualifier. It returns only the holder, so callers receive the view state while the
 * view model stays in the store.
 */
package com.galrebex.auth.ui.errors.sessionexpired

import androidx.lifecycle.ViewModelStoreOwner
import com.galrebex.auth.ui.errors.sessionexpired.SessionExpiredErrorContract.SessionExpiredErrorViewState
import com.galrebex.parch.HolderViewModel
import app.di7.creationExtrasOf
import app.di7.getOrCreateViewModel
import Uo.NavigationDestination
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope

class ParchViewModelProvider(
    private val qualifier: TypeQualifier,
): (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        val viewModelStoreOwner: ViewModelStoreOwner = scope.get(ViewModelStoreOwner::class, null, null)
        val navigationDestination: NavigationDestination = scope.get(NavigationDestination::class, null, null)
        val viewModelStore = viewModelStoreOwner.viewModelStore
        val extras = creationExtrasOf(viewModelStoreOwner)
        val key = navigationDestination.toString()
        // The cast holds only if the definition reached through the qualifier builds a
        // HolderViewModel of this view state, as ParchViewModelFactory does.
        @Suppress("UNCHECKED_CAST")
        val viewModel = getOrCreateViewModel(
            HolderViewModel::class,
            viewModelStore,
            key,
            extras,
            qualifier,
            scope,
        ) as HolderViewModel<SessionExpiredErrorViewState>
        return viewModel.holder
    }
}
