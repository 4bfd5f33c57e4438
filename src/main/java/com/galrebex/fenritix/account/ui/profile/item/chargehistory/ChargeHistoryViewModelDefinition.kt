/*
 * Acts as a Koin factory for the HolderViewModel behind the charge history view data. It creates a
 * bare view model, runs the mapper against the Koin scope to fill its holder, and returns the view
 * model.
 */
package com.galrebex.fenritix.account.ui.profile.item.chargehistory

import androidx.lifecycle.viewModelScope
import com.galrebex.parch.HolderViewModel
import com.galrebex.fenritix.account.ui.profile.item.chargehistory.ChargeHistoryTypes.ChargeHistoryViewData
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope

internal class ChargeHistoryViewModelDefinition(
    private val typeQualifier: TypeQualifier,
    private val viewDataMapper: Scope.(CoroutineScope) -> ChargeHistoryViewData,

) : Function2<Scope, ParametersHolder, HolderViewModel<ChargeHistoryViewData>> {
    public override fun invoke(
        parchScope: Scope,
        parameters: ParametersHolder,
    ): HolderViewModel<ChargeHistoryViewData> {
        val viewModel: HolderViewModel<ChargeHistoryViewData> = HolderViewModel()
        // The mapper's scope reuses the viewModelScope context, so its coroutines are cancelled
        // when the view model is cleared, and it is named after the qualifier value.
        viewModel.holder = parchScope.viewDataMapper(
            CoroutineScope(CoroutineName(typeQualifier.value) + viewModel.viewModelScope.coroutineContext),
        )
        return viewModel
    }
}
