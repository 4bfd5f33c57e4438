/*
 * Creates a new HolderViewModel and fills its holder with charge limit view data built by the
 * supplied function. The function receives a coroutine scope derived from the view model's own
 * scope, so its work is cancelled when the view model is cleared.
 */
package chargelimit

import androidx.lifecycle.viewModelScope
import com.galrebex.car.charge.braderel.ui.chargelimit.settings.ChargeLimitSettingsContract
import com.galrebex.parch.HolderViewModel
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope

/**
 * Here function maps the Koin scope and a coroutine scope to the view data. This class only
 * supplies those two arguments.
 */
class ChargeLimitViewModelFactory(
    private val typeQualifier: TypeQualifier,
    private val function: (Scope, CoroutineScope) -> ChargeLimitSettingsContract.ChargeLimitSettingsViewData,
) : (Scope, ParametersHolder) -> HolderViewModel<ChargeLimitSettingsContract.ChargeLimitSettingsViewData> {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder,
    ): HolderViewModel<ChargeLimitSettingsContract.ChargeLimitSettingsViewData> {
        val viewModel = HolderViewModel<ChargeLimitSettingsContract.ChargeLimitSettingsViewData>()
        // The new scope copies this context, including its Job, so it shares the view model's
        // lifetime. The context on the right of plus wins for shared keys, but viewModelScope sets
        // no CoroutineName, so the qualifier name is kept.
        val viewModelCoroutineScope: CoroutineScope = viewModel.viewModelScope
        // Runs the view data's work in the view model's scope, named after the qualifier
        val newScope =
            CoroutineScope(
                CoroutineName(name = typeQualifier.value)
                    .plus(context = viewModelCoroutineScope.coroutineContext),
            )
        // The holder is set before the view model is returned, so callers never see it empty.
        viewModel.holder =
            function(scope, newScope)
        return viewModel
    }

}
