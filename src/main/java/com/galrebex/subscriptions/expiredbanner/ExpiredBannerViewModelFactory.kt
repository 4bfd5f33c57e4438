/*
 * Creates the HolderViewModel that owns the banner presentable, then builds the presentable
 * through the supplied scope extension once the view model exists.
 */
package com.galrebex.subscriptions.expiredbanner

import androidx.lifecycle.viewModelScope
import com.galrebex.parch.HolderViewModel
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope

class ExpiredBannerViewModelFactory(
    private val qualifier: TypeQualifier,
    private val createPresentable: Scope.(viewCoroutineScope: CoroutineScope) -> ExpiredBannerContract.ExpiredBannerPresentable,
) : Function2<Scope, ParametersHolder, HolderViewModel<ExpiredBannerContract.ExpiredBannerPresentable>> {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder,
    ): HolderViewModel<ExpiredBannerContract.ExpiredBannerPresentable> =
        HolderViewModel<ExpiredBannerContract.ExpiredBannerPresentable>().apply {
            // Combining with the viewModelScope context puts the presentable's coroutines under
            // the view model's job, so they are cancelled when it is cleared; the coroutine name
            // is the qualifier value.
            this.holder =
                scope.createPresentable(
                    CoroutineScope(CoroutineName(qualifier.value) + this.viewModelScope.coroutineContext),
                )
        }
}
