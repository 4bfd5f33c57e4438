/*
 * Implements the unqualified Koin definition by fetching the HolderViewModel from the scope's
 * ViewModelStoreOwner and returning its holder. The view model is fetched, or created via the
 * qualified definition, so the view data survives as long as the store does.
 */
package com.galrebex.fenritix.ui.chargingsessions

import androidx.lifecycle.ViewModelStoreOwner
import com.galrebex.parch.HolderViewModel
import Uo.NavigationDestination
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope
import app.di7.creationExtrasOf
import app.di7.getOrCreateViewModel

internal class ViewModelFactory(
    private val qualifier: TypeQualifier,
) : (Scope, ParametersHolder) -> Any {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder,
    ): Any {
        val viewModelStoreOwner = scope.get<ViewModelStoreOwner>()
        val destination = scope.get<NavigationDestination>()
        // The store key is destination.toString(), so destinations with equal string forms share
        // one view model.
        return getOrCreateViewModel(
            HolderViewModel::class,
            viewModelStoreOwner.viewModelStore,
            destination.toString(),
            creationExtrasOf(viewModelStoreOwner),
            qualifier,
            scope,
        ).holder
    }
}
