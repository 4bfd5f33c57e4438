/*
 * Creates a HolderViewModel for the session-expired view state and fills its holder by running the
 * given factory lambda on the Koin scope. The parameters argument is ignored.
 */
package com.galrebex.auth.ui.errors.sessionexpired

import androidx.lifecycle.viewModelScope
import com.galrebex.auth.ui.errors.sessionexpired.SessionExpiredErrorContract.SessionExpiredErrorViewState
import com.galrebex.parch.HolderViewModel
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope

class ParchViewModelFactory (
    private val qualifier: TypeQualifier,
    private val factory: Scope.(CoroutineScope) -> SessionExpiredErrorViewState,
): (Scope, ParametersHolder) -> HolderViewModel<SessionExpiredErrorViewState> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): HolderViewModel<SessionExpiredErrorViewState> {
        val viewModel = HolderViewModel<SessionExpiredErrorViewState>()
        viewModel.holder = factory(
            scope,
            CoroutineScope(CoroutineName(qualifier.value) + viewModel.viewModelScope.coroutineContext),
        )
        return viewModel
    }
}
