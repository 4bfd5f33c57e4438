/*
 * Acts as parchModule's Koin factory definition for the HolderViewModel. Each invoke ignores its
 * parameters, builds a new holder, and hands the Koin scope to the factory so the presenter can
 * resolve its own dependencies.
 */
package com.galrebex.service.booking.ui.views.synelia

import androidx.lifecycle.viewModelScope
import com.galrebex.parch.HolderViewModel
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope

// Creates the holder view model and fills it with a presenter running in the view model's scope.
class ViewModelCreator(
  private val qualifier: TypeQualifier,
  private val factory: (
    Scope,
    CoroutineScope
  ) -> RetailerDetailsContract.RetailerDetailsPresentable
) : Function2<
  Scope,
  ParametersHolder,
  HolderViewModel<RetailerDetailsContract.RetailerDetailsPresentable>> {
  override fun invoke(
    viewModel: Scope,
    params: ParametersHolder
  ): HolderViewModel<RetailerDetailsContract.RetailerDetailsPresentable> {
    val holderViewModel = HolderViewModel<RetailerDetailsContract.RetailerDetailsPresentable>()
    // The presenter's scope adds a CoroutineName holding the qualifier value to the viewModelScope
    // context. It keeps that context's Job, so clearing the view model cancels the presenter's
    // coroutines.
    holderViewModel.holder = factory.invoke(
      viewModel,
      CoroutineScope(CoroutineName(qualifier.value).plus(holderViewModel.viewModelScope.coroutineContext))
    )
    return holderViewModel
  }
}
