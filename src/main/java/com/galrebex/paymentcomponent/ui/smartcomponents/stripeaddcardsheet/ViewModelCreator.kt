package com.galrebex.paymentcomponent.ui.smartcomponents.stripeaddcardsheet

import androidx.lifecycle.viewModelScope
import com.galrebex.parch.HolderViewModel
import com.galrebex.paymentcomponent.ui.smartcomponents.stripeaddcardsheet.StripeAddCardSheetContract.StripeAddCardSheetController
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope

/**
 * Creates a [HolderViewModel] holding a [StripeAddCardSheetController].
 */
internal class ViewModelCreator(
    private val controllerQualifier: TypeQualifier,
    private val controllerFactory: (Scope, CoroutineScope) -> StripeAddCardSheetController,
) : Function2<Scope, ParametersHolder, HolderViewModel<StripeAddCardSheetController>> {

    /**
     * Creates the [HolderViewModel] and stores in it the controller built by [controllerFactory]
     * on a coroutine scope tied to the view model.
     */
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): HolderViewModel<StripeAddCardSheetController> {
        val viewModel = HolderViewModel<StripeAddCardSheetController>()
        // The controller is created after the view model and assigned to it, so the factory
        // receives the view model's own scope.
        viewModel.holder = controllerFactory(
            scope,
            CoroutineScope(CoroutineName(controllerQualifier.value) + viewModel.viewModelScope.coroutineContext)
        )
        return viewModel
    }
}
