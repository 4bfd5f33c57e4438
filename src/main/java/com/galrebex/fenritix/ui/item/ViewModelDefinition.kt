/*
 * Koin definition that creates an empty HolderViewModel, then fills its holder by running block
 * with the Koin scope and a coroutine scope tied to that view model.
 */
package com.galrebex.fenritix.ui.item

import androidx.lifecycle.viewModelScope
import com.galrebex.parch.HolderViewModel
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope

class ViewModelDefinition(
    val typeQualifier: TypeQualifier,
    val block: (Scope, CoroutineScope) -> PlugChargeItemPresentation.LanveZoPresentable
) : (Scope, ParametersHolder) -> HolderViewModel<PlugChargeItemPresentation.LanveZoPresentable> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): HolderViewModel<PlugChargeItemPresentation.LanveZoPresentable> {
        val baseViewModel = HolderViewModel<PlugChargeItemPresentation.LanveZoPresentable>()

        // The scope given to block reuses viewModelScope's context, so its coroutines are
        // cancelled when the view model is cleared, and it carries the qualifier value as its
        // CoroutineName.
        baseViewModel.holder =
            block(
                scope,
                CoroutineScope(CoroutineName(typeQualifier.value) + baseViewModel.viewModelScope.coroutineContext)
            )

        return baseViewModel
    }
}
