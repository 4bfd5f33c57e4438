/*
 * Turns a presenter-building lambda into a Koin definition. It creates an empty HolderViewModel,
 * builds the presenter with a coroutine scope derived from that view model, and stores the result
 * in the view model's holder.
 */
package entrycard.di

import androidx.lifecycle.viewModelScope
import com.galrebex.car.charge.braderel.ui.evterel.entrycard.EvteRelEntryCardContract
import com.galrebex.parch.HolderViewModel
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope

class ViewModelDefinition(
    private val qualifier: TypeQualifier,
    private val definition: Scope.(CoroutineScope) -> EvteRelEntryCardContract.EvteRelPresenter,
) : (Scope, ParametersHolder) -> HolderViewModel<EvteRelEntryCardContract.EvteRelPresenter> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): HolderViewModel<EvteRelEntryCardContract.EvteRelPresenter> {
        val viewModel = HolderViewModel<EvteRelEntryCardContract.EvteRelPresenter>()
        // The name element comes first and viewModelScope's context is added after it. A
        // CoroutineName already in that context would therefore replace the qualifier name.
        // Cancellation follows viewModelScope's Job.
        viewModel.holder =
            definition(
                scope,
                CoroutineScope(
                    CoroutineName(qualifier.value)
                        .plus(viewModel.viewModelScope.coroutineContext),
                ),
            )
        return viewModel
    }
}
