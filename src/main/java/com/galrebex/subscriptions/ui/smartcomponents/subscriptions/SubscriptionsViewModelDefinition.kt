package com.galrebex.subscriptions.ui.smartcomponents.subscriptions

import androidx.lifecycle.viewModelScope
import com.galrebex.parch.HolderViewModel
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope

/**
 * Definition creating the [HolderViewModel] that holds the store.
 * @param typeQualifier for the holder.
 * @param storeFactory for the mutable access of the holder.
 */
public class SubscriptionsViewModelDefinition<T : SubscriptionsStore.SubscriptionsStoreAccess>(
    private val typeQualifier: TypeQualifier,
    private val storeFactory: (Scope, CoroutineScope) -> T,
) : Function2<Scope, ParametersHolder, HolderViewModel<T>> {
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): HolderViewModel<T> =
        HolderViewModel<T>().apply {
            // Store work runs in viewModelScope, so it is cancelled when the view model is
            // cleared; the name labels its coroutines.
            val coroutineContext = CoroutineName(typeQualifier.value) + viewModelScope.coroutineContext
            // The store is created once per holder and survives as long as the view model.
            holder = storeFactory(scope, CoroutineScope(coroutineContext))
        }
}
