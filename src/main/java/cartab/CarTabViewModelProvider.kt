/*
 * Acts as a Koin definition function: it creates a fresh HolderViewModel and fills its holder by
 * running the view-data lambda against the requesting scope. The ParametersHolder is ignored.
 */
package cartab

import androidx.lifecycle.viewModelScope
import com.galrebex.parch.HolderViewModel
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.TypeQualifier
import vin2.VinTypes.VinCarrier

class CarTabViewModelProvider(
    val qualifier: TypeQualifier,
    val viewDataProvider: Scope.(CoroutineScope) -> VinCarrier
) : Function2<Scope, ParametersHolder, HolderViewModel<VinCarrier>> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): HolderViewModel<VinCarrier> {
        val viewModelInstance = HolderViewModel<VinCarrier>()
        val viewModelQualifier = qualifier
        // The lambda gets a CoroutineScope named after the qualifier's value and carrying
        // viewModelScope's context. Coroutines it starts are therefore cancelled when the
        // ViewModel is cleared.
        viewModelInstance.holder = viewDataProvider.invoke(
            scope,
            CoroutineScope(CoroutineName(viewModelQualifier.value).plus(viewModelInstance.viewModelScope.coroutineContext))
        )
        return viewModelInstance
    }
}
