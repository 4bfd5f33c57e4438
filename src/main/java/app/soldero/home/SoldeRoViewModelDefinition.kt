/*
 * Makes a HolderViewModel and fills its holder by running the block in the Koin scope. The block
 * gets a coroutine scope taken from the view model's own.
 */
package app.soldero.home

import androidx.lifecycle.viewModelScope
import com.galrebex.car.soldero.ui.home.SoldeRoHomeContract
import com.galrebex.parch.HolderViewModel
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope

internal class SoldeRoViewModelDefinition(
    private val qualifier: TypeQualifier,
    private val block: Scope.(CoroutineScope) -> SoldeRoHomeContract.ViewDataPresentable,
) : (Scope, ParametersHolder) -> HolderViewModel<SoldeRoHomeContract.ViewDataPresentable> {
  override fun invoke(
      scope: Scope,
      parameters: ParametersHolder,
  ): HolderViewModel<SoldeRoHomeContract.ViewDataPresentable> {
    val viewModel = HolderViewModel<SoldeRoHomeContract.ViewDataPresentable>()
    viewModel.holder = scope.run {
      // The context holds viewModelScope's job, so coroutines started by the presentable are
      // cancelled when the view model is cleared. The qualifier value names those coroutines.
      val coroutineContext = CoroutineName(qualifier.value) + viewModel.viewModelScope.coroutineContext
      val coroutineScope = CoroutineScope(coroutineContext)

      block(coroutineScope)
    }
    return viewModel
  }
}
