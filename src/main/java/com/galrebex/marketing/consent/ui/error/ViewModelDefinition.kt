package com.galrebex.marketing.consent.ui.error

import androidx.lifecycle.viewModelScope
import com.galrebex.parch.HolderViewModel
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope

/**
 * Creates a [HolderViewModel] whose holder is built on a coroutine scope named after the
 * qualifier and tied to the view model's scope.
 */
public class ViewModelDefinition(
  private val qualifier: TypeQualifier,
  private val block: Scope.(CoroutineScope) -> ViewDataContract.ErrorViewData
) : Function2<Scope, ParametersHolder, HolderViewModel<ViewDataContract.ErrorViewData>> {
  /**
   * Builds a fresh view model on each call; reuse comes from the view model store, not from here.
   */
  public override fun invoke(scope: Scope, params: ParametersHolder):
      HolderViewModel<ViewDataContract.ErrorViewData> {
    val viewModel = HolderViewModel<ViewDataContract.ErrorViewData>()
    // The holder's scope carries the view model's context, so its coroutines are cancelled when
    // the view model is cleared.
    val viewModelScope = CoroutineScope(CoroutineName(qualifier.value) +
        viewModel.viewModelScope.coroutineContext)
    // The holder is assigned before returning, so callers never see a view model without one.
    viewModel.holder = block(scope, viewModelScope)
    return viewModel
  }
}
