/*
 * Builds the view model that carries the banner presenter: a Koin factory calls it, and it creates
 * an empty HolderViewModel and fills holder with whatever creator returns, passing the Koin scope
 * and a coroutine scope bound to that view model, so the presenter's coroutines are cancelled when
 * the view model is cleared.
 */
package com.galrebex.car.maintenance.ui.banner

import androidx.lifecycle.viewModelScope
import com.galrebex.parch.HolderViewModel
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope

/**
 * @param typeQualifier needed to specify the same qualifier used when the view model definition is registered
 *
 */
class BannerViewModelCreator(
    private val typeQualifier: TypeQualifier,
    private val creator: (scope: Scope, coroutineScope: CoroutineScope) -> CarMaintenanceBannerContract.CarMaintenanceBannerPresenter
) : (
        Scope,
        ParametersHolder
    ) -> HolderViewModel<CarMaintenanceBannerContract.CarMaintenanceBannerPresenter> {

    override operator fun invoke(
        viewModelScope: Scope,
        parameters: ParametersHolder
    ): HolderViewModel<CarMaintenanceBannerContract.CarMaintenanceBannerPresenter> {
        return HolderViewModel<CarMaintenanceBannerContract.CarMaintenanceBannerPresenter>()
            .apply {
                // Inside apply, this.viewModelScope is the HolderViewModel's androidx coroutine
                // scope, not the Koin Scope parameter with the same name; the qualifier value
                // becomes the coroutine name, though a name already in that context would replace
                // it because the right side of + wins on equal keys.
                holder = creator(
                    viewModelScope,
                    CoroutineScope(
                        CoroutineName(typeQualifier.value) +
                                this.viewModelScope.coroutineContext
                    )
                )
            }
    }
}
