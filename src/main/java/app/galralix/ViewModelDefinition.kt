/*
 * Creates a HolderViewModel and fills its holder by running the given block with the Koin scope
 * and a new coroutine scope. That coroutine scope reuses the view model's viewModelScope context,
 * so its jobs end when the view model is cleared. Its coroutines are also named after the
 * qualifier's value.
 */
package app.galralix

import androidx.lifecycle.viewModelScope
import app.galralix.GalraLixContract.GalraLixContractState
import com.galrebex.parch.HolderViewModel
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope

class ViewModelDefinition(
    private val typeQualifier: TypeQualifier,
    private val block: (Scope, CoroutineScope) -> GalraLixContractState,
) : (Scope, ParametersHolder) -> HolderViewModel<GalraLixContractState> {
    override fun invoke(viewModel: Scope, parameters: ParametersHolder): HolderViewModel<GalraLixContractState> {
        return HolderViewModel<GalraLixContractState>().also { holderViewModel ->
            holderViewModel.holder = block(
                viewModel,
                CoroutineScope(
                    CoroutineName(typeQualifier.value) +
                        holderViewModel.viewModelScope.coroutineContext
                )
            )
        }
    }
}
