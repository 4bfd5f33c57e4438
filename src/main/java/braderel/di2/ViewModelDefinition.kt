/*
 * Creates the HolderViewModel for the status presenter and fills it with a presenter whose
 * coroutine scope is tied to that view model's lifetime.
 */
package braderel.di2

import androidx.lifecycle.viewModelScope
import com.galrebex.car.charge.braderel.ui.status.ChargeStatusPresentation
import com.galrebex.parch.HolderViewModel
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope

internal class ViewModelDefinition(
    private val qualifier: TypeQualifier,
    private val presenterFactory: (Scope, CoroutineScope) -> ChargeStatusPresentation.Presenter,
) : (Scope, ParametersHolder) -> HolderViewModel<ChargeStatusPresentation.Presenter> {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder,
    ): HolderViewModel<ChargeStatusPresentation.Presenter> = HolderViewModel<ChargeStatusPresentation.Presenter>()
        .apply {
            // The presenter is built after the view model exists, because its scope is derived
            // from viewModelScope. Its coroutines therefore carry the qualifier's name and are
            // cancelled when the view model is cleared.
            holder = presenterFactory(
                scope,
                CoroutineScope(CoroutineName(qualifier.value) + viewModelScope.coroutineContext),
            )
        }
}
