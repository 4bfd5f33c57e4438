/*
 * Creates a HolderViewModel and fills its holder with a presenter built in the Koin scope. The
 * presenter gets a coroutine scope that shares the view model's context and is named after the
 * qualifier.
 */
package com.galrebex.car.statistics.ui.main

import app.statistics.StatisticsContract
import androidx.lifecycle.viewModelScope
import com.galrebex.parch.HolderViewModel
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope

internal class StatisticsViewModelFactory(
    private val viewModelQualifier: TypeQualifier,
    private val presenterProvider: Scope.(CoroutineScope) -> StatisticsContract.StatisticsPresenter,
) : (Scope, ParametersHolder) -> HolderViewModel<StatisticsContract.StatisticsPresenter> {

    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder,
    ): HolderViewModel<StatisticsContract.StatisticsPresenter> {
        val holderViewModel = HolderViewModel<StatisticsContract.StatisticsPresenter>()
        // Because this is built from viewModelScope's context, coroutines the presenter starts are
        // cancelled when the view model is cleared; the qualifier value serves as the coroutine
        // name.
        val coroutineContext = CoroutineName(viewModelQualifier.value) + holderViewModel.viewModelScope.coroutineContext
        val coroutineScope = CoroutineScope(coroutineContext)

        holderViewModel.holder = scope.presenterProvider(coroutineScope)

        return holderViewModel
    }
}
