/*
 * Creates a fresh HolderViewModel for the in-progress screen and fills its holder with view data
 * built by the injected function. That view data gets a coroutine scope tied to the view model.
 */
package com.galrebex.car.software.ui.ota.inprogress

import androidx.lifecycle.viewModelScope
import com.galrebex.car.software.ui.ota.inprogress.HomeOtaInProgressContract.HomeOtaInProgressPresentable
import com.galrebex.parch.HolderViewModel
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope

internal class ViewModelFactory(
    private val typeQualifier: TypeQualifier,
    private val factory: (Scope, CoroutineScope) -> HomeOtaInProgressPresentable,
) : (Scope, ParametersHolder) -> HolderViewModel<HomeOtaInProgressPresentable> {
    /**
     * params is ignored, and each call yields a new view model. Sharing across lookups depends on
     * ViewModelProvider reusing the one already stored.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): HolderViewModel<HomeOtaInProgressPresentable> {
        val localVmHolderHolder = HolderViewModel<HomeOtaInProgressPresentable>()
        // The view data runs in the view model's scope, named after the qualifier.
        localVmHolderHolder.holder = this.factory.invoke(
            scope,
            CoroutineScope(CoroutineName(typeQualifier.value) + localVmHolderHolder.viewModelScope.coroutineContext)
        )
        return localVmHolderHolder
    }
}
