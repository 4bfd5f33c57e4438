/*
 * Creates the HolderViewModel that owns the checkout presenter. When Koin invokes it, it makes an
 * empty holder, then fills it by running the supplied Scope builder with a coroutine scope named
 * after the qualifier.
 */
package com.galrebex.payment.ui.checkout

import androidx.lifecycle.viewModelScope
import com.galrebex.parch.HolderViewModel
import com.galrebex.payment.ui.checkout.CheckoutContract.CheckoutPresenterContract
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope

internal class CheckoutViewModelFactory(
    private val qualifier: TypeQualifier,
    private val function: Scope.(CoroutineScope) -> CheckoutPresenterContract,
) : (Scope, ParametersHolder) -> HolderViewModel<CheckoutPresenterContract> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ) = HolderViewModel<CheckoutPresenterContract>().apply {
        // The context is taken from the holder's own viewModelScope, so the presenter's coroutines
        // are cancelled when that view model is cleared.
        holder = scope.function(
            CoroutineScope(
                context = CoroutineName(qualifier.value) +
                        viewModelScope.coroutineContext,
            ),
        )
    }
}
