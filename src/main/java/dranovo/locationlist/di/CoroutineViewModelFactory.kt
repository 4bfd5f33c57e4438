/*
 * A Koin definition function that builds a HolderViewModel and sets its holder to the view
 * contract made by the supplied factory. The contract gets a coroutine scope derived from that
 * view model's own scope.
 */
package dranovo.locationlist.di

import androidx.lifecycle.viewModelScope
import com.galrebex.car.charge.braderel.ui.dranovo.locationbased.list.DranoVoListActions
import com.galrebex.parch.HolderViewModel
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope

internal class CoroutineViewModelFactory(
    private val qualifier: TypeQualifier,
    private val factory: (Scope, CoroutineScope) -> DranoVoListActions.ViewContract,
) : Function2<Scope, ParametersHolder, HolderViewModel<DranoVoListActions.ViewContract>> {
    override fun invoke(scope: Scope, params: ParametersHolder): HolderViewModel<DranoVoListActions.ViewContract> =
        HolderViewModel<DranoVoListActions.ViewContract>()
            .also {
                // The new scope takes viewModelScope's context, so its coroutines share that
                // scope's job and are cancelled when the view model is cleared. The CoroutineName,
                // taken from the qualifier's value, labels those coroutines.
                it.holder = factory(
                    scope,
                    CoroutineScope(
                        context = CoroutineName(qualifier.value).plus(it.viewModelScope.coroutineContext),
                    ),
                )
            }
}
