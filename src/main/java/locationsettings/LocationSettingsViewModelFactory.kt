/*
 * Builds a HolderViewModel and immediately fills its holder with the value returned by create. The
 * coroutine scope handed to create combines a CoroutineName taken from the qualifier with the view
 * model's viewModelScope context. Work launched in that scope is therefore cancelled when the view
 * model is cleared.
 */
package locationsettings

import androidx.lifecycle.viewModelScope
import com.galrebex.parch.HolderViewModel
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope

internal class LocationSettingsViewModelFactory<T : Any>(
    private val qualifier: TypeQualifier,
    private val create: (Scope, CoroutineScope) -> T,
) : (Scope, ParametersHolder) -> HolderViewModel<T> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): HolderViewModel<T> =
        HolderViewModel<T>().also {
            it.holder =
                create(
                    scope,
                    CoroutineScope(
                        CoroutineName(qualifier.value) + it.viewModelScope.coroutineContext,
                    ),
                )
        }
}
