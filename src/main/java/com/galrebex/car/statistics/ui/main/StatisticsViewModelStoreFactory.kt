package com.galrebex.car.statistics.ui.main

import androidx.lifecycle.ViewModelStoreOwner
import app.di7.creationExtrasOf
import app.di7.getOrCreateViewModel
import com.galrebex.parch.HolderViewModel
import Uo.NavigationDestination
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope

internal class StatisticsViewModelStoreFactory(
    private val viewModelQualifier: TypeQualifier
) : (Scope, ParametersHolder) -> Any? {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any? {
        val viewModelStoreOwner: ViewModelStoreOwner = scope.get()
        val destination: NavigationDestination = scope.get()
        val viewModelStore = viewModelStoreOwner.viewModelStore
        val extras = creationExtrasOf(viewModelStoreOwner)
        // The holder view model is keyed by the current destination.
        val key = destination.toString()
        // This throws if the stored entry under this key is not a HolderViewModel.
        return getOrCreateViewModel(
            HolderViewModel::class,
            viewModelStore,
            key,
            extras,
            viewModelQualifier,
            scope,
        ).holder
    }
}
