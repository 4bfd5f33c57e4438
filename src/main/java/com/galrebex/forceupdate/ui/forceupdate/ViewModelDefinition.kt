/*
 * Adapts a ViewModelDefinition into a Koin definition function that builds a new HolderViewModel
 * and fills its holder by running the definition.
 */
package com.galrebex.forceupdate.ui.forceupdate

import androidx.lifecycle.viewModelScope
import com.galrebex.parch.HolderViewModel
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope

/**
 * The definition receives the Koin scope as its receiver, plus a coroutine scope bound to the view
 * model.
 */
internal typealias ViewModelDefinition<P> = Scope.(CoroutineScope) -> P

internal class ViewModelDefinition1<P : Any>(
    private val type: TypeQualifier,
    private val definition: ViewModelDefinition<P>,
) : Function2<Scope, ParametersHolder, HolderViewModel<P>> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): HolderViewModel<P> {
        val holder =
            HolderViewModel<P>().apply {
                // Using viewModelScope's context means work started here is cancelled when the
                // view model is cleared. CoroutineName adds the qualifier value for debugging. The
                // Koin parameters are not used.
                holder = definition(
                    scope,
                    CoroutineScope(CoroutineName(type.value) + viewModelScope.coroutineContext),
                )
            }

        return holder
    }
}
