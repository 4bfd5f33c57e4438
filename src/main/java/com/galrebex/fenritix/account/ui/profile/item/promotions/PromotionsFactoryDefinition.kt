/*
 * Resolves PromotionsState for Koin by finding a HolderViewModel in the current owner's
 * ViewModelStore and returning the state it holds. The owner and the navigation destination both
 * come from the Koin scope. The qualifier passed in picks the HolderViewModel factory registered
 * under that same qualifier.
 */
package com.galrebex.fenritix.account.ui.profile.item.promotions

import androidx.lifecycle.ViewModelStoreOwner
import com.galrebex.parch.HolderViewModel
import app.di7.creationExtrasOf
import app.di7.getOrCreateViewModel
import Uo.NavigationDestination
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope

/**
 * A [org.koin.core.definition.Definition] for [PromotionsContract.PromotionsState].
 *
 * Creates or retrieves a [com.galrebex.parch.HolderViewModel] and unpacks its
 * [com.galrebex.parch.HolderViewModel.holder].
 */
internal class PromotionsFactoryDefinition(private val typeQualifier: TypeQualifier) :
    Function2<Scope, ParametersHolder, Any> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any {
        // Both the owner and the destination must already be resolvable in this scope, or Koin
        // throws before any view model is touched.
        val owner = scope.get<ViewModelStoreOwner>()
        val holder = scope.get<NavigationDestination>()
        val viewModelStore = owner.viewModelStore
        val extras = creationExtrasOf(owner)
        // The destination's string form is the store key, so each distinct destination gets its
        // own view model. The cast is unchecked because the class is passed without its type
        // argument.
        return (getOrCreateViewModel(
            HolderViewModel::class,
            viewModelStore,
            holder.toString(),
            extras,
            typeQualifier,
            scope
        ) as HolderViewModel<PromotionsContract.PromotionsState>).holder
    }
}
