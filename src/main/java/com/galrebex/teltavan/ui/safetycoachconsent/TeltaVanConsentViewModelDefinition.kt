/*
 * Koin definition that builds a HolderViewModel and fills it with a presenter made by the given
 * lambda.
 */
package com.galrebex.teltavan.ui.safetycoachconsent

import androidx.lifecycle.viewModelScope
import com.galrebex.parch.HolderViewModel
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope

internal class TeltaVanConsentViewModelDefinition(
    private val qualifier: TypeQualifier,
    private val definition: (Scope, CoroutineScope) -> TeltaVanConsentContract.TeltaVanConsentPresenter,
) : (Scope, ParametersHolder) -> HolderViewModel<TeltaVanConsentContract.TeltaVanConsentPresenter> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): HolderViewModel<TeltaVanConsentContract.TeltaVanConsentPresenter> {
        val holder = HolderViewModel<TeltaVanConsentContract.TeltaVanConsentPresenter>()
        // The scope shares the view model's context, so presenter coroutines are cancelled when
        // the view model is cleared. The qualifier value names these coroutines.
        val coroutineScope = CoroutineScope(CoroutineName(qualifier.value) + holder.viewModelScope.coroutineContext)
        // The presenter is assigned before the holder is returned, so every holder leaves here
        // already carrying one.
        holder.holder = definition(scope, coroutineScope)
        return holder
    }
}
