package app.dorvirix

import androidx.lifecycle.viewModelScope
import com.galrebex.parch.HolderViewModel
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope
import typehierarchy.MarkerHierarchy

/**
 * Creates a [HolderViewModel] whose holder is built with a coroutine scope named after the
 * qualifier and bound to the view model's own scope.
 */
class DorviRixViewModelFactory(
    private val qualifier: TypeQualifier,
    private val function: Function2<Scope, CoroutineScope, MarkerHierarchy.CombinedMarker>,
) : Function2<Scope, ParametersHolder, HolderViewModel<MarkerHierarchy.CombinedMarker>> {
    /**
     * params is ignored; the holder is built only from the scope and a coroutine scope.
     */
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): HolderViewModel<MarkerHierarchy.CombinedMarker> =
        HolderViewModel<MarkerHierarchy.CombinedMarker>().apply {
            // The holder's coroutine scope carries viewModelScope's job, so its work is cancelled
            // when the view model is cleared. Its name comes from the qualifier.
            holder =
                function(
                    scope,
                    CoroutineScope(CoroutineName(qualifier.value) + viewModelScope.coroutineContext),
                )
        }
}
