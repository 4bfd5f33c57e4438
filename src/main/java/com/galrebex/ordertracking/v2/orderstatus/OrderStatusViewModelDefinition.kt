/*
 * Builds the order status HolderViewModel: the holder is created empty, then the block runs with
 * the Koin scope as receiver and a coroutine scope derived from the view model's, and its result
 * is stored as the holder.
 */
package com.galrebex.ordertracking.v2.orderstatus

import androidx.lifecycle.viewModelScope
import com.galrebex.parch.HolderViewModel
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope

/**
 * Creates a [HolderViewModel] whose holder is built in a coroutine scope tied to the view model.
 * */
internal class OrderStatusViewModelDefinition(
    private val qualifier: TypeQualifier,
    private val block: Scope.(coroutineScope: CoroutineScope) -> OrderStatusContract.OrderStatusViewModel,
) : (Scope, ParametersHolder) -> HolderViewModel<OrderStatusContract.OrderStatusViewModel> {

    override fun invoke(
        params: Scope,
        parameters: ParametersHolder,
    ): HolderViewModel<OrderStatusContract.OrderStatusViewModel> {
        val viewModel = HolderViewModel<OrderStatusContract.OrderStatusViewModel>()

        // Sharing viewModelScope's job cancels the holder's coroutines when the view model is
        // cleared; CoroutineName only labels them.
        val viewModelContext = CoroutineName(qualifier.value) + viewModel.viewModelScope.coroutineContext

        viewModel.holder = params.block(CoroutineScope(viewModelContext))

        return viewModel
    }
}
