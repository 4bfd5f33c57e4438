/*
 * Koin definition function that creates an empty HolderViewModel and fills it with a view data
 * mapper. The mapper's coroutine scope is derived from the view model's own scope, so its work is
 * cancelled when the view model is cleared.
 */
package com.galrebex.car.climate.menu

import androidx.lifecycle.viewModelScope
import com.galrebex.car.climate.menu.ClimateMenuContract.ClimateViewDataMapping
import com.galrebex.parch.HolderViewModel
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope

internal class ClimateViewModelCreator(
    private val qualifier: TypeQualifier,
    private val factory: (Scope, CoroutineScope) -> ClimateViewDataMapping,
) : Function2<Scope, ParametersHolder, HolderViewModel<ClimateViewDataMapping>> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): HolderViewModel<ClimateViewDataMapping> {
        val holder = HolderViewModel<ClimateViewDataMapping>()

        val parentCoroutineScope = holder.viewModelScope
        // The name element comes first and the parent context is added after it, so any element
        // with the same key in the parent would replace it. The qualifier value labels this
        // scope's coroutines.
        val customCoroutineScope = CoroutineScope(
            context =
                CoroutineName(name = qualifier.value).plus(
                    context = parentCoroutineScope.coroutineContext,
                ),
        )

        // The holder has to exist before the factory runs, because the mapper's scope is taken
        // from it. The Koin parameters are not passed on.
        holder.holder =
            factory(
                scope,
                customCoroutineScope,
            )
        return holder
    }
}
