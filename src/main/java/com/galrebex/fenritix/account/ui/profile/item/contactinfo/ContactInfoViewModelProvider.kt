/*
 * Builds a Koin definition that resolves the presentable through the view model store. It reads
 * the ViewModelStoreOwner and navigation destination from the scope and gets or creates a
 * HolderViewModel with them and the qualifier.
 */
package com.galrebex.fenritix.account.ui.profile.item.contactinfo

import androidx.lifecycle.ViewModelStoreOwner
import com.galrebex.parch.HolderViewModel
import app.di7.creationExtrasOf
import app.di7.getOrCreateViewModel
import Uo.NavigationDestination
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope

internal class ContactInfoViewModelProvider(
    private val qualifier: TypeQualifier,
) : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any {
        val viewModelStoreOwner = scope.get<ViewModelStoreOwner>()
        val navDest = scope.get<NavigationDestination>().toString()
        // Only the holder is returned, typed Any, so the binding types chosen in the module decide
        // how callers see it.
        return getOrCreateViewModel(
            HolderViewModel::class,
            viewModelStoreOwner.viewModelStore,
            navDest,
            creationExtrasOf(viewModelStoreOwner),
            qualifier,
            scope,
        ).holder
    }
}
