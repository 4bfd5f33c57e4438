package app.pelsavo.di

import androidx.lifecycle.viewModelScope
import com.galrebex.parch.HolderViewModel
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope

/**
 * Creates a [HolderViewModel] whose holder is built by [function] inside a coroutine scope
 * named after [qualifier] and tied to the view model's own scope.
 */
class ScopedViewModelFactory(
    private val qualifier: TypeQualifier,
    private val function: Scope.(CoroutineScope) -> Any
) : Function2<Scope, ParametersHolder, HolderViewModel<Any>> {

    /**
     * The view model's context is added after the name, so its Job owns the holder's coroutines,
     * and they are cancelled when the view model is cleared. On a key clash, its elements win.
     */
    override fun invoke(scope: Scope, params: ParametersHolder) = HolderViewModel<Any>().also { viewModel ->
        viewModel.holder = scope.function(
            CoroutineScope(
                CoroutineName(
                    qualifier.value
                ) + viewModel.viewModelScope.coroutineContext
            )
        )
    }
}
