/*
 * Builds the HolderViewModel for the qualified Koin definition and fills its holder with view data
 * produced by the supplied mapper. The mapper receives a coroutine scope derived from the new view
 * model, so work started by the view data follows that view model's lifetime.
 */
package com.galrebex.fenritix.ui.chargingsessions

import androidx.lifecycle.viewModelScope
import com.galrebex.parch.HolderViewModel
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope

internal class ViewModelCreator(
    private val qualifier: TypeQualifier,
    private val viewDataMapper: (Scope, CoroutineScope) -> ChargingSessionsViewData.ViewModelContract,
) : (Scope, ParametersHolder) -> HolderViewModel<ChargingSessionsViewData.ViewModelContract> {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder,
    ): HolderViewModel<ChargingSessionsViewData.ViewModelContract> =
        HolderViewModel<ChargingSessionsViewData.ViewModelContract>().apply {
            // The scope reuses viewModelScope's context, including its Job, so the view data's
            // coroutines are cancelled when the view model is cleared. The qualifier's value only
            // names the coroutine.
            holder =
                viewDataMapper(
                    scope,
                    CoroutineScope(
                        CoroutineName(qualifier.value) + this.viewModelScope.coroutineContext,
                    ),
                )
        }
}
