/*
 * Koin definition function that returns the view host held by a stored view model. It reads the
 * ViewModelStoreOwner and the NavigationDestination from the scope. It then gets or creates the
 * qualified HolderViewModel in that owner's store and returns the holder. The return type is Any
 * because the module binds this one definition to several interfaces.
 */
package com.galrebex.insurance.ui.usage.details

import androidx.lifecycle.ViewModelStoreOwner
import com.galrebex.parch.HolderViewModel
import app.di7.creationExtrasOf
import app.di7.getOrCreateViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass
import Uo.NavigationDestination

internal class PolicyDetailsViewModelResolver(
    private val qualifier: TypeQualifier,
) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        factoryScope: Scope,
        parameters: ParametersHolder,
    ): Any {
        val owner = factoryScope.get<ViewModelStoreOwner>()
        val destination = factoryScope.get<NavigationDestination>()
        // The key is destination.toString(). Two destinations with equal strings in the same store
        // share one view model and one host.
        val viewModel = getOrCreateViewModel<HolderViewModel<PolicyDetailsContract.PolicyDetailsViewHost>>(
            modelClass = HolderViewModel::class as KClass<HolderViewModel<PolicyDetailsContract.PolicyDetailsViewHost>>,
            viewModelStore = owner.viewModelStore,
            key = destination.toString(),
            extras = creationExtrasOf(owner),
            qualifier = qualifier,
            scope = factoryScope,
        )
        // The holder was filled by PolicyDetailsViewModelFactory when the view model was created.
        return viewModel.holder
    }
}
