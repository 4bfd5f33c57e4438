/*
 * Acts as a Koin definition that builds a new HolderViewModel and stores in it a presenter created
 * from the scope and a coroutine scope tied to that view model.
 */
package com.galrebex.payment.ui.caltaren

import androidx.lifecycle.viewModelScope
import com.galrebex.parch.HolderViewModel
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope

internal class CaltaRenPurchaseViewModelFactory(
    private val typeQualifier: TypeQualifier,
    private val builder: (Scope, CoroutineScope) -> CaltaRenPurchaseContract.Presenter,
) : (Scope, ParametersHolder) -> HolderViewModel<CaltaRenPurchaseContract.Presenter> {
    override fun invoke(scope: Scope, params: ParametersHolder): HolderViewModel<CaltaRenPurchaseContract.Presenter> =
        HolderViewModel<CaltaRenPurchaseContract.Presenter>().apply {
            // The presenter's coroutine context includes the view model's Job, so its work is
            // cancelled when the view model is cleared. The qualifier's value names those
            // coroutines.
            this@apply.holder =
                builder(
                    scope,
                    CoroutineScope(CoroutineName(typeQualifier.value) + this@apply.viewModelScope.coroutineContext),
                )
        }
}
