/*
 * Builds a HolderViewModel and creates the presentable inside it, then stores the presentable as
 * the view model's holder. The factory function gets the Koin scope as its receiver and a
 * coroutine scope tied to the view model.
 */
package com.galrebex.service.booking.ui.views.appointmentsummary

import androidx.lifecycle.viewModelScope
import com.galrebex.parch.HolderViewModel
import com.galrebex.service.booking.ui.views.appointmentsummary.AppointmentSummaryContract.AppointmentSummaryPresentable
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope

class ViewModelCreator(
    val creatorQualifier: TypeQualifier,
    val factoryFunction: Scope.(CoroutineScope) -> AppointmentSummaryPresentable
) : Function2<Scope, ParametersHolder, HolderViewModel<AppointmentSummaryPresentable>> {
    override fun invoke(scopeParam: Scope, parameters: ParametersHolder): HolderViewModel<AppointmentSummaryPresentable> {
        val viewModel = HolderViewModel<AppointmentSummaryPresentable>()
        val coroutineName = CoroutineName(creatorQualifier.value)
        val viewModelJob = viewModel.viewModelScope
        // When keys clash, plus keeps the element on the right, so a CoroutineName already present
        // in viewModelScope's context would override this one. The Job comes from viewModelScope,
        // so the presentable's coroutines are cancelled when the view model is cleared.
        val combinedContext = coroutineName + viewModelJob.coroutineContext
        val coroutineScopeInstance = CoroutineScope(combinedContext)
        val presentableInstance = factoryFunction.invoke(scopeParam, coroutineScopeInstance)
        viewModel.holder = presentableInstance
        return viewModel
    }
}
